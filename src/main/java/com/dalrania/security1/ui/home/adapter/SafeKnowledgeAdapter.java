/*
 * Binds SafeKnowledgeBean entries into item_safety_video rows with title, synopsis and add time.
 * Each bind sets all three views, so recycled rows carry nothing over.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SafeKnowledgeBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class SafeKnowledgeAdapter extends MyBaseQuickAdapter<SafeKnowledgeBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<SafeKnowledgeBean> mList;
    private int type;
    private int current = 1;

    public SafeKnowledgeAdapter(Context mContext, List<SafeKnowledgeBean> mList) {
        super(R.layout.item_safety_video, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeKnowledgeBean item) {

        helper.setText(R.id.item_safety_title, item.getMovieTitle());
        helper.setText(R.id.item_safety_content, item.getMovieSynopsis());
        // The add time is made a string by concatenation and formatted with the same date pattern
        // the other adapters use.
        helper.setText(R.id.item_safety_time, DataFormatUtil.times(item.getAddTime() + "", "yyyy-MM-dd HH:mm:ss"));

    }
}
