package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK (sign-in and chat service): no IM server is reachable here, so the
 * service is local. Login, logout and setSelfInfo succeed; profiles set with setSelfInfo are
 * kept and returned by getUsersInfo (other users come back with only their ID). Calls that need
 * a signed-in user fail with 6014 before login. Answers arrive on the main thread, like the
 * SDK's.
 */
public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        loginUser = userID;
        post(new Runnable() {
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        post(new Runnable() {
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void setSelfInfo(final V2TIMUserFullInfo info, final V2TIMCallback callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        V2TIMUserFullInfo self = user(loginUser);
        self.setNickname(info.getNickName());
        self.setFaceUrl(info.getFaceUrl());
        post(new Runnable() {
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (notLoggedIn(callback)) {
            return;
        }
        final List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            result.add(user(id));
        }
        post(new Runnable() {
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo info = users.get(id);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = id;
            users.put(id, info);
        }
        return info;
    }

    static void post(Runnable r) {
        handler.post(r);
    }

    /** Answers 6014 to the callback (a V2TIMCallback or V2TIMValueCallback) when nobody is signed in. */
    static boolean notLoggedIn(final Object callback) {
        if (instance.loginUser != null) {
            return false;
        }
        post(new Runnable() {
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                } else {
                    ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                }
            }
        });
        return true;
    }
}
