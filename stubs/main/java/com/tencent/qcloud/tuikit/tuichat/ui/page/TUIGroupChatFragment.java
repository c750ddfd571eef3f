package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

/**
 * Stand-in for TUIKit (chat UI): the page of a group chat.
 */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    private GroupChatPresenter presenter;

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }
}
