/*
 * Binds a list of DingweiBean items to rows of the item_dingwei_list layout, writing only each
 * item's place name into the title view. The constructor hands the layout and list to
 * MyBaseQuickAdapter, which calls convert once for each row it binds.
 */
package com.dalrania.security1.ui.home.activity.positioning.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.DingweiBean;

import java.io.Serializable;
import java.util.List;

public class PatrolListAdapter extends MyBaseQuickAdapter<DingweiBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<DingweiBean> mList;

    public PatrolListAdapter(Context mContext, List<DingweiBean> mList) {
        super(R.layout.item_dingwei_list, mList);
        this.mContext = mContext;
        this.mList = mList;
    }
    @Override
    protected void convert(BaseViewHolder helper, DingweiBean item) {
        helper.setText(R.id.title,item.getPlaceName());

    }

}
