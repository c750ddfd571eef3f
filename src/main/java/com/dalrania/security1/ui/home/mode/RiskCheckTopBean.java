/*
 * One page of risk-check items: a RiskCheckBean list and the page count, both stored and returned
 * without copying or checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 风险检查项分页 {list, pages} */
public class RiskCheckTopBean implements Serializable {

    private List<RiskCheckBean> list;
    private int pages;

    public List<RiskCheckBean> getList() {
        return list;
    }

    public void setList(List<RiskCheckBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
