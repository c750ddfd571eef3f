/*
 * Lists SchoolBean entries by broadcast name and marks the one whose broadcast number equals the
 * voice id from UserUtil, showing isUp_tv on that row and isDown_tv on all other rows.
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

public class VoiceAdapter extends MyBaseQuickAdapter<SchoolBean, BaseViewHolder> implements Serializable {
    private int type;
    private Context mContext;
    private int current = 1;
    private List<SchoolBean> mList;

    public VoiceAdapter(Context context, List<SchoolBean> list) {
        super(R.layout.item_voice_list, list);
        mContext = context;
        mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolBean item) {
        helper.setText(R.id.schoolName_tv, item.getBroadCastName());
        // Both labels are reset to hidden before one is shown, since a recycled row may still
        // carry the previous item's label; unlike the school list, no child click is registered
        // here.
        helper.setGone(R.id.isUp_tv, false);
        helper.setGone(R.id.isDown_tv, false);
        if (UserUtil.getVoiceId().equals(item.getBroadCastNum() + "")) {
            helper.setGone(R.id.isUp_tv, true);
        } else {
            helper.setGone(R.id.isDown_tv, true);
        }
    }
}
