package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * Stand-in for TUIKit (chat UI): wraps an IM message for the chat page; no message gives null.
 */
public class ChatMessageBuilder {

    public static TUIMessageBean buildMessage(V2TIMMessage v2TIMMessage) {
        return v2TIMMessage == null ? null : new TUIMessageBean(v2TIMMessage);
    }
}
