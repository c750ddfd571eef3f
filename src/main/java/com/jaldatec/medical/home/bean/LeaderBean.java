/*
 * Reply listing the people who can be assigned: a status code and entries with a user id and a
 * name.
 */
package com.jaldatec.medical.home.bean;

import java.util.List;

/**
 * 可指派的负责人列表回复。
 */
public class LeaderBean {
    public int code;
    public List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        /**
         * A primitive int, so it is 0 when missing from the reply.
         */
        private int userId;
        private String userName;

        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
