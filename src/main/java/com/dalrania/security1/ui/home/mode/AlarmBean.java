/*
 * Holds one alarm record: the user's name and the alarm start time as an int.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 一键报警记录 */
public class AlarmBean implements Serializable {

    private String userName;
    private int alarmStartTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(int alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }
}
