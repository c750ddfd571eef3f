/*
 * Code-and-label pair for a dropdown choice; both strings are stored unchanged.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 本地下拉选项：time 为提交的编码，title 为显示文字 */
public class ListBean implements Serializable {

    private String time;
    private String title;

    /**
     * No-arg form; both fields stay null until the setters run.
     */
    public ListBean() {
    }

    public ListBean(String time, String title) {
        this.time = time;
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
