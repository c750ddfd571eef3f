/*
 * Starts as the current time in epoch seconds, as a string, when the class loads.
 */
package com.jaldatec.medical.EvenBus;

/**
 * 巡查统计所选日期（秒级时间戳），各页面共用。
 */
public class PatrolTimeBean {
    public static String time = String.valueOf(System.currentTimeMillis() / 1000);
}
