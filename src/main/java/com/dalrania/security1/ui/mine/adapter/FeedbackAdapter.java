/*
 * Binds each FeedbackBean to one item_feedback row, showing its opinion text as the title and its
 * addTime, turned into a string, formatted with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.dalrania.security1.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.mine.mode.FeedbackBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class FeedbackAdapter  extends MyBaseQuickAdapter<FeedbackBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private int type ;
    private List<FeedbackBean> mList;
    private int current = 1;

    public FeedbackAdapter(Context mContext, List<FeedbackBean> mList) {
        super(R.layout.item_feedback, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean bean) {
        // A null or empty opinion is written as an empty string rather than skipped, so the title
        // view is overwritten on every bind.
        helper.setText(R.id.item_feedback_title, !StringUtil.isNullOrEmpty(bean.getOpinion()) ? bean.getOpinion() : "");
        // The int addTime is turned into a string by appending an empty string before
        // DataFormatUtil.times formats it.
        helper.setText(R.id.item_feedback_time, DataFormatUtil.times(bean.getAddTime()+"", "yyyy-MM-dd HH:mm:ss"));
    }

}
