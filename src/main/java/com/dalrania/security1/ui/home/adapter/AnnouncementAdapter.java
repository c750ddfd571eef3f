/*
 * Shows each announcement in the item_ann layout with its title, content, author, release time and
 * how many people have read it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AnnouncementBean;
import com.dalrania.security1.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class AnnouncementAdapter extends MyBaseQuickAdapter<AnnouncementBean, BaseViewHolder> implements Serializable {


    private List<AnnouncementBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public AnnouncementAdapter(Context context, List<AnnouncementBean> mList) {
        super(R.layout.item_ann, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementBean item) {
        // The time line joins the user name, two spaces and the release time formatted as
        // year-month-day hours:minutes:seconds. The count gets the suffix 人阅读数, so a count of 12
        // reads 12人阅读数.
        helper.setText(R.id.titles,item.getNotificationTitle())
                .setText(R.id.times,item.getUserName()+"  "+
                        TimeUtils.times(item.getReleaseTime()+"","yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.contents,item.getNotificationContent())
                .setText(R.id.peoples,item.getCount()+"人阅读数");
    }
}
