/*
 * A school with an int id, a display name, and broadcast name and number strings, each behind a
 * getter and setter.
 */
package com.dalrania.security1.ui.fragment.police.mode;

import java.io.Serializable;

/** 学校（后勤用户选择学校） */
public class SchoolBean implements Serializable {

    /**
     * An int here, unlike the String schoolId in PoliceScanBean. When never set it reads as 0.
     */
    private int schoolId;
    private String hxgSchoolName;
    private String broadCastName;
    /**
     * Kept as a String, so any leading zeros in the number survive.
     */
    private String broadCastNum;

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getHxgSchoolName() {
        return hxgSchoolName;
    }

    public void setHxgSchoolName(String hxgSchoolName) {
        this.hxgSchoolName = hxgSchoolName;
    }

    public String getBroadCastName() {
        return broadCastName;
    }

    public void setBroadCastName(String broadCastName) {
        this.broadCastName = broadCastName;
    }

    public String getBroadCastNum() {
        return broadCastNum;
    }

    public void setBroadCastNum(String broadCastNum) {
        this.broadCastNum = broadCastNum;
    }
}
