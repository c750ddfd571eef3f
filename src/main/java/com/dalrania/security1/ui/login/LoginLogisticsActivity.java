/*
 * Drives a login screen. It checks the privacy checkbox and the account and password fields, then
 * sends them with device details to Urls.LOGIN_LOGISTICS through UserApi.postMethod, which is
 * given this activity's handler and the code 2003. The reply comes back to handleMsg. A what of
 * 4002 with arg1 2003 carries the user record, which is saved to preferences and the database
 * before the next screen is chosen by stored role. A what of 4001 is shown as a dialog or a
 * message. A "finish" subscription set up in onInitView closes this screen whenever that event is
 * posted, including by its own successful login.
 */
package com.dalrania.security1.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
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

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoginLogisticsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pass_setting)
    ImageView passSetting;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.login_phone_tv)
    TextView loginPhoneTv;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pswd_tv)
    TextView loginPswdTv;
    @BindView(R.id.login_pswd)
    EditText loginPswd;
    @BindView(R.id.login_pswdvisi)
    ImageView loginPswdvisi;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.pass_cb)
    CheckBox passCb;
    @BindView(R.id.pass_code)
    TextView passCode;
    @BindView(R.id.yinsi_ll)
    LinearLayout yinsiLl;
    @BindView(R.id.pass_forgot)
    LinearLayout passForgot;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.hxg_ll)
    LinearLayout hxgLl;
    @BindView(R.id.houqin_ll)
    LinearLayout houqinLl;
    @BindView(R.id.version)
    TextView version;

    private Set<String> set = new HashSet<>();
    /**
     * Reused for the extras of each screen opened from onClick; login() builds its own local map
     * instead.
     */
    private Map map;
    /**
     * These three device fields are filled once in onInitView and sent with every login request.
     */
    String deviceModel = "";
    String deviceSystemVersion = "";
    String uniqueDeviceIdentifier = "";
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;


    @Override
    protected int getLayoutResource() {
        return R.layout.person_login_activity_new;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {

            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // Codes 1008 and 1009 get a one-button dialog with the server's text, and
                        // any other code shows that text as a short message. A failed cast or a
                        // null text inside this block is caught and only printed.
                        boolean isCode1008 = response.getCode() == 1008;
                        boolean isCode1009 = response.getCode() == 1009;

                        if (isCode1008 | isCode1009) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "提示");
                            bundle.putString("content", response.getMsg());
                            bundle.putString("rightBtn", "确定");
                            bundle.putInt("type", 1);
                            OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                            operationDialogFragment.setArguments(bundle);
                            operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                            // The confirm button only closes the dialog and changes nothing else.
                            operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                                @Override
                                public void setOperationConfirm() {
                                    operationDialogFragment.dismiss();
                                }
                            });
                        } else {
                            showMessage(response.getMsg().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response02 = (NewsResponse) msg.obj;
                // Only replies whose arg1 is 2003, the code login() passes, are read as a login
                // result. Any other reply just ends the progress.
                if (msg.arg1 == 2003) {
                    // The data object is cast to a map and converted to UserBean. A null result
                    // leaves the user on this screen with nothing stored.
                    UserBean userBean = (UserBean) GsonUtil.map2Bean((Map) response02.getDataObject(), UserBean.class);
                    if (userBean != null) {
                        // Ids and numbers are stored as strings. The role, logistics id and isPs
                        // values pass through NumberUtil.moneyNoZero before they are stored.
                        PreferencesManager.getInstance().putBoolean("isLogin", true);
                        PreferencesManager.getInstance().putString("loginUserId", userBean.getUserId() + "");
                        PreferencesManager.getInstance().putString("userToken", userBean.getToken());
                        PreferencesManager.getInstance().putString("schoolId", userBean.getSchoolId() + "");
                        PreferencesManager.getInstance().putString("userRole", NumberUtil.moneyNoZero(userBean.getEduBuresuType() + ""));
                        PreferencesManager.getInstance().putString("logisticsId", NumberUtil.moneyNoZero(userBean.getLogisticsId() + ""));
                        PreferencesManager.getInstance().putString("isPs", NumberUtil.moneyNoZero(userBean.getIsPs() + ""));
                        Log.d("aaaaaaaaa", UserUtil.getUserRole() + "-------");
                        DBManager.insertOrReplace(userBean);
                        // A role of "-2" opens LogisticsManagementActivity and every other role
                        // opens TabsActivity. The role is read through UserUtil.getUserRole()
                        // after the writes above.
                        if (UserUtil.getUserRole().equals("-2")) {
                            UiManager.switcher(mContext, LogisticsManagementActivity.class);
                        } else {
                            UiManager.switcher(mContext, TabsActivity.class);
                        }
                        // Posting "finish" reaches the subscription made in onInitView and any
                        // other listener under that name; finish() is also called directly.
                        mRxManager.post("finish","cg");
                        finish();
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        version.setText("版权归示例科技所有 版本v" + UserUtil.getAppVersionName(mContext));
        nameTv.setText("后勤登陆");
        // Brand and model are joined by a space, e.g. "BrandA" and "M1" give "BrandA M1".
        deviceModel = EquipmentUtil.getDeviceBrand() + " " + EquipmentUtil.getSystemModel();
        String systemVersion = EquipmentUtil.getSystemVersion() + "";
        // An empty version leaves the field empty; otherwise the version gets a prefix, so "13"
        // becomes "android13".
        deviceSystemVersion = StringUtil.isNullOrEmpty(systemVersion) ? "" : "android" + EquipmentUtil.getSystemVersion();
        // Read from the "androdid" extra, so it is null when the launching intent lacks that
        // extra, and it is sent in that state.
        uniqueDeviceIdentifier = getIntent().getStringExtra("androdid");
        botRl.setVisibility(View.GONE);
        // Subscribed here so that a later post of "finish", such as the one after a successful
        // login, closes this activity.
        mRxManager.on("finish", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    /**
     * When true, the next tap on the eye icon shows the password as plain text and clears the
     * flag. When false, the tap masks the password again and sets the flag.
     */
    private boolean pwdIsVisible = true;


    /**
     * All six ids arrive here, and the switch picks the action by the tapped view's id.
     */
    @OnClick({R.id.back_iv, R.id.pass_setting, R.id.pass_forgot, R.id.tv_login, R.id.login_pswdvisi, R.id.pass_code})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.pass_setting:
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new LoginPop(this, "1")).show();
                break;
            case R.id.pass_forgot:
                // Opens ForgetPasswordActivity with type 1 in its extras.
                map = new HashMap();
                map.put("type", 1);
                UiManager.switcher(mContext, map, ForgetPasswordActivity.class);
                break;
            case R.id.pass_code:

                map = new HashMap();
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.tv_login:
                // The checks run in order and stop at the first failure: privacy checkbox,
                // non-empty account, non-empty password, then an account that differs from the
                // value stored under "zhanghao". login() is called only when all of them pass.
                if (!passCb.isChecked()) {
                    showMessage("阅读并同意本应用《隐私政策》");
                    return;
                }
                if (StringUtil.isNullOrEmpty(loginPhone.getText().toString().trim())) {
                    showMessage("账号不能为空");
                    return;
                }
                if (StringUtil.isNullOrEmpty(loginPswd.getText().toString().trim())) {
                    showMessage("密码不能为空");
                    return;
                }
                if (loginPhone.getText().toString().trim().equals(PreferencesManager.getInstance().getString("zhanghao", ""))) {
                    showMessage("该账号已注销");
                    return;
                }
                login();
                break;
            case R.id.login_pswdvisi:
                if (pwdIsVisible) {// 可见
                    pwdIsVisible = false;
                    loginPswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_yes);
                } else {// 隐藏
                    pwdIsVisible = true;
                    loginPswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_no);
                }
                Editable etable = loginPswd.getText();
                loginPswd.setSelection(etable.length());  //将光标移至文字末尾
                break;
        }

    }




    /**
     * 登录
     */
    private void login() {
        // This progress stays up until handleMsg receives a 4001 or 4002 reply.
        showProgress("");
        Map<String, String> map = new HashMap<>();
        map.put("loginId", loginPhone.getText().toString().trim());//账户
        // Both values are trimmed, so spaces around the password are not sent.
        map.put("userPwd", loginPswd.getText().toString().trim());//密码
        map.put("clientType", 1 + "");
        map.put("deviceModel", deviceModel);
        map.put("deviceSystemVersion", deviceSystemVersion);
        map.put("uniqueDeviceIdentifier", uniqueDeviceIdentifier);
        // handleMsg accepts a success reply only when its arg1 is 2003, which matches the code
        // passed here.
        UserApi.postMethod(handler, mContext, 2003, 2003, map, Urls.LOGIN_LOGISTICS, (BaseActivity) mContext);
    }

}
