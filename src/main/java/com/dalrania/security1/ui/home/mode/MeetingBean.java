/*
 * Carries one meeting's details in eight fields with plain accessors. Unlike most beans in this
 * package it extends nothing, so these are its only members. Every field is an Integer or a
 * String, so each starts as null.
 */
package com.dalrania.security1.ui.home.mode;

public class MeetingBean {

    //id
    private Integer  id;

    //场地
    private String  venue;

    //签到码
    private String  qrCodeNumber;

    //开始时间 签到开始时间
    private Integer  meetingStartTime;

    //结束时间 签到结束时间
    private Integer  endTimeMeeting;

    //会议简介
    private String  introductionMeeting;

    //创建时间
    private Integer  creationTime;

    //学校id
    private Integer  schoolId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Returns the code exactly as stored; no format or length check is applied anywhere in this
     * class.
     */
    public String getQrCodeNumber() {
        return qrCodeNumber;
    }

    public void setQrCodeNumber(String qrCodeNumber) {
        this.qrCodeNumber = qrCodeNumber;
    }

    /**
     * Returns an Integer that may be null. Comparing it with getEndTimeMeeting by unboxing throws
     * NullPointerException when either value is unset, so check both first.
     */
    public Integer getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(Integer meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public Integer getEndTimeMeeting() {
        return endTimeMeeting;
    }

    public void setEndTimeMeeting(Integer endTimeMeeting) {
        this.endTimeMeeting = endTimeMeeting;
    }

    public String getIntroductionMeeting() {
        return introductionMeeting;
    }

    public void setIntroductionMeeting(String introductionMeeting) {
        this.introductionMeeting = introductionMeeting;
    }

    public Integer getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Integer creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Integer, so a meeting with no school id gives null here, not 0.
     */
    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
