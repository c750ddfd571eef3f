/*
 * Binds SafetyBean entries into item_yiqing_zhishi rows, rotating through three background
 * drawables by row position and filling title, introduction and add time.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SafetyBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class SafetyAdapter extends MyBaseQuickAdapter<SafetyBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<SafetyBean> mList;
    private int type;
    private int current = 1;

    public SafetyAdapter(Context mContext, List<SafetyBean> mList) {
        super(R.layout.item_yiqing_zhishi, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SafetyBean item) {
        LinearLayout background = (LinearLayout) helper.getView(R.id.item_yiqing_zhishi_ll);

        // Position modulo 3 always gives 0, 1 or 2, so every row gets one of the three
        // backgrounds. For example, positions 0, 3 and 6 use item1 and position 4 uses item2.
        // Because this reads the current layout position, inserting rows above shifts the pattern.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                background.setBackground(mContext.getDrawable(R.drawable.yiqing_zhishi_item1));
                break;
            case 1:
                background.setBackground(mContext.getDrawable(R.drawable.yiqing_zhishi_item2));
                break;
            case 2:
                background.setBackground(mContext.getDrawable(R.drawable.yiqing_zhishi_item3));
                break;
        }

        helper.setText(R.id.item_yiqing_title, item.getTitle())
                .setText(R.id.item_yiqing_content, item.getIntroductionContent())
                .setText(R.id.item_yiqing_time, DataFormatUtil.times(item.getAddTime(), "yyyy-MM-dd HH:mm:ss"))
        ;

    }
}
