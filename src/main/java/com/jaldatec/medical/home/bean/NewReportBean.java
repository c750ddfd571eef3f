/*
 * Hazard list reply; each entry is a HiddenBean, and a nested empty subclass gives HiddenBean's
 * hazard item type a name in this package.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.HiddenBean;

import java.util.List;

/**
 * 隐患列表回复；条目同 HiddenBean。
 */
public class NewReportBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends HiddenBean {
        public static class ThiddenDangerListBean extends HiddenBean.ThiddenDangerListBean {
        }
    }
}
