/*
 * Shows a list of plain strings, one per item_visitor_details row, writing each string into that
 * row's single text view. The Context and list are kept as fields, but binding uses only the item
 * itself.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class SecurityVisitorAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<String> mList;

    public SecurityVisitorAdapter(Context mContext, List<String> mList) {
        super(R.layout.item_visitor_details,mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_visitor_tv,item);
    }
}
