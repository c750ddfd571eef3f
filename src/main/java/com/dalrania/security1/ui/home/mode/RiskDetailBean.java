/*
 * Holds the full detail of one risk entry as plain data. It covers assessment, management,
 * control-measure text, identification fields and a set of numeric factors. No method computes
 * anything, so riskValue is stored as supplied and is not derived here from lsL, lsS, lecL, lecE
 * or lecC. The int and double fields default to 0 and 0.0, and the String fields start as null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class RiskDetailBean  extends BaseBean {

    /**
     * assessType is kept beside the factor fields below, but nothing here chooses between the
     * factor groups based on it. All factor fields can be set at once regardless of its value.
     */
    private int assessType;
    /**
     * An int supplied from outside. Because nothing here checks it against the factors, a caller
     * that changes a factor also has to update riskValue itself.
     */
    private int riskValue;
    private int manageLevel;
    private int manageDepartmentId;
    private String manager;
    private String managerPhone;
    private String technology;
    private String measures;
    private String education;
    private String protection;
    private String disposal;
    /**
     * An int count with no range check, so negative values are stored as given.
     */
    private int checkFrequency;

    private int id;
    private String subjectName;
    /**
     * Declared Object, whereas RiskIdentifyBean declares its riskTypeId as int. Check the runtime
     * type before treating it as a number.
     */
    private Object riskTypeId;
    private String inspectTarget;
    private String potentialRisk;
    /**
     * An int here, but an Object in RiskCheckInBean. An unset value reads back as 0.
     */
    private int riskLevel;
    private String faultType;
    private int schoolId;
    private int state;

    /**
     * The odd names lsL, lsS, lecL, lecE and lecC are used as they stand. lecE alone is a double,
     * so it can hold a fraction such as 0.5, while the other four are ints. If they are multiplied
     * together, for example lecL * lecE * lecC, the result is a double.
     */
    private int lsL;
    private int lsS;
    private int lecL;
    /**
     * Default is 0.0. Its getter and setter keep the double type, so no rounding happens inside
     * this bean.
     */
    private double lecE;
    private int lecC;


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

    public Object getRiskTypeId() {
        return riskTypeId;
    }

    public void setRiskTypeId(Object riskTypeId) {
        this.riskTypeId = riskTypeId;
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

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    public int getAssessType() {
        return assessType;
    }

    public void setAssessType(int assessType) {
        this.assessType = assessType;
    }

    public int getLsL() {
        return lsL;
    }

    public void setLsL(int lsL) {
        this.lsL = lsL;
    }

    public int getLsS() {
        return lsS;
    }

    public void setLsS(int lsS) {
        this.lsS = lsS;
    }

    public int getLecL() {
        return lecL;
    }

    public void setLecL(int lecL) {
        this.lecL = lecL;
    }

    public double getLecE() {
        return lecE;
    }

    public void setLecE(double lecE) {
        this.lecE = lecE;
    }

    public int getLecC() {
        return lecC;
    }

    public void setLecC(int lecC) {
        this.lecC = lecC;
    }
 
    public int getRiskValue() {
        return riskValue;
    }

    public void setRiskValue(int riskValue) {
        this.riskValue = riskValue;
    }

    public int getManageLevel() {
        return manageLevel;
    }

    public void setManageLevel(int manageLevel) {
        this.manageLevel = manageLevel;
    }

    public int getManageDepartmentId() {
        return manageDepartmentId;
    }

    public void setManageDepartmentId(int manageDepartmentId) {
        this.manageDepartmentId = manageDepartmentId;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public int getCheckFrequency() {
        return checkFrequency;
    }

    public void setCheckFrequency(int checkFrequency) {
        this.checkFrequency = checkFrequency;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getMeasures() {
        return measures;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProtection() {
        return protection;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public String getDisposal() {
        return disposal;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }
}
