/*
 * Holds a user's profile as eight plain fields, seven text and one int, each with an unchecked
 * getter and setter.
 */
package com.dalrania.security1.ui.mine.mode;

import java.io.Serializable;

/** 用户个人信息 */
public class InfoBean implements Serializable {

    private String userName;
    /**
     * The phone numbers are text, so leading zeros and separators stay intact; no format is
     * checked.
     */
    private String userPhone;
    /**
     * Kept as raw text with no check on what it points to.
     */
    private String headPortrait;
    /**
     * Any int is accepted, and it reads 0 when unset, so 0 cannot be told apart from a missing
     * value.
     */
    private int sex;
    private String email;
    private String landlineNumber;
    private String departmentName;
    private String schoolName;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLandlineNumber() {
        return landlineNumber;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
