/*
 * A static holder that gives medical code a Context, taken from AppApplication, and one lazily
 * built DaoSession.
 */
package com.jaldatec.medical;

import android.content.Context;

import com.dalrania.security1.AppApplication;
import com.jaldatec.medical.db.DaoSession;

/**
 * medical 代码读取的全局量；应用本身是 AppApplication（清单里不声明本类）。
 */
public class MyAppliction {

    private static DaoSession mDaoSession;

    public static Context getContext() {
        return AppApplication.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls build only one session.
     */
    public static synchronized DaoSession getmDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = new DaoSession(getContext());
        }
        return mDaoSession;
    }
}
