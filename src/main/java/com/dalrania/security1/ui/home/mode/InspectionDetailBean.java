/*
 * Holds one inspection's detail: a content string and two lists, one of SchoolChecksBean and one
 * of SchoolRecordBean. Each setter stores the list reference it receives, so later changes to that
 * list show through the getters.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 专项检查详情 */
public class InspectionDetailBean implements Serializable {

    private String content;
    /**
     * Null until set.
     */
    private List<SchoolChecksBean> schoolChecksList;
    private List<SchoolRecordBean> schoolRecordList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SchoolChecksBean> getSchoolChecksList() {
        return schoolChecksList;
    }

    public void setSchoolChecksList(List<SchoolChecksBean> schoolChecksList) {
        this.schoolChecksList = schoolChecksList;
    }

    public List<SchoolRecordBean> getSchoolRecordList() {
        return schoolRecordList;
    }

    public void setSchoolRecordList(List<SchoolRecordBean> schoolRecordList) {
        this.schoolRecordList = schoolRecordList;
    }
}
