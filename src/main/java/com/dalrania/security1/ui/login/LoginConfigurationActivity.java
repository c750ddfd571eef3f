/*
 * Lets the user type a server address by hand. Saving stores that address, a choice marker of 2
 * and the type from the launching intent in preferences, then closes the screen.
 */
package com.dalrania.security1.ui.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.MyTitleView;

/**
 * 手动配置
 */
public class LoginConfigurationActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.setting_et)
    EditText settingEt;
    @BindView(R.id.setting_save)
    TextView settingSave;


    private int type;
    private String url;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_configuration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Defaults to 0 when the launcher passed no "type" extra, and is used only when saving.
        type = getIntent().getIntExtra("type", 0);
        url = PreferencesManager.getInstance().getString("BASE_CHOOSE_URL", "https://school.app.example");
        topTitle.setTitle("手动配置");
        topTitle.setBgColor(2, this);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
    }
    @OnClick(R.id.setting_save)
    public void onClick() {
        if (StringUtil.isNullOrEmpty(settingEt.getText().toString().trim())) {
            showMessage("IP不能为空");
            return;
        }

        ToastUtil.show("配置成功", mContext);
        PreferencesManager.getInstance().putInt("BASE_CHOOSE", 2);
        PreferencesManager.getInstance().putInt("settype", type);
        PreferencesManager.getInstance().putString("BASE_CHOOSE_URL", settingEt.getText().toString().trim());
        // Runs only after all three preference writes, so those values are already stored when it
        // is called.
        UserApi.set();
        finish();
    }
}
