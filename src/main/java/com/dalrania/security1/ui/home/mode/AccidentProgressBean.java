/*
 * Holds one accident progress entry (content text and when it was added) as a Serializable pair of
 * Strings.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 事故处理进展（addTime 为秒级时间戳文本） */
public class AccidentProgressBean implements Serializable {

    private String content;
    private String addTime;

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
