/*
 * Holds one accident list entry as plain int and String fields with getters and setters; it is
 * Serializable, so it can travel inside a Bundle or Intent.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 事故列表项 */
public class AccidentBean implements Serializable {

    private int id;
    private String accidentName;
    /**
     * happenTime, grade, type and status are plain ints with no mapping here; unset fields stay 0.
     */
    private int happenTime;
    private int grade;
    private int type;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccidentName() {
        return accidentName;
    }

    public void setAccidentName(String accidentName) {
        this.accidentName = accidentName;
    }

    public int getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(int happenTime) {
        this.happenTime = happenTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
