/*
 * Patrol statistics reply: a status code and a flat list of per-status counts, typed directly with
 * SecurityDayTopBean.PatrolStatisticsBean.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.SecurityDayTopBean;

import java.util.List;

/**
 * 巡查统计（按督导状态计数）回复；条目同 SecurityDayTopBean.PatrolStatisticsBean。
 */
public class PatrolBean {
    public int code;
    public List<SecurityDayTopBean.PatrolStatisticsBean> data;

    public List<SecurityDayTopBean.PatrolStatisticsBean> getData() { return data; }
    public void setData(List<SecurityDayTopBean.PatrolStatisticsBean> data) { this.data = data; }
}
