/*
 * Wraps the list of SchoolBean items. The list is null until setList runs, and it is kept by
 * reference, not copied.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 学校接口返回的 {list} */
public class SchoolTopBean implements Serializable {

    private List<SchoolBean> list;

    public List<SchoolBean> getList() {
        return list;
    }

    public void setList(List<SchoolBean> list) {
        this.list = list;
    }
}
