/*
 * Binds plain strings to item_dingwei_list rows, putting each string unchanged into the title
 * view. The constructor passes the layout and list to MyBaseQuickAdapter, which calls convert once
 * for each row it binds.
 */
package com.dalrania.security1.ui.home.activity.positioning.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class UserListAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<String> mList;

    public UserListAdapter(Context mContext, List<String> mList) {
        super(R.layout.item_dingwei_list, mList);
        this.mContext = mContext;
        this.mList = mList;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title,item);

    }

}
