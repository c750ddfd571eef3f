package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK (chat service): the outcome of a call that returns nothing.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
