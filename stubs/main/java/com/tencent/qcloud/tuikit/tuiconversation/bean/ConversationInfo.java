/*
 * Fields are fixed at construction, unlike TUIKit's ConversationInfo, which has setters.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

/**
 * Stand-in for TUIKit (chat UI): a conversation as the conversation list shows it.
 */
public class ConversationInfo implements Serializable {
    private final String id;
    private final String showName;
    private final boolean group;
    private final boolean top;
    private final DraftInfo draft;

    public ConversationInfo(String id, String showName, boolean group, boolean top, DraftInfo draft) {
        this.id = id;
        this.showName = showName;
        this.group = group;
        this.top = top;
        this.draft = draft;
    }

    public String getId() {
        return id;
    }

    public String getShowName() {
        return showName;
    }

    public String getTitle() {
        return showName;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isTop() {
        return top;
    }

    public DraftInfo getDraft() {
        return draft;
    }
}
