/*
 * One questionnaire list row: int record id, title, int addTime and int status, with plain
 * accessors.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 问卷调查列表项 */
public class QuestionnaireBean implements Serializable {

    private int recordId;
    private String title;
    /**
     * Time as a bare int; this class fixes no unit or format.
     */
    private int addTime;
    /**
     * Status code with no meaning defined here; any int is accepted.
     */
    private int status;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
