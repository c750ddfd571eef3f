/*
 * Holds one patrol record as plain data, with no logic or validation. It keeps the record's own
 * text fields and a list of per-check entries. Every field is a String or a List, so any value
 * never set reads back as null. A caller fills the object through its setters and reads it back
 * through its getters.
 */
package com.dalrania.security1.ui.home.mode;

import java.util.List;

public class RecordChecksBean {

    private String actualPatrolTime;
    private String id;
    private String patrolNote;
    private String searchPositioning;
    private String takePhotosRetained;
    /**
     * The field and the nested class share the identifier patrolRecordChecksList. Java keeps type
     * names and variable names apart, so this compiles, and inside the angle brackets the name
     * means the nested class. The setter stores the caller's list reference as given, so later
     * changes to that list show through the getter.
     */
    private List<patrolRecordChecksList> patrolRecordChecksList;

    public String getActualPatrolTime() {
        return actualPatrolTime;
    }

    public void setActualPatrolTime(String actualPatrolTime) {
        this.actualPatrolTime = actualPatrolTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatrolNote() {
        return patrolNote;
    }

    public void setPatrolNote(String patrolNote) {
        this.patrolNote = patrolNote;
    }

    public String getSearchPositioning() {
        return searchPositioning;
    }

    public void setSearchPositioning(String searchPositioning) {
        this.searchPositioning = searchPositioning;
    }

    public String getTakePhotosRetained() {
        return takePhotosRetained;
    }

    public void setTakePhotosRetained(String takePhotosRetained) {
        this.takePhotosRetained = takePhotosRetained;
    }

    /**
     * The qualified form RecordChecksBean.patrolRecordChecksList names the same nested type as the
     * field's declaration.
     */
    public List<RecordChecksBean.patrolRecordChecksList> getPatrolRecordChecksList() {
        return patrolRecordChecksList;
    }

    public void setPatrolRecordChecksList(List<RecordChecksBean.patrolRecordChecksList> patrolRecordChecksList) {
        this.patrolRecordChecksList = patrolRecordChecksList;
    }

    /**
     * One check entry of the record. Its patrolRecordId is a separate string, and nothing here
     * ties it to the outer bean's id. Its status is free text with no fixed set of values.
     */
    public static class patrolRecordChecksList {

        private String checksId;
        private String patrolRecordId;
        private String status;

        public String getChecksId() {
            return checksId;
        }

        public void setChecksId(String checksId) {
            this.checksId = checksId;
        }

        public String getPatrolRecordId() {
            return patrolRecordId;
        }

        public void setPatrolRecordId(String patrolRecordId) {
            this.patrolRecordId = patrolRecordId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
