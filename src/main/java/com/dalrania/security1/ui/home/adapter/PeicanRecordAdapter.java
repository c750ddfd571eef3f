/*
 * Binds each accompanied-meal record to a card in item_peicanjilu. The meal time, task name,
 * record text, diner name and dining place are copied as returned into five text views. The
 * setText calls are chained because each one returns the same holder. The head image view is
 * fetched, but nothing is loaded into it during binding.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PeiCanRecordBean;

import java.io.Serializable;
import java.util.List;

public class PeicanRecordAdapter extends MyBaseQuickAdapter<PeiCanRecordBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PeiCanRecordBean> mList;
    private int current = 1;

    private int type;

    public PeicanRecordAdapter(Context mContext, List<PeiCanRecordBean> mList) {
        super(R.layout.item_peicanjilu, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiCanRecordBean item) {

        ImageView head = helper.getView(R.id.item_peicanjilu_head);
        helper.setText(R.id.item_peicanjilu_time, item.getMealTime())
                .setText(R.id.item_peicanjilu_title, item.getMealTaskName())
                .setText(R.id.item_peicanjilu_content, item.getAccompanyingMealRecord())
                .setText(R.id.item_peicanjilu_name, item.getDinersName())
                .setText(R.id.item_peicanjilu_loca, item.getDiningPlace());
    }
}
