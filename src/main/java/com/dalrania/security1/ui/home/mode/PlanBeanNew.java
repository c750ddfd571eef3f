/*
 * Holds one emergency plan as a flat record of seven strings and four ints. Each field is reached
 * only through its own getter and setter pair, with no checks or conversion. The evacuation map,
 * ranks, equipment and monitor video values are kept as raw strings, so any parsing of their
 * contents happens where the strings are read, not here. Unset int fields read back as 0 and unset
 * strings as null, so a caller cannot tell a missing level, school, id or state from an explicit
 * zero.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class PlanBeanNew extends BaseBean {

    private String emergencyPlanDesc;
    /**
     * Stored verbatim: the setter accepts any string, including null or malformed text, and the
     * getter hands back the same reference.
     */
    private String emergencyEvacuateMapJson;
    private String emergencyPlanType;
    private String emergencyRanksJson;
    private String emergencyEquipmentJson;
    private String emergencyMonitorVideoJson;
    private String emergencyPlanName;
    /**
     * The four ints from here down have no range checks, so negative or out-of-range values are
     * stored as given.
     */
    private int emergencyPlanLevel;
    private int emergencySchoolId;
    private int emergencyPlanId;
    private int emergencyPlanState;


    public String getEmergencyPlanDesc() {
        return emergencyPlanDesc;
    }

    public void setEmergencyPlanDesc(String emergencyPlanDesc) {
        this.emergencyPlanDesc = emergencyPlanDesc;
    }

    public String getEmergencyEvacuateMapJson() {
        return emergencyEvacuateMapJson;
    }

    public void setEmergencyEvacuateMapJson(String emergencyEvacuateMapJson) {
        this.emergencyEvacuateMapJson = emergencyEvacuateMapJson;
    }

    public String getEmergencyPlanType() {
        return emergencyPlanType;
    }

    public void setEmergencyPlanType(String emergencyPlanType) {
        this.emergencyPlanType = emergencyPlanType;
    }

    public String getEmergencyRanksJson() {
        return emergencyRanksJson;
    }

    public void setEmergencyRanksJson(String emergencyRanksJson) {
        this.emergencyRanksJson = emergencyRanksJson;
    }

    public String getEmergencyEquipmentJson() {
        return emergencyEquipmentJson;
    }

    public void setEmergencyEquipmentJson(String emergencyEquipmentJson) {
        this.emergencyEquipmentJson = emergencyEquipmentJson;
    }

    public String getEmergencyMonitorVideoJson() {
        return emergencyMonitorVideoJson;
    }

    public void setEmergencyMonitorVideoJson(String emergencyMonitorVideoJson) {
        this.emergencyMonitorVideoJson = emergencyMonitorVideoJson;
    }

    public String getEmergencyPlanName() {
        return emergencyPlanName;
    }

    public void setEmergencyPlanName(String emergencyPlanName) {
        this.emergencyPlanName = emergencyPlanName;
    }

    public int getEmergencyPlanLevel() {
        return emergencyPlanLevel;
    }

    public void setEmergencyPlanLevel(int emergencyPlanLevel) {
        this.emergencyPlanLevel = emergencyPlanLevel;
    }

    public int getEmergencySchoolId() {
        return emergencySchoolId;
    }

    public void setEmergencySchoolId(int emergencySchoolId) {
        this.emergencySchoolId = emergencySchoolId;
    }

    public int getEmergencyPlanId() {
        return emergencyPlanId;
    }

    public void setEmergencyPlanId(int emergencyPlanId) {
        this.emergencyPlanId = emergencyPlanId;
    }

    public int getEmergencyPlanState() {
        return emergencyPlanState;
    }

    public void setEmergencyPlanState(int emergencyPlanState) {
        this.emergencyPlanState = emergencyPlanState;
    }
}
