package com.dalrania.base.control;

import android.content.Context;

import com.dalrania.base.widget.AlertProDialog;

public class DailogShowUtil {

    /**
     * One shared dialog. Each dialogShow call dismisses any existing one and builds a new one
     * for the given context.
     */
    private static AlertProDialog dialog = null;

    public static void dialogShow(Context context) {
        if (dialog == null) {
            dialog = new AlertProDialog(context).builder();
        }else {
            dialog.dissmiss();
            dialog = new AlertProDialog(context).builder();
        }
        dialog.show();
    }

    public static void dialogDissmiss() {
        if (dialog != null) {
            dialog.dissmiss();
            // Cleared so that the next dialogShow builds a fresh dialog.
            dialog = null;
        }
    }
}
