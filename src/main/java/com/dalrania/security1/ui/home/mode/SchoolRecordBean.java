/*
 * Carries one record tied to a special-inspection school as plain fields with getters and setters.
 * Nothing is checked, so any int or any String, including null, is accepted.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 专项检查流水记录 */
public class SchoolRecordBean implements Serializable {

    private int id;
    /**
     * Links this record to its special-inspection school by id. It reads 0 when never set, so 0
     * cannot be told apart from a missing link.
     */
    private int specialInspectionSchoolId;
    private int type;
    private String operater;
    /**
     * An int like the other numbers here, so its unit is not fixed by this class.
     */
    private int addTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSpecialInspectionSchoolId() {
        return specialInspectionSchoolId;
    }

    public void setSpecialInspectionSchoolId(int specialInspectionSchoolId) {
        this.specialInspectionSchoolId = specialInspectionSchoolId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOperater() {
        return operater;
    }

    public void setOperater(String operater) {
        this.operater = operater;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }
}
