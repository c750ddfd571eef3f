/*
 * Binds each WarningBean to an item_warning row in one of two modes, chosen once by the
 * constructor's type. Type 0 shows the capture time, the device location, a label taken from the
 * identification type and the captured image. Any other type shows the alarm time, alarm name,
 * content and alarm picture. Both modes fill the same three text views and one image view, and
 * both format times with DataFormatUtil.times.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.WarningBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

public class WarningAdapter extends MyBaseQuickAdapter<WarningBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<WarningBean> mList;
    private int type;

    public WarningAdapter(Context mContext, List<WarningBean> mList, int type) {
        super(R.layout.item_warning, mList);
        this.mContext = mContext;
        this.mList = mList;
        // The type is fixed for the adapter's lifetime, so every row in one list uses the same set
        // of fields.
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningBean item) {
        if (type==0){
            helper.setText(R.id.item_warning_time, DataFormatUtil.times(item.getCaptureTime()+"","yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.item_warning_device,item.getAddDeviceLocation());
            // Identification type 0 is labelled "relative person", 1 "stranger" and 2 "suspected
            // person". Other values leave the name view's earlier text.
            switch (item.getIdentificationType()){
                case 0:
                    helper.setText(R.id.item_warning_name,"相对人员");
                    break;
                case 1:
                    helper.setText(R.id.item_warning_name,"陌生人");
                    break;
                case 2:
                    helper.setText(R.id.item_warning_name,"疑似人员");
                    break;
            }
            ImageView seep_iv = (ImageView) helper.getView(R.id.item_warning_iv);
            // The image URL passes through UrlUtil.isAll before loading, with 3 and list_no_data1
            // as the further arguments, as in the alarm branch.
            Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getUrlOfCapturedImage()),seep_iv,3,R.drawable.list_no_data1);
        }else {
            helper.setText(R.id.item_warning_time, DataFormatUtil.times(item.getAlarmTime()+"","yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.item_warning_device,item.getAlarmName());
            helper.setText(R.id.item_warning_name,item.getContent());
            ImageView seep_iv = (ImageView) helper.getView(R.id.item_warning_iv);
            Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getAlarmPicUrl()),seep_iv,3,R.drawable.list_no_data1);
        }
    }
}
