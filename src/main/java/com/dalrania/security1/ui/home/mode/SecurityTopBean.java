/*
 * Pairs a people count with a list of SecurityBean entries. The count defaults to 0 and the list
 * to null until they are set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 巡查月统计 */
public class SecurityTopBean implements Serializable {

    private int peopleNum;
    /**
     * Java serialization of this bean succeeds only if SecurityBean is itself serializable.
     */
    private List<SecurityBean> patrolStatistics;

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public List<SecurityBean> getPatrolStatistics() {
        return patrolStatistics;
    }

    public void setPatrolStatistics(List<SecurityBean> patrolStatistics) {
        this.patrolStatistics = patrolStatistics;
    }
}
