/*
 * Mutable holder for one special-inspection list row: id, title, user name, start and end times as
 * ints, and an int status, all read and written through plain accessors.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 专项检查列表项 */
public class InspectionBean implements Serializable {

    private int id;
    private String title;
    private String userName;
    /**
     * Times are plain ints with no unit or format fixed here; nothing checks that startTime is not
     * after endTime.
     */
    private int startTime;
    private int endTime;
    /**
     * Status code; any int is accepted.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
