/*
 * Fills each item_news_assistant row from a NewsBean: the notice description becomes the headline,
 * and the reporting time is formatted twice, once with seconds inside a fixed two-line reminder
 * and once as a bare date. The isNew flag then sets the status badge.
 */
package com.dalrania.security1.ui.news.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.news.mode.NewsBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class NewsAssistantAdapter extends MyBaseQuickAdapter<NewsBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<NewsBean> mList;

    private int current = 1;
    private int type;

    public NewsAssistantAdapter(Context context, List<NewsBean> data) {
        super(R.layout.item_news_assistant, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setGone(R.id.item_new_status, false);
        String content = "";
        // A null or empty description still calls setText with "", so a recycled row never keeps
        // the old headline.
        if (!StringUtil.isNullOrEmpty(item.getNoticeDescription())) content = item.getNoticeDescription();
        helper.setText(R.id.item_new_news, content);
        String person = "您于";
        // Appending "" turns the reporting time into the string that DataFormatUtil.times formats
        // with the given pattern.
        person += DataFormatUtil.times(item.getReportingTime() + "", "yyyy-MM-dd HH:mm:ss");
        person += "\n有一条隐患任务待处理,请及时查看处理";
        helper.setText(R.id.item_new_person, person);
        String times = DataFormatUtil.times(item.getReportingTime() + "", "yyyy-MM-dd");
        helper.setText(R.id.times, times);
        // Only isNew equal to 0 passes true to setGone; every other value passes false.
        if (item.getIsNew() == 0) {
            helper.setGone(R.id.item_new_status, true);
        } else {
            helper.setGone(R.id.item_new_status, false);
        }
    }
}
