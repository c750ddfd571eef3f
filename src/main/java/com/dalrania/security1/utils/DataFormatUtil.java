/*
 * Converts between second-based timestamps and text, using the device's default locale and time
 * zone. Parsing helpers return "" or 0 on bad input instead of throwing. The month helpers clamp a
 * date to the first instant, or the last whole second, of its month.
 */
package com.dalrania.security1.utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具。接口中的时间均为秒级时间戳。
 */
public class DataFormatUtil {

    /**
     * 秒级时间戳（文本，可为 "1700000000"、"1.7E9"）按 pattern 格式化；空值或无法解析时返回 ""。
     */
    public static String times(String seconds, String pattern) {
        Long s = parseSeconds(seconds);
        if (s == null) {
            return "";
        }
        // The seconds are a long, so multiplying by 1000 cannot overflow. For example, "1.7E9"
        // parses to 1700000000 and becomes 1700000000000 ms.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(s * 1000));
    }

    /**
     * 按 format 解析日期文本，返回秒级时间戳文本；失败返回 ""。
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Dividing by 1000 drops the milliseconds. A null date or unparseable text throws
            // inside parse and is caught.
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 同 date2TimeStamp，返回 long；失败返回 0。
     */
    public static long date2TimeStamps(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 秒级时间戳 -> "yyyy-MM-dd HH:mm"
     */
    public static String getDateJJToString(int seconds) {
        // The 1000L literal forces long math. Plain int seconds * 1000 would overflow beyond about
        // 2147483 seconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * 统计月份显示文字，如 "2024年05月"
     */
    public static String getTime(Date date) {
        return getTimes(date, "yyyy年MM月");
    }

    public static String getTimes(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 时长（秒）-> "HH:mm:ss"
     */
    public static String getTimes(int seconds) {
        // Hours do not wrap at 24. For example, 90061 gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * date 所在月第一天 00:00:00 的秒级时间戳
     */
    public static String getStartTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Fields are set from day down to millisecond, giving exactly midnight of day 1. Any date
        // in a month yields that month's first instant.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return String.valueOf(c.getTimeInMillis() / 1000);
    }

    /**
     * date 所在月最后一天 23:59:59 的秒级时间戳
     */
    public static String getEndTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getActualMaximum follows month length and leap years, for example 28 or 29 for February
        // and 30 for April.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // Milliseconds are zeroed, so the result is one second before the next month starts.
        c.set(Calendar.MILLISECOND, 0);
        return String.valueOf(c.getTimeInMillis() / 1000);
    }

    /**
     * The text "null" counts as missing. BigDecimal accepts plain and exponent forms, and
     * longValue drops any fraction, so "12.9" gives 12.
     */
    static Long parseSeconds(String seconds) {
        if (seconds == null) {
            return null;
        }
        String s = seconds.trim();
        if (s.isEmpty() || "null".equals(s)) {
            return null;
        }
        try {
            return new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
