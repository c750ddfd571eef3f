/*
 * Groups video monitor points under an area name. The outer class holds the area name and a list
 * of MonitorsDTO, and each DTO holds one point's name, an int isPull flag, a play code and an flv
 * string. Both levels implement Serializable.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 监控区域及其监控点 */
public class MonitorBean implements Serializable {

    private String areaName;
    private List<MonitorsDTO> monitors;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<MonitorsDTO> getMonitors() {
        return monitors;
    }

    public void setMonitors(List<MonitorsDTO> monitors) {
        this.monitors = monitors;
    }

    /**
     * Static nested class, so instances need no enclosing MonitorBean.
     */
    public static class MonitorsDTO implements Serializable {

        private String monitorName;
        /**
         * Int flag; the class puts no range on it.
         */
        private int isPull;
        private String playCode;
        private String flv;

        public String getMonitorName() {
            return monitorName;
        }

        public void setMonitorName(String monitorName) {
            this.monitorName = monitorName;
        }

        public int getIsPull() {
            return isPull;
        }

        public void setIsPull(int isPull) {
            this.isPull = isPull;
        }

        public String getPlayCode() {
            return playCode;
        }

        public void setPlayCode(String playCode) {
            this.playCode = playCode;
        }

        public String getFlv() {
            return flv;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }
    }
}
