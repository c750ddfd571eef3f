/*
 * Lists the monitors inside a group in the item_video layout, one row per MonitorBean.MonitorsDTO.
 * Each row shows only the monitor name in the titles view. The constructor passes the list to the
 * base adapter and also keeps its own reference to it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.MonitorBean;

import java.io.Serializable;
import java.util.List;

public class MonitorDetailAdapter extends MyBaseQuickAdapter<MonitorBean.MonitorsDTO, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<MonitorBean.MonitorsDTO> list;
    private int current = 1;
    private int type;
    public MonitorDetailAdapter(Context mContext, List<MonitorBean.MonitorsDTO> mList) {
        super(R.layout.item_video, mList);
        this.mContext = mContext;
        this.list = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorBean.MonitorsDTO item) {
        helper.setText(R.id.titles, item.getMonitorName());
    }

}
