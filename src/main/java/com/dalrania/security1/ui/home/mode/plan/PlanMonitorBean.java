/*
 * Pairs a monitor name with a device id, both kept as strings and null until set.
 */
package com.dalrania.security1.ui.home.mode.plan;

import java.io.Serializable;

/** 预案监控点 */
public class PlanMonitorBean implements Serializable {

    private String monitorName;
    private String deviceId;

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
