/*
 * Fills each item_patrol_list row from a RecordBean with the start and end patrol times, the
 * patrol site name and a status label. Both times are formatted through
 * DataFormatUtil.getDateJJToString. The label's text and colour follow the record's status code.
 * The Context is kept so colour resources can be resolved while binding.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RecordBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class SecurityRecordListAdapter extends MyBaseQuickAdapter<RecordBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<RecordBean> mList;

    public SecurityRecordListAdapter(Context mContext, List<RecordBean> mList) {
        super(R.layout.item_patrol_list,mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // The start time goes into the times view and the end time into the rates view, both
        // through the same formatter.
        helper.setText(R.id.times, DataFormatUtil.getDateJJToString(item.getStartPatrolTime()))
                .setText(R.id.rates, DataFormatUtil.getDateJJToString(item.getEndPatrolTime()))
                .setText(R.id.title, item.getRegionalPatrolSite());
        TextView names = (TextView) helper.getView(R.id.names);
        // Status 0 shows "pending patrol" in blue, 1 "patrolled" in green and 2 "expired" in
        // yellow. Any other value leaves the view's earlier text and colour, which on a recycled
        // row came from another record.
        switch (item.getStatus()){
            case 0:
                names.setText("待巡查");
                names.setTextColor(mContext.getResources().getColor(R.color.home_blue));
                break;
            case 1:
                names.setText("已巡查");
                names.setTextColor(mContext.getResources().getColor(R.color.home_green));
                break;
            case 2:
                names.setText("已过期");
                names.setTextColor(mContext.getResources().getColor(R.color.home_yellow));
                break;
        }
    }
}
