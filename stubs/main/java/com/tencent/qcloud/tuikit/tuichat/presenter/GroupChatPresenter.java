package com.tencent.qcloud.tuikit.tuichat.presenter;

/**
 * Stand-in for TUIKit (chat service): the presenter of a group chat.
 */
public class GroupChatPresenter extends ChatPresenter {
}
