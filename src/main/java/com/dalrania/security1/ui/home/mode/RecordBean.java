/*
 * Holds one patrol record with a user name, code, site, status, and start and end times, all set
 * and read through plain accessors with no checks.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class RecordBean extends BaseBean {

    private String userName;
    private String code;
    /**
     * Start and end are separate ints with no ordering check, so an end before the start, or both
     * 0 when unset, is stored as given. A duration taken as end minus start (for example 500 minus
     * 200 giving 300) is left to the caller.
     */
    private int endPatrolTime;
    private int id;
    private String regionalPatrolSite;
    private int startPatrolTime;
    private int status;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getEndPatrolTime() {
        return endPatrolTime;
    }

    public void setEndPatrolTime(int endPatrolTime) {
        this.endPatrolTime = endPatrolTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegionalPatrolSite() {
        return regionalPatrolSite;
    }

    public void setRegionalPatrolSite(String regionalPatrolSite) {
        this.regionalPatrolSite = regionalPatrolSite;
    }

    public int getStartPatrolTime() {
        return startPatrolTime;
    }

    public void setStartPatrolTime(int startPatrolTime) {
        this.startPatrolTime = startPatrolTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
