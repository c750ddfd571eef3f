/*
 * Reads the logged-in user's cached fields from the shared PreferencesManager instance and reports
 * the app's version from the package manager. Each getter is one lookup by a fixed key with its
 * own default, returned whenever that key is absent; the two version methods fall back to "" and 1
 * when the package lookup throws.
 */
package com.dalrania.security1.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalrania.base.util.LogUtil;

/**
 * 用户缓存信息工具类
 */

public class UserUtil {
    /*
    是否登录
     */
    public static boolean isLogin() {
        // Reads false when no "isLogin" value has been stored.
        boolean isLogin = (boolean) PreferencesManager.getInstance().getBoolean("isLogin", false);
        return isLogin;
    }

    public static String getUserId() {
        return  PreferencesManager.getInstance().getString("loginUserId", "");
    }

    public static String getPhone() {
        return  PreferencesManager.getInstance().getString("phone", "");
    }

    public static String getSchoolId() {
        // Defaults to "0" rather than "", so a caller sees a numeric-looking id even when no
        // school id is stored.
        return  PreferencesManager.getInstance().getString("schoolId", "0");
    }

    public static String getLoginId() {
        return  PreferencesManager.getInstance().getString("loginId", "");
    }

    public static String getVoiceId() {
        // Defaults to "-1" when no "voiceId" is stored.
        return  PreferencesManager.getInstance().getString("voiceId", "-1");
    }

    public static String getUserRole() {
        return  PreferencesManager.getInstance().getString("userRole", "");
    }

    public static String getLogisticsId() {
        return  PreferencesManager.getInstance().getString("logisticsId", "");
    }

    public static String getUserToken() {
        return  PreferencesManager.getInstance().getString("userToken", "");
    }

    public static String getHeadUrl() {
        return  PreferencesManager.getInstance().getString("headurl", "");
    }
    /**
     * Public and non-final, starting as "tc"; any caller can overwrite it.
     */
    public static String startHx = "tc";//项目缩写
    /**
     * 获取APP版本名
     */
    public static String getAppVersionName(Context ctx) {
        String versionName;
        try {
            PackageManager packageManager = ctx.getApplicationContext()
                    .getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    ctx.getPackageName(), 0);
            versionName = packageInfo.versionName;
            // A null or empty versionName is reported as "", the same value the exception path
            // returns, so callers cannot tell the two cases apart.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            LogUtil.showLog("VersionInfo", "Exception");
            return "";
        }
        return versionName;
    }

    /**
     * 获取APK版本号
     *
     * @return 版本号，获取失败时返回1
     */
    public static int getAppVersionCode(Context ctx) {
        // Stays 1 if the package lookup throws, so a failed lookup reads as version code 1.
        int versionCode = 1;
        try {
            PackageManager packageManager = ctx.getApplicationContext()
                    .getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            LogUtil.showLog("VersionInfo", "Exception");
        }
        return versionCode;
    }
}
