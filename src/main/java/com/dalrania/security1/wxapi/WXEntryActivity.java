/*
 * Handles WeChat callbacks through the Umeng SDK's WXCallbackActivity, adding nothing of its own.
 */
package com.dalrania.security1.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
