/*
 * Binds a plain list of strings to the item_ceshi layout and writes each string unchanged into the
 * titles view of its row. The constructor keeps the context and the list, and the list also feeds
 * the base class.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class CeshiAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {


    private List<String> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public CeshiAdapter(Context context, List<String> mList) {
        super(R.layout.item_ceshi, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.titles,item);
    }
}
