/*
 * One emergency-plan row: int id, title, and the names of the director and vice-director, all held
 * as plain fields with accessors.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 应急预案列表项 */
public class PlanBean implements Serializable {

    private int id;
    private String title;
    /**
     * Names are plain strings, not ids, so no lookup happens here; both stay null until set.
     */
    private String directName;
    private String viceDirectName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirectName() {
        return directName;
    }

    public void setDirectName(String directName) {
        this.directName = directName;
    }

    public String getViceDirectName() {
        return viceDirectName;
    }

    public void setViceDirectName(String viceDirectName) {
        this.viceDirectName = viceDirectName;
    }
}
