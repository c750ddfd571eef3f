/*
 * Binds XunchaTaskBean patrol tasks to item_patrol_list rows. The start and end times, formatted
 * by DataFormatUtil, fill the times and rates views, and the targeted content fills the title. The
 * names view shows a colored status label chosen from the supervisors status.
 */
package com.dalrania.security1.ui.home.activity.positioning.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.XunchaTaskBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class XunchaAdapter extends MyBaseQuickAdapter<XunchaTaskBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<XunchaTaskBean> mList;

    public XunchaAdapter(Context mContext, List<XunchaTaskBean> mList) {
        super(R.layout.item_patrol_list, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, XunchaTaskBean item) {
        helper.setText(R.id.times, DataFormatUtil.getDateJJToString(item.getStartTime()))
                .setText(R.id.rates,DataFormatUtil.getDateJJToString(item.getEndTime()))
                .setText(R.id.title,item.getTargetedContent());
        // Status 0 is shown in home_blue, 1 in home_green and 2 in home_yellow. Because the switch
        // has no default case, any other value leaves the label's text and color untouched.
        TextView textView = helper.getView(R.id.names);
        //0.待巡查，1.已巡查，2.已过期
       switch (item.getSupervisorsStatus())
       {
           case 0:
               textView.setText("待巡查");
               textView.setTextColor(mContext.getResources().getColor(R.color.home_blue));
               break;
           case 1:
               textView.setText("已巡查");
               textView.setTextColor(mContext.getResources().getColor(R.color.home_green));
               break;
           case 2:
               textView.setText("已过期");
               textView.setTextColor(mContext.getResources().getColor(R.color.home_yellow));
               break;
           }

    }

}
