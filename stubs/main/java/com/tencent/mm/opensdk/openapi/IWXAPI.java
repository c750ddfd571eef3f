package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat open SDK (pay/sign-in service): the WeChat app is not installed here.
 */
public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Passes a WeChat result in the intent to the handler; answers false when there is none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
