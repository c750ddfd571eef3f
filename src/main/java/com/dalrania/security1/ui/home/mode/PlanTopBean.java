/*
 * One page of emergency plans: the PlanBean list and the page count, stored and returned as given;
 * an unset list is null.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 应急预案分页 {list, pages} */
public class PlanTopBean implements Serializable {

    private List<PlanBean> list;
    private int pages;

    public List<PlanBean> getList() {
        return list;
    }

    public void setList(List<PlanBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
