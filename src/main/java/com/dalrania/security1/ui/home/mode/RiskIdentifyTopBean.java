/*
 * One page of risk-identification items: the RiskIdentifyBean list and the total page count, each
 * stored as given; an unset list reads as null.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 风险辨识分页 {list, pages} */
public class RiskIdentifyTopBean implements Serializable {

    private List<RiskIdentifyBean> list;
    private int pages;

    public List<RiskIdentifyBean> getList() {
        return list;
    }

    public void setList(List<RiskIdentifyBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
