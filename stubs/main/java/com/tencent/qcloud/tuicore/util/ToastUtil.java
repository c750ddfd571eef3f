package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for TUIKit (chat UI): shows a short toast on the main thread, with the application's
 * context.
 */
public class ToastUtil {

    public static void toastShortMessage(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Application app = ActivityThread.currentApplication();
                if (app != null) {
                    Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
