/*
 * Shows one row per accompanied-meal task: the caterer name, a status label with its own colour, a
 * meal label and the catering location. Status and meal are integer codes that two switches turn
 * into fixed Chinese labels. Codes outside the handled cases skip the setText and setTextColor
 * calls.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PeiCanTaskBean;

import java.io.Serializable;
import java.util.List;

public class PeicanTaskAdapter extends MyBaseQuickAdapter<PeiCanTaskBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PeiCanTaskBean> mList;
    private int current = 1;

    private int type;

    public PeicanTaskAdapter(Context mContext, List<PeiCanTaskBean> mList) {
        super(R.layout.item_peicanrenwu, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiCanTaskBean item) {
        helper.setText(R.id.item_peicanrenwu_name, item.getCatererName());
        TextView status = helper.getView(R.id.item_peicanrenwu_status);
        TextView time = helper.getView(R.id.item_zaocan_tv);
        TextView address = helper.getView(R.id.item_shitang_tv);
        // Status 0 is grey, 1 is red and 2 is blue. Any other value skips both calls, so a
        // recycled row keeps the label and colour from the item it showed before.
        switch (item.getStatus()){
            case 0://已过期
                status.setText("已过期");
                status.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
                break;
            case 1://待陪餐
                status.setText("待陪餐");
                status.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            case 2://已陪餐
                status.setText("已陪餐");
                status.setTextColor(mContext.getResources().getColor(R.color.home_blue));
                break;
        }
        // Meals 0 to 3 map to breakfast, lunch, dinner and a late-night snack. Any other value
        // leaves the time view's previous text in place.
        switch (item.getMeals()){
            case 0:
                time.setText("早餐");
                break;
            case 1:
                time.setText("中餐");
                break;
            case 2:
                time.setText("晚餐");
                break;
            case 3:
                time.setText("夜宵");
                break;
        }
        address.setText(item.getCateringLocation());
    }
}
