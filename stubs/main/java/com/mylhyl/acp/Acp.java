// Stand-in for Acp (not served): checks the requested permissions with ContextCompat; all granted -> onGranted().
// Otherwise, as the library does, its transparent screen AcpActivity asks Android for the missing ones at run time and
// hands the listener the answer: onGranted() when all are granted, else onDenied(the denied ones).
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    /** The listener of the request AcpActivity is asking. */
    static AcpListener sListener;
    private final Context mContext;

    private Acp(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // 不缓存实例: 每次用调用方当前的 Context 检查
    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener acpListener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            acpListener.onGranted();
        } else {
            sListener = acpListener;
            mContext.startActivity(new Intent(mContext, AcpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("permissions", denied.toArray(new String[0])));
        }
    }
}
