/*
 * Shows the same grouped department and member list as OrganizationAdapter. A tap on a member does
 * not open a screen. It passes that member's name, phone and user id to the getPoint callback. The
 * callback is stored by setGetPoint, and each bind rebuilds the nested OrganizationChildrenAdapter
 * for the row's members.
 */
package com.jaldatec.medical.FragMentNews.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.FragMentNews.bean.OrganizationBean;
import com.jaldatec.medical.R;
import com.jaldatec.medical.Utils.EvenBackBean.getPoint;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<OrganizationBean.DataBean, BaseViewHolder> {


    public PersonnelAdapter(int layoutResId, @Nullable List<OrganizationBean.DataBean> data) {
        super(layoutResId, data);
    }
    /**
     * This callback receives a tapped member's details. It must be set before any member is
     * tapped, because the click handler calls it without a null check.
     */
    getPoint getPoints;
    public void setGetPoint(getPoint getPoint) {
        getPoints = getPoint;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrganizationBean.DataBean item) {
        helper.setText(R.id.or_title, item.getDepartmentName() + "  (" + item.getPuser().size() + ")").addOnClickListener(R.id.or_arr);
        ImageView or_arr = helper.getView(R.id.or_arr);

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // The row is collapsed when isDepart is true and expanded otherwise. The flag is read
        // fresh on every bind.
        if (item.isDepart()) {
            or_arr.setImageResource(R.mipmap.arrow_right);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            or_arr.setImageResource(R.mipmap.arrow_down);
        }
        OrganizationChildrenAdapter organizationChildrenAdapter = new OrganizationChildrenAdapter(R.layout.item_orgin_children, item.getPuser());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(organizationChildrenAdapter);
        organizationChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Name and phone are turned into strings by concatenation, so a null value arrives
               // as "null". The user id is passed as it is.
               getPoints.Names(organizationChildrenAdapter.getData().get(position).getUserName()+"",organizationChildrenAdapter.getData().get(position).getUserPhone()+"",organizationChildrenAdapter.getData().get(position).getUserId());
            }
        });
    }

}
