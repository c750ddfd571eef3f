/*
 * Collects what a special inspection submits: an id, a content text, two ints named rummager and
 * status, a list of SchoolChecksBean items and a list of SchoolRecordBean entries.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 专项检查提交内容 */
public class SpectionBody implements Serializable {

    private int id;
    private String content;
    private int rummager;
    /**
     * Any int is accepted as the status, and it reads 0 when unset.
     */
    private int status;
    /**
     * Both lists are null until set and are kept by reference. For Java serialization to succeed,
     * every element type must also be serializable; SchoolRecordBean is.
     */
    private List<SchoolChecksBean> schoolChecksList;
    private List<SchoolRecordBean> schoolRecordList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRummager() {
        return rummager;
    }

    public void setRummager(int rummager) {
        this.rummager = rummager;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
