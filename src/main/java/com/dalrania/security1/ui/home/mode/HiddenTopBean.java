/*
 * One page of hidden-danger items: the list of HiddenBean plus the pages count, both stored as
 * given.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 隐患分页 {list, pages} */
public class HiddenTopBean implements Serializable {

    private List<HiddenBean> list;
    /**
     * Total page count; reads 0 until set.
     */
    private int pages;

    public List<HiddenBean> getList() {
        return list;
    }

    public void setList(List<HiddenBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
