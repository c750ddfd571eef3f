/*
 * Forwards to AntiShakeUtils, so both share one per-view map and the one-second window.
 */
package com.dalrania.security1.utils;

import android.view.View;

/**
 * 防重复点击（与 AntiShakeUtils 同一规则）
 */
public class ButtonUtils {

    public static boolean isInvalidClick(View view) {
        return AntiShakeUtils.isInvalidClick(view);
    }
}
