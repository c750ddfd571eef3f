/*
 * Data record of one feedback entry, extending BaseBean. FeedbackAdapter reads opinion as a row
 * title and addTime as a timestamp. The other fields are held for anything else that reads the
 * record.
 */
package com.dalrania.security1.ui.mine.mode;

import com.dalrania.security1.model.BaseBean;

public class FeedbackBean extends BaseBean {

    private String opinion;
    private String problemAccount;
    private String yourContactInformation;
    private String photoVideo;
    /**
     * A primitive int, so a missing value reads as 0 and not null; FeedbackAdapter turns it into a
     * string before formatting it.
     */
    private int addTime;
    /**
     * Stored as an int here, while FeedBody holds the same user id as a String.
     */
    private int userId;
    private int id;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getProblemAccount() {
        return problemAccount;
    }

    public void setProblemAccount(String problemAccount) {
        this.problemAccount = problemAccount;
    }

    public String getYourContactInformation() {
        return yourContactInformation;
    }

    public void setYourContactInformation(String yourContactInformation) {
        this.yourContactInformation = yourContactInformation;
    }

    public String getPhotoVideo() {
        return photoVideo;
    }

    public void setPhotoVideo(String photoVideo) {
        this.photoVideo = photoVideo;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
