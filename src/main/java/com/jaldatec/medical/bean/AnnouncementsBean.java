/*
 * Announcement list reply: a status code and entries that add a count and a user name to
 * security1's AnnouncementDetailBean.
 */
package com.jaldatec.medical.bean;

import java.util.List;

/**
 * 平台公告列表回复。
 */
public class AnnouncementsBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * Every other announcement field is inherited from the parent type.
     */
    public static class DataBean extends com.dalrania.security1.ui.home.mode.AnnouncementDetailBean {
        private int count;
        private String userName;

        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
