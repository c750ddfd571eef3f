/*
 * Binds each SecurityDetailBean in the list to an item_patrol_record row, writing the item's info
 * text into one view and its number into another.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SecurityDetailBean;

import java.io.Serializable;
import java.util.List;

public class SecurityRecordAdapter extends MyBaseQuickAdapter<SecurityDetailBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<SecurityDetailBean> mList;

    public SecurityRecordAdapter(Context mContext, List<SecurityDetailBean> mList) {
        super(R.layout.item_patrol_record,mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityDetailBean item) {
        // A null or empty info shows as an empty string, so the row never displays stale text.
        helper.setText(R.id.title_tv,StringUtil.isNullOrEmpty(item.getInfo())?"":item.getInfo());
        // The number is turned into text by appending it to an empty string, both for the
        // emptiness check and for display.
        helper.setText(R.id.num_tv,StringUtil.isNullOrEmpty(item.getNum()+"")?"0":item.getNum()+"");
    }
}
