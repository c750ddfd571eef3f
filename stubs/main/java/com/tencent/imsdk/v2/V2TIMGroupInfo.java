package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK (chat service): a group's profile.
 */
public class V2TIMGroupInfo {
    final String groupID;
    String groupName;

    V2TIMGroupInfo(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }
}
