/*
 * Holds one canteen's details as plain getter and setter pairs, with no logic, validation or links
 * between fields. Every numeric field is a boxed Integer, so any field never set reads null rather
 * than 0, and unboxing it into an int then throws NullPointerException. Text fields are Strings
 * stored exactly as given. Related values, such as a team id and a team name, are set separately,
 * and nothing here keeps them consistent.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class CanteenInfoBean extends BaseBean {


    /**
     * Boxed, so a canteen record without an id reads null, not 0.
     */
    private Integer id;

    private String diningRoomName;
    private String diningRoomAddress;

    /**
     * An Integer id kept next to securityTeamName; setting one does not update the other.
     */
    private Integer securityTeamInCharge;
    private String securityTeamName;

    /**
     * A count held as an Integer; this class sets no unit, no lower bound and no upper bound.
     */
    private Integer usableArea;
    private Integer canteenEmployees;
    private Integer numberCamerasCanteen;
    /**
     * An Integer code whose meaning this class does not define, as with kitchenGasUsage below.
     */
    private Integer businessModel;
    private Integer kitchenGasUsage;

    /**
     * An id only; the class holds no manager details, just this number.
     */
    private Integer canteenManagerId;
    /**
     * Stored as an Integer with no range check, as is checkDynamicLevel below.
     */
    private Integer lastYearComprehensiveGrade;
    private Integer checkDynamicLevel;
    /**
     * A String stored as given, as is foodTradePermit; nothing checks its form.
     */
    private String diningRoomPhotograph;
    private String foodTradePermit;

    /**
     * An Integer rather than a date type, so its unit and starting point are left to the code that
     * fills it.
     */
    private Integer addTime;
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiningRoomName() {
        return diningRoomName;
    }

    public void setDiningRoomName(String diningRoomName) {
        this.diningRoomName = diningRoomName;
    }

    public String getDiningRoomAddress() {
        return diningRoomAddress;
    }

    public void setDiningRoomAddress(String diningRoomAddress) {
        this.diningRoomAddress = diningRoomAddress;
    }

    public Integer getSecurityTeamInCharge() {
        return securityTeamInCharge;
    }

    public void setSecurityTeamInCharge(Integer securityTeamInCharge) {
        this.securityTeamInCharge = securityTeamInCharge;
    }

    public String getSecurityTeamName() {
        return securityTeamName;
    }

    public void setSecurityTeamName(String securityTeamName) {
        this.securityTeamName = securityTeamName;
    }

    public Integer getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(Integer usableArea) {
        this.usableArea = usableArea;
    }

    public Integer getCanteenEmployees() {
        return canteenEmployees;
    }

    public void setCanteenEmployees(Integer canteenEmployees) {
        this.canteenEmployees = canteenEmployees;
    }

    public Integer getNumberCamerasCanteen() {
        return numberCamerasCanteen;
    }

    public void setNumberCamerasCanteen(Integer numberCamerasCanteen) {
        this.numberCamerasCanteen = numberCamerasCanteen;
    }

    public Integer getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(Integer businessModel) {
        this.businessModel = businessModel;
    }

    public Integer getKitchenGasUsage() {
        return kitchenGasUsage;
    }

    public void setKitchenGasUsage(Integer kitchenGasUsage) {
        this.kitchenGasUsage = kitchenGasUsage;
    }

    public Integer getCanteenManagerId() {
        return canteenManagerId;
    }

    public void setCanteenManagerId(Integer canteenManagerId) {
        this.canteenManagerId = canteenManagerId;
    }

    public Integer getLastYearComprehensiveGrade() {
        return lastYearComprehensiveGrade;
    }

    public void setLastYearComprehensiveGrade(Integer lastYearComprehensiveGrade) {
        this.lastYearComprehensiveGrade = lastYearComprehensiveGrade;
    }

    public Integer getCheckDynamicLevel() {
        return checkDynamicLevel;
    }

    public void setCheckDynamicLevel(Integer checkDynamicLevel) {
        this.checkDynamicLevel = checkDynamicLevel;
    }

    public String getDiningRoomPhotograph() {
        return diningRoomPhotograph;
    }

    public void setDiningRoomPhotograph(String diningRoomPhotograph) {
        this.diningRoomPhotograph = diningRoomPhotograph;
    }

    public String getFoodTradePermit() {
        return foodTradePermit;
    }

    public void setFoodTradePermit(String foodTradePermit) {
        this.foodTradePermit = foodTradePermit;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }
}
