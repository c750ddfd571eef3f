/*
 * Fills each item_guard_list row from a PoliceScanBean with the school name, the location, a
 * formatted start time and at most one of two status labels, chosen by the item's status code.
 */
package com.dalrania.security1.ui.fragment.police.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceScanBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class GuardAdapter extends MyBaseQuickAdapter<PoliceScanBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private int current = 1;
    private List<PoliceScanBean> mList;

    public GuardAdapter(Context context, List<PoliceScanBean> list) {
        super(R.layout.item_guard_list, list);
        mContext = context;
        mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PoliceScanBean item) {
        // The start time is turned into a string by concatenation and handed to
        // DataFormatUtil.times with a date-time pattern; whatever text comes back is shown as is.
        helper.setText(R.id.schoolName_tv, item.getSchoolName())
                .setText(R.id.address_tv, item.getLocation())
                .setText(R.id.time_tv, DataFormatUtil.times(item.getStartTime() + "", "yyyy-MM-dd HH:mm:ss"))
        ;
        // Both labels are hidden first because rows are recycled; a status of 1 then shows
        // isUp_tv, 2 shows isDown_tv, and any other value leaves both hidden.
        helper.setGone(R.id.isUp_tv,false);
        helper.setGone(R.id.isDown_tv,false);
        switch (item.getStatus()) {
            case 1:
                //上岗
                helper.setGone(R.id.isUp_tv,true);
                break;
            case 2:
                //下岗
                helper.setGone(R.id.isDown_tv,true);
                break;
        }
    }
}
