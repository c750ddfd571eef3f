/*
 * Holds a canteen's id and name as a Serializable pair.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 食堂 */
public class CanteenListBean implements Serializable {

    private int id;
    private String diningRoomName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiningRoomName() {
        return diningRoomName;
    }

    public void setDiningRoomName(String diningRoomName) {
        this.diningRoomName = diningRoomName;
    }
}
