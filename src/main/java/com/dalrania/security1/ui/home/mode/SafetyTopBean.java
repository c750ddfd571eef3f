/*
 * One page of information items: the SafetyBean list and the total page count, with the list
 * reference stored and returned unchanged.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 疫情防控资讯分页 {list, pages} */
public class SafetyTopBean implements Serializable {

    private List<SafetyBean> list;
    private int pages;

    public List<SafetyBean> getList() {
        return list;
    }

    public void setList(List<SafetyBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
