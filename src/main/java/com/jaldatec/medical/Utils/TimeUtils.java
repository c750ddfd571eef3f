/*
 * Converts between second-based timestamps and date text, and turns a second count into hours,
 * minutes and seconds, delegating each conversion to DataFormatUtil.
 */
package com.jaldatec.medical.Utils;

import com.dalrania.security1.utils.DataFormatUtil;

/**
 * 时间戳与日期文字互转（秒级时间戳），交给 DataFormatUtil。
 */
public class TimeUtils {

    public static String times(String time, String format) {
        return DataFormatUtil.times(time, format);
    }

    /** 日期文字转为秒级时间戳，失败返回 ""。 */
    public static String date2TimeStamp(String date, String format) {
        return DataFormatUtil.date2TimeStamp(date, format);
    }

    /** 秒数转为 时:分:秒。 */
    public static String getTimes(Object seconds) {
        // Any object is accepted through its trimmed string form, so Integer 90 and " 90 " both
        // parse; null becomes "null", which, like blank or decimal text, returns "" instead of
        // throwing.
        try {
            return DataFormatUtil.getTimes(Integer.parseInt(String.valueOf(seconds).trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
