/*
 * One risk-assessment row: an int id and three text fields for subject name, inspected target and
 * potential risk, each with plain accessors.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 风险评估列表项 */
public class RiskAssessmentBean implements Serializable {

    private int id;
    private String subjectName;
    private String inspectTarget;
    /**
     * Free text; the class does not grade or parse it, and it stays null until set.
     */
    private String potentialRisk;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getInspectTarget() {
        return inspectTarget;
    }

    public void setInspectTarget(String inspectTarget) {
        this.inspectTarget = inspectTarget;
    }

    public String getPotentialRisk() {
        return potentialRisk;
    }

    public void setPotentialRisk(String potentialRisk) {
        this.potentialRisk = potentialRisk;
    }
}
