/*
 * Lists live streams in the item_live_list layout, one row per PlanLivingBean, showing only its
 * live name in dialog_name. The constructor passes the list to the base adapter and also keeps its
 * own reference to it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.PlanLivingBean;

import java.io.Serializable;
import java.util.List;

public class PlanLivingAdapter extends MyBaseQuickAdapter<PlanLivingBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<PlanLivingBean> list;
    private int current = 1;
    private int type;
    public PlanLivingAdapter(Context mContext, List<PlanLivingBean> mList) {
        super(R.layout.item_live_list, mList);
        this.mContext = mContext;
        this.list = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanLivingBean item) {
        helper.setText(R.id.dialog_name, item.getLiveName());
    }

}
