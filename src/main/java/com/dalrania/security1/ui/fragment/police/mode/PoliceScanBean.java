/*
 * A flat record of one entry: ids, school name, location, a numeric startTime and a status, each
 * with a getter and setter.
 */
package com.dalrania.security1.ui.fragment.police.mode;

import java.io.Serializable;

/** 护学岗记录（扫码上岗/下岗） */
public class PoliceScanBean implements Serializable {

    private String recordsId;
    /**
     * A String here, while SchoolBean.schoolId is an int, so matching the two needs a conversion.
     */
    private String schoolId;
    private String schoolName;
    private String location;
    /**
     * int fields stay 0 when never set, so a 0 cannot tell an unset value from a real zero.
     */
    private int startTime;
    private int status;

    public String getRecordsId() {
        return recordsId;
    }

    public void setRecordsId(String recordsId) {
        this.recordsId = recordsId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
