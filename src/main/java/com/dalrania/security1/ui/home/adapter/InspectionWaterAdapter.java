/*
 * Renders a processing history as a timeline. Each record shows the operator name followed by a
 * role label and an action word chosen by its type, plus its add time formatted as yyyy-MM-dd
 * HH:mm:ss. The row at layout position 0 is highlighted. Every other row goes back to the text
 * colours the layout first gave it, which are saved in the views' tags.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SchoolRecordBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class InspectionWaterAdapter extends MyBaseQuickAdapter<SchoolRecordBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<SchoolRecordBean> mList;
    private int current = 1;

    private int type;

    public InspectionWaterAdapter(Context mContext, List<SchoolRecordBean> mList) {
        super(R.layout.item_hidwater, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolRecordBean item) {
        String type = "";
        String info = "";
        // Types 0, 1 and 2 each map to a role and an action. Any other type leaves both strings
        // empty, so the title is the operator name alone. Example: operator "A" with type 1 gives
        // "A(小组长)已审核".
        switch (item.getType()) {
            case 0:
                info = "(安全主任)";
                type = "已处理";
                break;
            case 1:
                info = "(小组长)";
                type = "已审核";
                break;
            case 2:
                info = "(督察员)";
                type = "已督办";
                break;
        }
        helper.setText(R.id.hid_title, item.getOperater() + info + type)
                .setText(R.id.hid_time, DataFormatUtil.times(item.getAddTime() + "", "yyyy-MM-dd HH:mm:ss"));//时间处理
        TextView hid_title = helper.getView(R.id.hid_title);
        TextView hid_time = helper.getView(R.id.hid_time);
        ImageView iv1 = helper.getView(R.id.item_progress_iv1);
        ImageView iv2 = helper.getView(R.id.item_progress_iv2);
        // The tags keep each view's layout ColorStateList and are captured once, on the first
        // bind, before any recolouring. A recycled view that was painted blue at position 0 would
        // otherwise have no record of its default colour.
        if (hid_title.getTag() == null) {
            hid_title.setTag(hid_title.getTextColors());
            hid_time.setTag(hid_time.getTextColors());
        }
        // The first row is blue, shows the yellow dot and hides iv1. Other rows restore the
        // default text colours, show iv1 again and switch both icons.
        if (helper.getLayoutPosition() == 0) {
            hid_title.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            hid_time.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            iv2.setImageResource(R.drawable.dot_yellow);
            iv1.setVisibility(View.GONE);
        } else {
            // The cast depends on the tag having been set above on this same view. The tag always
            // holds a ColorStateList.
            hid_title.setTextColor((ColorStateList) hid_title.getTag());
            hid_time.setTextColor((ColorStateList) hid_time.getTag());
            iv1.setVisibility(View.VISIBLE);
            iv1.setImageResource(R.drawable.yinhuan_progress_icon);
            iv2.setImageResource(R.drawable.shape_hidwater_icon);
        }
    }
}
