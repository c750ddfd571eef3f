/*
 * The top-chat flag, draft, @ list and locate message are stored without getters, unlike TUIKit's
 * ChatInfo, which reads them back.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for TUIKit (chat UI): whom a chat page talks to.
 */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private int type = TYPE_C2C;
    private String chatName;
    private boolean topChat;
    private DraftInfo draft;
    private List atInfoList;
    private TUIMessageBean locateMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public void setAtInfoList(List atInfoList) {
        this.atInfoList = atInfoList;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }
}
