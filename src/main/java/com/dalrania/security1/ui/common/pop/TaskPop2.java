/*
 * Passes context and type straight to TaskPop and adds no behavior of its own.
 */
package com.dalrania.security1.ui.common.pop;

import android.content.Context;

/**
 * 任务列表的"全部类型"下拉框（按是否过期筛选），见 TaskPop 的 type 2。
 */
public class TaskPop2 extends TaskPop {

    public TaskPop2(Context context, int type) {
        super(context, type);
    }
}
