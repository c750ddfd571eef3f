/*
 * Renders a questionnaire in which each outer row is a question whose title carries a suffix for
 * its type. Inside each row, a nested RecyclerView with a new QuestionnaireListChildAdapter lists
 * that question's options. The stype value set through setStype decides what is passed to the
 * child's setAnClick. Option selection lives on the option beans through their isclick flag, which
 * taps toggle.
 */
package com.jaldatec.medical.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.bean.QuestionnaireListBean;

import java.util.List;

/**
 * 功能描述:问卷列表
 */
public class QuestionnaireListAdapter extends BaseQuickAdapter<QuestionnaireListBean.DataBean.ContentsBean, BaseViewHolder> {

    /**
     * The value is read on every bind, so a call to setStype after rows are shown affects only
     * rows bound afterwards unless the adapter is refreshed.
     */
    private int stype = 0;
    public QuestionnaireListAdapter(int layoutResId, @Nullable List<QuestionnaireListBean.DataBean.ContentsBean> data) {
        super(layoutResId, data);
    }

    public void setStype(int point) {
        this.stype = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionnaireListBean.DataBean.ContentsBean item) {
        String types = "";
        // Types map to suffixes as 0 single choice, 1 multiple choice, 2 fill in, 3 attachment;
        // any other type leaves the suffix empty, so the title ends with just two spaces.
        switch (item.getType()) {
            case 0:
                types = "(单选)";
                break;
            case 1:
                types = "(多选)";
                break;
            case 2:
                types = "(填空)";
                break;
            case 3:
                types = "(附件)";
                break;
        }
        helper.setText(R.id.que_title, item.getContentTitle()+"  "+types);
        RecyclerView recycler = helper.getView(com.dalrania.security1.R.id.recyclerview);
        // A new child adapter and layout manager are built on every bind, so option state must sit
        // in the option beans to survive scrolling.
        QuestionnaireListChildAdapter QuestionAdapter = new QuestionnaireListChildAdapter(R.layout.item_question_list_child, item.getContentOptions());
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(QuestionAdapter);
        // The child gets the question type and this row's layout position as taken at bind time.
        QuestionAdapter.setStype(item.getType());
        QuestionAdapter.setPoins(helper.getLayoutPosition());
        // An stype of 0 passes true and 1 passes false; any other value calls neither, leaving the
        // child's own default.
        switch (stype){
            case 0:
                QuestionAdapter.setAnClick(true);
                break;
            case 1:
                QuestionAdapter.setAnClick(false);
                break;
        }

        QuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap first records the position through setOnClicPion, then flips that option's
                // isclick flag and redraws only that option. For example, an option whose flag is
                // false becomes true.
                QuestionAdapter.setOnClicPion(position);
               if(QuestionAdapter.getData().get(position).isIsclick()){
                   QuestionAdapter.getData().get(position).setIsclick(false);
                   QuestionAdapter.notifyItemChanged(position);
               }else {
                   QuestionAdapter.getData().get(position).setIsclick(true);
                   QuestionAdapter.notifyItemChanged(position);
               }
            }
        });


    }
}
