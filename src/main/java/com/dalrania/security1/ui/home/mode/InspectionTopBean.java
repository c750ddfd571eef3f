/*
 * One page of inspection rows: the InspectionBean list and the pages count, kept as given with no
 * check that they agree.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 专项检查分页 {list, pages} */
public class InspectionTopBean implements Serializable {

    private List<InspectionBean> list;
    /**
     * Defaults to 0 when never set.
     */
    private int pages;

    public List<InspectionBean> getList() {
        return list;
    }

    public void setList(List<InspectionBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
