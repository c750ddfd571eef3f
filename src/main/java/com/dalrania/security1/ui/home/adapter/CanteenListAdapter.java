/*
 * Lists dining rooms in the item_canteen_list layout with one name per row. The constructor passes
 * its list to the base class, which calls convert for each row it shows.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.CanteenListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:餐厅列表
 */
public class CanteenListAdapter extends MyBaseQuickAdapter<CanteenListBean, BaseViewHolder> implements Serializable {


    private List<CanteenListBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public CanteenListAdapter(Context context, List<CanteenListBean> mList) {
        super(R.layout.item_canteen_list, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanteenListBean item) {

        // A null or empty name is written as empty text, which also clears any name left on a
        // recycled row.
        helper.setText(R.id.item_canteen_name, StringUtil.isNullOrEmpty(item.getDiningRoomName())? "":item.getDiningRoomName());


    }
}
