/*
 * Binds RiskAssessmentBean entries into item_riskassessment rows, showing subject name, inspect
 * target and potential risk in three text views; no state is kept between binds.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RiskAssessmentBean;

import java.io.Serializable;
import java.util.List;

public class RiskAssessmentAdapter extends MyBaseQuickAdapter<RiskAssessmentBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<RiskAssessmentBean> mList;
    private int type;
    private int current = 1;

    public RiskAssessmentAdapter(Context mContext, List<RiskAssessmentBean> mList) {
        super(R.layout.item_riskassessment, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiskAssessmentBean item) {

        // Each setText returns the same holder, so the calls chain, and all three views are
        // overwritten on every bind.
        helper.setText(R.id.ass_name, item.getSubjectName())
                .setText(R.id.ass_source, item.getInspectTarget())
                .setText(R.id.ass_type, item.getPotentialRisk())
        ;
    }
}
