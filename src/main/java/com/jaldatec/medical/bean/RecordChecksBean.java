/*
 * Request body for submitting a patrol check: the record id, the actual patrol time, a note, the
 * positioning and photo fields, and the list of check items.
 */
package com.jaldatec.medical.bean;

import java.util.List;

/**
 * 巡查检查结果提交体（JSON body）；检查项同 com.dalrania.security1.ui.home.mode.RecordChecksBean。
 */
public class RecordChecksBean {
    private String actualPatrolTime;
    private String id;
    private String patrolNote;
    private String searchPositioning;
    private String takePhotosRetained;
    /**
     * Items are typed with the nested empty subclass below, which carries exactly the fields of
     * the security1 check item.
     */
    private List<patrolRecordChecksList> patrolRecordChecksList;
    /**
     * Public, with a getter but no setter, unlike the other fields here.
     */
    public Object data;

    public String getActualPatrolTime() { return actualPatrolTime; }
    public void setActualPatrolTime(String v) { actualPatrolTime = v; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPatrolNote() { return patrolNote; }
    public void setPatrolNote(String v) { patrolNote = v; }
    public String getSearchPositioning() { return searchPositioning; }
    public void setSearchPositioning(String v) { searchPositioning = v; }
    public String getTakePhotosRetained() { return takePhotosRetained; }
    public void setTakePhotosRetained(String v) { takePhotosRetained = v; }
    public List<patrolRecordChecksList> getPatrolRecordChecksList() { return patrolRecordChecksList; }
    public void setPatrolRecordChecksList(List<patrolRecordChecksList> v) { patrolRecordChecksList = v; }
    public Object getData() { return data; }

    /**
     * Adds no fields; it only gives the security1 check item a type inside this package.
     */
    public static class patrolRecordChecksList extends com.dalrania.security1.ui.home.mode.RecordChecksBean.patrolRecordChecksList {
    }
}
