/*
 * Binds each department row of a grouped contact list. Each row shows a header with the name and
 * member count, an arrow, and a nested list of members. The item's isDepart flag picks the
 * collapsed or expanded look. Members are shown by OrganizationChildrenAdapter, and tapping one
 * opens DetailsDataActivity for that user.
 */
package com.jaldatec.medical.FragMentNews.adapter;

import android.content.Intent;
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
import com.jaldatec.medical.activity.DetailsDataActivity;

import java.util.List;

//岗位通讯录Adapter
public class OrganizationAdapter extends BaseQuickAdapter<OrganizationBean.DataBean, BaseViewHolder> {

    public OrganizationAdapter(int layoutResId, @Nullable List<OrganizationBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrganizationBean.DataBean item) {
        // A department "X" with 3 users shows "X  (3)". The arrow view is registered so that its
        // taps reach this adapter's item-child click listener.
        helper.setText(R.id.or_title, item.getDepartmentName() + "  (" + item.getPuser().size() + ")").addOnClickListener(R.id.or_arr);
        ImageView or_arr = helper.getView(R.id.or_arr);
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // When isDepart is true the row is collapsed, with a right arrow and the member list gone.
        if (item.isDepart()) {
            or_arr.setImageResource(R.mipmap.arrow_right);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            or_arr.setImageResource(R.mipmap.arrow_down);
        }
        // A new child adapter is built on every bind, so a recycled row always lists this item's
        // own members.
        OrganizationChildrenAdapter organizationChildrenAdapter = new OrganizationChildrenAdapter(R.layout.item_orgin_children, item.getPuser());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(organizationChildrenAdapter);
        organizationChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The user id is read from the child adapter's data at click time and passed as a
                // string extra under "ids".
                mContext.startActivity(new Intent(mContext, DetailsDataActivity.class).putExtra("ids",""+organizationChildrenAdapter.getData().get(position).getUserId()));
            }
        });
    }
}
