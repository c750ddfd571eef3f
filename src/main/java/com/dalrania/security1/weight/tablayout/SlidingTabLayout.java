/*
 * Builds one tab per ViewPager page and keeps the tabs in step with the pager in both directions.
 * setViewPager registers this view as a page listener. buildTabs then creates, for each page, a
 * title TextView and a hidden red dot inside a weighted RelativeLayout. Tab clicks go through
 * setCurrentTab to the pager. Pager callbacks update mCurrentTab and mCurrentOffset, scroll the
 * strip and invalidate, and onDraw reads those two fields to slide the indicator bar between tab
 * centers.
 */
package com.dalrania.security1.weight.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的标签栏：标题取自适配器的 getPageTitle，点标签切页，选中标签下画指示条，
 * 每个标签可显示一个红点（showMsg / hideMsg）
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int COLOR_SELECTED = 0xFF2F7BFF;
    private static final int COLOR_NORMAL = 0xFF666666;

    /**
     * The only child of the scroll view. It holds one tab per page, in the same order as mTitles
     * and mDots.
     */
    private final LinearLayout mTabsContainer;
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();
    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * How far, from 0 to 1, the swipe has moved from mCurrentTab toward the next tab. Set during
     * page scrolling and reset to 0 when a tab is chosen directly.
     */
    private float mCurrentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the view's width, so the weight-1 tabs split that width
        // evenly when they would not fill it on their own.
        setFillViewport(true);
        // Without this, onDraw is skipped and the indicator never appears.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorPaint.setColor(COLOR_SELECTED);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 6dp at density 2.75 is 16.5, plus 0.5
        // truncates to 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = viewPager;
        // Removing first keeps repeated setViewPager calls from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = viewPager.getCurrentItem();
        // Titles and the tab count are read from the adapter only here, so later adapter changes
        // show only after another setViewPager call.
        buildTabs(viewPager.getAdapter());
    }

    private void buildTabs(PagerAdapter adapter) {
        mTabsContainer.removeAllViews();
        mTitles.clear();
        mDots.clear();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            // The dot's RIGHT_OF rule needs the title to have an id.
            title.setId(View.generateViewId());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, lpTitle);

            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.RED);
            dot.setBackground(circle);
            dot.setVisibility(GONE);
            RelativeLayout.LayoutParams lpDot = new RelativeLayout.LayoutParams(dp(6), dp(6));
            lpDot.addRule(RelativeLayout.RIGHT_OF, title.getId());
            lpDot.addRule(RelativeLayout.CENTER_VERTICAL);
            lpDot.bottomMargin = dp(14);
            lpDot.leftMargin = dp(1);
            tab.addView(dot, lpDot);

            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setMinimumHeight(dp(40));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the container.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            mTitles.add(title);
            mDots.add(dot);
        }
        updateTabSelection(mCurrentTab);
    }

    /**
     * Also moves the pager; when the page actually changes, onPageSelected repeats the title
     * styling.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mCurrentOffset = 0;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    /**
     * Positions outside the built tabs are ignored, here and in hideMsg.
     */
    public void showMsg(int position) {
        if (position >= 0 && position < mDots.size()) {
            mDots.get(position).setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < mDots.size()) {
            mDots.get(position).setVisibility(GONE);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTitles.size(); i++) {
            boolean selected = i == position;
            TextView title = mTitles.get(i);
            title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setSelected(selected);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the swipe, and positionOffset is how far the swipe
        // has gone toward the next page.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab under the swipe stays centered. For example, tab left 300, width
            // 100, offset 0.5 and view width 400 give 300 + 50 - 150 = 200. Negative targets near
            // the start clamp to 0.
            int target = tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            scrollTo(Math.max(target, 0), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only a settled selection restyles the titles; scrolling only moves the indicator.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // Skipped before any tabs exist and in the layout editor.
        if (tab == null || isInEditMode()) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (mCurrentOffset > 0 && next != null) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            // A linear blend of the two centers. For example, centers 50 and 150 at offset 0.4
            // give 90.
            center += (nextCenter - center) * mCurrentOffset;
        }
        float half = dp(10);
        float height = dp(3);
        // The bar is 20dp wide and 3dp tall, sits on the bottom edge and has fully rounded ends.
        mIndicatorRect.set(center - half, getHeight() - height, center + half, getHeight());
        canvas.drawRoundRect(mIndicatorRect, height / 2, height / 2, mIndicatorPaint);
    }
}
