package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK (chat service): a user's profile.
 */
public class V2TIMUserFullInfo {
    String userID;
    private String nickName = "";
    private String faceUrl = "";

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
