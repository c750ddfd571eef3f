/*
 * Holds attendance statistics as eight int counters with getters and setters. Unset counters stay
 * 0, and nothing here checks that they add up to total.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 考勤统计次数 */
public class AttendanceNumBean implements Serializable {

    /**
     * total is stored independently; it is not computed from the other counters.
     */
    private int total;
    private int rest;
    private int normal;
    private int absenteeism;
    private int late;
    private int leaveearly;
    private int noclockin;
    private int noclockout;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(int absenteeism) {
        this.absenteeism = absenteeism;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getLeaveearly() {
        return leaveearly;
    }

    public void setLeaveearly(int leaveearly) {
        this.leaveearly = leaveearly;
    }

    public int getNoclockin() {
        return noclockin;
    }

    public void setNoclockin(int noclockin) {
        this.noclockin = noclockin;
    }

    public int getNoclockout() {
        return noclockout;
    }

    public void setNoclockout(int noclockout) {
        this.noclockout = noclockout;
    }
}
