/*
 * Holds one patrol target: a string id, the targeted content, a place name and an int flag named
 * isCheckTarget.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 定位巡查目标 */
public class XunchaBean implements Serializable {

    /**
     * Unlike most ids in these beans this one is a String, so comparing ids needs equals, not ==.
     */
    private String id;
    private String targetedContent;
    private String placeName;
    /**
     * An int rather than a boolean, so any value is accepted; it reads 0 until set.
     */
    private int isCheckTarget;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTargetedContent() {
        return targetedContent;
    }

    public void setTargetedContent(String targetedContent) {
        this.targetedContent = targetedContent;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getIsCheckTarget() {
        return isCheckTarget;
    }

    public void setIsCheckTarget(int isCheckTarget) {
        this.isCheckTarget = isCheckTarget;
    }
}
