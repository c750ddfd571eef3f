/*
 * One page of risk-assessment rows: the RiskAssessmentBean list plus the total page count, with no
 * check that they agree.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 风险评估分页 {list, pages} */
public class RiskAssessmentTopBean implements Serializable {

    private List<RiskAssessmentBean> list;
    /**
     * Reads 0 when never set.
     */
    private int pages;

    public List<RiskAssessmentBean> getList() {
        return list;
    }

    public void setList(List<RiskAssessmentBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
