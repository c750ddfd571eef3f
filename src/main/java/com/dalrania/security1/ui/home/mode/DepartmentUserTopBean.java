/*
 * Wraps a department's people list; setList keeps the caller's list object and getList returns
 * that same reference.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 部门人员接口返回的 {list} */
public class DepartmentUserTopBean implements Serializable {

    private List<DepartmentUserBean> list;

    public List<DepartmentUserBean> getList() {
        return list;
    }

    public void setList(List<DepartmentUserBean> list) {
        this.list = list;
    }
}
