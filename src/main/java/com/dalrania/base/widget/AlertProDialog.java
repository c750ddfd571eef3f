/*
 * Builds a small loading dialog in code, a dark rounded panel with a spinner and fixed text, and
 * shows or hides it. builder must run before show, which otherwise does nothing. show also does
 * nothing when the dialog is already showing or when an owning activity is finishing or destroyed.
 */
package com.dalrania.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：new AlertProDialog(context).builder() 后 show() / dissmiss()
 */
public class AlertProDialog {
    private final Context context;
    private Dialog dialog;

    public AlertProDialog(Context context) {
        this.context = context;
    }

    public AlertProDialog builder() {
        // Sizes are given in dp and multiplied by density. At density 3 this gives 60 px padding,
        // 330 px minimum width and a 24 px corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        // The alpha byte 0xCC makes the black panel about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        box.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setText("加载中...");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(tv);

        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background and zero dim leave only the rounded panel visible,
            // without darkening the screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return this;
    }

    public void show() {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        // Showing a dialog attached to a finishing or destroyed activity fails on its window
        // token, so the call is dropped.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.show();
    }

    public void dissmiss() {
        // The isShowing check makes repeated dismiss calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
