/*
 * Centered popup that reports a clock-in result. Type 1 shows the success title and any other
 * value shows the failure title, along with the current time of day, and the single button only
 * dismisses it.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalrania.security1.R;
import com.dalrania.security1.utils.DataFormatUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 考勤打卡结果弹窗：type 1 打卡成功，显示打卡时间，点"我知道了"关闭。
 */
public class AttendancePop extends CenterPopupView {
    private int mType;

    public AttendancePop(Activity context, int type) {
        super(context);
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_attendance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.pop_attendance_title);
        TextView time = findViewById(R.id.pop_attendance_time);
        title.setText(mType == 1 ? "打卡成功" : "打卡失败");
        // The time is read when the popup is created, not when the clock-in happened. Current
        // milliseconds divided by 1000 give epoch seconds, which are passed as a string to be
        // formatted as HH:mm:ss.
        time.setText(DataFormatUtil.times(System.currentTimeMillis() / 1000 + "", "HH:mm:ss"));
        findViewById(R.id.pop_attendance_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
