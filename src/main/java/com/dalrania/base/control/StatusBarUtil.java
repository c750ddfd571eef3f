/*
 * Adjusts the status bar through window flags and system UI visibility. One method makes the bar
 * transparent with content drawn beneath it and replaces the decor's flags. The other only adds
 * dark icons to the flags already set.
 */
package com.dalrania.base.control;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：沉浸（内容画到状态栏下）与深色图标
 */
public class StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下；dark 为 true 时状态栏图标用深色
     */
    public static void setNoStauts(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and system bar drawing enabled, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from API 23, so older devices keep light icons.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every existing system UI flag instead of combining with them.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏图标、文字改为深色（浅色背景时用）
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Combines with the existing flags, so an earlier fullscreen layout setting is kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
