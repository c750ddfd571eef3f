/*
 * Holds one page of WarningBean records plus an int pages count. Until they are set, the list is
 * null and pages is 0.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 预警记录分页 {list, pages} */
public class WarningTopBean implements Serializable {

    private List<WarningBean> list;
    private int pages;

    public List<WarningBean> getList() {
        return list;
    }

    public void setList(List<WarningBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
