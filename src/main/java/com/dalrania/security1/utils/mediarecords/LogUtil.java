package com.dalrania.security1.utils.mediarecords;

import android.util.Log;

/**
 * 截屏录屏的日志，统一标签 MediaProjection。
 */
public class LogUtil {
    private static final String TAG = "MediaProjection";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
