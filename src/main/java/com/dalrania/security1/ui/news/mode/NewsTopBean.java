/*
 * Serializable holder for one page of NewsBean items plus the total page count, so it can be
 * passed in an Intent or Bundle.
 */
package com.dalrania.security1.ui.news.mode;

import java.io.Serializable;
import java.util.List;

/** 消息分页 {list, pages} */
public class NewsTopBean implements Serializable {

    private List<NewsBean> list;
    private int pages;

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
