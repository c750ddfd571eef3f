/*
 * A plain nested data shape with getters and setters and no logic. A response holds code, msg and
 * a list of departments. Each department holds a name, a collapse flag and its people. Each person
 * holds an id, a name, a phone, a head portrait and job entries, and each job entry wraps one
 * title.
 */
package com.jaldatec.medical.FragMentNews.bean;

import java.util.List;

//岗位通讯录:部门及其人员
public class OrganizationBean {
    private int code;
    private String msg;
    /**
     * Null until set; nothing here substitutes an empty list.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String departmentName;
        /**
         * Defaults to false, so a new department starts expanded.
         */
        private boolean depart;   //true 为收起
        private List<PuserBean> puser;

        public String getDepartmentName() { return departmentName; }
        public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
        public boolean isDepart() { return depart; }
        public void setDepart(boolean depart) { this.depart = depart; }
        public List<PuserBean> getPuser() { return puser; }
        public void setPuser(List<PuserBean> puser) { this.puser = puser; }

        public static class PuserBean {
            /**
             * An int, so a person without an id reads as 0.
             */
            private int userId;
            private String userName;
            private String userPhone;
            private String headPortrait;
            /**
             * One person may hold several job entries. Null until set.
             */
            private List<MiddleJobBean> middleJob;

            public int getUserId() { return userId; }
            public void setUserId(int userId) { this.userId = userId; }
            public String getUserName() { return userName; }
            public void setUserName(String userName) { this.userName = userName; }
            public String getUserPhone() { return userPhone; }
            public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
            public String getHeadPortrait() { return headPortrait; }
            public void setHeadPortrait(String headPortrait) { this.headPortrait = headPortrait; }
            public List<MiddleJobBean> getMiddleJob() { return middleJob; }
            public void setMiddleJob(List<MiddleJobBean> middleJob) { this.middleJob = middleJob; }

            public static class MiddleJobBean {
                /**
                 * Despite its name, this is a single object holding one title, not a list.
                 */
                private PositionListBean positionList;

                public PositionListBean getPositionList() { return positionList; }
                public void setPositionList(PositionListBean positionList) { this.positionList = positionList; }

                /**
                 * The innermost level; positionTitle is its only field.
                 */
                public static class PositionListBean {
                    private String positionTitle;

                    public String getPositionTitle() { return positionTitle; }
                    public void setPositionTitle(String positionTitle) { this.positionTitle = positionTitle; }
                }
            }
        }
    }
}
