/*
 * Binds each TrackBean to an item_work_records row. Each row shows a check-status label coloured
 * by its code, the duty person, the add time, the start and end times, and a trajectory image.
 * Times are turned into strings and formatted by DataFormatUtil.times: the add time to the minute
 * and the start and end times to the second. The image URL passes through UrlUtil.isAll before
 * Glides loads it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.TrackBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

public class TrackAdapter extends MyBaseQuickAdapter<TrackBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<TrackBean> mList;
    private int type;

    public TrackAdapter(Context mContext, List<TrackBean> mList) {
        super(R.layout.item_work_records, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackBean item) {
        TextView work_status = (TextView) helper.getView(R.id.work_status);
        // The label starts empty, so a status other than 0 or 1 clears its text while keeping
        // whatever colour the view held before.
        String status = "";
        switch (item.getCheckSatuts()){
            // Status 0 shows "normal" in blue and 1 shows "abnormal" in red.
            case 0:
                work_status.setTextColor(mContext.getResources().getColor(R.color.home_blue));
                status = "正常";
                break;
            case 1:
                work_status.setTextColor(mContext.getResources().getColor(R.color.red));
                status = "异常";
                break;
        }
        helper.setText(R.id.work_status,status)
                .setText(R.id.work_records_name,item.getDutyPerson())
                .setText(R.id.work_records_time,DataFormatUtil.times(item.getAddTime()+"","yyyy-MM-dd HH:mm"))
                .setText(R.id.item_work_records_time1,DataFormatUtil.times(item.getStartTime()+"","yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.item_work_records_time2,DataFormatUtil.times(item.getEndTime()+"","yyyy-MM-dd HH:mm:ss"));
        ImageView ivHead = (ImageView) helper.getView(R.id.work_records_head);
        ImageView guiji = (ImageView) helper.getView(R.id.guiji_iv);
        // The trajectory image goes into guiji_iv, with 3 and list_no_data1 passed as the further
        // arguments to loadCircularBead.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getTrajectoryImg()),guiji,3, R.drawable.list_no_data1);
    }
}
