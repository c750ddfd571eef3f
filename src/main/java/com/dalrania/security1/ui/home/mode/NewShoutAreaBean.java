/*
 * Holds a list of SubregionsBean entries; each entry names one device and carries a selection
 * flag.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class NewShoutAreaBean extends BaseBean {

    private List<SubregionsBean> list;

    public List<SubregionsBean> getList() {
        return list;
    }

    public void setList(List<SubregionsBean> list) {
        this.list = list;
    }

    /**
     * Static nested entry type that does not extend BaseBean. Its only flag, isClick, is reachable
     * through two accessor pairs.
     */
    public static class SubregionsBean{

        private int schoolId;

        private int deviceId;

        //选中判断
        private boolean isClick;

        private String deviceName;

        private String deviceUnDevId;

    /**
     * Int, so an entry with no school id reads as 0.
     */
    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * deviceUnDevId is a String, separate from the int deviceId; nothing keeps the two in
         * step.
         */
        public String getDeviceUnDevId() {
            return deviceUnDevId;
        }

        public void setDeviceUnDevId(String deviceUnDevId) {
            this.deviceUnDevId = deviceUnDevId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * isClick()/setClick and getIsClick()/setIsClick read and write the same field, so the two
         * pairs always agree and either can be used. They expose bean properties named click and
         * isClick respectively.
         */
        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public boolean getIsClick() {
            return isClick;
        }

        public void setIsClick(boolean click) {
            isClick = click;
        }
    }

}
