package com.tencent.qcloud.tuicore;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for TUIKit (chat service): the service registry. No TUIKit service (such as
 * TUICallingService) is present here, so a call reaches nobody and answers null.
 */
public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w("TUICore", "no service " + serviceName + " for " + method);
        return null;
    }
}
