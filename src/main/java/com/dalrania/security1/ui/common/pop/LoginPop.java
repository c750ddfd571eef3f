/*
 * Shows a bottom sheet with two actions. The config action converts mType to an int, passes it in
 * a map to UiManager.switcher to open LoginConfigurationActivity, and then closes the sheet. The
 * cancel action only closes it.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.login.LoginConfigurationActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页齿轮弹窗：“手动配置”打开服务器地址设置页（type 作为其 extra "type"，即保存时的 settype），“取消”关闭。
 */
public class LoginPop extends BottomPopupView {
    private Activity activity;
    private String mType;

    public LoginPop(Activity activity, String type) {
        super(activity);
        this.activity = activity;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.pop_login_config).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // mType must be a decimal integer string. For example, "1" becomes 1, while null,
                // "" or "abc" makes Integer.parseInt throw NumberFormatException before the page
                // opens.
                map.put("type", Integer.parseInt(mType));
                // Starts the next page with the Activity kept from the constructor, not with the
                // popup's own context.
                UiManager.switcher(activity, map, LoginConfigurationActivity.class);
                dismiss();
            }
        });
        findViewById(R.id.pop_login_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
