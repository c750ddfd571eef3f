/*
 * Mutable holder for one person in a department: a numeric id, name, phone and a head-portrait
 * string, each set and read through plain accessors with no validation.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 部门下的人员 */
public class DepartmentUserBean implements Serializable {

    private int userId;
    private String userName;
    private String userPhone;
    /**
     * Stored as a raw string and returned as given; null until set.
     */
    private String headPortrait;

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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
