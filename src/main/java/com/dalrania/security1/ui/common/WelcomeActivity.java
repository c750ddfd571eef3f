/*
 * Welcome screen whose start button opens PrivacyActivity, and which closes itself when an
 * "agreen" event arrives on the activity's mRxManager.
 */
package com.dalrania.security1.ui.common;

import android.view.View;

import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;

import io.reactivex.functions.Consumer;

/**
 * 引导页：首次启动时由闪屏打开。“立即体验”打开隐私政策页；用户同意后（事件 agreen）本页关闭，
 * 拒绝则回到本页。
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_welcome;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        findViewById(R.id.welcome_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(mContext, PrivacyActivity.class);
            }
        });
        // Any "agreen" event received here finishes this page, and the string payload is not read.
        mRxManager.on("agreen", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }
}
