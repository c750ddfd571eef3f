/*
 * Returns brand, model and release text read directly from android.os.Build on each call, with no
 * formatting.
 */
package com.dalrania.security1.utils;

import android.os.Build;

/**
 * 设备信息（登录时上报）
 */
public class EquipmentUtil {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本，如 "15"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
