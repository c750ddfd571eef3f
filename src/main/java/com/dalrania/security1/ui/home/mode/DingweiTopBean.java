/*
 * Wraps a list of DingweiBean entries under records. The list is kept by reference and is null
 * until setRecords is called.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class DingweiTopBean extends BaseBean {

    private List<DingweiBean> records;

    public List<DingweiBean> getRecords() {
        return records;
    }

    public void setRecords(List<DingweiBean> records) {
        this.records = records;
    }


}
