/*
 * Mutable holder for one selectable person: int user id, name, phone, duty and team-leader
 * responsibilities, each with plain accessors and no checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 可选人员（隐患、维保、访客等选人列表项） */
public class PeopleBean implements Serializable {

    /**
     * Defaults to 0 when never set, which a caller cannot tell apart from a real id of 0.
     */
    private int userId;
    private String userName;
    private String userPhone;
    /**
     * Duty is free text, not a code.
     */
    private String duty;
    /**
     * Free text stored as given; null until set.
     */
    private String teamLeaderResponsibilities;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getTeamLeaderResponsibilities() {
        return teamLeaderResponsibilities;
    }

    public void setTeamLeaderResponsibilities(String teamLeaderResponsibilities) {
        this.teamLeaderResponsibilities = teamLeaderResponsibilities;
    }
}
