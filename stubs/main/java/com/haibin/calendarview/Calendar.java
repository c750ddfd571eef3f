package com.haibin.calendarview;

import java.io.Serializable;

/** Stand-in for haibin CalendarView (not served): one calendar day (month 1..12, week 0 = Sunday). */
public final class Calendar implements Serializable {
    private final int year, month, day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    public int getWeek() { return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1; }

    /** Midnight of the day in the default time zone. */
    public long getTimeInMillis() { return toJava().getTimeInMillis(); }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }
}
