/*
 * Writes debug-level log lines; a null message is logged as the text "null".
 */
package com.dalrania.base.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void showLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
