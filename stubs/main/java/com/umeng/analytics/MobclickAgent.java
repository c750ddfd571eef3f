package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng analytics (service): page and event statistics go to Umeng's servers,
 * which are not reachable here, so every call does nothing.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
