package com.dalrania.security1.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrania.base.control.StatusBarUtil;
import com.dalrania.security1.R;

/**
 * 标题栏：左返回按钮、居中标题、右侧按钮（iv_right，可放文字）
 */
public class MyTitleView extends RelativeLayout {
    private static final int TEXT_COLOR = 0xFF222222;

    private final ImageView ivLeft;
    private final TextView tvTitle;
    public TextView iv_right;

    public MyTitleView(Context context) {
        this(context, null);
    }

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(48);
        int pad = dp(12);
        setBackgroundColor(Color.WHITE);

        ivLeft = new ImageView(context);
        ivLeft.setId(R.id.base_title_back);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setPadding(pad, pad, pad, pad);
        LayoutParams lpLeft = new LayoutParams(size, size);
        lpLeft.addRule(ALIGN_PARENT_LEFT);
        lpLeft.addRule(CENTER_VERTICAL);
        addView(ivLeft, lpLeft);

        iv_right = new TextView(context);
        iv_right.setId(R.id.base_title_right);
        iv_right.setGravity(Gravity.CENTER);
        iv_right.setPadding(pad, 0, pad, 0);
        iv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        iv_right.setTextColor(TEXT_COLOR);
        LayoutParams lpRight = new LayoutParams(size, size);
        lpRight.addRule(ALIGN_PARENT_RIGHT);
        lpRight.addRule(CENTER_VERTICAL);
        addView(iv_right, lpRight);

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.base_title_text);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(TEXT_COLOR);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        lpTitle.addRule(CENTER_IN_PARENT);
        lpTitle.leftMargin = size;
        lpTitle.rightMargin = size;
        addView(tvTitle, lpTitle);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 背景样式：6、7 透明（叠在页面头图上），其余白底；白底时状态栏同为白色、深色图标
     */
    public void setBgColor(int type, Activity activity) {
        boolean transparent = type == 6 || type == 7;
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        if (activity != null && !transparent) {
            activity.getWindow().setStatusBarColor(Color.WHITE);
            StatusBarUtil.setStatusBarDarkMode(activity);
        }
    }

    public void setLeftBackGround(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setLeftButtonVisibility(int visibility) {
        ivLeft.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        iv_right.setVisibility(visibility);
    }

    public void setRightText(String text) {
        iv_right.setText(text);
    }

    public void setRightColor(int color) {
        iv_right.setTextColor(color);
    }

    public void setRightSize(int sp) {
        iv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeftBtnListener(final LeftBtnListener listener) {
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftBtnClick();
                }
            }
        });
    }

    public void setRightBtnListener(final RightBtnListener listener) {
        iv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightBtnClick();
                }
            }
        });
    }

    public interface LeftBtnListener {
        void onLeftBtnClick();
    }

    public interface RightBtnListener {
        void onRightBtnClick();
    }
}
