/*
 * Binds a list of strings to the item_daka layout and places each string as it is into the
 * item_anquan_rv_time view. Callers therefore format the text before adding it to the list given
 * to the constructor.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class DakaAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {


    private List<String> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public DakaAdapter(Context context, List<String> mList) {
        super(R.layout.item_daka, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_anquan_rv_time,item);
    }
}
