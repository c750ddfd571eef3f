// Stand-in for SmartRefreshLayout 1.x (not served): header with a state line and a last-update line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends RelativeLayout {
    protected TextView mTitleText;
    protected TextView mLastUpdateText;
    protected DateFormat mFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    protected Date mLastTime = new Date();

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mLastUpdateText = new TextView(context);
        box.addView(mTitleText);
        box.addView(mLastUpdateText);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(box, lp);
        onRefreshState(false);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mFormat = format;
        mLastUpdateText.setText(mFormat.format(mLastTime));
        return this;
    }

    /** Called by SmartRefreshLayout when a refresh starts (true) or ends (false). */
    public void onRefreshState(boolean refreshing) {
        if (!refreshing) {
            mLastTime = new Date();
        }
        mTitleText.setText(refreshing ? "正在刷新..." : "下拉可以刷新");
        mLastUpdateText.setText(mFormat.format(mLastTime));
    }
}
