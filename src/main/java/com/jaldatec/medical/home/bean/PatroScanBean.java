/*
 * Patrol record detail reply: data holds the patrol area, the user and the list of check items,
 * reusing security1's SecurityScanBean and UserBean types. Unlike several replies here, code and
 * data are private and reached only through accessors.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.home.mode.SecurityScanBean;

import java.util.List;

/**
 * 巡查记录详情回复；区域、人员、检查项同 com.dalrania.security1.ui.home.mode.SecurityScanBean。
 */
public class PatroScanBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * The area and the user use the security1 types directly; only the check items get a local
         * subclass.
         */
        private SecurityScanBean.RegionalPatrolBean regionalPatrol;
        private UserBean user;
        /**
         * Null until it is set or filled from the reply.
         */
        private List<PatrolRecordChecksListBean> patrolRecordChecksList;

        public SecurityScanBean.RegionalPatrolBean getRegionalPatrol() { return regionalPatrol; }
        public void setRegionalPatrol(SecurityScanBean.RegionalPatrolBean regionalPatrol) { this.regionalPatrol = regionalPatrol; }
        public UserBean getUser() { return user; }
        public void setUser(UserBean user) { this.user = user; }
        public List<PatrolRecordChecksListBean> getPatrolRecordChecksList() { return patrolRecordChecksList; }
        public void setPatrolRecordChecksList(List<PatrolRecordChecksListBean> patrolRecordChecksList) { this.patrolRecordChecksList = patrolRecordChecksList; }

        /**
         * Adds no fields over SecurityScanBean.PatrolRecordChecksListBean.
         */
        public static class PatrolRecordChecksListBean extends SecurityScanBean.PatrolRecordChecksListBean {
        }
    }
}
