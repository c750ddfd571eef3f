/*
 * Fills one list row for each AnnouncementsBean.DataBean, showing the title, the publisher with
 * the release time, the content and the read count, and passes on clicks on each row's details
 * view.
 */
package com.jaldatec.medical.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.bean.AnnouncementsBean;

import java.util.List;

public class AnnouncementsAdapter extends BaseQuickAdapter<AnnouncementsBean.DataBean, BaseViewHolder> {
    private int point=-1;

    public AnnouncementsAdapter(int layoutResId, List<AnnouncementsBean.DataBean> data) {
        super(layoutResId, data);

    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * BaseQuickAdapter calls this for every row it binds. The details click registered here
     * reaches the adapter's item-child click listener along with the row position. The release
     * time is turned into text before being formatted with the pattern, and the count gets a fixed
     * suffix.
     */
    @Override
    protected void convert(BaseViewHolder helper, AnnouncementsBean.DataBean dataBean) {
        Log.e("XBanner", "loadBanner: "+dataBean.getUserName() );
        helper.setText(com.dalrania.security1.R.id.titles, dataBean.getNotificationTitle()).
                setText(com.dalrania.security1.R.id.times,dataBean.getUserName() + "  " +
                        TimeUtils.times(dataBean.getReleaseTime()+"", "yyyy-MM-dd HH:mm:ss"))
                .setText(com.dalrania.security1.R.id.contents, dataBean.getNotificationContent())
                .setText(R.id.peoples,dataBean.getCount()+"人阅读数")
                .addOnClickListener(R.id.details);

    }


}
