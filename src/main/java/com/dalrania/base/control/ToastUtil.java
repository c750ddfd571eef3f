/*
 * Shows a short toast, silently skipping the call when the context or the message is null.
 */
package com.dalrania.base.control;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    public static void show(String msg, Context context) {
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
