package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stand-in for the IM SDK (chat service): one page of conversations.
 */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;
    private final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, boolean finished) {
        this.conversationList = conversationList;
        this.finished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public boolean isFinished() {
        return finished;
    }
}
