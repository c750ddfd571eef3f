/*
 * Wraps the list of selectable people; the list reference passes in and out unchanged.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 人员选择接口返回的 {list} */
public class PeopleTopBean implements Serializable {

    private List<PeopleBean> list;

    public List<PeopleBean> getList() {
        return list;
    }

    public void setList(List<PeopleBean> list) {
        this.list = list;
    }
}
