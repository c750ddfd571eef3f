/*
 * Wraps one MonitorPullBean; data is public, so it can be set without setData.
 */
package com.dalrania.security1.ui.home.mode;

public class MonitorPullTopBean extends MonitorPullBaseBean {

    public MonitorPullBean data;

    public MonitorPullBean getData() {
        return data;
    }

    public void setData(MonitorPullBean data) {
        this.data = data;
    }
}
