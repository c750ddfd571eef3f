/*
 * Binds leader entries into a list of dialog rows, each showing only the leader's user name.
 */
package com.jaldatec.medical.home.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.bean.LeaderBean;

import java.util.List;

public class LeaderAdapter extends BaseQuickAdapter<LeaderBean.DataBean,BaseViewHolder> {

    private int point=-1;

    public LeaderAdapter(int layoutResId, List<LeaderBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point){
        this.point=point;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderBean.DataBean item) {
        Log.e("XBanner","loadBanner: "+item.getUserName());
        // Only the user name is bound; no other field of the entry reaches the row.
        helper.setText(R.id.dialog_name,item.getUserName());

    }
}
