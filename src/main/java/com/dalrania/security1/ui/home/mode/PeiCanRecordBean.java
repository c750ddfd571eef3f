/*
 * Holds one meal record: place, time, diners, task name, person in charge, photos, notes, a
 * problem flag and a school id. Each field has a plain getter and setter. Every field is an
 * Integer or a String, so anything not set reads as null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class PeiCanRecordBean extends BaseBean {

    /**
     * Integer, so a record that has not yet been given an id holds null rather than 0.
     */
    private Integer id;
    //用餐地点
    private String diningPlace;
    //"就餐时间（午餐    年月日）"
    private String mealTime;
    //就餐人
    private String dinersName;
    //陪餐任务名称
    private  String mealTaskName;
    //"负责人（陪餐员）"
    private  String personInChargeCateringName;
    //陪餐照片
    private  String accompanyingMealPhotos;
    //"陪餐内容，记录用餐过程存在的问题等"
    private  String accompanyingMealRecord;
    //是否上报问题
    private  Integer whetherReportTheProblem;

    private Integer schoolId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiningPlace() {
        return diningPlace;
    }

    public void setDiningPlace(String diningPlace) {
        this.diningPlace = diningPlace;
    }

    /**
     * A String, not a number: it is returned exactly as supplied, with no parsing or format check
     * here.
     */
    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getDinersName() {
        return dinersName;
    }

    public void setDinersName(String dinersName) {
        this.dinersName = dinersName;
    }

    public String getMealTaskName() {
        return mealTaskName;
    }

    public void setMealTaskName(String mealTaskName) {
        this.mealTaskName = mealTaskName;
    }

    public String getPersonInChargeCateringName() {
        return personInChargeCateringName;
    }

    public void setPersonInChargeCateringName(String personInChargeCateringName) {
        this.personInChargeCateringName = personInChargeCateringName;
    }

    /**
     * Photos are held in a single String that this class neither splits nor checks.
     */
    public String getAccompanyingMealPhotos() {
        return accompanyingMealPhotos;
    }

    public void setAccompanyingMealPhotos(String accompanyingMealPhotos) {
        this.accompanyingMealPhotos = accompanyingMealPhotos;
    }

    /**
     * Free text, returned unchanged; null when nothing was recorded.
     */
    public String getAccompanyingMealRecord() {
        return accompanyingMealRecord;
    }

    public void setAccompanyingMealRecord(String accompanyingMealRecord) {
        this.accompanyingMealRecord = accompanyingMealRecord;
    }

    /**
     * Integer flag with no codes defined here. It is null when unset, so check for null, or
     * compare with equals, before unboxing.
     */
    public Integer getWhetherReportTheProblem() {
        return whetherReportTheProblem;
    }

    public void setWhetherReportTheProblem(Integer whetherReportTheProblem) {
        this.whetherReportTheProblem = whetherReportTheProblem;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    /**
     * Integer here, whereas HiddenBean holds schoolId as int; a missing value here is null, not 0.
     */
    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
