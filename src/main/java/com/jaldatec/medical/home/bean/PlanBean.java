/*
 * Plan list reply: data wraps a list whose entries are empty local subclasses of security1's
 * PlanDetailBean.DrillPlanDetailsBean.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 预案列表回复；条目同 PlanDetailBean.DrillPlanDetailsBean。
 */
public class PlanBean {
    public int code;
    public DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Null until it is set or filled from the reply.
         */
        public List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        public static class ListBean extends com.dalrania.security1.ui.home.mode.PlanDetailBean.DrillPlanDetailsBean {
        }
    }
}
