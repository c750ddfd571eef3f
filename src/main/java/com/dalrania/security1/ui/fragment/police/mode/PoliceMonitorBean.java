/*
 * A group name plus its list of PoliceMonitorInnerBean devices, exposed through plain getters and
 * setters.
 */
package com.dalrania.security1.ui.fragment.police.mode;

import java.io.Serializable;
import java.util.List;

/** 监控分组及其设备 */
public class PoliceMonitorBean implements Serializable {

    private String groupName;
    /**
     * Null until set. The getter returns this same list, so changes made through it alter the
     * bean.
     */
    private List<PoliceMonitorInnerBean> deviceMonitorList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<PoliceMonitorInnerBean> getDeviceMonitorList() {
        return deviceMonitorList;
    }

    public void setDeviceMonitorList(List<PoliceMonitorInnerBean> deviceMonitorList) {
        this.deviceMonitorList = deviceMonitorList;
    }
}
