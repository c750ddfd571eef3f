/*
 * Wraps one page of CanteenBaseBean items with the total page count; list is null until it is set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 食堂供应商分页 {list, pages} */
public class CanteenBaseTopBean implements Serializable {

    private List<CanteenBaseBean> list;
    private int pages;

    public List<CanteenBaseBean> getList() {
        return list;
    }

    public void setList(List<CanteenBaseBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
