/*
 * Alarm record reply: a status code and entries, each with the alarm start time and the user name.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 报警记录回复。
 */
public class CallPoliceRecordBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * Kept as the raw number the reply carries; callers format it for display.
         */
        private long alarmStartTime;
        private String userName;

        public long getAlarmStartTime() { return alarmStartTime; }
        public void setAlarmStartTime(long alarmStartTime) { this.alarmStartTime = alarmStartTime; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
