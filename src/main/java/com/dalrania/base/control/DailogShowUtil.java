package com.dalrania.base.control;

import android.content.Context;

import com.dalrania.base.widget.AlertProDialog;

public class DailogShowUtil {

    /**
     * One shared dialog. While it exists, later dialogShow calls reuse it and ignore the new
     * context.
     */
    private static AlertProDialog dialog = null;

    public static void dialogShow(Context context) {
        if (dialog == null) {
            dialog = new AlertProDialog(context).builder();
        }else {
            dialog.dissmiss();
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
