/*
 * Holds one visitor entry as plain fields with one getter and one setter each: the visitor's name
 * and phone number, a status, a time, an appointment voucher, and the id and name of the user
 * linked to the visit.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class VisitorBean extends BaseBean {

    private int id;
    private String visitorName;
    /**
     * visitingStatus accepts any int, and no allowed values are checked.
     */
    private int visitingStatus;
    /**
     * userId and userName are set separately, so nothing ensures the name matches the id.
     */
    private int userId;
    private String visitorMobileNumber;
    private String userName;
    /**
     * visitingTime is a plain int that reads 0 until set, and no unit is enforced.
     */
    private int visitingTime;
    /**
     * appointmentVoucher is a single String that stays null until set.
     */
    private String appointmentVoucher;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getVisitingStatus() {
        return visitingStatus;
    }

    public void setVisitingStatus(int visitingStatus) {
        this.visitingStatus = visitingStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getVisitorMobileNumber() {
        return visitorMobileNumber;
    }

    public void setVisitorMobileNumber(String visitorMobileNumber) {
        this.visitorMobileNumber = visitorMobileNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVisitingTime() {
        return visitingTime;
    }

    public void setVisitingTime(int visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getAppointmentVoucher() {
        return appointmentVoucher;
    }

    public void setAppointmentVoucher(String appointmentVoucher) {
        this.appointmentVoucher = appointmentVoucher;
    }
}
