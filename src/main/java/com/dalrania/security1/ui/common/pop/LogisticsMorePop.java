/*
 * An attached menu with two rows. Each row posts a fixed string on the "logistics_more" channel
 * through this popup's own RxManager and then dismisses, so the subscribing page decides what each
 * choice does.
 */
package com.dalrania.security1.ui.common.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.weight.baserx.RxManager;

/**
 * 后勤管理页“更多”菜单（依附 send_iv 显示）：“选择学校”发出 logistics_more "1"，“退出登录”发出 "2"，点后关闭。
 */
public class LogisticsMorePop extends AttachPopupView {
    private RxManager rxManager = new RxManager();
    private int type;

    public LogisticsMorePop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_logistics_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.pop_more_school).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are sent as Strings, so a subscriber has to compare against "1" and "2",
                // not against ints.
                rxManager.post("logistics_more", "1");
                dismiss();
            }
        });
        findViewById(R.id.pop_more_logout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rxManager.post("logistics_more", "2");
                dismiss();
            }
        });
    }
}
