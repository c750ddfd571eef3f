/*
 * Fills item_video rows with the monitor name of each flat PlanMonitorBean, using the same row
 * layout as PlanVideoAdapter.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.plan.PlanMonitorBean;

import java.io.Serializable;
import java.util.List;

public class PlanVideoAdapterNew extends MyBaseQuickAdapter<PlanMonitorBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanMonitorBean> list;

    public PlanVideoAdapterNew(Context mContext, List<PlanMonitorBean> list) {
        super(R.layout.item_video, list);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanMonitorBean item) {
        // A null or empty name is replaced by empty text, so setText always overwrites the title a
        // recycled row showed before.
        helper.setText(R.id.titles, (!StringUtil.isNullOrEmpty(item.getMonitorName()) ? item.getMonitorName() : ""));
    }


}
