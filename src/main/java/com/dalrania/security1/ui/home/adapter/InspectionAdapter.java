/*
 * Binds inspection records to rows that show the user name, a status label, the title, and start
 * and end dates formatted as yyyy-MM-dd by DataFormatUtil.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.InspectionBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class InspectionAdapter extends MyBaseQuickAdapter<InspectionBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<InspectionBean> mList;
    private int current = 1;
    private int type;

    public InspectionAdapter(Context context, List<InspectionBean> list) {
        super(R.layout.item_special, list);
        mContext = context;
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, InspectionBean data) {
        String status = "";
        // Status codes 0 through 4 map to fixed labels; any other code leaves the label empty
        // instead of failing.
        switch (data.getStatus()) {
            case 0:
                status = "未检查";
                break;
            case 1:
                status = "待审核";
                break;
            case 2:
                status = "已过期";
                break;
            case 3:
                status = "待督办";
                break;
            case 4:
                status = "督办完成";
                break;
            default:
                break;
        }
        // Start and end times become strings by concatenation before formatting; the setText calls
        // chain because each returns the holder.
        holder.setText(R.id.zhuanxiang_person, data.getUserName())
                .setText(R.id.zhuanxiang_status, status)
                .setText(R.id.sp_start_time, DataFormatUtil.times(data.getStartTime() + "", "yyyy-MM-dd"))
                .setText(R.id.sp_end_time, DataFormatUtil.times(data.getEndTime() + "", "yyyy-MM-dd"));

        TextView tv1 = (TextView) holder.getView(R.id.zhuanxiang_status1);
        tv1.setText(data.getTitle());
    }
}
