/*
 * Holds one page of TrackBean duty reports together with an int pages count. The list is null and
 * pages is 0 until their setters run.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 值班上报分页 {list, pages} */
public class TrackTopBean implements Serializable {

    private List<TrackBean> list;
    private int pages;

    public List<TrackBean> getList() {
        return list;
    }

    public void setList(List<TrackBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
