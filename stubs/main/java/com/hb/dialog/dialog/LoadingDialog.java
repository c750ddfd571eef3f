// Stand-in for HB BaseDialog (not served): a dialog with a spinner and a message line.
package com.hb.dialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final TextView mMessageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setText("加载中...");
        layout.addView(mMessageView);
        setContentView(layout);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }
}
