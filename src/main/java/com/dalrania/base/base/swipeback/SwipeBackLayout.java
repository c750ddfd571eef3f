/*
 * Lets the user close an activity by dragging its content from the left screen edge.
 * attachToActivity moves the window's root content child under this layout. A ViewDragHelper
 * limited to the left edge captures that child, and onLayout places it at the latest drag offset.
 * On release the content settles either fully off-screen or back to zero, and computeScroll drives
 * that animation frame by frame. When the offset reaches the full width, the activity finishes
 * with no exit transition.
 */
package com.dalrania.base.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 从屏幕左边缘向右滑动关闭 Activity：把窗口内容包进本布局，拖过三成宽度（或向右甩）即结束页面
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Fraction of the width beyond which a release with no horizontal velocity finishes the page.
     * On a 1080 px wide view the drag must exceed 324 px.
     */
    private static final float FINISH_PERCENT = 0.3f;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    /**
     * Current horizontal offset of the content in pixels, kept so a layout pass during a drag does
     * not snap the content back to 0.
     */
    private int mContentLeft;
    /**
     * The offset divided by the width, clamped to the range 0 to 1 by clampViewPositionHorizontal.
     */
    private float mScrollPercent;
    /**
     * When false, both touch methods bypass the drag helper entirely.
     */
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * 把 DecorView 的内容换到本布局下
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // Reads the theme's window background and gives it to the moved content, since the helper
        // class makes the window itself transparent.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        // A view can have only one parent, so the child must leave the decor before it is added
        // here; this layout then takes its place as the decor's child.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /**
     * 内容滑出屏幕后结束 Activity
     */
    public void scrollToFinishActivity() {
        // Without attached content there is nothing to slide, so the activity finishes at once.
        if (mContentView == null) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        // Slides the content to x = width. The finish itself happens in onViewPositionChanged when
        // the offset reaches the width; invalidate starts the computeScroll loop.
        mDragHelper.smoothSlideViewTo(mContentView, mContentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable) {
            return false;
        }
        // An index exception from the drag helper is treated as "do not intercept" instead of
        // propagating out of touch dispatch.
        try {
            return mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Consumes every event while enabled, so the helper receives the whole gesture.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            // Places the content at the drag offset instead of using FrameLayout's placement; top
            // is fixed at 0 and the size comes from the measured values.
            mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(), mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the settle animation one step, and re-posting keeps it going
        // until it reports that it is done.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the moved content can be captured, and only by a pointer that went down on the
            // left edge.
            return child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper pass its horizontal touch-slop check, so it can
            // intercept drags that begin over clickable children.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and its width. With a width of 1080, a left of -40
            // becomes 0 and a left of 1200 becomes 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            // The zero-width guard avoids division by zero; for example, 540 / 1080 gives 0.5.
            mScrollPercent = changedView.getWidth() == 0 ? 0 : left / (float) changedView.getWidth();
            // The isFinishing check stops repeated finish calls while the settle keeps reporting
            // positions at full width. Passing zero transitions skips the exit animation, because
            // the content is already off-screen.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling finishes and any leftward fling returns, even at 0.9. Only a
            // zero-velocity release uses the threshold: at 0.4 the content goes to the width, at
            // 0.2 it goes back to 0.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > FINISH_PERCENT) ? releasedChild.getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
