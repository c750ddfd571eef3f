/*
 * Lists monitor groups in the item_video_group layout, one row per MonitorBean, showing only the
 * group's area name in the titles view. The constructor passes the list to the base adapter and
 * also keeps its own reference to it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.MonitorBean;

import java.io.Serializable;
import java.util.List;

public class MonitorAdapter extends MyBaseQuickAdapter<MonitorBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<MonitorBean> list;
    private int current = 1;
    private int type;
    public MonitorAdapter(Context mContext, List<MonitorBean> mList) {
        super(R.layout.item_video_group, mList);
        this.mContext = mContext;
        this.list = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorBean item) {
        helper.setText(R.id.titles, item.getAreaName());
    }

}
