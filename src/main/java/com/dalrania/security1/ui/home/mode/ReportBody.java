/*
 * Holds the data of one duty report as plain fields, with a list of image entries in a nested
 * type. Most numeric fields are primitive int, so a field that was never set reads back as 0 and
 * cannot be told apart from an explicit 0. The String and List fields start as null. There is no
 * validation, so, for example, an endTime smaller than startTime is stored as given.
 */
package com.dalrania.security1.ui.home.mode;

import java.util.List;

public class ReportBody {

    private String dutyPerson;
    private String trajectoryImg;
    private String dutyPhone;
    private String leaderPhone;
    /**
     * These int fields default to 0, so a report built without setting schoolId carries 0, not
     * null.
     */
    private int schoolId;
    /**
     * No check that startTime <= endTime. A body with startTime 200 and endTime 100 is kept
     * unchanged.
     */
    private int startTime;
    private String describe;
    private int endTime;
    private int clientType;
    private String trajectory;
    /**
     * The identifier is checkSatuts, and the getter and setter use the same spelling, so code that
     * reads it by name must match it exactly.
     */
    private int checkSatuts;
    private String dutyLeader;
    /**
     * Null until set. The setter keeps the caller's list reference, so images added to that list
     * later also appear here.
     */
    private List<Img> safeDutyReportImgs;

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getTrajectoryImg() {
        return trajectoryImg;
    }

    public void setTrajectoryImg(String trajectoryImg) {
        this.trajectoryImg = trajectoryImg;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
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

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(String trajectory) {
        this.trajectory = trajectory;
    }

    public int getCheckSatuts() {
        return checkSatuts;
    }

    public void setCheckSatuts(int checkSatuts) {
        this.checkSatuts = checkSatuts;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<Img> getSafeDutyReportImgs() {
        return safeDutyReportImgs;
    }

    public void setSafeDutyReportImgs(List<Img> safeDutyReportImgs) {
        this.safeDutyReportImgs = safeDutyReportImgs;
    }

    /**
     * A single image entry holding one String. It is static nested, so it can be built on its own,
     * for example new ReportBody.Img(value).
     */
    public static class Img {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Declaring this constructor means Java generates no no-argument constructor, so each Img
         * has to be created with a value (which may be null).
         */
        public Img(String img) {
            this.img = img;
        }
    }
}
