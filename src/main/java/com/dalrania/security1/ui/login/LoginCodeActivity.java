/*
 * Runs a login screen based on an SMS code: the user types a phone number, requests a code, then
 * submits the phone number and code. On success the returned user is stored and the app switches
 * to TabsActivity. onClick checks the agreement box, the inputs and a locally stored account value
 * before calling login(). getsms() and login() post through UserApi with request ids 2000 and
 * 2002, and replies return to handleMsg as 4001 or 4002 with the request id in arg1. isEnabled,
 * kept up to date by the phone-field watcher, gates code requests. The countdown on loginVerify
 * starts with each code request and is reset when that request fails.
 */
package com.dalrania.security1.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.dalrania.base.control.StatusBarUtil;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.base.widget.TimeCountTextViewUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.common.WebviewUrlsActivity;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.LoginPop;
import com.dalrania.security1.utils.EquipmentUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoginCodeActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pass_setting)
    ImageView passSetting;
    @BindView(R.id.login_phone_tv)
    TextView loginPhoneTv;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pswd_tv)
    TextView loginPswdTv;
    @BindView(R.id.login_pswd)
    EditText loginPswd;
    @BindView(R.id.pass_cb)
    CheckBox passCb;
    @BindView(R.id.pass_code)
    TextView passCode;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pass_forgot)
    LinearLayout passForgot;
    @BindView(R.id.yinsi_ll)
    LinearLayout yinsiLl;
    @BindView(R.id.houqin_ll)
    LinearLayout houqinLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.hxg_ll)
    LinearLayout hxgLl;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.login_verify)
    TextView loginVerify;
    private Set<String> set = new HashSet<>();
    @BindView(R.id.name_tv)
    TextView nameTv;

    /**
     * Device details sent along with the login request. They are filled in onInitView and stay
     * empty until then.
     */
    String deviceModel = "";
    String deviceSystemVersion = "";
    String uniqueDeviceIdentifier = "";

    /**
     * Countdown shown on loginVerify after a code is requested. It is created in onInitView and
     * cancelled in onDestroy.
     */
    private TimeCountTextViewUtil timeCountUtil;
    /**
     * True only while the phone field holds exactly 11 characters. It decides whether tapping
     * loginVerify sends a code request.
     */
    private boolean isEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        version.setText("版权归示例科技所有 版本v" + UserUtil.getAppVersionName(mContext));

        deviceModel = EquipmentUtil.getDeviceBrand() + " " + EquipmentUtil.getSystemModel();
        // A system version such as 13 is stored as "android13". If the version text is empty, the
        // field stays empty.
        deviceSystemVersion = !StringUtil.isNullOrEmpty("" + EquipmentUtil.getSystemVersion()) ? "android" + EquipmentUtil.getSystemVersion() : "";
        // Read from the launching intent under the key "androdid". getStringExtra gives null when
        // the caller did not supply it.
        uniqueDeviceIdentifier = getIntent().getStringExtra("androdid");

        // Runs 60000 ms in 1000 ms ticks, which is about 60 steps.
        timeCountUtil = new TimeCountTextViewUtil(loginVerify, 60000L, 1000L, mContext, 0, 0);
        setEdLister();
        // Closes this screen whenever a "finish" event is posted on the activity's RxManager, so
        // other code can dismiss it.
        mRxManager.on("finish", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    private void setEdLister() {
        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, not whether the characters are digits. Any 11
                // characters, spaces included, enable code requests, while 10 or 12 disable them.
                if (s.length() == 11) {
                    isEnabled = true;
                } else {
                    isEnabled = false;
                }
            }
        });
    }

    private void login() {
        showProgress("");
        HashMap map = new HashMap();
        // Only leading and trailing spaces are trimmed here, whereas getsms() also removes spaces
        // inside the number.
        map.put("phone", loginPhone.getText().toString().trim());
        map.put("code", loginPswd.getText().toString().trim());
        map.put("clientType", "1");
        map.put("deviceModel", deviceModel);
        map.put("deviceSystemVersion", deviceSystemVersion);
        map.put("uniqueDeviceIdentifier", uniqueDeviceIdentifier);
        // 2002 is passed as both request ids. It matches the case 2002 in handleMsg's success
        // branch, which handles the login reply.
        UserApi.postMethod(handler, mContext, 2002, 2002, map, Urls.LOGIN_SMS, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                // When obj is null no message is shown, but the countdown reset below still runs.
                if (msg.obj != null) {
                    try {
                        NewsResponse bean = (NewsResponse) msg.obj;
                        // Codes 1008 and 1009 open a modal dialog showing the server message with
                        // one confirm button. Any other code only shows the message.
                        if (bean.getCode() == 1008 | bean.getCode() == 1009) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "提示");
                            bundle.putString("content", bean.getMsg());
                            bundle.putString("rightBtn", "确定");
                            bundle.putInt("type", 1);
                            OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                            operationDialogFragment.setArguments(bundle);
                            operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                            operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {

                                @Override
                                public void setOperationConfirm() {
                                    operationDialogFragment.dismiss();
                                }
                            });
                        } else
                            showMessage(bean.getMsg().toString());
                    } catch (Exception e) {
                        // An obj that is not a NewsResponse, or a null message text, ends up here
                        // and is only logged.
                        e.printStackTrace();
                    }
                }
                // When the failed request was the code request, the countdown is stopped and its
                // finish step runs at once, so a code can be requested again without waiting out
                // the 60 s.
                if (msg.arg1 == 2000) {
                    timeCountUtil.cancel();
                    timeCountUtil.onFinish();
                }

                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse bb = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2002://验证码登录
                        // The reply's data object is treated as a Map and converted to UserBean.
                        // If the conversion yields null, nothing is stored and the user stays on
                        // this screen with the progress indicator hidden.
                        UserBean bean = GsonUtil.map2Bean((Map) bb.getDataObject(), UserBean.class);
                        if (bean != null) {
                            // Session values are written before the screen switch, so they are
                            // already stored when TabsActivity starts.
                            PreferencesManager.getInstance().putBoolean("isLogin", true);
                            PreferencesManager.getInstance().putString("loginUserId", bean.getUserId() + "");//用户id
                            PreferencesManager.getInstance().putString("userToken", bean.getToken());//token
                            PreferencesManager.getInstance().putString("loginId", bean.getLoginId());//账号
                            PreferencesManager.getInstance().putString("schoolId", bean.getSchoolId() + "");
                            PreferencesManager.getInstance().putString("userRole", NumberUtil.moneyNoZero(bean.getEduBuresuType() + ""));//用户角色
                            PreferencesManager.getInstance().putString("logisticsId", NumberUtil.moneyNoZero(bean.getLogisticsId() + ""));
                            PreferencesManager.getInstance().putString("isPs", NumberUtil.moneyNoZero(bean.getIsPs() + ""));
                            // The user is stored in the database as well, with insertOrReplace so
                            // that a repeat login for the same user replaces the earlier record.
                            DBManager.insertOrReplace(bean);
                            UiManager.switcher(mContext, TabsActivity.class);
                            // Finishing after the switch removes this login screen from the back
                            // stack.
                            finish();
                        }

                        break;
                    case 2000://验证码
                        ToastUtil.show("验证码已发送", mContext);
                        break;
                }
                break;
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_code_new;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to loginVerify after the activity is gone.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
        super.onDestroy();
    }


    /**
     * Arguments for the next screen. Only the pass_code branch assigns this field, so houqin_ll
     * passes null until that branch has run, and the last title and url after that.
     */
    private Map map;

    /**
     * One handler serves six views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.pass_setting, R.id.pass_code, R.id.tv_login, R.id.login_verify, R.id.houqin_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.houqin_ll:
                UiManager.switcher(mContext, map, LoginLogisticsActivity.class);
                break;
            case R.id.login_verify:
                // isEnabled requires exactly 11 characters in the phone field. Otherwise only a
                // prompt is shown and no countdown starts.
                if (isEnabled)
                    getsms();
                else
                    showMessage("请输入正确手机号");
                break;
            case R.id.pass_setting:
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(false)
                        .asCustom(new LoginPop(this, "1"))
                        .show();
                break;
            case R.id.pass_code:
                map = new HashMap();
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.tv_login:
                // Checks run in order and stop at the first failure: the agreement box, an empty
                // phone field, an empty code field, then a match with the stored "zhanghao" value,
                // which blocks that number.
                if (!passCb.isChecked()) {
                    showMessage("阅读并同意示例《隐私政策》");
                    return;
                }

                if (StringUtil.isNullOrEmpty(loginPhone.getText().toString())) {
                    showMessage("账号不能为空");
                    return;
                }
                if (StringUtil.isNullOrEmpty(loginPswd.getText().toString())) {
                    showMessage("验证码不能为空");
                    return;
                }
                if (loginPhone.getText().toString().trim().equals(PreferencesManager.getInstance().getString("zhanghao", ""))) {
                    showMessage("该账号已注销");
                    return;
                }
                login();
                break;
        }
    }

    private void getsms() {
        // The countdown starts before the request is sent. A failure reply with arg1 2000 resets
        // it in handleMsg.
        timeCountUtil.start();//开始计时
        showProgress("");
        HashMap map = new HashMap();
        // The number is trimmed and has all spaces removed, so "138 0000 0000" is sent as
        // 13800000000.
        map.put("phone", loginPhone.getText().toString().trim().replace(" ", ""));
        map.put("type", "1");
        UserApi.postMethod(handler, mContext, 2000, 2000, map, Urls.SENDSMS, (BaseActivity) mContext);
    }
}
