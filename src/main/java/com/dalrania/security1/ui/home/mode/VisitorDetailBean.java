/*
 * Holds the detailed view of one visit as plain fields, with no logic beyond one getter and one
 * setter per field. It covers the visitor's identity, unit, photos, purpose, group size and
 * license plate, plus a user name and phone. Unlike VisitorBean it has no id field.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class VisitorDetailBean extends BaseBean {

    /**
     * visitingStatus reads 0 until set, and any int is accepted.
     */
    private int visitingStatus;
    private String visitorName;
    private String visitorMobileNumber;
    /**
     * identificationNumber is kept as a String, so leading zeros and non-digit characters are
     * preserved.
     */
    private String identificationNumber;
    private String visitorUnit;
    /**
     * visitorPhotos is one String, and nothing here splits it into separate photos.
     */
    private String visitorPhotos;
    /**
     * visitingTime is a plain int with no unit or range enforced.
     */
    private int visitingTime;
    private String purposeVisit;
    /**
     * numberVisitors accepts any int, including 0 or a negative value, and it reads 0 until set.
     */
    private int numberVisitors;
    /**
     * licensePlateRegistration stays null until set.
     */
    private String licensePlateRegistration;
    /**
     * userName and userPhone are stored separately and are not checked against each other.
     */
    private String userName;
    private String userPhone;

    public int getVisitingStatus() {
        return visitingStatus;
    }

    public void setVisitingStatus(int visitingStatus) {
        this.visitingStatus = visitingStatus;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisitorMobileNumber() {
        return visitorMobileNumber;
    }

    public void setVisitorMobileNumber(String visitorMobileNumber) {
        this.visitorMobileNumber = visitorMobileNumber;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getVisitorUnit() {
        return visitorUnit;
    }

    public void setVisitorUnit(String visitorUnit) {
        this.visitorUnit = visitorUnit;
    }

    public String getVisitorPhotos() {
        return visitorPhotos;
    }

    public void setVisitorPhotos(String visitorPhotos) {
        this.visitorPhotos = visitorPhotos;
    }

    public int getVisitingTime() {
        return visitingTime;
    }

    public void setVisitingTime(int visitingTime) {
        this.visitingTime = visitingTime;
    }

    public String getPurposeVisit() {
        return purposeVisit;
    }

    public void setPurposeVisit(String purposeVisit) {
        this.purposeVisit = purposeVisit;
    }

    public int getNumberVisitors() {
        return numberVisitors;
    }

    public void setNumberVisitors(int numberVisitors) {
        this.numberVisitors = numberVisitors;
    }

    public String getLicensePlateRegistration() {
        return licensePlateRegistration;
    }

    public void setLicensePlateRegistration(String licensePlateRegistration) {
        this.licensePlateRegistration = licensePlateRegistration;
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
}
