/*
 * Binds each TaskBean to an item_task row with its title, creation time and mission details. The
 * creation time is turned into a string and passed to DataFormatUtil.times with a full
 * date-and-time pattern. The result is shown in the task_name view.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.TaskBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class TaskAdapter extends MyBaseQuickAdapter<TaskBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<TaskBean> mList;
    private int type;

    public TaskAdapter(Context mContext, List<TaskBean> mList) {
        super(R.layout.item_task, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.task_title,item.getTaskTitle())
                .setText(R.id.task_name, DataFormatUtil.times(item.getCreationTime()+"","yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.task_cont,item.getMissionDetails());
    }
}
