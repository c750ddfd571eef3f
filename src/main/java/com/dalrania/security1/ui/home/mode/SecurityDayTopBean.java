/*
 * Holds two lists of nested entry types, as plain data. One list pairs a status string with a
 * count; the other pairs a supervisor id and name with a count. The bean does no sorting or
 * summing. The lists keep the order and contents they were given, and both are null until set.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class SecurityDayTopBean extends BaseBean {

    private List<PatrolStatisticsBean> patrolStatistics;
    private List<PatrolRankingsBean> patrolRankings;

    public List<PatrolStatisticsBean> getPatrolStatistics() {
        return patrolStatistics;
    }

    public void setPatrolStatistics(List<PatrolStatisticsBean> patrolStatistics) {
        this.patrolStatistics = patrolStatistics;
    }

    public List<PatrolRankingsBean> getPatrolRankings() {
        return patrolRankings;
    }

    public void setPatrolRankings(List<PatrolRankingsBean> patrolRankings) {
        this.patrolRankings = patrolRankings;
    }

    /**
     * It has the same two fields as SecurityBean (supervisorsStatus and num). Unlike that class,
     * it does not extend BaseBean and carries no detail list.
     */
    public static class PatrolStatisticsBean {

        private String supervisorsStatus;
        /**
         * An int that defaults to 0. Nothing relates it to any other count in this file.
         */
        private int num;

        public String getSupervisorsStatus() {
            return supervisorsStatus;
        }

        public void setSupervisorsStatus(String supervisorsStatus) {
            this.supervisorsStatus = supervisorsStatus;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One entry of patrolRankings. Since the bean never sorts, rank order is exactly the order of
     * the list passed to setPatrolRankings.
     */
    public static class PatrolRankingsBean {

        /**
         * A primitive int, so an entry without an id reads back as 0. userName is stored
         * separately, and nothing keeps it in agreement with supervisorsId.
         */
        private int supervisorsId;
        private int num;
        private String userName;

        public int getSupervisorsId() {
            return supervisorsId;
        }

        public void setSupervisorsId(int supervisorsId) {
            this.supervisorsId = supervisorsId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
