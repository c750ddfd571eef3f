/*
 * Holds one ranking entry: a user id, the user's name and an int named second.
 */
package com.dalrania.security1.ui.mine.mode;

import java.io.Serializable;

/** 排行榜项 */
public class RankBean implements Serializable {

    private int userId;
    private String userName;
    /**
     * Any int is stored here, and it reads 0 if never set.
     */
    private int second;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
