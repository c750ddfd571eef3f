/*
 * Pairs an int flag with a RiskCheckInBean, as plain data. isCheckTarget is an int, not a boolean,
 * and it defaults to 0 when unset; riskModel stays null until set.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class RiskCheckBean extends BaseBean {

    private int isCheckTarget;
    private RiskCheckInBean riskModel;

    public RiskCheckInBean getRiskModel() {
        return riskModel;
    }

    public void setRiskModel(RiskCheckInBean riskModel) {
        this.riskModel = riskModel;
    }

    public int getIsCheckTarget() {
        return isCheckTarget;
    }

    public void setIsCheckTarget(int isCheckTarget) {
        this.isCheckTarget = isCheckTarget;
    }
}
