/*
 * Stacks visible children from top to bottom, each at the left padding edge. onMeasure sums their
 * heights and takes the widest width. onLayout then places them in the same order from those
 * measured sizes, so it relies on onMeasure having run first.
 */
package com.dalrania.security1.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 测试用自定义 ViewGroup: 子 View 自上而下依次排列，宽取最宽的子 View，高为子 View 高度之和。
 */
public class MyViewGroup01 extends ViewGroup {

    public MyViewGroup01(Context context) {
        this(context, null);
    }

    public MyViewGroup01(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this group's own specs. GONE children are skipped here and
        // in both loops.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            width = Math.max(width, child.getMeasuredWidth());
            height += child.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        // For example, children 50 and 30 high with 10 top and 10 bottom padding give 100 before
        // resolveSize applies the spec.
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Positions come only from the padding and the measured sizes; the l, t, r, b bounds
            // are not read.
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }
}
