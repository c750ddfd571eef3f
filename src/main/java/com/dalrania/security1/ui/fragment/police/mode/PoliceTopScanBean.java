/*
 * Wraps one page of PoliceScanBean entries together with an int pages count. The element type
 * PoliceScanBean is Serializable as well.
 */
package com.dalrania.security1.ui.fragment.police.mode;

import java.io.Serializable;
import java.util.List;

/** 护学岗记录分页 {list, pages} */
public class PoliceTopScanBean implements Serializable {

    private List<PoliceScanBean> list;
    private int pages;

    public List<PoliceScanBean> getList() {
        return list;
    }

    public void setList(List<PoliceScanBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
