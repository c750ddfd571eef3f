/*
 * A dialog pinned to the bottom of the screen, full width and as tall as the supplied view.
 */
package com.jaldatec.medical.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹出对话框:内容为传入的 view,宽度铺满屏幕。
 */
public class ButtomDialog extends Dialog {

    public ButtomDialog(Context context, View view, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context);
        // Must come before setContentView, which Android enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        // Bottom gravity and full width are applied to the window after the content is set.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
