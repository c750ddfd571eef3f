/*
 * Shows PoliceMonitorBean items in item_monitor_list rows, putting each item's group name into the
 * schoolName_tv text view.
 */
package com.dalrania.security1.ui.fragment.police.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceMonitorBean;

import java.io.Serializable;
import java.util.List;

public class MonitorAdapter extends MyBaseQuickAdapter<PoliceMonitorBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private int current = 1;
    private List<PoliceMonitorBean> mList;

    public MonitorAdapter(Context context, List<PoliceMonitorBean> list) {
        super(R.layout.item_monitor_list, list);
        mContext = context;
        mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PoliceMonitorBean item) {
        // Only this one text is set per row; no other view in the row is touched, so the rest of
        // its content comes from the layout itself.
        helper.setText(R.id.schoolName_tv, item.getGroupName());
    }
}
