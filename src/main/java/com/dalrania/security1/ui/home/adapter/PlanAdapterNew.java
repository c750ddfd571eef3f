/*
 * Reuses the item_plan layout for the newer plan model but hides the commander block and shows a
 * status label instead. The title falls back to "应急预案" when the plan name is null or empty.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;

import java.io.Serializable;
import java.util.List;

public class PlanAdapterNew extends MyBaseQuickAdapter<PlanBeanNew, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PlanBeanNew> mList;
    private int current = 1;
    private int type;
    public PlanAdapterNew(Context mContext, List<PlanBeanNew> mList) {
        super(R.layout.item_plan, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBeanNew pbn) {
        // In this holder, false hides the view and true shows it. plan_ll is hidden and status_tv
        // is shown on every bind.
        helper.setGone(R.id.plan_ll,false);
        helper.setGone(R.id.status_tv,true);
        // Only state 0 counts as not started and is shown in dark grey. Any other value, including
        // ones outside 0 and 1, shows "已启动" in red.
        if (pbn.getEmergencyPlanState() == 0){
            helper.setText(R.id.status_tv,"未启动").setTextColor(R.id.status_tv,mContext.getResources().getColor(R.color.txt_333333));
        }else{
            helper.setText(R.id.status_tv,"已启动").setTextColor(R.id.status_tv,mContext.getResources().getColor(R.color.red));
        }
        helper.setText(R.id.titles,!StringUtil.isNullOrEmpty(pbn.getEmergencyPlanName()) ? pbn.getEmergencyPlanName() :"应急预案");
    }

}
