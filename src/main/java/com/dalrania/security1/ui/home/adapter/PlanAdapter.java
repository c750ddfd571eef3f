/*
 * Binds each emergency plan to item_plan. It shows the plan title, then the commander name after
 * "总指挥：" and the deputy commander name after "副指挥：", each in its own text view.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanBean;

import java.io.Serializable;
import java.util.List;

public class PlanAdapter extends MyBaseQuickAdapter<PlanBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PlanBean> mList;
    private int current = 1;
    private int type;
    public PlanAdapter(Context mContext, List<PlanBean> mList) {
        super(R.layout.item_plan, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean item) {
        // The names are joined with plain string concatenation, so a null name appears as the text
        // "null".
        helper.setText(R.id.titles, item.getTitle())
                .setText(R.id.names,"总指挥： "+item.getDirectName())
                .setText(R.id.names2, " 副指挥： " + item.getViceDirectName());
    }

}
