// Stand-in for XPopup 2.x (not served): a full-window view added to the activity's decor view, holding the
// popup's own layout (getImplLayoutId) as wide as the window, at most getMaxWidth (a centre popup's share), its height
// the content's, at most getMaxHeight; lifecycle as the real library:
// initPopupContent + onCreate on first show, onShow on each show, onDismiss after removal.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected final FrameLayout contentContainer;
    private boolean isCreated;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer);
        setFocusableInTouchMode(true);
    }

    private static int limit(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window when no atView is given. */
    int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(impl);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return isShow;
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be an instance of Activity");
        }
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        // 内容宽取窗口宽 (中间弹窗限于 getMaxWidth)，高随内容
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, getContentGravity());
        if (popupInfo.atView != null) {
            // 依附 atView: 显示在它的下方
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            // This stub always places the content below atView, while the library's attach popups
            // open above the view when there is too little room below.
            lp.gravity = Gravity.TOP;
            lp.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        contentContainer.setLayoutParams(lp);
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        isShow = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow) return;
        // This stub removes the view at once, while the library first plays its dismiss animation
        // and calls onDismiss after the animation.
        isShow = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击内容以外的区域: 按 dismissOnTouchOutside 关闭; 触摸不会穿透到下面的界面
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            float x = event.getX(), y = event.getY();
            if (x < contentContainer.getLeft() || x > contentContainer.getRight()
                    || y < contentContainer.getTop() || y > contentContainer.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses the popup here, while the library does so only when the popup's
        // dismiss-on-back-press option is on, which is the default.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
