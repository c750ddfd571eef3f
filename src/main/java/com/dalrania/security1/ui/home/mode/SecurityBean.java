/*
 * Holds a status string, an int count and a list of SecurityDetailBean entries, as plain data. num
 * defaults to 0. Nothing here checks num against the size of patrolStatisticsDetails, so the two
 * can disagree.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class SecurityBean extends BaseBean {

    private int num;
    private String supervisorsStatus;
    /**
     * Null until set. The setter keeps the caller's list reference, so the bean and the caller
     * share one list.
     */
    private List<SecurityDetailBean> patrolStatisticsDetails;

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

    public List<SecurityDetailBean> getPatrolStatisticsDetails() {
        return patrolStatisticsDetails;
    }

    public void setPatrolStatisticsDetails(List<SecurityDetailBean> patrolStatisticsDetails) {
        this.patrolStatisticsDetails = patrolStatisticsDetails;
    }
}
