/*
 * Wraps the list of maintenance orders; the setter keeps the given list reference and the getter
 * returns it.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 维保单接口返回的 {list} */
public class RepairTopBean implements Serializable {

    private List<RepairBean> list;

    public List<RepairBean> getList() {
        return list;
    }

    public void setList(List<RepairBean> list) {
        this.list = list;
    }
}
