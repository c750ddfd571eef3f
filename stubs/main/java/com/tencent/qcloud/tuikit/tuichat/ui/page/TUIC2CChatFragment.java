package com.tencent.qcloud.tuikit.tuichat.ui.page;

import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Stand-in for TUIKit (chat UI): the page of a one-to-one chat.
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private C2CChatPresenter presenter;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }
}
