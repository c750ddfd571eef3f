package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK (pay/sign-in service): a request from WeChat.
 */
public abstract class BaseReq {

    public abstract int getType();
}
