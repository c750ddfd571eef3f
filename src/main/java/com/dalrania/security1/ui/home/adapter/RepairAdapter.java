/*
 * Shows repair reports in item_repair rows, each with the reporter's avatar cropped to a circle,
 * the repair picture with rounded corners, the name, the report time and the location. Both image
 * addresses pass through UrlUtil.isAll before Glides loads them. The picture view is registered as
 * a child-click target so the host screen can react when it is tapped.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RepairBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 报修
 */
public class RepairAdapter extends MyBaseQuickAdapter<RepairBean, BaseViewHolder> implements Serializable {

    private int current = -1;
    private int type;
    private Context mContext;
    private List<RepairBean> mList;

    public RepairAdapter(Context mContext, List<RepairBean> list) {
        super(R.layout.item_repair, list);
        this.mContext = mContext;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, RepairBean item) {
        // The tap reaches the adapter's OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.item_repair_iv);
        ImageView item_repair_head = helper.getView(R.id.item_repair_head);
        // The avatar address from the bean goes through UrlUtil.isAll before loading, and
        // R.drawable.touxiang is passed to Glides along with it.
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(item.getRepairHeadPortrait()), item_repair_head, R.drawable.touxiang);
        ImageView item_repair_iv = helper.getView(R.id.item_repair_iv);
        // The picture address goes through UrlUtil.isAll in the same way, with list_no_data1
        // passed to Glides as the drawable for this load.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getRepairPictures()), item_repair_iv, 3, R.drawable.list_no_data1);
        // getRepairTime() is called with toString(), so every report must have a non-null time.
        // The time is formatted down to minutes.
        helper.setText(R.id.item_repair_name, item.getRepairName())
                .setText(R.id.item_repair_time, DataFormatUtil.times(item.getRepairTime().toString(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.item_repair_location_tv, item.getRepairLocation());

    }


}
