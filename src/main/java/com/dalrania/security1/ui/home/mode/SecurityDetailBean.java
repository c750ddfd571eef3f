/*
 * Holds one detail row of patrol statistics: an id, an info text, two int counts, and two text
 * fields for time and week. Each field is read and written through a plain getter and setter.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 巡查统计明细项 */
public class SecurityDetailBean implements Serializable {

    private int id;
    private String info;
    /**
     * num and amount are separate int counts, and both read 0 when unset.
     */
    private int num;
    private int amount;
    /**
     * Time and week are kept as text, not parsed values, so any ordering or arithmetic on them
     * needs conversion first.
     */
    private String timer;
    private String week;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
