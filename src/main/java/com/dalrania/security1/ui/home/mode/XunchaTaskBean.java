/*
 * Holds one inspection item as plain fields: a place name, notes, a record id, a supervisor
 * status, a targeting id, start and end times, and targeted content. Each field has one getter and
 * one setter, and nothing is validated or computed.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class XunchaTaskBean extends BaseBean {

    /**
     * placeName is declared first, but its accessors come last in the class; the order has no
     * effect on behaviour.
     */
    private String placeName;
    private String inspectionNotes;
    /**
     * recordId and targetingId are ints that read 0 until set.
     */
    private int recordId;
    private int supervisorsStatus;
    private int targetingId;
    /**
     * startTime and endTime are independent ints, and nothing checks that start comes before end.
     */
    private int startTime;
    private int endTime;
    /**
     * targetedContent and inspectionNotes are Strings that stay null until set.
     */
    private String targetedContent;

    public String getInspectionNotes() {
        return inspectionNotes;
    }

    public void setInspectionNotes(String inspectionNotes) {
        this.inspectionNotes = inspectionNotes;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getSupervisorsStatus() {
        return supervisorsStatus;
    }

    public void setSupervisorsStatus(int supervisorsStatus) {
        this.supervisorsStatus = supervisorsStatus;
    }

    public int getTargetingId() {
        return targetingId;
    }

    public void setTargetingId(int targetingId) {
        this.targetingId = targetingId;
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

    public String getTargetedContent() {
        return targetedContent;
    }

    public void setTargetedContent(String targetedContent) {
        this.targetedContent = targetedContent;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
