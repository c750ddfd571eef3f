package com.jaldatec.medical.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳与日期文字互转。时间戳按秒（10 位）或毫秒（13 位）都可。
 */
public class TimeUtils {

    public static String times(String time, String format) {
        try {
            long t = Long.parseLong(time.trim());
            if (Math.abs(t) < 100000000000L) {
                t *= 1000;
            }
            return new SimpleDateFormat(format).format(new Date(t));
        } catch (Exception e) {
            return "";
        }
    }

    /** 日期文字转为秒级时间戳，失败返回 ""。 */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format).parse(date).getTime() / 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /** 秒数转为 时:分:秒。 */
    public static String getTimes(Object seconds) {
        long s;
        try {
            s = Long.parseLong(String.valueOf(seconds).trim());
        } catch (Exception e) {
            return "";
        }
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
