/*
 * Signs a request by delegating to the security1 signing routine, with an empty nonce and a final
 * argument of 0.
 */
package com.jaldatec.medical.Utils;

import java.util.Map;

/**
 * 请求签名：与 com.dalrania.security1.utils.SignUtils 同一算法（nonce 为空）。
 */
public class SignUtils {

    public static String sign(Map<String, ?> params, String body, String timestamp) {
        return com.dalrania.security1.utils.SignUtils.sign(params, body, timestamp, "", 0);
    }
}
