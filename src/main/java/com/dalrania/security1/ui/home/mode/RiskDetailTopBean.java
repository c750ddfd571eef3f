/*
 * Wraps a RiskDetailBean under riskAuditInfo together with a list of RiskDepartmentBean entries,
 * as plain data. Both fields are null until set. The setters store the given references without
 * copying them.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class RiskDetailTopBean extends BaseBean {

    private RiskDetailBean riskAuditInfo;
    private List<RiskDepartmentBean> departmentList;

    public RiskDetailBean getRiskAuditInfo() {
        return riskAuditInfo;
    }

    public void setRiskAuditInfo(RiskDetailBean riskAuditInfo) {
        this.riskAuditInfo = riskAuditInfo;
    }

    public List<RiskDepartmentBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<RiskDepartmentBean> departmentList) {
        this.departmentList = departmentList;
    }

}
