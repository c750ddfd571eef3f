/*
 * Builds the safety knowledge home list. Each outer row is a category showing its parent node
 * title, a clickable more view and a two-column grid holding at most two of that category's
 * articles. Tapping an article opens SafetyKnowledgeDetailActivity with the article id as a string
 * extra named Ids.
 */
package com.jaldatec.medical.home.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.activity.SafetyKnowledgeDetailActivity;
import com.jaldatec.medical.home.bean.SafetyKnowledgeBean;

import java.util.ArrayList;
import java.util.List;

public class SafetyKnowledgeAdapter extends BaseQuickAdapter<SafetyKnowledgeBean.DataBean, BaseViewHolder> {

    public SafetyKnowledgeAdapter(int layoutResId, @Nullable List<SafetyKnowledgeBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyKnowledgeBean.DataBean item) {
        // Registering more as a child click view sends its taps to the host's item-child-click
        // listener together with the row position, instead of handling them here.
        helper.setText(butterknife.R.id.title, item.getFatherNode())
                .addOnClickListener(R.id.more);

            RecyclerView recycler = helper.getView(com.dalrania.security1.R.id.recyclerview);
        List<SafetyKnowledgeBean.DataBean.SafetyKnowledgeListBean> childItem = new ArrayList<>();
        // 只展示前两条
        if(item.getSafetyKnowledgeList().size()>2){
            childItem = item.getSafetyKnowledgeList().subList(0, 2);
        }else {
            childItem = item.getSafetyKnowledgeList();
        }
        SafetyKnowledgeChildAdapter Safetyadapter = new SafetyKnowledgeChildAdapter(R.layout.item_safety_child, childItem);
        recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        recycler.setAdapter(Safetyadapter);


        Safetyadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string by prefixing "", so the detail screen must read
                // Ids as a string.
                mContext.startActivity(new Intent(mContext, SafetyKnowledgeDetailActivity.class)
                .putExtra("Ids",""+Safetyadapter.getData().get(position).getId()));
            }
        });





    }
}
