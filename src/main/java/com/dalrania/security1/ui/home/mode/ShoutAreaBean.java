/*
 * Models one area with a name and a number, both held as text, plus its list of subregions. Each
 * subregion carries a name, an index string and a boolean flag.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 喊话区域及其分区 */
public class ShoutAreaBean implements Serializable {

    private String areaName;
    /**
     * The area number is a String, so it is compared with equals and keeps any leading zeros.
     */
    private String areaNum;
    private List<SubregionsBean> subregions;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public List<SubregionsBean> getSubregions() {
        return subregions;
    }

    public void setSubregions(List<SubregionsBean> subregions) {
        this.subregions = subregions;
    }

    /**
     * The class is static, so a subregion holds no reference to an enclosing area and can be
     * created and serialized on its own.
     */
    public static class SubregionsBean implements Serializable {

        private String name;
        private String index;
        /**
         * Starts false. The accessor pair getIsClick and setIsClick gives the bean property the
         * name isClick.
         */
        private boolean isClick;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public boolean getIsClick() {
            return isClick;
        }

        public void setIsClick(boolean isClick) {
            this.isClick = isClick;
        }
    }
}
