/*
 * WheelView calls these once when a drag starts moving and once when it is released.
 */
package com.dalrania.security1.weight.wheel;

/**
 * 滚轮拖动开始、结束时的回调
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
