/*
 * Builds request signatures and nonces. Hashing is MD5 over UTF-8 text, rendered as hex. sign
 * walks a sorted copy of the parameters, so the caller's map is not modified and its iteration
 * order does not matter. signVideo hashes only the timestamp, the nonce and the secret.
 */
package com.dalrania.security1.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名。
 * <p>
 * sign = md5(参数串 + body + timestamp + nonce + APP_SECRET)，32 位小写十六进制（UTF-8）。
 * 参数串：值不为 null 的参数按 key 升序（String 自然顺序）拼成 "k1=v1&k2=v2"，值取 toString()；
 * 没有参数时为空串。body 为 JSON 请求体原文，表单/查询请求为 ""。null 的 body/timestamp/nonce 按 "" 计。
 * 视频接口：signVideo = md5(timestamp + nonce + APP_SECRET)。
 * settype 只决定 UserApi 取哪种时间（校正后的服务器时间或本机时间），不参与签名。
 */
public class SignUtils {

    public static final String APP_SECRET = "dalrania-security1-app";

    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final char[] NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String sign(Map<String, ?> params, String body, String timestamp, String nonce, int settype) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            // The TreeMap copy gives ascending key order whatever map is passed, so {b=2, a=1,
            // c=null} yields "a=1&b=2". A null key makes this copy throw NullPointerException.
            for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // The separator goes only between emitted pairs, so skipped nulls leave no stray
                // "&".
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue().toString());
            }
        }
        sb.append(nullToEmpty(body)).append(nullToEmpty(timestamp)).append(nullToEmpty(nonce)).append(APP_SECRET);
        return md5(sb.toString());
    }

    public static String signVideo(String timestamp, String nonce) {
        return md5(nullToEmpty(timestamp) + nullToEmpty(nonce) + APP_SECRET);
    }

    /**
     * 32 位随机串（小写字母和数字）
     */
    public static String creatNonce() {
        char[] chars = new char[32];
        for (int i = 0; i < chars.length; i++) {
            // Each of the 32 characters is drawn uniformly from the 36 symbols by SecureRandom.
            chars[i] = NONCE_CHARS[RANDOM.nextInt(NONCE_CHARS.length)];
        }
        return new String(chars);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(nullToEmpty(text).getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // High nibble first, then low. Masking with 0x0f undoes sign extension of negative
                // bytes, so byte -1 gives "ff".
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps a checked exception.
            throw new IllegalStateException(e);
        }
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
