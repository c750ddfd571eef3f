/*
 * Plain data holder extending BaseBean with one private field and a matching getter and setter per
 * value: integer id, status, state, time and recipient fields, plus text fields for a header, rich
 * text and hazard, address and notice descriptions. No method validates or converts anything; each
 * setter stores its argument as given and each getter returns it.
 */
package com.dalrania.security1.ui.news.mode;

import com.dalrania.security1.model.BaseBean;

public class NewsBean extends BaseBean {

    private int id;

    private String header;

    private String rich_text_content;

    private String with_new_people;

    private String hazardDetails;

    private String hiddenAddress;

    /**
     * Held as a plain int rather than a date type, so this class does no time conversion or range
     * checking.
     */
    private int reportingTime;

    private String noticeDescription;

    /**
     * recipientId and hiddenDangerState are declared back to back but are independent values with
     * separate accessors.
     */
    private int recipientId;
    private int hiddenDangerState;

    /**
     * An int rather than a boolean, so any integer a caller sets is kept unchanged.
     */
    private int isNew;

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getRich_text_content() {
        return rich_text_content;
    }

    public void setRich_text_content(String rich_text_content) {
        this.rich_text_content = rich_text_content;
    }

    public String getWith_new_people() {
        return with_new_people;
    }

    public void setWith_new_people(String with_new_people) {
        this.with_new_people = with_new_people;
    }

    public String getHazardDetails() {
        return hazardDetails;
    }

    public void setHazardDetails(String hazardDetails) {
        this.hazardDetails = hazardDetails;
    }

    public String getHiddenAddress() {
        return hiddenAddress;
    }

    public void setHiddenAddress(String hiddenAddress) {
        this.hiddenAddress = hiddenAddress;
    }

    public int getHiddenDangerState() {
        return hiddenDangerState;
    }

    public void setHiddenDangerState(int hiddenDangerState) {
        this.hiddenDangerState = hiddenDangerState;
    }

    public int getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(int reportingTime) {
        this.reportingTime = reportingTime;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public void setNoticeDescription(String noticeDescription) {
        this.noticeDescription = noticeDescription;
    }

    public int getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(int recipientId) {
        this.recipientId = recipientId;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}
