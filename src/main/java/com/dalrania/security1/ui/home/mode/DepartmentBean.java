/*
 * Mutable holder for one department's id, name and head count, with plain getters and setters and
 * no checks. Unset int fields read as 0 and the name reads as null.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 组织架构中的部门 */
public class DepartmentBean implements Serializable {

    private int departmentId;
    private String departmentName;
    /**
     * Total head count; the setter accepts any int.
     */
    private int totalPeople;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }
}
