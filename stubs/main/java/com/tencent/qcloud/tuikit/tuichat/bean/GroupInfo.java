/*
 * Only setters are given, so the profile set here is never read back, unlike TUIKit's GroupInfo,
 * which has matching getters.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * Stand-in for TUIKit (chat UI): a group chat's target, with the group's profile.
 */
public class GroupInfo extends ChatInfo {
    private String faceUrl;
    private String groupName;
    private String groupType;
    private int joinType;
    private int memberCount;
    private List memberDetails;
    private boolean messageReceiveOption;
    private String notice;
    private String owner;

    public GroupInfo() {
        setType(TYPE_GROUP);
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberDetails(List memberDetails) {
        this.memberDetails = memberDetails;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
