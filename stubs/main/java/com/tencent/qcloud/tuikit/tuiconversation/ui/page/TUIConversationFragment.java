package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for TUIKit (chat UI): the conversation page, a plain fragment without a view; the
 * code only extends it.
 */
public class TUIConversationFragment extends Fragment {
}
