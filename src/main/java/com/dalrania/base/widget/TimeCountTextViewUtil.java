/*
 * Drives a countdown on a text view. Each tick disables clicks and shows the seconds left; finish
 * restores the prompt and clicks. Color resources are optional, and nothing runs until the
 * inherited start is called.
 */
package com.dalrania.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 获取验证码按钮的倒计时：计时中不可点并显示剩余秒数，结束后恢复可点。
 * tickColor / finishColor 为颜色资源，0 表示不改颜色。
 */
public class TimeCountTextViewUtil extends CountDownTimer {
    private final TextView textView;
    private final Context context;
    private final int tickColor;
    private final int finishColor;

    public TimeCountTextViewUtil(TextView textView, long millisInFuture, long countDownInterval, Context context, int tickColor, int finishColor) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        this.tickColor = tickColor;
        this.finishColor = finishColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Adding 999 rounds up, so 59001 ms shows 60 and 1000 ms shows 1; plain division would
        // show 0 in the last second.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
        // The color is resolved from the resource id on every tick.
        if (tickColor != 0) {
            textView.setTextColor(ContextCompat.getColor(context, tickColor));
        }
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
        if (finishColor != 0) {
            textView.setTextColor(ContextCompat.getColor(context, finishColor));
        }
    }
}
