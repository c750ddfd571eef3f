/*
 * Renders each questionnaire question as a row with its title plus a tag for its type. Inside the
 * row's RecyclerView it nests a fresh QuestionDetailChildAdapter that shows that question's
 * options. The outer adapter passes the child the question type, its own row position and whether
 * answers may be edited, which stype decides. Taps on a child option record the tapped position
 * and toggle that option's isclick flag, and the child reads these when drawing single and
 * multiple choice state.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean;

import java.io.Serializable;
import java.util.List;

//一级
public class QuestionDetailAdapter extends MyBaseQuickAdapter<QuestionnaireDetailBean.ContentsBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    /**
     * 0 lets the child edit answers and 1 makes it read-only. setStype only stores the value
     * without refreshing, so a change reaches rows only when they are bound again.
     */
    private int stype = 0;
    private Context mContext;
    private List<QuestionnaireDetailBean.ContentsBean> mList;

    public QuestionDetailAdapter(Context mContext, List<QuestionnaireDetailBean.ContentsBean> list) {
        super(R.layout.item_question_list, list);
        this.mContext = mContext;
        this.mList = list;
    }


    public void setStype(int stype) {
        this.stype = stype;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireDetailBean.ContentsBean item) {
        String ty = "";
        // Type 0 is single choice, 1 multiple choice, 2 fill in the blank and 3 attachment. Any
        // other type gets no tag, so the title is followed only by two spaces.
        switch (item.getType()) {
            case 0:
                ty = "(单选)";
                break;
            case 1:
                ty = "(多选)";
                break;
            case 2:
                ty = "(填空)";
                break;
            case 3:
                ty = "(附件)";
                break;

        }
        helper.setText(R.id.que_title, item.getContentTitle() + "  " + ty);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A new child adapter is built each time a row binds, over the question's own option list.
        // Answer state therefore lives in the option beans, not in any adapter instance.
        QuestionDetailChildAdapter quAdapter = new QuestionDetailChildAdapter(mContext, item.getContentOptions());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(quAdapter);
        quAdapter.setStype(item.getType());
        // getLayoutPosition is the question's row index. The child sends it with the up_file
        // event, so whatever receives the event knows which question the attachment belongs to.
        quAdapter.setPoins(helper.getLayoutPosition());
        // Any stype other than 0 or 1 leaves the child's default anClick, which is true.
        switch (stype) {
            case 0:
                quAdapter.setAnClick(true);
                break;
            case 1:
                quAdapter.setAnClick(false);
                break;
        }

        quAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is stored first, which redraws the child so a single choice
                // question marks only this option. The isclick toggle then drives multiple choice:
                // tapping the same option twice turns it off again. When anClick is false, the
                // child ignores both values while drawing, so taps change nothing on screen.
                quAdapter.setOnClicPion(position);
                if (quAdapter.getData().get(position).isIsclick()) {
                    quAdapter.getData().get(position).setIsclick(false);
                    quAdapter.notifyItemChanged(position);
                } else {
                    quAdapter.getData().get(position).setIsclick(true);
                    quAdapter.notifyItemChanged(position);
                }
            }
        });
    }

}
