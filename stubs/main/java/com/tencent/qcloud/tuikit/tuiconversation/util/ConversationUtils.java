package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit (chat UI): turns IM conversations into list entries. The ID is the other
 * user's for a one-to-one chat and the group's for a group chat.
 */
public class ConversationUtils {

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : conversationList) {
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            DraftInfo draft = c.getDraftText() == null ? null : new DraftInfo(c.getDraftText(), c.getDraftTimestamp());
            list.add(new ConversationInfo(group ? c.getGroupID() : c.getUserID(), c.getShowName(), group, c.isPinned(), draft));
        }
        return list;
    }
}
