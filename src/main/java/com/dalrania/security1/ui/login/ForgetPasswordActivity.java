/*
 * Runs the forgot-password screen. It checks the phone, SMS code and new password the user types,
 * then posts requests through UserApi under request numbers 2000 (send code), 2005 (reset
 * password) and 2002 (log in). handleMsg reads the replies: what 4002 takes the success path, and
 * 4001 shows the server's message. A successful reset goes straight into a login with the new
 * password. A successful login stores the user in preferences and the local database, then opens
 * the next screen.
 */
package com.dalrania.security1.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrania.security1.ui.logistics.activity.LogisticsManagementActivity;
import com.dalrania.security1.utils.EquipmentUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.forgot_phone)
    EditText forgotPhone;
    @BindView(R.id.forgot_code)
    EditText forgotCode;
    @BindView(R.id.forgot_yzm)
    TextView forgotYzm;
    @BindView(R.id.forgot_passw)
    EditText forgotPassw;
    @BindView(R.id.forgot_repassw)
    EditText forgotRepassw;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.pass_cb)
    CheckBox passCb;
    @BindView(R.id.pass_code)
    TextView passCode;
    @BindView(R.id.forgot_login)
    TextView forgotLogin;
    /**
     * Drives the countdown on the get-code button: it is built in onInitView, started by getsms,
     * and stopped in handleMsg when the send fails and again in onDestroy.
     */
    private TimeCountTextViewUtil timeCountUtil;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pass_setting)
    ImageView passSetting;
    /**
     * Device details filled in onInitView and sent with both login requests; they stay empty
     * strings until then.
     */
    String deviceModel = "";
    String deviceSystemVersion = "";
    String uniqueDeviceIdentifier = "";
    /**
     * Read from the intent extra "type", which gives 0 when absent. A value of 1 makes the login
     * after a reset go through login2 to Urls.LOGIN_LOGISTICS, and any other value uses login and
     * Urls.LOGIN.
     */
    private int jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        jumpType = getIntent().getIntExtra("type", 0);
        // Brand and model joined by one space, so brand "A" and model "B1" give "A B1".
        deviceModel = EquipmentUtil.getDeviceBrand() + " " + EquipmentUtil.getSystemModel();
        deviceSystemVersion = "";
        // Left as an empty string unless a version is reported, and a version "10" becomes
        // "android10".
        if (!StringUtil.isNullOrEmpty("" + EquipmentUtil.getSystemVersion())) {
            deviceSystemVersion = "android" + EquipmentUtil.getSystemVersion();
        }
        // Null when the caller passes no "androdid" extra. It is sent as uniqueDeviceIdentifier on
        // login and handed to LoginCodeActivity under the same key.
        uniqueDeviceIdentifier = getIntent().getStringExtra("androdid");
        // Bound to the forgotYzm button with a 60000 ms total and a 1000 ms step, so once started
        // it counts 60 s in 1 s ticks.
        timeCountUtil = new TimeCountTextViewUtil(forgotYzm, 60000L, 1000L, mContext, 0, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.forget_activity;
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        NewsResponse newsResponse;
        // arg1 为发起请求时传入的编号：2000 发送验证码，2002 登录，2005 找回密码
        switch (msg.what) {
            // Shows the server's message for the request number in arg1. hideProgress runs first
            // so the spinner closes whatever the number. The try block catches failures such as a
            // null msg.obj or message, so a malformed reply only prints a stack trace.
            case 4001:
                hideProgress();
                try {
                    newsResponse = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2000:
                            showMessage(newsResponse.getMsg().toString());
                            // The send failed, so the countdown is cancelled and onFinish is
                            // called directly. This lets the button reach its finished state at
                            // once instead of after 60 s.
                            timeCountUtil.cancel();
                            timeCountUtil.onFinish();
                            break;
                        case 2002:
                            // Login code 1012 gets a confirm dialog instead of a toast. The title,
                            // button texts and type 3 are passed to OperationDialogFragment as
                            // arguments.
                            if (newsResponse.getCode() == 1012){
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "提示");
                                bundle.putString("content", newsResponse.getMsg());
                                bundle.putString("rightBtn", "确定");
                                bundle.putString("leftBtn", "取消");
                                bundle.putInt("type", 3);
                                OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                                operationDialogFragment.setArguments(bundle);
                                operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                                //确认后跳转到 LoginCodeActivity 重新登录
                                operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                                    @Override
                                    public void setOperationConfirm() {
                                        // Reuses the map field to carry the device identifier to
                                        // LoginCodeActivity, then closes the dialog and this
                                        // screen.
                                        map = new HashMap<String, String>();
                                        map.put("androdid", uniqueDeviceIdentifier);
                                        UiManager.switcher(mContext,map, LoginCodeActivity.class);
                                        operationDialogFragment.dismiss();
                                        finish();
                                    }
                                });
                                operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                                    @Override
                                    public void setOperationCancel() {
                                        operationDialogFragment.dismiss();
                                    }
                                });
                            } else {
                                showMessage(newsResponse.getMsg().toString());
                            }
                            break;
                        case 2005:
                            showMessage(newsResponse.getMsg().toString());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Success path. The cast here sits outside any try block, and hideProgress is called
            // only for 2000 and 2002. For 2005 the login that follows opens a new progress at
            // once.
            case 4002:
                newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2000:
                        hideProgress();
                        ToastUtil.show("验证码已发送", mContext);
                        break;
                    case 2002:
                        hideProgress();
                        // The response data object is treated as a Map and converted to UserBean.
                        // When the result is null, nothing is stored and the screen stays open.
                        UserBean userBean = (UserBean) GsonUtil.map2Bean((Map) newsResponse.getDataObject(), UserBean.class);
                        if (userBean != null) {
                            // Saves session state for later screens: login flag, user id, token,
                            // school, login id, role, logistics id and isPs. The user row is then
                            // inserted or replaced in the local database.
                            PreferencesManager.getInstance().putBoolean("isLogin", true);
                            PreferencesManager.getInstance().putString("loginUserId", userBean.getUserId() + "");

                            PreferencesManager.getInstance().putString("userToken", userBean.getToken());
                            PreferencesManager.getInstance().putString("schoolId", "" + userBean.getSchoolId());
                            PreferencesManager.getInstance().putString("loginId", userBean.getLoginId());
                            PreferencesManager.getInstance().putString("userRole", NumberUtil.moneyNoZero(userBean.getEduBuresuType() + ""));
                            PreferencesManager.getInstance().putString("logisticsId", NumberUtil.moneyNoZero(userBean.getLogisticsId() + ""));
                            PreferencesManager.getInstance().putString("isPs",userBean.getIsPs()+"");
                            DBManager.insertOrReplace(userBean);
                            // Role "-2" opens LogisticsManagementActivity, and any other role
                            // opens TabsActivity.
                            if(UserUtil.getUserRole().equals("-2")){
                                UiManager.switcher(mContext, LogisticsManagementActivity.class);
                            }else {
                                UiManager.switcher(mContext, TabsActivity.class);

                            }
                            // Posts a "finish" event carrying "cg" over mRxManager before this
                            // screen closes, so subscribers to that event can react.
                            mRxManager.post("finish", "cg");
                            finish();
                        }
                        break;
                    // The password reset succeeded. Show the message, then log in at once with the
                    // phone and new password still in the fields, choosing the endpoint by
                    // jumpType.
                    case 2005:
                        showMessage(newsResponse.getMsg());
                        if (jumpType == 1) {
                            login2();
                        } else {
                            login();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Starts the countdown before posting, so it runs while the request is pending. A failure
     * reply resets it in handleMsg. The phone is sent with all spaces removed, along with type
     * "2".
     */
    private void getsms() {
        timeCountUtil.start();

        showProgress("");
        Map<String, String> paramsbusiness = new HashMap<String, String>();
        paramsbusiness.put("phone", forgotPhone.getText().toString().trim().replace(" ", ""));
        paramsbusiness.put("type", "2");
        UserApi.postMethod(handler, mContext, 2000, 2000, paramsbusiness, Urls.SENDSMS, (BaseActivity) mContext);
    }

    /**
     * Sends the phone and code with all spaces removed, but the new password only trimmed. The
     * reply comes back as request number 2005.
     */
    private void findPwd() {
        showProgress("");
        Map<String, String> paramsbusiness = new HashMap<String, String>();
        paramsbusiness.put("phone", forgotPhone.getText().toString().trim().replace(" ", ""));
        paramsbusiness.put("code", forgotCode.getText().toString().trim().replace(" ", ""));
        paramsbusiness.put("newPassword", forgotPassw.getText().toString().trim());

        UserApi.postMethod(handler, mContext, 2005, 2005, paramsbusiness, Urls.FIND_PASS, (BaseActivity) mContext);
    }

    /**
     * Logs in with the new password plus the device fields. loginId is the phone only trimmed, so
     * inner spaces stay, unlike in getsms and findPwd. The reply arrives as 2002.
     */
    private void login() {
        showProgress("");
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginId", forgotPhone.getText().toString().trim());
        params.put("userPwd", forgotPassw.getText().toString().trim());
        params.put("clientType", "1");
        params.put("deviceModel", deviceModel);
        params.put("deviceSystemVersion", deviceSystemVersion);
        params.put("uniqueDeviceIdentifier", uniqueDeviceIdentifier);
        UserApi.postMethod(handler, mContext, 2002, 2002, params, Urls.LOGIN, (BaseActivity) mContext);
    }

    /**
     * Same parameters and request number 2002 as login, but posted to Urls.LOGIN_LOGISTICS. It is
     * used when jumpType is 1.
     */
    private void login2() {
        showProgress("");
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginId", forgotPhone.getText().toString().trim());
        params.put("userPwd", forgotPassw.getText().toString().trim());
        params.put("clientType", "1");
        params.put("deviceModel", deviceModel);
        params.put("deviceSystemVersion", deviceSystemVersion);
        params.put("uniqueDeviceIdentifier", uniqueDeviceIdentifier);
        UserApi.postMethod(handler, mContext, 2002, 2002, params, Urls.LOGIN_LOGISTICS, (BaseActivity) mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a timer that was never created. Stopping the timer keeps it from
        // ticking against the closed screen.
        if (timeCountUtil != null) {
            timeCountUtil.onFinish();
            timeCountUtil.cancel();
        }
    }

    /**
     * Raw map reused as navigation extras for WebviewUrlsActivity and LoginCodeActivity.
     */
    private Map map;
    @OnClick({R.id.forgot_yzm, R.id.pass_code, R.id.forgot_login, R.id.back_iv,R.id.pass_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            //重置密码，成功后自动登录
            case R.id.forgot_login:
                // Checks run in order and stop at the first failure: privacy box ticked, phone and
                // code non-empty, password at least 6 characters after trimming, and confirmation
                // equal to it. Only then is findPwd called.
                if (!passCb.isChecked()) {
                    showMessage("阅读并同意双安《隐私政策》");
                    return;
                }
                if (StringUtil.isNullOrEmpty(forgotPhone.getText().toString())) {
                    showMessage("手机号能为空");
                    return;
                }
                if (StringUtil.isNullOrEmpty(forgotCode.getText().toString())) {
                    showMessage("验证码不能为空");
                    return;
                }
                String pass = forgotPassw.getText().toString().trim();
                String repass = forgotRepassw.getText().toString().trim();
                if (StringUtil.isNullOrEmpty(pass)) {//密码为空
                    showMessage("请输入密码");
                    return;
                } else {
                    if (pass.length() < 6) {
                        showMessage("密码不能少于6位");
                        return;
                    }
                }

                if (StringUtil.isNullOrEmpty(repass)) {//确认密码为空
                    showMessage("请再次输入密码");
                    return;
                } else {
                    if (!pass.equals(repass)) {
                        showMessage("两次输入密码不一致，请重新输入");
                        return;
                    }
                }
                findPwd();
                break;

            //获取验证码
            case R.id.forgot_yzm:
                if (StringUtil.isNullOrEmpty(forgotPhone.getText().toString())) {
                    showMessage("账号不能为空");
                    return;
                }
                // Length is counted on the raw text, spaces included, and must be exactly 11
                // before a code is requested.
                if (forgotPhone.getText().length() != 11) {//手机号不是11位
                    showMessage("请输入正确手机号");
                } else {
                    getsms();
                }
                break;

            //隐私条款
            case R.id.pass_code:
                map = new HashMap<String, String>();
                map.put("title", "隐私政策与用户协议");
                // Local asset page shown in WebviewUrlsActivity under the given title.
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.pass_setting:
                // Opens LoginPop with argument "1" inside an XPopup without a status-bar shadow.
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new LoginPop(this,"1")).show();
                break;
        }
    }
}
