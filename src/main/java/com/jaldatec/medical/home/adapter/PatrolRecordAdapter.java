/*
 * Adapter for patrol record statistics that shows each entry's info text and its count in a row of
 * the layout passed in.
 */
package com.jaldatec.medical.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.home.bean.PatrolRecordBean;

import java.util.List;

/**
 * 巡查记录统计:每行显示地点或人员名称(info)及次数(num)。
 */
public class PatrolRecordAdapter extends BaseQuickAdapter<PatrolRecordBean.DataBean, BaseViewHolder> {

    public PatrolRecordAdapter(int layoutResId, @Nullable List<PatrolRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatrolRecordBean.DataBean item) {
        // A null info is shown as empty text.
        helper.setText(R.id.title_tv, item.getInfo() == null ? "" : item.getInfo());
        // The count is turned into text, because an int argument would be read as a string
        // resource id.
        helper.setText(R.id.num_tv, item.getNum() + "");
    }
}
