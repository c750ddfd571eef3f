/*
 * Shows risk identification entries, one per row, giving the subject name, the potential risk
 * source and the fault type, taken directly from the bean without formatting.
 */
package com.jaldatec.medical.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.RiskIdentificationBean;
import com.dalrania.security1.R;

import java.util.List;

public class RiskAssAdapter extends BaseQuickAdapter<RiskIdentificationBean.DataBean.ListBean, BaseViewHolder> {

    private int point = -1;

    public RiskAssAdapter(int layoutResId, @Nullable List<RiskIdentificationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiskIdentificationBean.DataBean.ListBean item) {
        helper.setText(com.jaldatec.medical.R.id.ass_name, item.getSubjectName())
                .setText(com.jaldatec.medical.R.id.ass_source, item.getPotentialRisk())
                .setText(R.id.ass_type, item.getFaultType());
    }
}
