/*
 * Pairs a risk-type int id with its display name.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 风险类别（本地选项或接口返回） */
public class RiskTypeBean implements Serializable {

    private int id;
    private String typeName;

    /**
     * No-arg form leaves id at 0 and typeName null until the setters run; the two-arg form sets
     * both at once.
     */
    public RiskTypeBean() {
    }

    public RiskTypeBean(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
