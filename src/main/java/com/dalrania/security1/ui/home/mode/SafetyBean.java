/*
 * One information item: title, introduction text, full content and add time, all kept as strings
 * with plain accessors.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 疫情防控/安全资讯 */
public class SafetyBean implements Serializable {

    private String title;
    /**
     * Short introduction held apart from the full content; neither is derived from the other here.
     */
    private String introductionContent;
    private String content;
    /**
     * Time is a string here, so no numeric conversion takes place.
     */
    private String addTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroductionContent() {
        return introductionContent;
    }

    public void setIntroductionContent(String introductionContent) {
        this.introductionContent = introductionContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
