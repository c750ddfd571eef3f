/*
 * Holds one announcement's fields, plus two nested holder types: a TuserBean for the linked user
 * and a list of AnnexListBean entries. Every member is a plain getter or setter with no logic, so
 * values come back exactly as they were stored. Several fields are typed Object, so a reader must
 * check the runtime type before casting. Primitive int fields read 0 until set, while String,
 * Object, List and Boolean fields read null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class AnnouncementDetailBean extends BaseBean {

    private int id;
    private String notificationTitle;
    /**
     * Typed Object, so any value can be stored here; callers must test its type before use.
     */
    private Object redHead;
    private String notificationContent;
    private Object schoolId;
    /**
     * A plain int whose unit this class does not define; it reads 0 until setReleaseTime is
     * called.
     */
    private int releaseTime;
    private Object announcementClassification;
    private Object publisherId;
    private Object whetherToDeposit;
    private Object announcementStatus;
    /**
     * Null until setTuser is called, so callers must check it before reading userId or userName.
     */
    private TuserBean tuser;
    /**
     * Kept by reference, so changes to the list passed to setAnnexList show through getAnnexList;
     * null until set.
     */
    private List<AnnexListBean> annexList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public Object getRedHead() {
        return redHead;
    }

    public void setRedHead(Object redHead) {
        this.redHead = redHead;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Object getAnnouncementClassification() {
        return announcementClassification;
    }

    public void setAnnouncementClassification(Object announcementClassification) {
        this.announcementClassification = announcementClassification;
    }

    public Object getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(Object publisherId) {
        this.publisherId = publisherId;
    }

    public Object getWhetherToDeposit() {
        return whetherToDeposit;
    }

    public void setWhetherToDeposit(Object whetherToDeposit) {
        this.whetherToDeposit = whetherToDeposit;
    }

    public Object getAnnouncementStatus() {
        return announcementStatus;
    }

    public void setAnnouncementStatus(Object announcementStatus) {
        this.announcementStatus = announcementStatus;
    }

    public TuserBean getTuser() {
        return tuser;
    }

    public void setTuser(TuserBean tuser) {
        this.tuser = tuser;
    }

    public List<AnnexListBean> getAnnexList() {
        return annexList;
    }

    public void setAnnexList(List<AnnexListBean> annexList) {
        this.annexList = annexList;
    }

    /**
     * Static nested type, so instances can be created and filled without an enclosing
     * AnnouncementDetailBean.
     */
    public static class TuserBean {

        private int userId;
        private String userName;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Static nested holder for one entry of annexList. It stores an id, a noticeId typed Object, a
     * path string and a Boolean flag.
     */
    public static class AnnexListBean {

        private int id;
        /**
         * Typed Object like several fields of the outer class, so a reader must check its type
         * before casting.
         */
        private Object noticeId;
        private String attachmentPath;
        /**
         * A boxed Boolean with an upper-case name. It starts as null rather than false, so
         * unboxing getClick into a boolean throws NullPointerException when nothing was set.
         */
        private Boolean Click;

        public Boolean getClick() {
            return Click;
        }

        /**
         * The assignment needs no "this" because the field Click and the parameter click differ in
         * case.
         */
        public void setClick(Boolean click) {
            Click = click;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(Object noticeId) {
            this.noticeId = noticeId;
        }

        public String getAttachmentPath() {
            return attachmentPath;
        }

        public void setAttachmentPath(String attachmentPath) {
            this.attachmentPath = attachmentPath;
        }


    }
}
