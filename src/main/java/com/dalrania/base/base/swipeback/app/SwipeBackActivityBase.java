/*
 * Contract for activities that expose a swipe-back layout, toggle its gesture, and finish by
 * scrolling away.
 */
package com.dalrania.base.base.swipeback.app;

import com.dalrania.base.base.swipeback.SwipeBackLayout;

public interface SwipeBackActivityBase {
    public SwipeBackLayout getSwipeBackLayout();
    public void setSwipeBackEnable(boolean enable);
    public void scrollToFinishActivity();
}
