package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK (chat service): group profiles. No group exists on this local
 * service, so each asked-for group comes back with only its ID.
 */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, final V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (V2TIMManager.notLoggedIn(callback)) {
            return;
        }
        final List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String id : groupIDList) {
            result.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(id)));
        }
        V2TIMManager.post(new Runnable() {
            public void run() {
                callback.onSuccess(result);
            }
        });
    }
}
