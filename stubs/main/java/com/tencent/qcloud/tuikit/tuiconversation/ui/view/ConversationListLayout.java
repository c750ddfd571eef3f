package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * Stand-in for TUIKit (chat UI): only the row-click listener the code uses.
 */
public class ConversationListLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
