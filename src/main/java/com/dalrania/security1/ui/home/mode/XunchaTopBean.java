/*
 * Wraps the list of XunchaBean targets with no page count. The list is null until setList runs.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 定位巡查目标接口返回的 {list} */
public class XunchaTopBean implements Serializable {

    private List<XunchaBean> list;

    public List<XunchaBean> getList() {
        return list;
    }

    public void setList(List<XunchaBean> list) {
        this.list = list;
    }
}
