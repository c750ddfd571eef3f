/*
 * A single row of a title and a time, both kept as text, with public fields and accessors.
 */
package com.jaldatec.medical.home.bean;

/**
 * 标题加时间的一行。
 */
public class ListBean {
    public String title;
    public String time;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
