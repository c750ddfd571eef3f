/*
 * Describes one piece of equipment by name, an int quantity and an address string.
 */
package com.dalrania.security1.ui.home.mode.plan;

import java.io.Serializable;

/** 预案器材 */
public class PlanEquipmentBean implements Serializable {

    private String equipmentName;
    /**
     * No lower bound is enforced on the quantity, so negative values are stored as given; it reads
     * 0 when unset.
     */
    private int equipmentNum;
    private String equipmentAddress;

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public int getEquipmentNum() {
        return equipmentNum;
    }

    public void setEquipmentNum(int equipmentNum) {
        this.equipmentNum = equipmentNum;
    }

    public String getEquipmentAddress() {
        return equipmentAddress;
    }

    public void setEquipmentAddress(String equipmentAddress) {
        this.equipmentAddress = equipmentAddress;
    }
}
