/*
 * One maintenance-order row: int id, a repair name and head portrait, a location, a boxed repair
 * time, picture strings for before and after the repair, and a principal's name. Every field has a
 * plain getter and setter with no checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 维保单列表项 */
public class RepairBean implements Serializable {

    private int id;
    private String repairName;
    private String repairHeadPortrait;
    private String repairLocation;
    /**
     * Boxed Integer, so a missing time is null rather than 0; unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer repairTime;
    /**
     * Picture fields are single strings; this class does not split or check them, so any list form
     * inside them is left to the caller.
     */
    private String repairPictures;
    private String pictureAfterRepair;
    private String principalName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getRepairHeadPortrait() {
        return repairHeadPortrait;
    }

    public void setRepairHeadPortrait(String repairHeadPortrait) {
        this.repairHeadPortrait = repairHeadPortrait;
    }

    public String getRepairLocation() {
        return repairLocation;
    }

    public void setRepairLocation(String repairLocation) {
        this.repairLocation = repairLocation;
    }

    public Integer getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Integer repairTime) {
        this.repairTime = repairTime;
    }

    public String getRepairPictures() {
        return repairPictures;
    }

    public void setRepairPictures(String repairPictures) {
        this.repairPictures = repairPictures;
    }

    public String getPictureAfterRepair() {
        return pictureAfterRepair;
    }

    public void setPictureAfterRepair(String pictureAfterRepair) {
        this.pictureAfterRepair = pictureAfterRepair;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }
}
