/*
 * Holds one task as plain fields with one getter and one setter each, and nothing is computed or
 * checked. Identity, title, details and an attachment string sit beside several int and Object
 * values. Int fields read 0 until set, and Object and String fields read null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class TaskBean extends BaseBean {

    private int id;
    private String taskTitle;
    /**
     * startingTime, endTime and creationTime are plain ints, and no order between them is checked.
     */
    private int startingTime;
    private int endTime;
    /**
     * whetherSuperiorTask accepts any int, and no allowed values are checked.
     */
    private int whetherSuperiorTask;
    private String missionDetails;
    /**
     * whetherTheTaskOverdue is typed Object, so any value type can be stored, and readers must
     * cast or check it before use.
     */
    private Object whetherTheTaskOverdue;
    private Object schoolId;
    /**
     * annex is a single String, and nothing here splits or parses it.
     */
    private String annex;
    private int creationTime;
    /**
     * publisherId and publisherName are both Object and are set separately, so nothing ties a name
     * to its id.
     */
    private Object publisherId;
    private Object publisherName;
    /**
     * haveYouFilledIn and issuanceReceiverId are ints that read 0 until set.
     */
    private int haveYouFilledIn;
    private int issuanceReceiverId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public int getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(int startingTime) {
        this.startingTime = startingTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getWhetherSuperiorTask() {
        return whetherSuperiorTask;
    }

    public void setWhetherSuperiorTask(int whetherSuperiorTask) {
        this.whetherSuperiorTask = whetherSuperiorTask;
    }

    public String getMissionDetails() {
        return missionDetails;
    }

    public void setMissionDetails(String missionDetails) {
        this.missionDetails = missionDetails;
    }

    public Object getWhetherTheTaskOverdue() {
        return whetherTheTaskOverdue;
    }

    public void setWhetherTheTaskOverdue(Object whetherTheTaskOverdue) {
        this.whetherTheTaskOverdue = whetherTheTaskOverdue;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public String getAnnex() {
        return annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public int getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(int creationTime) {
        this.creationTime = creationTime;
    }

    public Object getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(Object publisherId) {
        this.publisherId = publisherId;
    }

    public Object getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(Object publisherName) {
        this.publisherName = publisherName;
    }

    public int getHaveYouFilledIn() {
        return haveYouFilledIn;
    }

    public void setHaveYouFilledIn(int haveYouFilledIn) {
        this.haveYouFilledIn = haveYouFilledIn;
    }

    public int getIssuanceReceiverId() {
        return issuanceReceiverId;
    }

    public void setIssuanceReceiverId(int issuanceReceiverId) {
        this.issuanceReceiverId = issuanceReceiverId;
    }
}
