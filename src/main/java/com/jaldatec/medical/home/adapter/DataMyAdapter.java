/*
 * Binds patrol ranking entries into list rows, one per user, showing the user name and that user's
 * patrol count with a count suffix appended.
 */
package com.jaldatec.medical.home.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.DataDayBean;
import com.dalrania.security1.R;

import java.util.List;

public class DataMyAdapter extends BaseQuickAdapter<DataDayBean.DataBean.PatrolRankingsBean, BaseViewHolder> {

    private int point = -1;

    public DataMyAdapter(int layoutResId, List<DataDayBean.DataBean.PatrolRankingsBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDayBean.DataBean.PatrolRankingsBean item) {
        Log.e("XBanner", "loadBanner: " + item.getUserName());
        // The count is turned into text by string concatenation, so a count of 12 is shown as 12
        // followed by the suffix.
        helper.setText(R.id.name, item.getUserName())
                .setText(R.id.num, item.getNum() + "次");

    }
}
