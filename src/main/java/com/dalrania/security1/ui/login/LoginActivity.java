/*
 * Shows the password login screen, checks the form and posts the login request, with details about
 * the device, through UserApi; the reply comes back as a Message to handleMsg. The device
 * identifier built in onInitView goes into that request and also into the extras passed to the
 * code-login, logistics-login and forgot-password screens. A reply with what 4001 shows either a
 * dialog or a short message. A reply with what 4002 and arg1 2002 stores the session fields in
 * PreferencesManager, saves the UserBean through DBManager and opens TabsActivity. Two helpers
 * append a string to a text file at the external storage root and read that file back.
 */
package com.dalrania.security1.ui.login;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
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
import com.dalrania.security1.utils.AntiShakeUtils;
import com.dalrania.security1.utils.EquipmentUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.SignUtils;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pass_forgot)
    LinearLayout passForgot;
    @BindView(R.id.pass_code)
    TextView passCode;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.pass_setting)
    ImageView passSetting;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_phone_tv)
    TextView loginPhoneTv;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.login_pswd)
    EditText loginPswd;
    @BindView(R.id.login_pswd_tv)
    TextView loginPswdTv;
    @BindView(R.id.login_pswdvisi)
    ImageView loginPswdvisi;
    @BindView(R.id.pass_cb)
    CheckBox passCb;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.hxg_ll)
    LinearLayout hxgLl;
    @BindView(R.id.houqin_ll)
    LinearLayout houqinLl;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;
    @BindView(R.id.yinsi_ll)
    LinearLayout yinsiLl;
    /**
     * Holds the extras for the screen opened last; each navigation branch replaces it with a new
     * HashMap before filling it.
     */
    private Map map;
    private Set<String> set = new HashSet<>();
    String deviceModel = "";
    String deviceSystemVersion = "";
    /**
     * Sent as uniqueDeviceIdentifier in the login request and as the "androdid" extra to the other
     * login screens, so it must be set in onInitView before any of these run.
     */
    String uniqueDeviceIdentifier = "";
    /**
     * Set to the current epoch milliseconds, as a string, when the view is first set up.
     */
    String systime = "";
    int count = 0;

    /**
     * Dispatches on msg.what: 1 only logs, 4001 handles an error reply and 4002 handles a
     * successful reply.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 1: {
                Log.d("123", "------  case 1--------");

                break;
            }
            // Error reply: the progress shown by login() is hidden first, and any exception while
            // reading the response is printed so the screen stays usable.
            case 4001: {
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        // Code 1012 offers a two-button dialog (type 3); confirming opens
                        // LoginCodeActivity with the device identifier, and cancelling only closes
                        // the dialog.
                        if (newsResponse.getCode() == 1012) {//引导至验证码登录
                            Bundle bundle = new Bundle();
                            bundle.putString("title","提示");
                            bundle.putString("content", newsResponse.getMsg());
                            bundle.putString("rightBtn","确定");
                            bundle.putString("leftBtn","取消");
                            bundle.putInt("type", 3);
                            OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                            operationDialogFragment.setArguments(bundle);
                            operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                            operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                                @Override
                                public void setOperationConfirm() {
                                    map = new HashMap<>();
                                    map.put("androdid", uniqueDeviceIdentifier);
                                    UiManager.switcher(mContext, map, LoginCodeActivity.class);
                                    operationDialogFragment.dismiss();
                                }
                            });
                            operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                                @Override
                                public void setOperationCancel() {
                                    operationDialogFragment.dismiss();
                                }
                            });
                        } else if (newsResponse.getCode() == 1008 | newsResponse.getCode() == 1009) {
                            // Codes 1008 and 1009 get a dialog of type 1 with a single confirm
                            // button, which only closes it.
                            Bundle bundle = new Bundle();
                            bundle.putString("title","提示");
                            bundle.putString("content", newsResponse.getMsg());
                            bundle.putString("rightBtn","确定");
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
                        } else {
                            // Any other code shows the server message as a short notice.
                            showMessage(newsResponse.getMsg().toString());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Success reply: the progress is hidden before the response is checked, so it also
            // goes away when arg1 is not 2002.
            case 4002: {
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                // 2002 is the code that login() passes to UserApi.postMethod, so only the reply to
                // the password login request is handled here.
                if (msg.arg1 == 2002) {
                    // The response data arrives as a map and is turned into a UserBean with
                    // GsonUtil; when that gives null, nothing is stored and the screen stays open.
                    UserBean userBean = (UserBean) GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), UserBean.class);
                    if (userBean != null) {
                        // These keys hold the session (login flag, user id, token, login id,
                        // school id and the role and logistics values), which other screens can
                        // read back from PreferencesManager.
                        PreferencesManager.getInstance().putBoolean("isLogin", true);
                        PreferencesManager.getInstance().putString("loginUserId", userBean.getUserId() + "");
                        PreferencesManager.getInstance().putString("userToken", userBean.getToken());
                        PreferencesManager.getInstance().putString("loginId", userBean.getLoginId());
                        PreferencesManager.getInstance().putString("schoolId", userBean.getSchoolId() + "");
                        PreferencesManager.getInstance().putString("userRole", NumberUtil.moneyNoZero(userBean.getEduBuresuType() + ""));
                        PreferencesManager.getInstance().putString("logisticsId", NumberUtil.moneyNoZero(userBean.getLogisticsId() + ""));
                        PreferencesManager.getInstance().putString("isPs", NumberUtil.moneyNoZero(userBean.getIsPs() + ""));
                        PreferencesManager.getInstance().putString("pt", NumberUtil.moneyNoZero(userBean.getIsPs() + ""));
                        // The user record is also written to the local database, replacing any
                        // earlier row for the same key.
                        DBManager.insertOrReplace(userBean);
                        // LoginActivity is finished after TabsActivity starts, so going back does
                        // not return to the login form.
                        UiManager.switcher(mContext, TabsActivity.class);
                        finish();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.person_login_activity_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this);
    }

    /**
     * True means the next tap on the eye icon shows the password as plain text with the yan_yes
     * icon; false means the next tap masks it again with yan_no.
     */
    private boolean pwdIsVisible = true;//显示密码

    /**
     * Sets up the version label and the device fields used by the login request, then subscribes
     * to the events from mRxManager.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        // The label ends with the app version name returned by UserUtil.
        version.setText("版权归示例科技所有 版本v" + UserUtil.getAppVersionName(mContext));
        systime = System.currentTimeMillis() + "";
        // Brand and model are joined by one space into a single string such as "Brand Model".
        deviceModel = EquipmentUtil.getDeviceBrand() + " " + EquipmentUtil.getSystemModel();
        // The system version gets the prefix "android", so a version of 10 is sent as "android10".
        deviceSystemVersion = StringUtil.isNullOrEmpty("" + EquipmentUtil.getSystemVersion()) ? "" : "android" + EquipmentUtil.getSystemVersion();
        if (StringUtil.isNullOrEmpty(""))
            uniqueDeviceIdentifier = SignUtils.md5(systime);
        else
            uniqueDeviceIdentifier = SignUtils.md5("");

        // Lets other screens close this one by posting a "finish" event.
        mRxManager.on("finish", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        mRxManager.on("update", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        });
        // An "arrearage" event shows its string in a single-button dialog that only closes on
        // confirm.
        mRxManager.on("arrearage", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("title","提示");
                bundle.putString("content", s);
                bundle.putString("rightBtn","确定");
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
            }
        });

    }

    /**
     * One handler serves all the listed views and branches on the view id.
     */
    @OnClick({R.id.back_iv, R.id.pass_setting, R.id.login_pswdvisi, R.id.pass_forgot, R.id.tv_login, R.id.pass_code, R.id.code_ll, R.id.hxg_ll, R.id.houqin_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.hxg_ll:
                UiManager.switcher(mContext, LoginPoliceActivity.class);
                break;
            case R.id.code_ll:
                // The code-login, logistics-login and forgot-password screens all receive the
                // device identifier under the key "androdid".
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, LoginCodeActivity.class);
                break;
            case R.id.houqin_ll:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, LoginLogisticsActivity.class);
                break;
            case R.id.pass_setting:
                // Opens a LoginPop, built with the argument "1", as a custom XPopup with no
                // status-bar shadow.
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new LoginPop(this, "1")).show();
                break;
            case R.id.login_pswdvisi:
                // Switches between plain and masked text by changing the transformation method;
                // the text itself is left as it is.
                if (pwdIsVisible) {   //如果当前是可见的
                    pwdIsVisible = false;
                    loginPswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_yes);
                } else {
                    pwdIsVisible = true;
                    loginPswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_no);
                }
                // Puts the cursor back at the end of the password after the transformation
                // changes.
                Editable etable = loginPswd.getText();
                loginPswd.setSelection(etable.length());
                break;
            case R.id.pass_forgot:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, ForgetPasswordActivity.class);
                break;
            case R.id.pass_code:
                map = new HashMap<>();
                // Opens the bundled privacy page from the app assets in WebviewUrlsActivity.
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.tv_login:
                // The checks run in order (agreement checkbox, account, password, account stored
                // under "zhanghao"), and the first one that fails shows its message and stops
                // before login().
                if (!passCb.isChecked()) {
                    showMessage("阅读并同意易行《隐私政策》");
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
                // An account that equals the value saved under "zhanghao" is refused with a
                // message saying it has been cancelled.
                if (loginPhone.getText().toString().trim().equals(PreferencesManager.getInstance().getString("zhanghao", ""))) {
                    showMessage("该账号已注销");
                    return;
                }
                login();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the trimmed account and password, with client type "1" and the device fields from
     * onInitView, to Urls.LOGIN; the reply comes back to handleMsg.
     */
    private void login() {
        // Repeated taps on the login button are ignored by this guard, so only one request is
        // posted per accepted tap, and only an accepted tap shows the progress.
        if (AntiShakeUtils.isInvalidClick(tvLogin))
            return;
        showProgress("");
        // This local map is separate from the map field, so building the request does not replace
        // the navigation extras.
        HashMap map = new HashMap<>();
        map.put("loginId", loginPhone.getText().toString().trim());
        map.put("userPwd", loginPswd.getText().toString().trim());
        map.put("clientType", "1");
        map.put("deviceModel", deviceModel);
        map.put("deviceSystemVersion", deviceSystemVersion);
        map.put("uniqueDeviceIdentifier", uniqueDeviceIdentifier);
        // The handler passed here is the one that delivers the reply to handleMsg, as the 4001 or
        // 4002 message.
        UserApi.postMethod(handler, mContext, 2002, 2002, map, Urls.LOGIN, (BaseActivity) mContext);
    }

    private void checkPermission() {
        //权限请求
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        String result = readFromFile();
                        if (StringUtil.isNullOrEmpty(result)) {
                            uniqueDeviceIdentifier = SignUtils.md5(systime);
                            saveToFile(systime);//保存到文件
                        } else {
                            uniqueDeviceIdentifier = SignUtils.md5(result);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        String savedIdentifier = PreferencesManager.getInstance().getString("uniqueDeviceIdentifier", "");
                        if (StringUtil.isNullOrEmpty(savedIdentifier)) {
                            PreferencesManager.getInstance().putString("uniqueDeviceIdentifier", systime);
                            uniqueDeviceIdentifier = SignUtils.md5(systime);
                        } else {
                            uniqueDeviceIdentifier = SignUtils.md5(savedIdentifier);
                        }

                    }
                });
    }

    /**
     * 追加保存字符串到文件
     *
     * @param Msg 要保存的字符串
     */
    public void saveToFile(String Msg) {
        // When external storage is not mounted, the user sees a toast and nothing is written.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请检查SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file is placed at the external storage root, not in app-private storage.
        File file = Environment.getExternalStorageDirectory();

        BufferedWriter bufferedWriter = null;

        try {
            Log.e("TAG", "======SD卡根目录：" + file.getCanonicalPath());
            if (file.exists()) {
                Log.e("TAG", "file.getCanonicalPath() == " + file.getCanonicalPath());
            }
            // The stream is opened in append mode (true), so earlier content is kept and each call
            // adds to the end of dalrania.txt.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getCanonicalPath() + "/dalrania.txt", true)));

            // A line break is written before the message, so a file saved twice, with "A" and then
            // "B", holds an empty line, then "A", then "B".
            bufferedWriter.newLine();
            bufferedWriter.write(Msg);//在已有的基础上添加字符串
            Log.e("TAG", "保存成功" + file.getPath());

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed in finally so the data is flushed even when writing fails
            // partway; a failure to close is only printed.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从文件中读取设备唯一标识字符串
     *
     * @return 文件内容，SD卡未就绪时返回systime
     */
    public String readFromFile() {
        // Reads dalrania.txt from the external storage root and returns all its lines joined with
        // no separator.
        BufferedReader bufferedReader = null;
        File sdcardDir = null;
        StringBuilder stringBuilder = new StringBuilder();

        // When storage is not mounted, the current systime value is returned in place of file
        // content.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.d("aaaaa", "SD卡未就绪");
            return systime;
        }
        sdcardDir = Environment.getExternalStorageDirectory();
        try {
            // The file must already exist; a missing file is logged and leaves the result empty.
            FileInputStream fileInputStream = new FileInputStream(sdcardDir + "/dalrania.txt");
            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
            String tmp;
            // Line breaks are dropped, so the file written by two saves ("A", then "B") reads back
            // as "AB".
            while ((tmp = bufferedReader.readLine()) != null) {
                stringBuilder.append(tmp);
            }
        } catch (FileNotFoundException e) {
            // Reached when dalrania.txt does not exist yet; reading then ends with an empty
            // result.
            Log.d("aaaaa", "文件不存在");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally whether reading succeeded or not; a failure to close
            // is only printed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns whatever was read before any error, so a read that fails partway gives the lines
        // read up to that point.
        return stringBuilder.toString();
    }

}
