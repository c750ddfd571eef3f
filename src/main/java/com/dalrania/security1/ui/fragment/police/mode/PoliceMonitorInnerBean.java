/*
 * Holds one monitored device's identifiers, type and name, together with the group and school it
 * belongs to, exposed through plain getters and setters on top of BaseBean.
 */
package com.dalrania.security1.ui.fragment.police.mode;

import com.dalrania.security1.model.BaseBean;

public class PoliceMonitorInnerBean extends BaseBean {

    /**
     * String fields stay null and int fields stay 0 until they are set, so a zero id or type
     * cannot be told apart from one that was never set.
     */
    private String cameraIndexCode;
    private int deviceMonitorType;
    private String deviceMonitorCode;
    private String deviceMonitorName;
    private int deviceMonitorId;
    private int groupId;
    private int schoolId;

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getDeviceMonitorId() {
        return deviceMonitorId;
    }

    public void setDeviceMonitorId(int deviceMonitorId) {
        this.deviceMonitorId = deviceMonitorId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getDeviceMonitorType() {
        return deviceMonitorType;
    }

    public void setDeviceMonitorType(int deviceMonitorType) {
        this.deviceMonitorType = deviceMonitorType;
    }

    public String getDeviceMonitorCode() {
        return deviceMonitorCode;
    }

    public void setDeviceMonitorCode(String deviceMonitorCode) {
        this.deviceMonitorCode = deviceMonitorCode;
    }

    /**
     * This name is the only field that MonitorAdapter2 puts on screen.
     */
    public String getDeviceMonitorName() {
        return deviceMonitorName;
    }

    public void setDeviceMonitorName(String deviceMonitorName) {
        this.deviceMonitorName = deviceMonitorName;
    }
}
