/*
 * Shows a vertical window of rows around currentItem and changes that item by touch. Every change
 * goes through setCurrentItem, which clamps the index, calls rebuild to recreate the window from
 * the adapter, and then notifies change listeners. onTouchEvent turns each full row height of drag
 * into one step and reports the start and end of the drag to scroll listeners.
 * onInterceptTouchEvent takes the gesture away from the row click handlers once it moves past the
 * touch slop.
 */
package com.dalrania.security1.weight.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖排显示当前行及其上下各 visibleItems/2 行，当前行在中间、上下画线标出；
 * 上下拖动一行高度换一行，点某一行直接选中它。
 */
public class WheelView extends LinearLayout {
    private static final int ROW_DP = 40;

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Rows the adapter returned, in the order they were used in the window. They are handed back
     * to the adapter as cached views on the next rebuild.
     */
    private List<View> rows = new ArrayList<>();
    private Paint linePaint = new Paint();
    private int rowHeight;
    private int touchSlop;
    /**
     * The drag reference point. It moves one row height per step, so leftover distance carries
     * into the next move.
     */
    private float lastY;
    /**
     * Makes the start and finish callbacks fire only once per drag.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        // Truncated, for example 40dp at density 2.625 is 105 px.
        rowHeight = (int) (ROW_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
    }

    /**
     * Resets to row 0 without notifying listeners.
     */
    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        rows.clear();
        currentItem = 0;
        rebuild();
    }

    /**
     * 2 * (count / 2) + 1 rows are shown, so a count of 4 behaves like 5.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // With 10 items, 12 becomes 9 and -3 becomes 0. An index equal to the current one returns
        // early, with no rebuild and no callback.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener l : changingListeners) {
            l.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        int half = visibleItems / 2;
        int used = 0;
        // Positions outside the adapter become blank spacers of rowHeight, which keeps the current
        // row at child index visibleItems / 2, where dispatchDraw expects it.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View row = null;
            if (adapter != null && i >= 0 && i < adapter.getItemsCount()) {
                // 复用上次建出的行控件
                row = adapter.getItem(i, used < rows.size() ? rows.get(used) : null, this);
                if (used == rows.size()) {
                    rows.add(row);
                }
                used++;
                final int index = i;
                row.setMinimumHeight(rowHeight);
                // Each rebuild sets a fresh listener that captures this position, because cached
                // rows move between positions.
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCurrentItem(index);
                    }
                });
            }
            if (row == null) {
                row = new View(getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            }
            addView(row);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View center = getChildAt(visibleItems / 2);
        if (center != null) {
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        // Takes the gesture from the row click handlers once vertical movement passes the slop.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down is what makes the following moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                // 向上拖一行高度显示下一行，向下拖显示上一行
                float dy = event.getY() - lastY;
                // For example, rowHeight 100 and a 250 px upward drag give two steps forward;
                // lastY moves by 200 and the remaining 50 waits for later moves. Clamping at
                // either end still consumes the distance.
                while (Math.abs(dy) >= rowHeight) {
                    setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
                    lastY += dy < 0 ? -rowHeight : rowHeight;
                    dy = event.getY() - lastY;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
