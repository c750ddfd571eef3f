package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WeChat open SDK (pay/sign-in service): makes the API object. WeChat is not
 * installed here, so no intent ever carries a WeChat result and none is handled.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
