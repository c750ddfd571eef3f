/*
 * Video monitor list reply: each entry reuses security1's SafeMonitorBean and adds an rtmpHd text
 * field.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 视频监控列表回复；条目同 PlanDetailBean.SafeDrillPlanMonitorBean.SafeMonitorBean。
 */
public class VideoMonitoringBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends com.dalrania.security1.ui.home.mode.PlanDetailBean.SafeDrillPlanMonitorBean.SafeMonitorBean {
        /**
         * Null when the reply leaves it out; every other monitor field comes from the parent type.
         */
        private String rtmpHd;

        public String getRtmpHd() { return rtmpHd; }
        public void setRtmpHd(String rtmpHd) { this.rtmpHd = rtmpHd; }
    }
}
