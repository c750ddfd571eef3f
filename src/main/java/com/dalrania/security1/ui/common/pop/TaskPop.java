/*
 * A three-row dropdown whose labels depend on type. Clicking a row stores its value in selected,
 * posts it on "task" + type and dismisses. onShow recolors the rows from selected, so the last
 * choice is highlighted the next time this same instance is shown.
 */
package com.dalrania.security1.ui.common.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.baserx.RxManager;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 任务列表的筛选下拉框。type 1 按任务来源：全部任务 / 上级任务 / 本级任务，选中后发 "task1"；
 * type 2 按期限：全部类型 / 已过期 / 未过期，发 "task2"。发出的值 "2" 为全部，"1"、"0" 同接口参数。
 */
public class TaskPop extends BasePopupView {
    /**
     * VALUES[i] belongs to the row IDS[i]. Both arrays and both label arrays must keep the same
     * length and order.
     */
    private static final String[] VALUES = {"2", "1", "0"};
    private static final int[] IDS = {R.id.pop_task_all, R.id.pop_task_one, R.id.pop_task_zero};
    private int type;
    /**
     * Defaults to "2", so the first showing highlights the first row.
     */
    private String selected = "2";
    private RxManager rxManager = new RxManager();

    public TaskPop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_task;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Any type other than 1 gets the second label set but still posts on "task" + type; for
        // example, type 3 posts on "task3".
        String[] labels = type == 1 ? new String[]{"全部任务", "上级任务", "本级任务"}
                : new String[]{"全部类型", "已过期", "未过期"};
        for (int i = 0; i < IDS.length; i++) {
            // Copied into a final local so each listener keeps its own row's value.
            final String value = VALUES[i];
            TextView tv = findViewById(IDS[i]);
            tv.setText(labels[i]);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = value;
                    rxManager.post("task" + type, value);
                    dismiss();
                }
            });
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // 当前选中的一项标蓝
        for (int i = 0; i < IDS.length; i++) {
            ((TextView) findViewById(IDS[i])).setTextColor(getResources().getColor(
                    VALUES[i].equals(selected) ? R.color.home_blue : R.color.txt_333333));
        }
    }
}
