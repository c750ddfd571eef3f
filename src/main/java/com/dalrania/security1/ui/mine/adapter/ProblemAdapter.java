/*
 * Binds each ProblemBean to one item_problem_help row: the header goes in as plain text, and the
 * rich text content is parsed as HTML into styled text.
 */
package com.dalrania.security1.ui.mine.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.mine.mode.ProblemBean;

import java.io.Serializable;
import java.util.List;

public class ProblemAdapter extends MyBaseQuickAdapter<ProblemBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private int type ;
    private List<ProblemBean> mList;
    private int current = 1;

    public ProblemAdapter(Context mContext, List<ProblemBean> mList) {
        super(R.layout.item_problem_help, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemBean bean) {

        // Html.fromHtml turns the markup in getRichTextContent into a styled Spanned, so tags show
        // as formatting rather than as literal text.
        helper.setText(R.id.title_tv, bean.getHeader())
                .setText(R.id.content_tv, Html.fromHtml(bean.getRichTextContent()));
    }

}
