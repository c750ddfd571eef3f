/*
 * Binds each drill-plan device entry to one equipment row of the item_machie layout. The name,
 * amount and position are read from the device object nested in each entry and shown under fixed
 * Chinese labels for name, quantity and location. The constructor hands the list to the base
 * adapter, which calls convert once for each row it binds.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.io.Serializable;
import java.util.List;

public class PlanMachineAdapter extends MyBaseQuickAdapter<PlanDetailBean.SafeDrillPlanDeviceBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanDetailBean.SafeDrillPlanDeviceBean> list;

    public PlanMachineAdapter(Context mContext, List<PlanDetailBean.SafeDrillPlanDeviceBean> list) {
        super(R.layout.item_machie, list);
        this.mContext = mContext;
        // Keeps the same list reference that the constructor passed to the base adapter.
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.SafeDrillPlanDeviceBean item) {
        // Each value is read through getSafeDrillDevice(), so every entry must carry a nested
        // device object. String concatenation turns a null name, amount or position into the text
        // "null" after the label.
        helper.setText(R.id.names, "器材名称：" + item.getSafeDrillDevice().getName())
                .setText(R.id.nums, "器材数量：" + item.getSafeDrillDevice().getAmount())
                .setText(R.id.address, "器材位置：" + item.getSafeDrillDevice().getPosition());
    }


}
