/*
 * Same page shape as PlanTopBean but over PlanBeanNew items: a list and a pages count, neither
 * checked against the other.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 应急预案（新版）分页 {list, pages} */
public class PlanTopBeanNew implements Serializable {

    private List<PlanBeanNew> list;
    private int pages;

    public List<PlanBeanNew> getList() {
        return list;
    }

    public void setList(List<PlanBeanNew> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
