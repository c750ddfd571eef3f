/*
 * List adapter that binds each SecurityDetailBean row to three text views: the date, the weekday
 * and the count. The layout is the resource id the caller passes, and it must contain these three
 * view ids.
 */
package com.jaldatec.medical.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.SecurityDetailBean;

import java.util.List;

/**
 * 月统计某一督导状态下的明细行：日期、星期、次数（同 security1 的 SecurityMonthChirldAdapter）。
 */
public class DataMonthChildAdapter extends BaseQuickAdapter<SecurityDetailBean, BaseViewHolder> {

    public DataMonthChildAdapter(int layoutResId, List<SecurityDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityDetailBean item) {
        helper.setText(R.id.item_anquan_rv_time, item.getTimer())
                .setText(R.id.item_anquan_rv_week, item.getWeek())
                .setText(R.id.item_anquan_rv_num, item.getAmount() + "");
    }
}
