/*
 * WheelView calls onChanged after each row change, passing the old and new index.
 */
package com.dalrania.security1.weight.wheel;

/**
 * 滚轮当前行改变时的回调
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
