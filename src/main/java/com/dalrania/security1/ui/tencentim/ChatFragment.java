package com.dalrania.security1.ui.tencentim;

import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

/**
 * 聊天主页面
 */
public class ChatFragment extends TUIConversationFragment {
}
