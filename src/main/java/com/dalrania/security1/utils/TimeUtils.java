/*
 * Delegates both helpers to DataFormatUtil. The empty result for blank input and the unwrapped
 * hour count both come from there.
 */
package com.dalrania.security1.utils;

/**
 * 时间显示工具
 */
public class TimeUtils {

    /**
     * 秒级时间戳文本按 pattern 格式化，空值返回 ""
     */
    public static String times(String seconds, String pattern) {
        return DataFormatUtil.times(seconds, pattern);
    }

    /**
     * 计时秒数 -> "HH:mm:ss"，如 3661 -> "01:01:01"
     */
    public static String FormatMiss(int seconds) {
        return DataFormatUtil.getTimes(seconds);
    }
}
