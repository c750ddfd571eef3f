/*
 * Holds one duty report. It has the duty person and their leader with phone numbers kept as text,
 * three int times, an int check status, a description, a trajectory image string and a list of
 * ReportBody.Img attachments. Every field is read and written through a plain getter and setter
 * with no checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 值班上报记录 */
public class TrackBean implements Serializable {

    private int id;
    private String dutyPerson;
    /**
     * Phone numbers are strings, so leading zeros and symbols survive. They are not validated
     * here.
     */
    private String dutyPhone;
    private String dutyLeader;
    private String leaderPhone;
    private int addTime;
    /**
     * startTime and endTime are independent ints. Nothing here keeps endTime at or after
     * startTime, and each reads 0 when unset.
     */
    private int startTime;
    private int endTime;
    /**
     * Any int is accepted as the check status.
     */
    private int checkSatuts;
    private String describe;
    private String trajectoryImg;
    /**
     * Uses ReportBody.Img as the element type. The list is kept by reference and is null until
     * set, and Java serialization of a TrackBean requires that type to be serializable.
     */
    private List<ReportBody.Img> safeDutyReportImgs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getDutyPhone() {
        return dutyPhone;
    }

    public void setDutyPhone(String dutyPhone) {
        this.dutyPhone = dutyPhone;
    }

    public String getDutyLeader() {
        return dutyLeader;
    }

    public void setDutyLeader(String dutyLeader) {
        this.dutyLeader = dutyLeader;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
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

    public int getCheckSatuts() {
        return checkSatuts;
    }

    public void setCheckSatuts(int checkSatuts) {
        this.checkSatuts = checkSatuts;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTrajectoryImg() {
        return trajectoryImg;
    }

    public void setTrajectoryImg(String trajectoryImg) {
        this.trajectoryImg = trajectoryImg;
    }

    public List<ReportBody.Img> getSafeDutyReportImgs() {
        return safeDutyReportImgs;
    }

    public void setSafeDutyReportImgs(List<ReportBody.Img> safeDutyReportImgs) {
        this.safeDutyReportImgs = safeDutyReportImgs;
    }
}
