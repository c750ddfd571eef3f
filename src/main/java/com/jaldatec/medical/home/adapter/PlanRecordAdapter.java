/*
 * Shows plan run records, each row giving the opening date and the duration text that
 * TimeUtils.getTimes produces from the stored duration.
 */
package com.jaldatec.medical.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.PlanRecordBean;
import com.dalrania.security1.R;

import java.util.List;

public class PlanRecordAdapter extends BaseQuickAdapter<PlanRecordBean.DataBean.ListBean, BaseViewHolder> {

    private int point = -1;

    public PlanRecordAdapter(int layoutResId, @Nullable List<PlanRecordBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanRecordBean.DataBean.ListBean item) {
        // The open time is prefixed with "" and formatted with the yyyy年MM月dd日 pattern (year,
        // month, day with unit characters); changing the date display means changing this literal.
        helper.setText(com.jaldatec.medical.R.id.datas, TimeUtils.times("" + item.getOpenTime(), "yyyy年MM月dd日"))
                .setText(R.id.times, "" + TimeUtils.getTimes(item.getDurationTime()));
    }
}
