/*
 * Monthly patrol statistics reply: data holds a people count and per-status entries that reuse
 * SecurityBean.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.SecurityBean;

import java.util.List;

/**
 * 巡查月统计回复；条目同 SecurityBean。
 */
public class DataMonthBean {
    public int code;
    public DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * A primitive int, so it reads as 0 when the reply leaves it out.
         */
        public int peopleNum;
        public List<PatrolStatisticsBean> patrolStatistics;

        public int getPeopleNum() { return peopleNum; }
        public void setPeopleNum(int peopleNum) { this.peopleNum = peopleNum; }
        public List<PatrolStatisticsBean> getPatrolStatistics() { return patrolStatistics; }
        public void setPatrolStatistics(List<PatrolStatisticsBean> v) { patrolStatistics = v; }

        /**
         * Empty subclass of SecurityBean; it adds no fields.
         */
        public static class PatrolStatisticsBean extends SecurityBean {
        }
    }
}
