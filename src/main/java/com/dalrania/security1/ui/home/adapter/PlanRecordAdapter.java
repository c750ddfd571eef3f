/*
 * Shows one plan record per item_plan_record row. Each row has the record's open time formatted as
 * a date and its duration converted by DataFormatUtil.getTimes, both read straight from the bean
 * with no other state.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanRecordBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class PlanRecordAdapter extends MyBaseQuickAdapter<PlanRecordBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanRecordBean> list;

    public PlanRecordAdapter(Context mContext, List<PlanRecordBean> list) {
        super(R.layout.item_plan_record, list);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanRecordBean item) {
        // The open time is concatenated into text because DataFormatUtil.times takes a string. The
        // pattern gives year, month and day with Chinese unit characters and no time of day. The
        // trailing + "" turns the result of getTimes into a String for setText.
        helper.setText(R.id.datas, DataFormatUtil.times(item.getOpenTime() + "", "yyyy年MM月dd日"))
                .setText(R.id.times, DataFormatUtil.getTimes(item.getDurationTime()) + "");
    }
}
