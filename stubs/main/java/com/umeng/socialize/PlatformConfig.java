package com.umeng.socialize;

/**
 * Stand-in for Umeng share (sign-in service): platform keys are kept only, since no platform
 * can be reached here.
 */
public class PlatformConfig {
    private static String weixinId, weixinSecret, qqId, qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
