package com.tencent.imsdk.v2;

import java.util.ArrayList;

/**
 * Stand-in for the IM SDK (chat service): the signed-in user's conversations. With no IM server
 * no message is ever received, so every page is empty, the next position stays where it was and the list is finished.
 */
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        V2TIMManager.post(new Runnable() {
            public void run() {
                callback.onSuccess(new V2TIMConversationResult(new ArrayList<V2TIMConversation>(), nextSeq, true));
            }
        });
    }
}
