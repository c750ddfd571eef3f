/*
 * Fills item_video rows with the monitor name of each plan monitor entry, read through the monitor
 * object nested in each entry.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.io.Serializable;
import java.util.List;

public class PlanVideoAdapter extends MyBaseQuickAdapter<PlanDetailBean.SafeDrillPlanMonitorBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanDetailBean.SafeDrillPlanMonitorBean> list;

    public PlanVideoAdapter(Context mContext, List<PlanDetailBean.SafeDrillPlanMonitorBean> list) {
        super(R.layout.item_video, list);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.SafeDrillPlanMonitorBean item) {
        // Every entry must carry a non-null getSafeMonitor(). Unlike PlanVideoAdapterNew, the name
        // is passed to setText as it is, with no blank check.
        helper.setText(R.id.titles, item.getSafeMonitor().getMonitorName());
    }


}
