/*
 * Binds patrol ranking entries into item_patrol_day rows, showing each user's name and count.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SecurityDayTopBean;

import java.io.Serializable;
import java.util.List;

public class SecurityDayAdapter extends MyBaseQuickAdapter<SecurityDayTopBean.PatrolRankingsBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<SecurityDayTopBean.PatrolRankingsBean> mList;
    private int type;
    private int current = 1;

    public SecurityDayAdapter(Context mContext, List<SecurityDayTopBean.PatrolRankingsBean> mList) {
        super(R.layout.item_patrol_day, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityDayTopBean.PatrolRankingsBean item) {


        helper.setText(R.id.name, item.getUserName())
                .setText(R.id.num, item.getNum() + "")
        ;

    }
}
