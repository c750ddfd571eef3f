/*
 * Binds each RankBean to an item_rank row with a rank number taken from the adapter position, the
 * user name and the getSecond value, without the medal or highlight logic that RankAdapter uses.
 */
package com.dalrania.security1.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.mine.mode.RankBean;

import java.io.Serializable;
import java.util.List;

public class RankNewAdapter extends MyBaseQuickAdapter<RankBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private int type ;
    private List<RankBean> mList;
    private int current = 1;

    public RankNewAdapter(Context mContext, List<RankBean> mList) {
        super(R.layout.item_rank, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean bean) {

        // The rank is position plus one, so the row at position 4 shows "5".
        helper.setText(R.id.num_tv, (helper.getPosition()+1)+"");

        helper.setText(R.id.name_tv, bean.getUserName());
        helper.setText(R.id.count_tv, bean.getSecond()+"");

    }

}
