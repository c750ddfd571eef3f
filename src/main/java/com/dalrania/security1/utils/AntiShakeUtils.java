/*
 * Rejects a second click on the same view within one second by remembering each view's last
 * accepted click time.
 */
package com.dalrania.security1.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防重复点击：同一个 View 在间隔内的再次点击视为无效。
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 1000;

    /**
     * Weak keys let views be collected after their screen goes away. The map is only touched
     * inside the synchronized method.
     */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    public static synchronized boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(view);
        // A rejected tap does not refresh the stored time. Taps every 600 ms therefore pass at 0,
        // 1200 and 2400 ms.
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        LAST_CLICK.put(view, now);
        return false;
    }
}
