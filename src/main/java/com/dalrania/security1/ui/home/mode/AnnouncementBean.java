/*
 * Holds one notice entry: its id, title, content, author name, release time and a count, all as
 * plain Serializable fields.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 通知公告列表项 */
public class AnnouncementBean implements Serializable {

    private int id;
    private String notificationTitle;
    private String notificationContent;
    private String userName;
    /**
     * An int, like the other time fields in these beans, so it is not a Date or a text timestamp.
     */
    private int releaseTime;
    /**
     * A plain number with no meaning fixed here; it stays 0 when unset.
     */
    private int count;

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

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
