/*
 * Wraps one page of CanteenStaffBean items together with the page count; list is null until it is
 * set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 食堂从业人员分页 {list, pages} */
public class CanteenStaffTopBean implements Serializable {

    private List<CanteenStaffBean> list;
    private int pages;

    public List<CanteenStaffBean> getList() {
        return list;
    }

    public void setList(List<CanteenStaffBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
