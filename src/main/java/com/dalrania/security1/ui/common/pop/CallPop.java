/*
 * Bottom popup that shows the customer-service number from the service_phone string resource.
 * Tapping the number dismisses the popup and opens the dialer with that number filled in, and
 * cancel only dismisses.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalrania.security1.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 联系客服: 底部弹窗显示客服电话，点击号码打开拨号界面，取消关闭弹窗。
 */
public class CallPop extends BottomPopupView {
    private Activity activity;
    private String mType;

    public CallPop(Activity context, String type) {
        super(context);
        this.activity = context;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_call;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The number is read once in onCreate and captured as final by the click listener, so the
        // number sent to the dialer always matches the displayed text.
        final String phone = activity.getString(R.string.service_phone);
        TextView phoneTv = findViewById(R.id.call_phone_tv);
        phoneTv.setText(phone);
        phoneTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // ACTION_DIAL with a tel: URI opens the dialer without placing the call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        findViewById(R.id.call_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
