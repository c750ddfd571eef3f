/*
 * Binds one safety knowledge article per cell, showing the title, a cover image loaded with
 * rounded corners through StringUtil.GlidCorner and the release date as yyyy-MM-dd.
 * SafetyKnowledgeAdapter and SafetyKnowledgeSearchAdapter use it as their nested adapter.
 */
package com.jaldatec.medical.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.SafetyKnowledgeBean;

import java.util.List;

/**
 * 功能描述:安全知识子adapter
 */
public class SafetyKnowledgeChildAdapter extends BaseQuickAdapter<SafetyKnowledgeBean.DataBean.SafetyKnowledgeListBean, BaseViewHolder> {

    public SafetyKnowledgeChildAdapter(int layoutResId, @Nullable List<SafetyKnowledgeBean.DataBean.SafetyKnowledgeListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyKnowledgeBean.DataBean.SafetyKnowledgeListBean item) {

        helper.setText(R.id.title, item.getTitle());
        ImageView img = helper.getView(com.dalrania.security1.R.id.img);
        // mContext is cast to Activity, so the list hosting this adapter must run in an Activity
        // context or the cast throws ClassCastException; the cover picture is prefixed with "", so
        // a null value becomes the text null.
        StringUtil.GlidCorner((Activity) mContext,img,""+item.getCoverPicture());

        TextView status = helper.getView(com.jaldatec.medical.R.id.status);
        // The release time is prefixed with "" and formatted by TimeUtils.times to a date only,
        // without the time of day.
        status.setText(TimeUtils.times(""+item.getReleaseTime(),"yyyy-MM-dd"));

    }
}
