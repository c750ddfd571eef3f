/*
 * Daily patrol statistics reply: data holds counts per supervision status and a ranking list, both
 * typed from security1's SecurityDayTopBean.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.SecurityDayTopBean;

import java.util.List;

/**
 * 巡查日统计回复；条目同 SecurityDayTopBean。
 */
public class DataDayBean {
    public int code;
    public DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        public List<SecurityDayTopBean.PatrolStatisticsBean> patrolStatistics;
        /**
         * Rankings use the empty local subclass below, while the statistics use the security1 type
         * directly; the fields are the same either way.
         */
        public List<PatrolRankingsBean> patrolRankings;

        public List<SecurityDayTopBean.PatrolStatisticsBean> getPatrolStatistics() { return patrolStatistics; }
        public void setPatrolStatistics(List<SecurityDayTopBean.PatrolStatisticsBean> v) { patrolStatistics = v; }
        public List<PatrolRankingsBean> getPatrolRankings() { return patrolRankings; }
        public void setPatrolRankings(List<PatrolRankingsBean> v) { patrolRankings = v; }

        /**
         * Adds nothing; it only places the ranking type in this package.
         */
        public static class PatrolRankingsBean extends SecurityDayTopBean.PatrolRankingsBean {
        }
    }
}
