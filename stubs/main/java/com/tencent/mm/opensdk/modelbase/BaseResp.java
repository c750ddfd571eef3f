package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat open SDK (pay/sign-in service): a response from WeChat.
 */
public abstract class BaseResp {
    public int errCode;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
