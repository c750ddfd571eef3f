/*
 * Holds one school as an int id and a name. Both fields keep Java defaults, 0 and null, until
 * their setters run.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 学校（后勤用户选择学校） */
public class SchoolBean implements Serializable {

    private int schoolId;
    private String schoolName;

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
