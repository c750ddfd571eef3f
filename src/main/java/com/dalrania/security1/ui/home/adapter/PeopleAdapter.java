/*
 * Shows people as "name(duty)" in item_dialog_leader. The type given to the constructor chooses
 * the duty field: 1 uses the team leader responsibilities, and any other value uses the general
 * duty. Both empty and null values are skipped through StringUtil, so a missing field adds nothing
 * to the text.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PeopleBean;

import java.io.Serializable;
import java.util.List;

public class PeopleAdapter extends MyBaseQuickAdapter<PeopleBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PeopleBean> mList;
    private int current = 1;
    private int type;


    public PeopleAdapter(Context mContext, List<PeopleBean> mList, int type) {
        super(R.layout.item_dialog_leader, mList);
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleBean item) {
        String duty = "";
        // setGone(id, false) hides the view. Both branches hide type_tv, so the type only changes
        // which duty text is used.
        if (type == 1) {
            if (!StringUtil.isNullOrEmpty(item.getTeamLeaderResponsibilities())) {
                duty = "(" + item.getTeamLeaderResponsibilities() + ")";
            }
            helper.setGone(R.id.type_tv, false);

        } else {
            helper.setGone(R.id.type_tv, false);
            if (!StringUtil.isNullOrEmpty(item.getDuty())) {
                duty = "(" + item.getDuty() + ")";
            }
        }

        String name = "";
        if (!StringUtil.isNullOrEmpty(item.getUserName())) {
            name = item.getUserName();
        }
        // A missing name with a duty gives just "(duty)". Example: name "A" with duty "组长" gives
        // "A(组长)".
        helper.setText(R.id.name_tv, name + duty);

    }
}
