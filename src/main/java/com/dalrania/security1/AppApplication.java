/*
 * Starts the app process and keeps track of open pages. onCreate stores a static instance, then
 * registers lifecycle callbacks that keep a list of live activities. It then initializes the
 * database manager, calls UserApi.set and registers a connectivity receiver. That list is what
 * exit walks to finish every open page.
 */
package com.dalrania.security1;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.NetworkConnectChangedReceiver;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.weight.GlideEngine;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：打开本地数据库、按偏好设置服务器地址、登记网络变化广播，并记录打开着的页面以便 exit() 全部关闭。
 * 代码里没有推送 SDK，推送相关方法不做任何事。
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so it must not be used before the
        // application's onCreate.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added on create and removed on destroy, so the list holds those
                // between the two callbacks.
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 图片选择库 2.7.x 的拍照入口也要求图片加载引擎（相册入口调用 loadImageEngine 才会设置），
                // 而它的页面关闭时会清掉引擎，所以每个页面回到前台时重新设置
                PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
        DBManager.getInstance(this);
        UserApi.set();
        // Registered at runtime, so it receives connectivity broadcasts while the process runs.
        registerReceiver(new NetworkConnectChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 关闭所有打开着的页面
     */
    public void exit() {
        // Iterates over a copy so removals from the lifecycle callback cannot disturb the loop;
        // pages already finishing are skipped.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 解除推送别名绑定：没有推送 SDK，无事可做
     */
    public void unBindUserID(String userId) {
    }

    /**
     * 关闭推送：没有推送 SDK，无事可做
     */
    public void unInitPush() {
    }
}
