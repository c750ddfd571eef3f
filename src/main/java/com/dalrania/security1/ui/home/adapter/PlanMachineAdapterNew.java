/*
 * Binds flat PlanEquipmentBean entries to the same item_machie row layout that PlanMachineAdapter
 * uses. The name, quantity and location labels are filled with each field, or with an empty string
 * when that field is null or empty. The base adapter calls convert once for each bound position.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.plan.PlanEquipmentBean;

import java.io.Serializable;
import java.util.List;

public class PlanMachineAdapterNew extends MyBaseQuickAdapter<PlanEquipmentBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanEquipmentBean> list;

    public PlanMachineAdapterNew(Context mContext, List<PlanEquipmentBean> list) {
        super(R.layout.item_machie, list);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanEquipmentBean item) {
        // Each label keeps its prefix even when the value is blank, so an entry with no name shows
        // only "器材名称：". The quantity is turned into a string before the emptiness check. If
        // getEquipmentNum returns null, the check sees the non-empty text "null" and shows it.
        helper.setText(R.id.names, "器材名称：" + (!StringUtil.isNullOrEmpty(item.getEquipmentName()) ? item.getEquipmentName() : ""))
                .setText(R.id.nums, "器材数量：" + (!StringUtil.isNullOrEmpty(item.getEquipmentNum() + "") ? item.getEquipmentNum() + "" : ""))
                .setText(R.id.address, "器材位置：" + (!StringUtil.isNullOrEmpty(item.getEquipmentAddress()) ? item.getEquipmentAddress() : ""));
    }


}
