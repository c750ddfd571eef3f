/*
 * Pairs an int count, which defaults to 0, with a status string that defaults to null; each has a
 * plain getter and setter.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class PatrolNumBean extends BaseBean {

    private int num;

    //代表当前安全员在待接管状态还是执勤中的时候执行点名任务
    private String supervisorsStatus;

    public String getSupervisorsStatus() {
        return supervisorsStatus;
    }

    /**
     * Accepts any string, including null; this class enforces no set of allowed values.
     */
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
