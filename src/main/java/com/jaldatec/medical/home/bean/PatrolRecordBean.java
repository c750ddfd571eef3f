/*
 * Patrol record statistics reply, shown by PatrolRecordAdapter, whose rows use each entry's info
 * and num; entries add nothing to SecurityDetailBean.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.SecurityDetailBean;

import java.util.List;

/**
 * 巡查记录统计回复；条目(id、info、num)同 com.dalrania.security1.ui.home.mode.SecurityDetailBean。
 */
public class PatrolRecordBean {
    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends SecurityDetailBean {
    }
}
