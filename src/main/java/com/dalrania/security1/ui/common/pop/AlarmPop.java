/*
 * Centered popup that shows the given address and offers either to open the phone dialer with 110
 * filled in or to close. The activity passed in serves as the popup's context and is also used to
 * launch the dialer intent.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalrania.security1.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 一键报警弹窗：显示当前位置，点"拨打110"通过拨号界面拨打报警电话，取消关闭弹窗。
 */
public class AlarmPop extends CenterPopupView {
    private Activity activity;
    private String address;

    public AlarmPop(Activity context, String address) {
        super(context);
        this.activity = context;
        this.address = address;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_alarm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.pop_alarm_address)).setText("当前位置：" + address);
        findViewById(R.id.pop_alarm_call).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110")));
            }
        });
        findViewById(R.id.pop_alarm_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
