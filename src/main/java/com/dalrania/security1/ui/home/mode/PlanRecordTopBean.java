/*
 * One page of plan drill records: the PlanRecordBean list plus the total page count, both passed
 * through unchanged; pages reads 0 until set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 预案演练记录分页 {list, pages} */
public class PlanRecordTopBean implements Serializable {

    private List<PlanRecordBean> list;
    private int pages;

    public List<PlanRecordBean> getList() {
        return list;
    }

    public void setList(List<PlanRecordBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
