/*
 * Login screen for the patrol-post account: it checks the consent box, account and password, posts
 * them as JSON through UserApi, and reacts to the reply delivered to handleMsg. Message 4001
 * carries a NewsResponse whose code picks a dialog or a toast. Message 4002 with arg1 2002 turns
 * the reply data into a UserBean, writes session values to PreferencesManager and the database,
 * then opens TabsActivityPolice and closes this screen. Other taps open the password popup, the
 * privacy page or sibling login screens, each handed the device identifier under the key androdid.
 * That identifier is an MD5 of a timestamp taken in onInitView; checkPermission can replace it
 * with a hash of a value kept in an external-storage file or, without storage permission, in
 * preferences.
 */
package com.dalrania.security1.ui.login;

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

import com.alibaba.fastjson.JSON;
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
import com.dalrania.security1.ui.TabsActivityPolice;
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

public class LoginPoliceActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pswd)
    EditText loginPswd;
    @BindView(R.id.login_pswdvisi)
    ImageView loginPswdvisi;
    @BindView(R.id.pass_forgot)
    LinearLayout passForgot;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.houqin_ll)
    LinearLayout houqinLl;
    @BindView(R.id.yinsi_ll)
    LinearLayout yinsiLl;
    @BindView(R.id.pass_cb)
    CheckBox passCb;
    @BindView(R.id.pass_code)
    TextView passCode;
    @BindView(R.id.pass_setting)
    ImageView passSetting;
    @BindView(R.id.login_phone_tv)
    TextView loginPhoneTv;
    @BindView(R.id.login_pswd_tv)
    TextView loginPswdTv;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.hxg_ll)
    LinearLayout hxgLl;
    /**
     * Reused as the extras map for UiManager.switcher; every navigation branch replaces it with a
     * fresh HashMap before filling it.
     */
    private Map map;
    private Set<String> set = new HashSet<>();
    String deviceModel = "";
    String deviceSystemVersion = "";
    /**
     * Holds an MD5 of a seed string. onInitView sets it first and checkPermission can overwrite
     * it. Every sibling login screen receives it under the key androdid.
     */
    String uniqueDeviceIdentifier = "";
    /**
     * Captured once in onInitView as milliseconds in decimal text; every identifier path in this
     * class hashes or stores this same value, so the identifier stays stable for one screen
     * instance.
     */
    String systime = "";
    int count = 0;
    /**
     * Flipped on each tap of the eye icon: after a tap, false goes with plain text and the yan_yes
     * image, and true goes with masked text and the yan_no image.
     */
    private boolean pwdIsVisible = true;
    @BindView(R.id.bot_rl)
    RelativeLayout botRl;

    @Override
    protected int getLayoutResource() {
        return R.layout.person_login_activity_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this);  //深色字体
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        version.setText("版权归示例公司所有 版本v" + UserUtil.getAppVersionName(mContext));
        nameTv.setText("护学岗登陆");

        botRl.setVisibility(View.GONE);
        // Taken before the identifier below is computed, because it is the seed that gets hashed.
        systime = System.currentTimeMillis() + "";
        deviceModel = EquipmentUtil.getDeviceBrand() + " " + EquipmentUtil.getSystemModel();
        // Empty when the version text is empty; otherwise prefixed with android, so a version of
        // 10 gives android10.
        deviceSystemVersion = !StringUtil.isNullOrEmpty(EquipmentUtil.getSystemVersion() + "") ? "android" + EquipmentUtil.getSystemVersion() + "" : "";
        if (StringUtil.isNullOrEmpty("")) {
            uniqueDeviceIdentifier = SignUtils.md5(systime);
        } else {
            uniqueDeviceIdentifier = SignUtils.md5("");
        }

        // A finish event posted on the bus from elsewhere closes this screen.
        mRxManager.on("finish", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                finish();
            }
        });

        mRxManager.on("update", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
            }
        });

        // An arrearage event shows a one-button dialog whose body is the event's string;
        // confirming only dismisses it.
        mRxManager.on("arrearage", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                //欠费
                Bundle args = new Bundle();
                args.putString("title", "提示");
                args.putString("content", data);
                args.putString("rightBtn", "确定");
                args.putInt("type", 1);
                OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                operationDialogFragment.setArguments(args);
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
     * One handler for all bound clickable views, dispatched on view id. The consent checkbox is
     * not listed here; it is only read when tv_login is tapped.
     */
    @OnClick({R.id.back_iv, R.id.hxg_ll, R.id.houqin_ll, R.id.login_pswdvisi, R.id.tv_login, R.id.pass_forgot, R.id.pass_setting, R.id.pass_code, R.id.code_ll})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.tv_login:
                // The checks run in order and stop at the first failure: consent, non-empty
                // account, non-empty password, then the stored-account match. So each tap shows at
                // most one message and sends no request.
                if (!passCb.isChecked()) {
                    showMessage("阅读并同意示例《隐私政策》");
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
                // Compares the trimmed account with the value stored under zhanghao. A match shows
                // the deregistered-account message and blocks the request.
                if(loginPhone.getText().toString().trim().equals(PreferencesManager.getInstance().getString("zhanghao",""))){
                    showMessage("该账号已注销");
                    return;
                }

                login();
                break;
            case R.id.pass_setting:
                //密码设置
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(false)
                        .asCustom(new LoginPop(this,"1")).show();
                break;
            case R.id.pass_code:
                //隐私政策与用户协议

                map = new HashMap<>();
                // The title and the bundled asset url travel as extras to WebviewUrlsActivity.
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.login_pswdvisi:
                if (pwdIsVisible) {
                    //密码可见
                    //如果选中，显示密码
                    pwdIsVisible = false;
                    loginPswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_yes);
                } else {
                    pwdIsVisible = true;
                    loginPswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPswdvisi.setImageResource(R.drawable.yan_no);
                }

                // Changing the transformation method can move the cursor, so it is put back after
                // the last character. With an empty field the selection is 0.
                Editable etable = loginPswd.getText();
                loginPswd.setSelection(etable.length());
                break;
            case R.id.pass_forgot:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, ForgetPasswordActivity.class);
                break;
            case R.id.code_ll:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, LoginCodeActivity.class);
                break;
            case R.id.houqin_ll:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, LoginLogisticsActivity.class);
                break;
            // Both hxg_ll and code_ll lead to LoginCodeActivity with the same identifier extra.
            case R.id.hxg_ll:
                map = new HashMap<>();
                map.put("androdid", uniqueDeviceIdentifier);
                UiManager.switcher(mContext, map, LoginCodeActivity.class);
                break;
        }
    }

    private void login() {
        // AntiShakeUtils decides whether this tap counts. When it reports an invalid click, no
        // request is sent and no progress is shown.
        if (AntiShakeUtils.isInvalidClick(tvLogin)) {
            return;
        }
        // The progress shown here is hidden only in the 4001 and 4002 branches of handleMsg.
        showProgress("");
        // This local map shadows the field, so the navigation extras stay untouched. Values are
        // trimmed, so " abc " is sent as "abc".
        Map map = new HashMap();
        map.put("accountNumber", loginPhone.getText().toString().trim());
        map.put("password", loginPswd.getText().toString().trim());
        // fastjson produces an object with keys accountNumber and password; their order follows
        // the HashMap.
        String json = JSON.toJSONString(map);
        // 2002 is passed twice, and the success branch of handleMsg acts only when msg.arg1 is
        // 2002, so changing the value here means matching it there. The cast requires mContext to
        // be a BaseActivity.
        UserApi.postMethod(handler,
                mContext,
                2002,
                2002,
                json,
                Urls.LOGIN_POLICE,
                (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Runs after BaseActivity's own handling. Only 1, 4001 and 4002 are handled here; any
        // other what value is ignored.
        switch (msg.what) {
            case 1:
                Log.d("123", "------  case 1--------");
                break;
            //登录
            case 4001:
                hideProgress();
                // A null payload only hides the progress.
                if (msg.obj != null) {

                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        // Code 1012 offers two buttons. Confirm opens LoginCodeActivity with the
                        // identifier and closes the dialog; cancel only closes it.
                        if (result.getCode() == 1012) {
                            Bundle args = new Bundle();
                            args.putString("title", "提示");
                            args.putString("content", result.getMsg());
                            args.putString("rightBtn", "确定");
                            args.putString("leftBtn", "取消");
                            args.putInt("type", 3);
                            OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                            operationDialogFragment.setArguments(args);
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
                        } else if (result.getCode() == 1008 | result.getCode() == 1009) {
                            Bundle args = new Bundle();
                            args.putString("title", "提示");
                            args.putString("content", result.getMsg());
                            args.putString("rightBtn", "确定");
                            args.putInt("type", 1);
                            OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                            operationDialogFragment.setArguments(args);
                            operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                            operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                                @Override
                                public void setOperationConfirm() {
                                    operationDialogFragment.dismiss();
                                }
                            });
                        } else {
                            // Any other code becomes a toast of the server message.
                            showMessage(result.getMsg().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                // Only the reply to the 2002 request from login() is handled; any other arg1 just
                // hides the progress.
                if (msg.arg1 == 2002) {


                    // GsonUtil converts the response data Map into a UserBean. A null bean skips
                    // the whole session setup and the screen stays open.
                    UserBean loginBean = (UserBean) GsonUtil.map2Bean((Map) result.getDataObject(), UserBean.class);
                    if (loginBean != null) {
                        Log.d("999", loginBean.getIsPs() + "-----loginBean.getIsPs() -----");
                        // Session values are written before the database insert and the screen
                        // switch. userId and schoolId are turned into text by concatenation; role,
                        // logistics id and isPs go through NumberUtil.moneyNoZero.
                        PreferencesManager.getInstance().putBoolean("isLogin", true);
                        PreferencesManager.getInstance().putString("loginUserId", loginBean.getUserId() + "");
                        PreferencesManager.getInstance().putString("userToken", loginBean.getToken());
                        PreferencesManager.getInstance().putString("loginId", loginBean.getLoginId());
                        PreferencesManager.getInstance().putString("schoolId", loginBean.getSchoolId() + "");
                        PreferencesManager.getInstance().putString("userRole", NumberUtil.moneyNoZero(loginBean.getEduBuresuType() + ""));
                        PreferencesManager.getInstance().putString("logisticsId", NumberUtil.moneyNoZero(loginBean.getLogisticsId() + ""));
                        PreferencesManager.getInstance().putString("isPs", NumberUtil.moneyNoZero(loginBean.getIsPs() + ""));
                        DBManager.insertOrReplace(loginBean);
                        UiManager.switcher(mContext, TabsActivityPolice.class);
                        // Finishing after the switch takes this login screen off the back stack,
                        // so Back from the tab screen does not come back here.
                        LoginPoliceActivity.this.finish();
                    }
                }


                break;
        }


    }


    /**
     * 检查读取文件的权限
     */
    private void checkPermission() {
        // Acp requests both storage permissions and calls back once. Either branch leaves an MD5
        // in the field uniqueDeviceIdentifier.
        Acp.getInstance(mContext)
                .request(new AcpOptions.Builder()
                                .setPermissions(
                                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE") //添加获取sd卡读写权限
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                //读取本地保存的id
                                String uniqueDeviceIdentifier = readFromFile();
                                if (StringUtil.isNullOrEmpty(uniqueDeviceIdentifier)) {
                                    LoginPoliceActivity.this.uniqueDeviceIdentifier = SignUtils.md5(systime);
                                    //存本地
                                    saveToFile(systime);
                                } else {
                                    // The stored text is hashed on each run, so the same file
                                    // content always yields the same identifier. If the file holds
                                    // two appended timestamps, their joined text is what gets
                                    // hashed.
                                    LoginPoliceActivity.this.uniqueDeviceIdentifier = SignUtils.md5(uniqueDeviceIdentifier);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                //没有权限  存到sp中
                                String uniqueDeviceIdentifier = PreferencesManager.getInstance().getString("uniqueDeviceIdentifier", "");
                                if (StringUtil.isNullOrEmpty(uniqueDeviceIdentifier)) {
                                    PreferencesManager.getInstance().putString("uniqueDeviceIdentifier", systime);
                                    LoginPoliceActivity.this.uniqueDeviceIdentifier = SignUtils.md5(systime);
                                } else {
                                    LoginPoliceActivity.this.uniqueDeviceIdentifier = SignUtils.md5(uniqueDeviceIdentifier);

                                }
                            }
                        });
    }


    /**
     * 保存文件到sd卡根目录
     *
     * @param content
     */
    public void saveToFile(String content) {
        //判断是否有sd卡
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Without mounted external storage, a toast is shown and nothing is written.
            Toast.makeText(this, "请检查SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        //1.获取sd卡根目录,把文件保存到这个目录中
        File file = Environment.getExternalStorageDirectory();
        BufferedWriter bw = null;
        try {
            //2.把文件保存到sd卡中
            Log.e("TAG", "======SD卡根目录：" + file.getCanonicalPath());
            if(file.exists()){
                Log.e("TAG", "file.getCanonicalPath() == " + file.getCanonicalPath());
            }
            //第二个参数是是否支持追加写
            bw = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file.getCanonicalPath() + "/dalrania.txt", true)));

            //换行
            bw.newLine();
            //写内容
            bw.write(content);
            Log.e("TAG", "保存成功" + file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the writer also flushes the buffered text; without the close the content
            // could stay in the buffer.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取文件data:
     */
    @SuppressWarnings("resource")
    public String readFromFile() {
        //读取文件content:
        StringBuilder content = new StringBuilder();


        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.d("aaaaa", "SD卡未就绪");
            // Returns systime, not an empty string, when storage is not mounted.
            return systime;
        } else {
            //1.获取sd卡根目录
            File file = Environment.getExternalStorageDirectory();
            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(file
                        + "/dalrania.txt")));
                String line = null;
                // Lines are joined with no separator, so the blank first line from saveToFile adds
                // nothing. Two saves of 111 and 222 read back as 111222.
                while ((line = br.readLine()) != null) {
                    content.append(line);
                }
            } catch (FileNotFoundException e) {
                // A missing file leaves the builder empty, so the method returns an empty string.
                Log.d("aaaaa", "文件不存在");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return content.toString();
    }


}
