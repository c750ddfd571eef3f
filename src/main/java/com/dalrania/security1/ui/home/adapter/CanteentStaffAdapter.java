/*
 * Shows canteen staff in the item_staff layout. Each row gets a health certificate image, the
 * person's name, their post and their sex. The image is registered as a child click target, so
 * taps on it reach the child click listener the screen sets on this adapter.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.CanteenStaffBean;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:食堂
 */
public class CanteentStaffAdapter extends MyBaseQuickAdapter<CanteenStaffBean, BaseViewHolder> implements Serializable {


    private List<CanteenStaffBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public CanteentStaffAdapter(Context context, List<CanteenStaffBean> mList) {
        super(R.layout.item_staff, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanteenStaffBean item) {
        helper.addOnClickListener(R.id.item_staff_img);
        ImageView view = (ImageView) helper.getView(R.id.item_staff_img);
        // The certificate path goes through UrlUtil.isAll before loading, with the value 3 and the
        // list_no_data1 drawable as the other arguments.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getHealthCertificate()),view,3, R.drawable.list_no_data1);
        // An empty name shows as empty text, and an empty post shows 暂无岗位, meaning no post yet.
        helper.setText(R.id.item_staff_name,StringUtil.isNullOrEmpty(item.getName())?"":item.getName())
                .setText(R.id.item_staff_diningstaff,StringUtil.isNullOrEmpty(item.getDiningStaff())?"暂无岗位":item.getDiningStaff());
                // Sex code 0 shows 男 (male), and every other value, not only 1, shows 女 (female).
                if (item.getSex()==0){
                    helper.setText(R.id.item_staff_sex_tv,"男");
                }else {
                    helper.setText(R.id.item_staff_sex_tv,"女");
                }


    }
}
