/*
 * Lists plans, each row showing the plan title and one line naming the commander and deputy
 * commander, with fixed spacing between the two.
 */
package com.jaldatec.medical.home.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.PlanBean;
import com.dalrania.security1.R;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<PlanBean.DataBean.ListBean, BaseViewHolder> {

    private int point = -1;

    public PlanAdapter(int layoutResId, @Nullable List<PlanBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanBean.DataBean.ListBean item) {
        // Every bind logs the title at error level under the XBanner tag, so scrolling writes one
        // log line per row bound.
        Log.e("XBanner", "loadBanner: "+item.getTitle() );
        // The names are joined to their labels by string concatenation, so a null name shows as
        // the text null.
        helper.setText(R.id.titles, item.getTitle())
                .setText(R.id.names, "总指挥： " +item.getDirectName()+"      副指挥： " +item.getViceDirectName());
    }
}
