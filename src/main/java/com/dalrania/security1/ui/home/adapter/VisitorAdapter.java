/*
 * Binds each VisitorBean to an item_visitor row showing the visitor's name and phone, the host
 * user name, the appointment voucher and the visiting time. The row also has a status label and a
 * voucher block that is shown only when a voucher exists. The visiting time is formatted as a full
 * date and time through DataFormatUtil.times.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.VisitorBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class VisitorAdapter extends MyBaseQuickAdapter<VisitorBean, BaseViewHolder> implements Serializable {

    private int current = -1;
    private Context mContext;
    private List<VisitorBean> mList;
    private int type;

    public VisitorAdapter(Context mContext, List<VisitorBean> mList) {
        super(R.layout.item_visitor, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBean item) {
        helper.setText(R.id.vis_name, item.getVisitorName())
                .setText(R.id.vis_phone, item.getVisitorMobileNumber())
                .setText(R.id.vis_teacher, item.getUserName())
                .setText(R.id.vis_code_tv, item.getAppointmentVoucher()+"")
                .setText(R.id.vis_time, DataFormatUtil.times(item.getVisitingTime()+"","yyyy-MM-dd HH:mm:ss"));
        TextView vis_statu = (TextView) helper.getView(R.id.vis_statu);
        // Status 0 shows "pending confirmation", 1 "agreed", 2 "cancelled" and 3 "expired". Any
        // other value leaves the label's previous text, which on a recycled row came from another
        // visitor.
        switch (item.getVisitingStatus()){
            case 0:
                vis_statu.setText("待确认");
                break;
            case 1:
                vis_statu.setText("已同意");
                break;
            case 2:
                vis_statu.setText("已取消");
                break;
            case 3:
                vis_statu.setText("已过期");

                break;
        }
        RelativeLayout vis_code = (RelativeLayout) helper.getView(R.id.vis_code);
        // Visibility is set in both branches so a recycled row never keeps the previous visitor's
        // block. TextUtils.isEmpty treats a null voucher and an empty one alike and hides the
        // block for both.
        if (TextUtils.isEmpty(item.getAppointmentVoucher()))
            vis_code.setVisibility(View.GONE);
        else
            vis_code.setVisibility(View.VISIBLE);
    }
}
