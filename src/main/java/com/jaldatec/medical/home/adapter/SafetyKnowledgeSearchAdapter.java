/*
 * Displays safety knowledge search results grouped by category. Each row shows the category title,
 * hides the more view and lists every matching article vertically through a nested
 * SafetyKnowledgeChildAdapter, with no two-item cap. Tapping an article opens
 * SafetyKnowledgeDetailActivity with its id as a string extra named Ids.
 */
package com.jaldatec.medical.home.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.activity.SafetyKnowledgeDetailActivity;
import com.jaldatec.medical.home.bean.SafetyKnowledgeBean;

import java.util.List;

public class SafetyKnowledgeSearchAdapter extends BaseQuickAdapter<SafetyKnowledgeBean.DataBean, BaseViewHolder> {

    public SafetyKnowledgeSearchAdapter(int layoutResId, @Nullable List<SafetyKnowledgeBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyKnowledgeBean.DataBean item) {
        helper.setText(R.id.title, item.getFatherNode());
            RecyclerView recycler = helper.getView(com.dalrania.security1.R.id.recyclerview);
            TextView more = helper.getView(com.jaldatec.medical.R.id.more);
        // The more view is hidden on every bind, so no row in this list offers it.
        more.setVisibility(View.GONE);
        // A new child adapter and layout manager are created for each bind, from the item's full
        // article list.
        SafetyKnowledgeChildAdapter Safetyadapter = new SafetyKnowledgeChildAdapter(com.jaldatec.medical.R.layout.item_safety_child, item.getSafetyKnowledgeList());
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(Safetyadapter);


        // The position indexes the child adapter's own data, meaning this category's articles, not
        // the outer list.
        Safetyadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(new Intent(mContext, SafetyKnowledgeDetailActivity.class)
                .putExtra("Ids",""+Safetyadapter.getData().get(position).getId()));
            }
        });





    }
}
