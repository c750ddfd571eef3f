/*
 * One page of safety-education videos: the SafeKnowledgeBean list and the total page count, both
 * held exactly as the setters receive them.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 安全教育视频分页 {list, pages} */
public class SafeKnowledgeTopBean implements Serializable {

    private List<SafeKnowledgeBean> list;
    private int pages;

    public List<SafeKnowledgeBean> getList() {
        return list;
    }

    public void setList(List<SafeKnowledgeBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
