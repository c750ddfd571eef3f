/*
 * Base for the medical screens: subclasses supply the layout and setup steps, and this class runs
 * them in a fixed order. Each live instance is kept in a static list, so finishAll can close all
 * of them at once. It also provides a white status bar with dark icons, short toasts, and a login
 * flag kept in shared preferences.
 */
package com.jaldatec.medical.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrania.security1.R;
import com.jaldatec.medical.Utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * medical 页面基类：onCreate 依次调用 setStatusBar、setContentView(Bundle)、initViews、initData；
 * 回到页面时调用 ReinitViews。登录状态存在 "dalrania" 偏好的 isLogin 中。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Screens that are created but not yet destroyed: each is added in onCreate and removed in
     * onDestroy, and the list holds a reference to it until then.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public abstract void setContentView(Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    public abstract void ReinitViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACTIVITIES.add(this);
        setStatusBar();
        // The layout is set before initViews, so view lookups made there find their views.
        setContentView(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped screen comes back, not on the first start, so
        // ReinitViews refreshes it without repeating initData.
        ReinitViews();
    }

    @Override
    protected void onDestroy() {
        ACTIVITIES.remove(this);
        super.onDestroy();
    }

    /**
     * Does nothing by default; a subclass overrides it, for example to call setStatusBarBlack.
     */
    protected void setStatusBar() {
    }

    /** 白色状态栏、深色字体 */
    public void setStatusBarBlack() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        StatusBarUtil.setLightMode(this);
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public boolean isLogin() {
        return getSharedPreferences("dalrania", MODE_PRIVATE).getBoolean("isLogin", false);
    }

    public void LoginOrOut(boolean login) {
        SharedPreferences.Editor editor = getSharedPreferences("dalrania", MODE_PRIVATE).edit();
        editor.putBoolean("isLogin", login);
        // commit writes to disk before returning, so the new flag survives even if the process
        // ends right after.
        editor.commit();
    }

    /** 关闭所有 medical 页面 */
    public void finishAll() {
        // Iterates over a copy, so that onDestroy removing entries from ACTIVITIES cannot disturb
        // the loop.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
