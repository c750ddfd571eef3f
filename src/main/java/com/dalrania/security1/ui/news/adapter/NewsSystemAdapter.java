/*
 * Fills each item_news_system row from a NewsBean: the header becomes the title, the publisher
 * name gets a fixed label, and the status value sets the badge. Empty fields still set empty text,
 * so recycled rows show nothing old.
 */
package com.dalrania.security1.ui.news.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.news.mode.NewsBean;

import java.io.Serializable;
import java.util.List;

public class NewsSystemAdapter extends MyBaseQuickAdapter<NewsBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<NewsBean> mList;

    private int current = 1;
    private int type;

    public NewsSystemAdapter(Context context, List<NewsBean> data) {
        super(R.layout.item_news_system, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setGone(R.id.item_new_status, false);
        String header = "";
        if (!StringUtil.isNullOrEmpty(item.getHeader())) header = item.getHeader();
        helper.setText(R.id.item_new_news, header);
        String by = "";
        // With no publisher name the line stays fully empty, without even the label.
        if (!StringUtil.isNullOrEmpty(item.getWith_new_people())) by = "发布人:" + item.getWith_new_people();
        helper.setText(R.id.item_new_person, by);
        // Only status 2 passes true to setGone; any other status, such as 0 or 1, passes false.
        if (item.getStatus() == 2) {
            helper.setGone(R.id.item_new_status, true);
        } else {
            helper.setGone(R.id.item_new_status, false);
        }
    }
}
