/*
 * Holds patrol statistics as one PatrolInfoBean of summary counts plus a list of
 * PatrolStatisticsBean rows. MyMarkerView2 indexes that list by chart x value and adds patroled
 * and noPatrol for its total. Every member is a plain field with a getter and a setter, and
 * nothing checks or derives a value. Values such as patrolTotalNum and patroleScale are therefore
 * only as consistent as the code that fills them.
 */
package com.dalrania.security1.ui.statical.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class StatisticalPatrolBean extends BaseBean {

    private PatrolInfoBean patrolInfo;
    /**
     * Null until set; rows are fetched by chart x value, so the list order must match the chart's
     * points.
     */
    private List<PatrolStatisticsBean> patrolStatistics;

    public List<PatrolStatisticsBean> getPatrolStatistics() {
        return patrolStatistics;
    }

    public void setPatrolStatistics(List<PatrolStatisticsBean> patrolStatistics) {
        this.patrolStatistics = patrolStatistics;
    }

    public PatrolInfoBean getPatrolInfo() {
        return patrolInfo;
    }

    public void setPatrolInfo(PatrolInfoBean patrolInfo) {
        this.patrolInfo = patrolInfo;
    }

    /**
     * Ints stay 0 unless set; patrolTotalNum is not computed here from patroled plus noPatrol.
     */
    public static class PatrolInfoBean {

        private int patrolTotalNum;
        private int patroled;
        private int noPatrol;
        /**
         * Stored as given; this class does no rounding or range check on it.
         */
        private int patroleScale;

        public int getPatrolTotalNum() {
            return patrolTotalNum;
        }

        public void setPatrolTotalNum(int patrolTotalNum) {
            this.patrolTotalNum = patrolTotalNum;
        }

        public int getPatroled() {
            return patroled;
        }

        public void setPatroled(int patroled) {
            this.patroled = patroled;
        }

        public int getNoPatrol() {
            return noPatrol;
        }

        public void setNoPatrol(int noPatrol) {
            this.noPatrol = noPatrol;
        }

        public int getPatroleScale() {
            return patroleScale;
        }

        public void setPatroleScale(int patroleScale) {
            this.patroleScale = patroleScale;
        }
    }

    /**
     * One row per chart position; the marker reads only patroled and noPatrol, summing them for
     * its total.
     */
    public static class PatrolStatisticsBean {

        private int patroled;
        private int noPatrol;
        /**
         * Kept as an opaque string; nothing here parses or validates it.
         */
        private String ym;

        public int getPatroled() {
            return patroled;
        }

        public void setPatroled(int patroled) {
            this.patroled = patroled;
        }

        public int getNoPatrol() {
            return noPatrol;
        }

        public void setNoPatrol(int noPatrol) {
            this.noPatrol = noPatrol;
        }

        public String getYm() {
            return ym;
        }

        public void setYm(String ym) {
            this.ym = ym;
        }
    }
}
