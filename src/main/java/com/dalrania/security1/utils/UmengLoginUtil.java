/*
 * Starts a third-party login through the Umeng share SDK and turns the returned profile into a
 * parameter map handed to a caller's Handler. The constructor registers WeChat and QQ app
 * credentials. umengLogin then picks a platform from an integer code (1 WeChat, 2 QQ, 3 Sina) and
 * asks the SDK for user info through authListener. On success, authListener builds a
 * platform-specific map and posts it as a Message carrying the constructor's what code, with the
 * platform code in arg1; on error or cancel it calls the optional OnDissmissLisner instead.
 * deleteOauth revokes a platform's authorization using the same codes.
 */
package com.dalrania.security1.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalrania.base.util.LogUtil;
import com.dalrania.base.util.StringUtil;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UmengLoginUtil {

    //微博的是3 QQ的是2 微信的是1
    private final UMShareAPI mShareAPI;
    /**
     * Must be an Activity whenever umengLogin or deleteOauth runs, because both cast it to
     * Activity; setContext can replace it after construction.
     */
    private Context context;
    /**
     * Target of the Message posted after a successful login; the what value becomes that Message's
     * what code, so the receiver can tell this result apart from other messages.
     */
    private final Handler handler;
    private final int what;
    /**
     * Optional and may stay null; it is called only from authListener's onError and onCancel,
     * never after a successful login.
     */
    private OnDissmissLisner dissmissLisner;


    public void setDissmissLisner(OnDissmissLisner dissmissLisner) {
        this.dissmissLisner = dissmissLisner;
    }

    /**
     * Because initConfig runs here, platform credentials are registered before any umengLogin call
     * made on this instance.
     */
    public UmengLoginUtil(Context context, UMShareAPI mShareAPI, int what, Handler handler) {
        this.context = context;
        this.mShareAPI = mShareAPI;
        this.handler = handler;
        this.what = what;
        initConfig();
    }


    /**
     * Types 1 and 2 first check that the WeChat or QQ app is installed; if it is not, they show a
     * toast and stop. Type 3 (Sina) has no such check, and any other value does nothing. The
     * result arrives later, asynchronously, in authListener.
     */
    public void umengLogin(int Type) {


        switch (Type) {
            case 1: {							// 微信登录
                if (!mShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    Toast.makeText(context, "您还没有安装微信,请安装后重试", Toast.LENGTH_LONG).show();
                    return;
                }
                mShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, authListener);
                break;
            }
            case 2: {							// QQ登录

                if (!mShareAPI.isInstall((Activity) context, SHARE_MEDIA.QQ)) {
                    Toast.makeText(context, "您还没有安装QQ,请安装后重试", Toast.LENGTH_LONG).show();
                    return;
                }
                mShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.QQ, authListener);
                break;
            }
            case 3: {								// 新浪登录
                mShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, authListener);
                break;
            }

        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Shared by every login started from this instance, so its type field keeps the last platform
     * code between calls.
     */
    UMAuthListener authListener = new UMAuthListener() {

        // Platform code of the current result (1, 2 or 3), copied into Message.arg1; only the
        // matching platform branch sets it.
        public int type;

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (platform == SHARE_MEDIA.QQ) {
                LogUtil.showLog("QQ登录", "QQ登录");
            }
            if (platform == SHARE_MEDIA.WEIXIN) {
                LogUtil.showLog("WEIXIN", "WEIXIN");

            }
            if (platform == SHARE_MEDIA.SINA) {
                LogUtil.showLog("SINA", "SINA");
            }
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            LogUtil.showLog("微信登录", data.toString() + "onComplete");

            // Starts empty, so a platform other than WeChat, QQ or Sina leaves it empty and no
            // message is posted.
            Map<String,Object> map =new HashMap<>();

            // An empty data map skips everything: no Message is sent and the dismiss listener is
            // not called either.
            if (data != null &&data.size()>0) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    type = 1;


                    if (data != null) {
                        LogUtil.showLog("微信登录", data.toString());
                        StringBuilder sbInfos = new StringBuilder();

                        for (String key : data.keySet()) {
                            sbInfos.append(key + "=" + data.get(key).toString() + "\r\n");
                        }

                        // A missing key becomes an empty string, and the emptiness checks below
                        // then leave that key out of the map.
                        String username = data.containsKey("name") ? data.get("name").toString() : "";
                        String avatar = data.containsKey("iconurl") ? data.get("iconurl").toString() : "";
                        String unionid = data.containsKey("unionid") ? data.get("unionid").toString() : "";
                        String openid = data.containsKey("openid") ? data.get("openid").toString() : "";
                        String gender = data.containsKey("gender") ? data.get("gender").toString() : "";

                        map = new HashMap<>();

                        if (!StringUtil.isNullOrEmpty(openid)) {
                            map.put("openId", openid);
                        }

                        // Gender becomes a code: "女" gives "2", any other non-empty value gives
                        // "1", and a missing or empty gender stores the Integer 1. For example,
                        // gender "男" yields gender="1".
                        if (!StringUtil.isNullOrEmpty(gender)) {
                            String sex ="2";
                            if("女".equals(gender)){
                                //女
                                sex ="2";
                            }else{
                                //男及其他
                                sex ="1";
                            }
                            map.put("gender", sex);
                        } else {
                            map.put("gender", 1);
                        }

                        if (!StringUtil.isNullOrEmpty(username)) {
                            map.put("username", username);
                        }

                        if (!StringUtil.isNullOrEmpty(avatar)) {
                            map.put("avatar", avatar);
                        }

                        // Always added, so the WeChat map is never empty and a message is always
                        // posted for it.
                        map.put("login_type", "wx");


                    }
                }


                if (platform == SHARE_MEDIA.QQ) {
                    type = 2;
                    LogUtil.showLog("QQ登录", data.toString());

                    StringBuilder sbInfos = new StringBuilder();

                    for (String key : data.keySet()) {
                        sbInfos.append(key + "=" + data.get(key).toString() + "\r\n");
                    }

                    // Unlike the WeChat branch, a missing name key falls back to a fixed default
                    // nickname, so nickName and qqName are still filled.
                    String username = data.containsKey("name") ? data.get("name").toString() : "i医生用户";
                    String avatar = data.containsKey("iconurl") ? data.get("iconurl").toString() : "";
                    String uid = data.containsKey("uid") ? data.get("uid").toString() : "";
                    String gender = data.containsKey("gender") ? data.get("gender").toString() : "";

                    map = new HashMap<>();
                    if (!StringUtil.isNullOrEmpty(uid)) {
                        map.put("qqId", uid);
                    }

                    // Codes "2" and "1" are turned into "女" and "男"; any other non-empty text goes
                    // into sex unchanged, so "男" stays "男".
                    if (!StringUtil.isNullOrEmpty(gender)) {
                        if ("2".equals(gender)) {
                            gender = "女";
                        } else if ("1".equals(gender)) {
                            gender = "男";
                        }
                        map.put("sex", gender);
                    }

                    if (!StringUtil.isNullOrEmpty(username)) {
                        map.put("nickName", username);
                        map.put("qqName", username);
                    }

                    if (!StringUtil.isNullOrEmpty(avatar)) {
                        map.put("header", avatar);
                    }

                    // A fixed entry, so the QQ map always holds at least one key and is always
                    // posted.
                    map.put("type", 1);
                }

                else if (platform == SHARE_MEDIA.SINA) {
                    type = 3;
                    LogUtil.showLog("新浪", data.toString());
                    StringBuilder sbInfos = new StringBuilder();

                    for (String key : data.keySet()) {
                        sbInfos.append(key + "=" + data.get(key).toString() + "\r\n");
                    }

                    // These reads require name, iconurl, uid and gender all to be present in data;
                    // unlike the WeChat and QQ branches, there are no defaults.
                    String name = data.get("name").toString();
                    String header = data.get("iconurl").toString();
                    String sinaNum = data.get("uid").toString();
                    String sex = data.get("gender").toString();

                    map = new HashMap<>();
                    map.put("sinaNum", sinaNum);
                    map.put("sex", sex);
                    map.put("name", name);
                    map.put("header", header);


                }

                // The map travels in obj and the platform code in arg1; sendToTarget delivers it
                // to the constructor's handler on that handler's thread.
                if (map.size()>0) {
                    Message message = handler.obtainMessage(what);
                    message.obj = map;
                    message.arg1 = type;
                    message.sendToTarget();
                }


            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (platform == SHARE_MEDIA.QQ) {
                LogUtil.showLog("QQ登录", "QQ登录错误"+t.getMessage());
            }
            if (platform == SHARE_MEDIA.WEIXIN) {
                LogUtil.showLog("WEIXIN", "WEIXIN错误"+t.getMessage());
            }
            if (platform == SHARE_MEDIA.SINA) {
                LogUtil.showLog("SINA", "SINA错误"+t.getMessage());
            }

            // Runs after the log so the caller learns the login ended; the Throwable itself is not
            // passed on.
            if(dissmissLisner != null){
                dissmissLisner.setOnDissmissLisner();
            }
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (platform == SHARE_MEDIA.QQ) {
                LogUtil.showLog("QQ登录", "QQ登录");
            }
            if (platform == SHARE_MEDIA.WEIXIN) {
                LogUtil.showLog("WEIXIN", "WEIXINCancel");
            }
            if (platform == SHARE_MEDIA.SINA) {
                LogUtil.showLog("SINA", "SINA");
            }

            // Cancel reaches the caller the same way as an error: the same callback and no
            // Message.
            if(dissmissLisner != null){
                dissmissLisner.setOnDissmissLisner();
            }

        }
    };
    /**
     * Receives deleteOauth results; every callback is empty, so revoking gives no feedback to the
     * caller.
     */
    UMAuthListener authListenerDel = new UMAuthListener() {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * umeng删除授权
     */
    public void deleteOauth(int Type) {

        // Uses the same codes as umengLogin, but takes the API from UMShareAPI.get(context) rather
        // than the injected mShareAPI; any other code does nothing.
        switch (Type) {
            case 1: {							// 微信登录
                UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, authListenerDel);
                break;
            }
            case 2: {							// QQ登录
                UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.QQ, authListenerDel);
                break;
            }
            case 3: {								// 新浪登录

                UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.SINA, authListenerDel);
                break;
            }
        }

    }

    /**
     * 友盟配置
     */
    public void initConfig() {
        // Only WeChat and QQ credentials are registered; Sina gets none from this class.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");//微信 appid appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    /**
     * Single callback, run from authListener's onError and onCancel.
     */
    public interface OnDissmissLisner {
        void setOnDissmissLisner();
    }

}
