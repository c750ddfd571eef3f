package com.tencent.qcloud.tuikit.tuichat.presenter;

/**
 * Stand-in for TUIKit (chat service): what a chat page listens to. The local IM service
 * receives no messages, so listening only marks the presenter as started.
 */
public abstract class ChatPresenter {
    private boolean listening;

    public void initListener() {
        listening = true;
    }
}
