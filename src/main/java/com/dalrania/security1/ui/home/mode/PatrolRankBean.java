/*
 * One patrol-ranking entry: a user name, an int count and a boxed position.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 首页巡查排行项 */
public class PatrolRankBean implements Serializable {

    private String userName;
    private int num;
    /**
     * Boxed Integer, so it can be null and is null until set; unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer pos;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }
}
