/*
 * Binds monthly patrol statistics into expandable rows, each showing a supervision status and its
 * count above a nested list of that status's details. Each bind builds a fresh child adapter over
 * the item's detail list and starts the row collapsed, and the arrow toggles the nested list
 * between hidden and shown. Because the collapsed state is set on every bind, a row that scrolls
 * out and back is shown collapsed again.
 */
package com.jaldatec.medical.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.DataMonthBean;
import com.dalrania.security1.R;

import java.util.List;

public class DataMonthAdapter extends BaseQuickAdapter<DataMonthBean.DataBean.PatrolStatisticsBean, BaseViewHolder> {

    private int point = -1;

    public DataMonthAdapter(int layoutResId, List<DataMonthBean.DataBean.PatrolStatisticsBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataMonthBean.DataBean.PatrolStatisticsBean item) {
        Log.e("XBanner", "loadBanner: " + item.getSupervisorsStatus());
        helper.setText(butterknife.R.id.title, item.getSupervisorsStatus())
                .setText(R.id.num, item.getNum() + "次");
        ImageView array_right = helper.getView(com.jaldatec.medical.R.id.array_right);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // Rows whose status equals the fixed text 已补卡 have no arrow, so their nested detail list
        // has no way to be expanded.
        if (item.getSupervisorsStatus().equals("已补卡")) {
            array_right.setVisibility(View.GONE);
        } else {
            array_right.setVisibility(View.VISIBLE);
        }
        // A new child adapter and layout manager are created on each bind, so the nested list
        // always reflects this item's details rather than those of the row that last used this
        // view.
        DataMonthChildAdapter adapter = new DataMonthChildAdapter(com.jaldatec.medical.R.layout.item_title, item.getPatrolStatisticsDetails());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        // The nested list starts hidden and the arrow starts pointing right, which keeps the icon
        // and the visibility in step before any click.
        recyclerview.setVisibility(View.GONE);
        array_right.setImageResource(com.jaldatec.medical.R.mipmap.arrow_right);
        array_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nested list's current visibility is the only toggle state, so one click
                // expands and swaps to the down arrow, and the next collapses and swaps back.
                if (recyclerview.getVisibility() == View.GONE) {
                    recyclerview.setVisibility(View.VISIBLE);
                    array_right.setImageResource(com.jaldatec.medical.R.mipmap.arrow_down);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    array_right.setImageResource(com.jaldatec.medical.R.mipmap.arrow_right);
                }
            }
        });
    }
}
