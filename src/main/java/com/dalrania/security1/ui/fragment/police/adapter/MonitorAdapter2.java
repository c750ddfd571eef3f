/*
 * Renders PoliceMonitorInnerBean entries, one per item_monitor_list2 row, by setting only the
 * device monitor name into schoolName_tv.
 */
package com.dalrania.security1.ui.fragment.police.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceMonitorInnerBean;

import java.io.Serializable;
import java.util.List;

public class MonitorAdapter2 extends MyBaseQuickAdapter<PoliceMonitorInnerBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private int current = 1;
    private List<PoliceMonitorInnerBean> mList;

    public MonitorAdapter2(Context context, List<PoliceMonitorInnerBean> list) {
        super(R.layout.item_monitor_list2, list);
        mContext = context;
        mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PoliceMonitorInnerBean item) {
        // The name goes to setText unchanged; the bean's other fields, such as the camera index
        // code, travel with the list but are not displayed.
        helper.setText(R.id.schoolName_tv, item.getDeviceMonitorName());
    }
}
