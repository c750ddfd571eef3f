/*
 * Holds one meal task: two person ids, a place name and location, a task name, a time string, a
 * status and a count, each with plain accessors. All fields are Integer or String, so any field
 * left unset is null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class PeiCanTaskBean extends BaseBean {

    private Integer id;
    //负责人（陪餐员）
    private Integer personInChargeId;
    //配餐员id
    private Integer cateringPersonId;
    //就餐场所名字
    private  String catererName;
    //就餐地址
    private String cateringLocation;
    //陪餐任务名称
    private String mealTaskName;
    //就餐时间
    private String mealTime;
    //状态
    private Integer status;
    //陪餐次数
    private Integer meals;

    /**
     * Integer id kept separate from cateringPersonId; nothing here keeps the two ids distinct or
     * related.
     */
    public Integer getPersonInChargeId() {
        return personInChargeId;
    }

    public void setPersonInChargeId(Integer personInChargeId) {
        this.personInChargeId = personInChargeId;
    }

    public Integer getCateringPersonId() {
        return cateringPersonId;
    }

    public void setCateringPersonId(Integer cateringPersonId) {
        this.cateringPersonId = cateringPersonId;
    }

    public String getCatererName() {
        return catererName;
    }

    public void setCatererName(String catererName) {
        this.catererName = catererName;
    }

    public String getCateringLocation() {
        return cateringLocation;
    }

    public void setCateringLocation(String cateringLocation) {
        this.cateringLocation = cateringLocation;
    }

    public String getMealTaskName() {
        return mealTaskName;
    }

    public void setMealTaskName(String mealTaskName) {
        this.mealTaskName = mealTaskName;
    }

    /**
     * Time kept as a String, so it is not parsed or compared as a number in this class.
     */
    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    /**
     * Integer status with no codes defined here; null when unset, so unboxing it without a check
     * throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Count held as an Integer, so null and 0 differ; treat null as not supplied rather than as
     * zero meals.
     */
    public Integer getMeals() {
        return meals;
    }

    public void setMeals(Integer meals) {
        this.meals = meals;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
