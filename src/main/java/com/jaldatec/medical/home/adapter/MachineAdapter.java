/*
 * Binds the equipment attached to a safety drill plan into list rows, each showing the equipment's
 * name, quantity and position behind fixed labels.
 */
package com.jaldatec.medical.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.bean.PlanDetailBean;

import java.util.List;

public class MachineAdapter extends BaseQuickAdapter<PlanDetailBean.DataBean.SafeDrillPlanDeviceBean,BaseViewHolder> {

    private int point=-1;

    public MachineAdapter(int layoutResId, List<PlanDetailBean.DataBean.SafeDrillPlanDeviceBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point){
        this.point=point;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.DataBean.SafeDrillPlanDeviceBean item) {
        // Every field comes from the nested device object of the plan entry, and each value is
        // appended to its label by string concatenation.
        helper.setText(com.dalrania.security1.R.id.names,"器材名称："+item.getSafeDrillDevice().getName())
                .setText(R.id.nums,"器材数量："+item.getSafeDrillDevice().getAmount())
                .setText(R.id.address,"器材位置："+item.getSafeDrillDevice().getPosition());

    }
}
