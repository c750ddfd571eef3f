/*
 * Lists SchoolBean items and marks the one that matches the school id held by UserUtil: that row
 * shows isUp_tv, every other row shows isDown_tv, which is also wired as a clickable child.
 */
package com.dalrania.security1.ui.fragment.police.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.fragment.police.mode.SchoolBean;
import com.dalrania.security1.utils.UserUtil;

import java.io.Serializable;
import java.util.List;

public class SchoolAdapter extends MyBaseQuickAdapter<SchoolBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private int current = 1;
    private List<SchoolBean> mList;

    public SchoolAdapter(Context context, List<SchoolBean> list) {
        super(R.layout.item_school_list, list);
        mContext = context;
        mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.schoolName_tv, item.getHxgSchoolName());
        helper.setGone(R.id.isUp_tv, false);
        helper.setGone(R.id.isDown_tv, false);
        // The item's id is turned into text by string concatenation so it can be compared with the
        // stored id; for example, id 7 becomes "7" and matches only a stored "7".
        if (UserUtil.getSchoolId().equals(item.getSchoolId() + "")) {
            helper.setGone(R.id.isUp_tv, true);
        } else {
            helper.setGone(R.id.isDown_tv, true);
        }
        // This lets the adapter's item-child click listener receive taps on isDown_tv; taps on
        // isUp_tv are not reported this way.
        helper.addOnClickListener(R.id.isDown_tv);

    }
}
