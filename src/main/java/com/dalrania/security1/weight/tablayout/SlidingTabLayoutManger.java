/*
 * Adds no behavior: both constructors pass straight to SlidingTabLayout, so tabs, dots and the
 * indicator work exactly as they do there.
 */
package com.dalrania.security1.weight.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 管理页（后勤隐患）用的标签栏：与 SlidingTabLayout 相同，标题来自适配器，每个标签可显示红点
 */
public class SlidingTabLayoutManger extends SlidingTabLayout {

    public SlidingTabLayoutManger(Context context) {
        super(context);
    }

    public SlidingTabLayoutManger(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
