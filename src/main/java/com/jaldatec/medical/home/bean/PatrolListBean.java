/*
 * Patrol record list reply: a status code and entries that are security1 RecordBean objects under
 * an empty local subclass.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 巡查记录列表回复；条目同 com.dalrania.security1.ui.home.mode.RecordBean。
 */
public class PatrolListBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends com.dalrania.security1.ui.home.mode.RecordBean {
    }
}
