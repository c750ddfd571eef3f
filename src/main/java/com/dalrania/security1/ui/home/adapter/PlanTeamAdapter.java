/*
 * Lists team members in item_team rows, each with a user name and phone. It also registers the
 * row's team_phone view as a child-click target, so the screen holding the adapter can react to
 * taps on it through the base adapter's child-click listener.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.io.Serializable;
import java.util.List;

public class PlanTeamAdapter extends MyBaseQuickAdapter<PlanDetailBean.UserInfoBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<PlanDetailBean.UserInfoBean> list;

    public PlanTeamAdapter(Context mContext, List<PlanDetailBean.UserInfoBean> list) {
        super(R.layout.item_team, list);
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanDetailBean.UserInfoBean item) {
        // Null or empty names and phones become empty text, so a recycled row never keeps an
        // earlier member's values. addOnClickListener only marks team_phone. The tap reaches the
        // host through an OnItemChildClickListener on this adapter, which receives the row
        // position.
        helper.setText(R.id.names, (!StringUtil.isNullOrEmpty(item.getUserName()) ? item.getUserName() : ""))
                .setText(R.id.phone, (!StringUtil.isNullOrEmpty(item.getUserPhone()) ? item.getUserPhone() : ""))
                .addOnClickListener(R.id.team_phone);
    }


}
