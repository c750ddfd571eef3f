/*
 * Lists the monitors of a drill plan, showing each monitor's name from its nested safe-monitor
 * object in the titles view.
 */
package com.jaldatec.medical.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.PlanDetailBean;
import com.dalrania.security1.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<PlanDetailBean.DataBean.SafeDrillPlanMonitorBean, BaseViewHolder> {
    private int point = -1;

    public VideoAdapter(int layoutResId, List<PlanDetailBean.DataBean.SafeDrillPlanMonitorBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.DataBean.SafeDrillPlanMonitorBean Data) {
        // getSafeMonitor() is used without a check, so each item must carry a monitor object.
        helper.setText(R.id.titles, Data.getSafeMonitor().getMonitorName());
    }
}
