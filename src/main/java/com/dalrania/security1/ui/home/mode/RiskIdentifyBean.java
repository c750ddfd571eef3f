/*
 * Holds one risk-identification task as plain data. Every numeric field is a primitive int, so an
 * unset value reads back as 0, and the type cannot tell "none" apart from 0. Only remarks and
 * taskTitle are Strings, which are null when unset. Nothing here validates the values, so any int,
 * including a negative one, is kept unchanged.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class RiskIdentifyBean extends BaseBean {

    private int assessType;
    private int id;
    private int projectType;
    private String remarks;
    /**
     * An int here, while RiskCheckInBean and RiskDetailBean type riskTypeId as Object. Copying a
     * value into this field needs a conversion.
     */
    private int riskTypeId;
    private int schoolId;
    /**
     * An int with no unit fixed in this class, and no check relates it to taskState.
     */
    private int startTime;
    /**
     * Any int is accepted. There is no set of allowed states defined here.
     */
    private int taskState;
    private String taskTitle;

    public int getAssessType() {
        return assessType;
    }

    public void setAssessType(int assessType) {
        this.assessType = assessType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getRiskTypeId() {
        return riskTypeId;
    }

    public void setRiskTypeId(int riskTypeId) {
        this.riskTypeId = riskTypeId;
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

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
}
