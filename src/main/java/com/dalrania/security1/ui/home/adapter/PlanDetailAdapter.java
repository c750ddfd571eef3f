/*
 * Fills a grid of plan function entries from HomeFunctionBean. Each cell shows the entry's title
 * in grid_name and uses the entry's img value as a drawable resource id for grid_img.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;

import java.io.Serializable;
import java.util.List;

public class PlanDetailAdapter extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int current = 1;

    private int type;

    public PlanDetailAdapter(Context mContext, List<HomeFunctionBean> mList) {
        super(R.layout.item_plandetail, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionBean item) {
        // getImg must return a valid drawable resource id, because setImageResource loads it
        // directly from resources.
        helper.setText(R.id.grid_name, item.getTitle())
                .setImageResource(R.id.grid_img, item.getImg());
    }
}
