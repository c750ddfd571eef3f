/*
 * Holds one record tied to a drill plan through drillPlanId, with a duration and an open time as
 * ints, and the opener both as an Object and as a name string. Unset ints read back as 0, so a
 * duration of 0 cannot be told from a missing one.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class PlanRecordBean extends BaseBean {

    private int id;
    private int drillPlanId;
    private int durationTime;
    /**
     * Typed Object, so any value is stored. openerName is kept separately, and nothing here keeps
     * the two in step.
     */
    private Object opener;
    private int openTime;
    private String openerName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrillPlanId() {
        return drillPlanId;
    }

    public void setDrillPlanId(int drillPlanId) {
        this.drillPlanId = drillPlanId;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public Object getOpener() {
        return opener;
    }

    public void setOpener(Object opener) {
        this.opener = opener;
    }

    public int getOpenTime() {
        return openTime;
    }

    public void setOpenTime(int openTime) {
        this.openTime = openTime;
    }

    public String getOpenerName() {
        return openerName;
    }

    public void setOpenerName(String openerName) {
        this.openerName = openerName;
    }
}
