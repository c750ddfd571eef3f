/*
 * Holds the fields of one feedback entry: user id, opinion, problem account, contact information
 * and a photo or video value. It is built all at once through the constructor and can be changed
 * through setters. It carries the same text fields as FeedbackBean, but here userId is a String
 * and there is no id or addTime.
 */
package com.dalrania.security1.ui.mine.mode;

public class FeedBody {

    private String userId;
    private String opinion;
    private String problemAccount;
    private String yourContactInformation;
    private String photoVideo;

    /**
     * All five values are assigned positionally, so callers must pass them in the declared order;
     * the two last string parameters are easy to swap by mistake.
     */
    public FeedBody(String userId, String opinion, String problemAccount, String yourContactInformation, String photoVideo) {
        this.userId = userId;
        this.opinion = opinion;
        this.problemAccount = problemAccount;
        this.yourContactInformation = yourContactInformation;
        this.photoVideo = photoVideo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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
}
