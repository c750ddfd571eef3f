package com.tencent.mm.opensdk.constants;

/**
 * Stand-in for the WeChat open SDK (pay/sign-in service): request and response types.
 */
public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}
