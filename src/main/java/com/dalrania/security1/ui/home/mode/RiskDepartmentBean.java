/*
 * Holds a risk-control department's int id and name; unlike DepartmentBean in this package it
 * carries no head count, and both fields are set and read directly.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 风险管控部门 */
public class RiskDepartmentBean implements Serializable {

    private int departmentId;
    private String departmentName;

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
}
