/*
 * A Dialog without a title whose content is a view the caller passes, with back-key and
 * outside-touch cancelling set by the caller.
 */
package com.jaldatec.medical.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 居中对话框:内容为传入的 view。
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View view, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }
}
