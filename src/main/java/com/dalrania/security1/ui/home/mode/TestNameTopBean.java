/*
 * Holds one page of TestNameBean records alongside an int pages count. The list reads null and
 * pages reads 0 until they are set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 心理测评记录分页 {list, pages} */
public class TestNameTopBean implements Serializable {

    private List<TestNameBean> list;
    private int pages;

    public List<TestNameBean> getList() {
        return list;
    }

    public void setList(List<TestNameBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
