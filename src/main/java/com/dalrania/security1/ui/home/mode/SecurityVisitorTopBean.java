/*
 * Describes one risk point with a title, an int risk level and a list of content lines, each
 * behind a plain getter and setter.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 扫码识别的风险点信息 */
public class SecurityVisitorTopBean implements Serializable {

    private String title;
    /**
     * Any int is accepted here, and it reads 0 when unset.
     */
    private int riskLevel;
    /**
     * Kept by reference as given, and null until set.
     */
    private List<String> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
