/*
 * Carries the full record of one accident as plain fields with getters and setters and no
 * validation or conversion. Serializable lets it be passed between screens; any field that is
 * never set stays 0, 0.0 or null.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 事故详情 */
public class AccidentDetailBean implements Serializable {

    private String accidentName;
    private String place;
    /**
     * A double, unlike the int counts below, so fractional amounts are kept.
     */
    private double moneyLoss;
    private int happenTime;
    /**
     * Both coordinate fields are stored as raw text; nothing here parses or checks their format.
     */
    private String coordinate;
    private String schoolCoordinate;
    private int type;
    private int nature;
    private int status;
    private int grade;
    /**
     * death and injure are plain counts; no range check is made, so negative values are stored as
     * given.
     */
    private int death;
    private int injure;
    private String details;
    /**
     * A single String, so however many images it names, they arrive as one value.
     */
    private String uploadImg;
    /**
     * close is a String while status is an int; the two are kept separately and nothing here
     * relates them.
     */
    private String close;

    public String getAccidentName() {
        return accidentName;
    }

    public void setAccidentName(String accidentName) {
        this.accidentName = accidentName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public double getMoneyLoss() {
        return moneyLoss;
    }

    public void setMoneyLoss(double moneyLoss) {
        this.moneyLoss = moneyLoss;
    }

    public int getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(int happenTime) {
        this.happenTime = happenTime;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getSchoolCoordinate() {
        return schoolCoordinate;
    }

    public void setSchoolCoordinate(String schoolCoordinate) {
        this.schoolCoordinate = schoolCoordinate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getDeath() {
        return death;
    }

    public void setDeath(int death) {
        this.death = death;
    }

    public int getInjure() {
        return injure;
    }

    public void setInjure(int injure) {
        this.injure = injure;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUploadImg() {
        return uploadImg;
    }

    public void setUploadImg(String uploadImg) {
        this.uploadImg = uploadImg;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }
}
