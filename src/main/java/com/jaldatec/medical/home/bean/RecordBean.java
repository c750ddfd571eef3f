/*
 * Reply for the patrol records found by a scan; its entries are the security1 RecordBean itself,
 * named in full because this class has the same simple name.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 扫码查到的巡查记录回复；条目同 com.dalrania.security1.ui.home.mode.RecordBean。
 */
public class RecordBean {
    private int code;
    private List<com.dalrania.security1.ui.home.mode.RecordBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public List<com.dalrania.security1.ui.home.mode.RecordBean> getData() { return data; }
    public void setData(List<com.dalrania.security1.ui.home.mode.RecordBean> data) { this.data = data; }
}
