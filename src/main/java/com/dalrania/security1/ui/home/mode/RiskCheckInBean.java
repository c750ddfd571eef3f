/*
 * Holds one risk-list entry as plain data. Four of its fields are typed Object, so they accept a
 * value of any type. A reader has to test the runtime type before casting, because a wrong cast
 * throws ClassCastException. The id is a primitive int that defaults to 0.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

/**
 * 风险清单
 */
public class RiskCheckInBean extends BaseBean {

    private int id;
    /**
     * domain, riskTypeId, riskLevel and riskType are declared as Object, so a setter will accept
     * any value, including null. RiskDetailBean declares riskLevel as int, so moving a value from
     * here to there needs a type check and conversion.
     */
    private Object domain;
    private Object riskTypeId;
    /**
     * Plain String fields, null when never set.
     */
    private String inspectTarget;
    private String potentialRisk;
    private Object riskLevel;
    private String faultType;
    private Object riskType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getDomain() {
        return domain;
    }

    public void setDomain(Object domain) {
        this.domain = domain;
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

    public Object getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(Object riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public Object getRiskType() {
        return riskType;
    }

    public void setRiskType(Object riskType) {
        this.riskType = riskType;
    }
}
