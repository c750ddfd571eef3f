/*
 * Pairs a patrol point's int id with its throughLatitude string; both are stored and returned
 * unchanged.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 定位巡查点 */
public class DistanceBean implements Serializable {

    private int id;
    /**
     * Kept as text, not parsed into numbers here.
     */
    private String throughLatitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThroughLatitude() {
        return throughLatitude;
    }

    public void setThroughLatitude(String throughLatitude) {
        this.throughLatitude = throughLatitude;
    }
}
