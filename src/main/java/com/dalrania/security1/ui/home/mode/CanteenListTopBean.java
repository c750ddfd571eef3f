/*
 * Wraps one page of CanteenListBean items with the total page count; list stays null until it is
 * set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 食堂分页 {list, pages} */
public class CanteenListTopBean implements Serializable {

    private List<CanteenListBean> list;
    private int pages;

    public List<CanteenListBean> getList() {
        return list;
    }

    public void setList(List<CanteenListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
