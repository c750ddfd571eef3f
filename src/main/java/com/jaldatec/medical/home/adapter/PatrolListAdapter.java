/*
 * Shows one patrol record per row with the start date, the patrolling user's name, the patrol span
 * and the regional patrol site. Both times are passed through StringUtil.getDateToString.
 */
package com.jaldatec.medical.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.home.bean.PatrolListBean;

import java.util.List;

public class PatrolListAdapter extends BaseQuickAdapter<PatrolListBean.DataBean, BaseViewHolder> {

    public PatrolListAdapter(int layoutResId, @Nullable List<PatrolListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatrolListBean.DataBean item) {
        // The span text is the formatted start, a hyphen, then the formatted end, so the start
        // date appears both here and in the times view.
        helper.setText(com.dalrania.security1.R.id.times, StringUtil.getDateToString(item.getStartPatrolTime()))
                .setText(com.dalrania.security1.R.id.names, item.getUserName())
                .setText(com.jaldatec.medical.R.id.rates, StringUtil.getDateToString(item.getStartPatrolTime())+"-"+StringUtil.getDateToString(item.getEndPatrolTime()))
                .setText(R.id.title, item.getRegionalPatrolSite());
    }
}
