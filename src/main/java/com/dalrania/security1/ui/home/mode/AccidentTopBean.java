/*
 * Wraps one page of AccidentBean items together with the page count; list stays null until it is
 * set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 事故分页 {list, pages} */
public class AccidentTopBean implements Serializable {

    private List<AccidentBean> list;
    private int pages;

    public List<AccidentBean> getList() {
        return list;
    }

    public void setList(List<AccidentBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
