/*
 * Plan detail reply: data groups a plan's people, video monitors and devices, each as an empty
 * local subclass of the matching security1 nested type. The outer class and DataBean are
 * Serializable so a reply can go into an Intent or Bundle; that works only if the security1 parent
 * types and their contents are serializable too.
 */
package com.jaldatec.medical.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预案详情回复；条目同 com.dalrania.security1.ui.home.mode.PlanDetailBean 的嵌套类。
 */
public class PlanDetailBean implements Serializable {
    public int code;
    public DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<UserInfoBean> userInfo;
        private List<SafeDrillPlanMonitorBean> safeDrillPlanMonitor;
        private List<SafeDrillPlanDeviceBean> safeDrillPlanDevice;

        public List<UserInfoBean> getUserInfo() { return userInfo; }
        public void setUserInfo(List<UserInfoBean> userInfo) { this.userInfo = userInfo; }
        public List<SafeDrillPlanMonitorBean> getSafeDrillPlanMonitor() { return safeDrillPlanMonitor; }
        public void setSafeDrillPlanMonitor(List<SafeDrillPlanMonitorBean> v) { safeDrillPlanMonitor = v; }
        public List<SafeDrillPlanDeviceBean> getSafeDrillPlanDevice() { return safeDrillPlanDevice; }
        public void setSafeDrillPlanDevice(List<SafeDrillPlanDeviceBean> v) { safeDrillPlanDevice = v; }

        /**
         * Adds nothing; like the two classes below, it only gives the security1 type a name in
         * this package.
         */
        public static class UserInfoBean extends com.dalrania.security1.ui.home.mode.PlanDetailBean.UserInfoBean {
        }

        public static class SafeDrillPlanMonitorBean extends com.dalrania.security1.ui.home.mode.PlanDetailBean.SafeDrillPlanMonitorBean {
        }

        public static class SafeDrillPlanDeviceBean extends com.dalrania.security1.ui.home.mode.PlanDetailBean.SafeDrillPlanDeviceBean {
        }
    }
}
