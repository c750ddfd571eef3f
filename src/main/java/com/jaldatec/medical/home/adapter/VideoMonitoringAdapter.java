/*
 * Lists video monitors by name in the titles view and logs each name as its row is bound.
 */
package com.jaldatec.medical.home.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.VideoMonitoringBean;
import com.dalrania.security1.R;

import java.util.List;

public class VideoMonitoringAdapter extends BaseQuickAdapter<VideoMonitoringBean.DataBean, BaseViewHolder> {
    private int point = -1;

    public VideoMonitoringAdapter(int layoutResId, List<VideoMonitoringBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitoringBean.DataBean Data) {
        // This log runs on every bind, including when rows are recycled during scrolling.
        Log.e("XBanner", "loadBanner: " + Data.getMonitorName());
        helper.setText(R.id.titles, Data.getMonitorName());
    }
}
