/*
 * Carries one map entry as a mutable serializable bean: an int id plus a name and a URL string,
 * each read and written only through its own getter and setter.
 */
package com.dalrania.security1.ui.home.mode.plan;

import java.io.Serializable;

/**
 * Serializable lets the whole bean travel as one value, for example as a Bundle extra.
 */
public class PlanMapBean implements Serializable {
    private int evacuateMapId;
    private String evacuateMapName;
    private String evacuateMapUrl;

    public int getEvacuateMapId() {
        return evacuateMapId;
    }

    public void setEvacuateMapId(int evacuateMapId) {
        this.evacuateMapId = evacuateMapId;
    }

    public String getEvacuateMapName() {
        return evacuateMapName;
    }

    public void setEvacuateMapName(String evacuateMapName) {
        this.evacuateMapName = evacuateMapName;
    }

    public String getEvacuateMapUrl() {
        return evacuateMapUrl;
    }

    public void setEvacuateMapUrl(String evacuateMapUrl) {
        this.evacuateMapUrl = evacuateMapUrl;
    }
}
