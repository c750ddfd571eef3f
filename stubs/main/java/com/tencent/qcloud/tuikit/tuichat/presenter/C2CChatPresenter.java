package com.tencent.qcloud.tuikit.tuichat.presenter;

/**
 * Stand-in for TUIKit (chat service): the presenter of a one-to-one chat.
 */
public class C2CChatPresenter extends ChatPresenter {
}
