/*
 * Binds SecurityDetailBean entries into item_title rows for the nested list in
 * SecurityMonthAdapter, showing the timer, week and amount values.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SecurityDetailBean;

import java.io.Serializable;
import java.util.List;

public class SecurityMonthChirldAdapter extends MyBaseQuickAdapter<SecurityDetailBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<SecurityDetailBean> mList;
    private int type;
    private int current = 1;

    public SecurityMonthChirldAdapter(Context mContext, List<SecurityDetailBean> mList) {
        super(R.layout.item_title, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityDetailBean item) {


        // The amount is concatenated with an empty string so it is passed as text rather than as a
        // number.
        helper.setText(R.id.item_anquan_rv_time, item.getTimer())
                .setText(R.id.item_anquan_rv_week, item.getWeek())
                .setText(R.id.item_anquan_rv_num, item.getAmount() + "")
        ;

    }
}
