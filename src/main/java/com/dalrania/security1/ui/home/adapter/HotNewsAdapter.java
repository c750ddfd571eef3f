/*
 * Fills each hot-news row from a NewsBean with a rounded cover picture, the headline, a body cut
 * to plain text and the add time formatted by TimeUtils. htmlTagFilter removes entities and markup
 * and limits the body to 100 characters plus a dotted tail. removeSpace then drops every
 * whitespace character from what is left.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.NewsBean;
import com.dalrania.security1.utils.TimeUtils;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HotNewsAdapter extends MyBaseQuickAdapter<NewsBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<NewsBean> mList;
    private int current = 1;
    private int type;

    public HotNewsAdapter(Context context, List<NewsBean> list) {
        super(R.layout.item_hotnews, list);
        mContext = context;
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean data) {
        ImageView imageView = ((ImageView) holder.getView(R.id.new_img));
        // loadCircularBead receives the URL that UrlUtil.isAll returns for the cover, a corner
        // value of 5 and list_no_data1 as the fallback image.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(data.getCoverImage()), imageView, 5,
                R.drawable.list_no_data1);

        holder.setText(R.id.new_title,
                StringUtil.isNullOrEmpty(data.getHeadlines()) ?
                        "" : data.getHeadlines());

        holder.setText(R.id.new_cont,
                StringUtil.isNullOrEmpty(data.getNewsContent()) ?
                        "" :
                        removeSpace(htmlTagFilter(data.getNewsContent(), 100)));

        // The add time is made a string by concatenation, both for the empty check and for
        // TimeUtils.times with the given pattern.
        holder.setText(R.id.new_time,
                StringUtil.isNullOrEmpty(data.getAddTime() + "") ?
                        "" :
                        TimeUtils.times(data.getAddTime() + "", "yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * The pattern is compiled on each call; every ASCII space, tab and line break is removed, so
     * words run together.
     */
    public String removeSpace(String str) {
        Pattern p = Pattern.compile("\\s");
        Matcher m = p.matcher(str);
        String after = m.replaceAll("");
        return after;
    }

    /**
     * HTML标签过滤
     */
    public static String htmlTagFilter(String html, int maxlin) {
        // Null or blank input returns an empty string. Only lettered entities like &nbsp; are
        // removed. Tags need a letter name with at most one digit 1-9 after it.
        if (html == null || "".equals(html.trim())) {
            return "";
        }
        // 过滤部分转义字符
        html = html.replaceAll("\\&[a-zA-Z]{1,10};", "");
        // 过滤开始标签，如：<div>
        html = html.replaceAll("<[a-zA-Z]+[1-9]?[^><]*>", "");

        // With * on both sides the pattern can also match empty text, which replaceAll swaps for
        // nothing, so only runs of CR and LF at the start or end are actually removed.
        html = html.replaceAll("^(?:[\\n\\r]*)|(?:[\\n\\r]*)$", "");
        // 过滤结束标签，如：</div>
        html = html.replaceAll("</[a-zA-Z]+[1-9]?>", "");

        // For maxlin 100 and a 130-character result, the output is the first 100 characters
        // followed by "......", 106 characters in all.
        if (html.length() > (maxlin)) {
            html = html.substring(0, maxlin) + "......";
        }

        return html;
    }

}
