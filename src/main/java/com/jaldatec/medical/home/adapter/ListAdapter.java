/*
 * Binds simple titled entries into list rows, showing each entry's title and its time formatted as
 * full date and time.
 */
package com.jaldatec.medical.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.ListBean;
import com.dalrania.security1.R;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {

    private int point=-1;

    public ListAdapter(int layoutResId, List<ListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point){
        this.point=point;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {

        // The entry's time value is passed straight to the formatter, unlike the other adapters,
        // which append an empty string to a numeric time first.
        helper.setText(butterknife.R.id.title,item.getTitle())
                .setText(R.id.times, TimeUtils.times(item.getTime(),"yyyy-MM-dd HH:mm:ss"));
    }
}
