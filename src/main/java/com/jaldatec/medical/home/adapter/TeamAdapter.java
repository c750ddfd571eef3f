/*
 * Lists the team members of a plan, showing each member's name and phone number. The team_phone
 * view is registered for child clicks, so the hosting screen's item-child-click listener receives
 * taps on it together with the row position and can act on that member.
 */
package com.jaldatec.medical.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.bean.PlanDetailBean;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<PlanDetailBean.DataBean.UserInfoBean, BaseViewHolder> {

    private int point = -1;

    public TeamAdapter(int layoutResId, @Nullable List<PlanDetailBean.DataBean.UserInfoBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanDetailBean.DataBean.UserInfoBean item) {
        helper.setText(com.dalrania.security1.R.id.names, item.getUserName())
                .setText(com.dalrania.security1.R.id.phone, item.getUserPhone())
                .addOnClickListener(R.id.team_phone);
    }
}
