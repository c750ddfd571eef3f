/*
 * Binds alarm-call records into list rows, showing the user's name, a fixed call-alarm title, and
 * the alarm start time split across a date column and a time column.
 */
package com.jaldatec.medical.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.CallPoliceRecordBean;
import com.dalrania.security1.R;

import java.util.List;

public class CallPoliceRecordAdapter extends BaseQuickAdapter<CallPoliceRecordBean.DataBean, BaseViewHolder> {

    private int point = -1;

    public CallPoliceRecordAdapter(int layoutResId, List<CallPoliceRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, CallPoliceRecordBean.DataBean item) {
        // The same alarm start time is formatted three times with different patterns: the year and
        // the month-day are joined with a newline so the date column shows the year above the
        // month and day, and the time column gets the full hours, minutes and seconds.
        String year = TimeUtils.times(item.getAlarmStartTime() + "", "yyyy");
        String time = TimeUtils.times(item.getAlarmStartTime() + "", "MM-dd");
        helper.setText(R.id.names, item.getUserName())
                .setText(R.id.titles, "110电话报警")
                .setText(com.jaldatec.medical.R.id.datas, year + "\n" + time)
                .setText(R.id.times, TimeUtils.times(item.getAlarmStartTime() + "", "HH:mm:ss"));


    }
}
