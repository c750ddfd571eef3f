/*
 * Runs the launch screen: it requests the server time, then either sends a first launch to
 * WelcomeActivity or, after a three second wait, opens the screen that matches the login state and
 * role. handleMsg receives the time reply and saves the server timestamp together with the local
 * clock in seconds. Skip cancels the wait and jumps at once. The waiting flag tells onDestroy
 * whether the delayed call still needs stopping.
 */
package com.dalrania.security1.ui.common;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.control.HandlerTip;
import com.dalrania.base.control.StatusBarUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.TabsActivityPolice;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.logistics.activity.LogisticsManagementActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.TreeMap;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {


    @BindView(R.id.tv_skip)
    TextView tvSkip;
    /**
     * Delay before toActivityTrue runs; 3000 ms is three seconds.
     */
    private int milliseconds = 3000;

    private boolean waiting;

    @BindView(R.id.gif_view)
    GifImageView gifView;


    GifDrawable gifDrawable;


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    // The cast sits in a try, so a reply of another type is only logged.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        showMessage(response.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                if (msg.arg1 == 2159) {
                    long sys = response.getTimestamp();
                    // Integer division turns the device clock into whole seconds and drops the
                    // remainder: 1,234,567 ms gives 1234.
                    long local = System.currentTimeMillis() / 1000;
                    PreferencesManager.getInstance().putLong("sys", sys);
                    PreferencesManager.getInstance().putLong("loc", local);
                }
                break;

        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();


        // Sent on every launch, including a first launch that finishes this screen at once.
        getTime();
        if (PreferencesManager.getInstance().getFirstTime()) {//第一次进入，加载引导页
            UiManager.switcher(mContext, WelcomeActivity.class);
            finish();
        } else {//非第一次进入，判断是否需要自动登录
            toActivity();
        }
    }

    /**
     * 延时3s进行基本内容加载
     */
    private void toActivity() {
        // Set before scheduling, so a destroy during the delay stops the pending callback.
        waiting = true;
        HandlerTip.getInstance().postDelayed(milliseconds, new HandlerTip.HandlerCallback() {
            @Override
            public void postDelayed() {
                toActivityTrue();
            }
        });
    }

    /**
     * 跳转页面
     */
    private void toActivityTrue() {
        // Cleared first, so onDestroy, which follows the finish below, knows no delayed call is
        // pending.
        waiting = false;
        if (!UserUtil.isLogin()) {
            UiManager.switcher(mContext, LoginActivity.class);
        } else {
            // Role -2 opens LogisticsManagementActivity; otherwise an isPs of 1 opens
            // TabsActivityPolice, and any other or missing value opens TabsActivity.
            if (UserUtil.getUserRole().equals("-2")) {
                UiManager.switcher(mContext, LogisticsManagementActivity.class);
            } else {
                Log.d("999",PreferencesManager.getInstance().getString("isPs", "")+"--------isPs-----");
                if (PreferencesManager.getInstance().getString("isPs", "").equals("1")){//民警
                  UiManager.switcher(mContext, TabsActivityPolice.class);
                }else {
                  UiManager.switcher(mContext, TabsActivity.class);
                }

            }

        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setNoStauts(this, false);
    }

    @Override
    protected void onDestroy() {
        if (waiting) {
            HandlerTip.getInstance().stop();
            waiting = false;
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_splash;
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip://跳过
                // HandlerTip is stopped before jumping, so the delayed call set up in toActivity
                // is not left to run toActivityTrue a second time.
                HandlerTip.getInstance().stop();
                toActivityTrue();
                break;
        }
    }

    private void getTime() {

        TreeMap parmsmap = new TreeMap<>();
        UserApi.getMethod(handler, mContext, 2159, 2159, parmsmap, Urls.GET_SYSTEM_TIME, (BaseActivity) mContext);
    }
}
