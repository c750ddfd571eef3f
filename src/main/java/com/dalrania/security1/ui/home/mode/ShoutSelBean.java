/*
 * Carries an array of selected target ids plus a type string, both supplied at construction.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 喊话/广播选中的目标（RxManager "sel_shout" 事件） */
public class ShoutSelBean implements Serializable {

    private String[] ids;
    private String type;

    /**
     * The array is stored as passed, not copied, so later changes the caller makes to it show
     * through getIds.
     */
    public ShoutSelBean(String[] ids, String type) {
        this.ids = ids;
        this.type = type;
    }

    public String[] getIds() {
        return ids;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
