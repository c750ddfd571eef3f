/*
 * Runs a settings screen where the user can pick one of two options for the "xiaoxi" preference,
 * open the security, font-size and privacy pages, check for an update, open an external web page,
 * and log out or cancel the account. Every click from the bound views arrives at onClick, which
 * branches by view id. The update check is a chain: getVersion sends the request, handleMsg
 * compares the returned version with the installed one, checkPermission3 asks for storage
 * permission and only then creates updateManager, and onActivityResult later uses that same
 * updateManager to install. Logout and account cancellation both clear stored state only after the
 * user confirms a dialog.
 */
package com.dalrania.security1.ui.home.police;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.AppApplication;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.model.VersionBean;
import com.dalrania.security1.ui.common.WebviewUrlsActivity;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.mine.FontSizeActivity;
import com.dalrania.security1.ui.mine.SafeActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.UpdateManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 设置
 */

public class SettingPoliceActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.set_anquan)
    LinearLayout setAnquan;
    @BindView(R.id.set_pryvacy)
    LinearLayout setPryvacy;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.version_ll)
    LinearLayout versionLl;
    @BindView(R.id.loginout)
    LinearLayout loginout;
    @BindView(R.id.zhuxiao_ll)
    LinearLayout zhuxiaoLl;
    @BindView(R.id.my_sex)
    TextView mySex;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.xiaoxi_ll)
    LinearLayout xiaoxiLl;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.set_size)
    LinearLayout setSize;
    @BindView(R.id.num_ll)
    LinearLayout numLl;

    /**
     * Assigned only in checkPermission3's granted branch, after a newer version was found; until
     * then it is null, which is why onActivityResult checks it.
     */
    private UpdateManager updateManager;

    /**
     * Argument map for the privacy page; each click on that row replaces it with a fresh HashMap.
     */
    private Map map;
    private int open = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting_police;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        open = getIntent().getIntExtra("open", 1);

        topTitle.setTitle("设置");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // Shows the installed version name with a V in front, e.g. a version name of 1.2.0 is
        // displayed as V1.2.0.
        version.setText("V" + UserUtil.getAppVersionName(mContext));
        // Restores the two-option toggle from the stored "xiaoxi" value: 1, which is also the
        // default when nothing is stored, highlights sexTv1, and any other value highlights
        // sexTv2. This styling must stay identical to the sex_tv1 and sex_tv2 branches in onClick.
        if (PreferencesManager.getInstance().getInt("xiaoxi", 1) == 1) {
            sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv1.setBackgroundResource(R.drawable.shape_sex4);
            sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
            sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv2.setBackgroundResource(R.drawable.shape_sex4);
        }


    }

    /**
     * One handler for all nine clickable rows; this id list must match the listeners wired in
     * SettingPoliceActivity_ViewBinding, or a row will fall through the switch and do nothing.
     */
    @OnClick({R.id.version_ll, R.id.loginout, R.id.zhuxiao_ll, R.id.set_anquan, R.id.set_pryvacy, R.id.sex_tv1, R.id.sex_tv2,R.id.set_size,R.id.num_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            // Highlights the tapped option, greys the other, and stores 1 or 2 under "xiaoxi",
            // which onInitView reads back the next time the screen opens.
            case R.id.sex_tv1:
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));

                PreferencesManager.getInstance().putInt("xiaoxi", 1);
                break;
            case R.id.sex_tv2:
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);

                PreferencesManager.getInstance().putInt("xiaoxi", 2);
                break;
            case R.id.set_anquan:
                UiManager.switcher(mContext, SafeActivity.class);
                break;
            // The privacy page is an HTML file bundled in the app's assets, passed together with
            // its title to WebviewUrlsActivity.
            case R.id.set_pryvacy:
                map = new HashMap();
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.set_size:
                UiManager.switcher(mContext, FontSizeActivity.class);

                break;
            case R.id.zhuxiao_ll:
                // Read before the dialog is shown, so that the confirm callback can store this
                // user's phone number under "zhanghao".
                final UserBean userBean = DBManager.getUserBean();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "提示");
                bundle1.putString("content", "是否确定要注销账号，如果注销，账号将不能使用，请谨慎选择");
                bundle1.putString("rightBtn", "确定");
                bundle1.putString("leftBtn", "取消");
                bundle1.putInt("type", 3);
                final OperationDialogFragment operationDialogFragment1 = new OperationDialogFragment();
                operationDialogFragment1.setArguments(bundle1);

                operationDialogFragment1.show(getSupportFragmentManager(), "operationDialog");
                // Unlike logout, this path saves the phone number under "zhanghao" and leaves
                // "schoolName" untouched. Otherwise it clears the same login keys, unbinds push
                // for the current user id, logs out of the IM SDK, deletes the local database,
                // exits the app and switches to LoginActivity.
                operationDialogFragment1.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("zhanghao", userBean.getUserPhone());
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                        PreferencesManager.getInstance().putString("logisticsId", "");
                        PreferencesManager.getInstance().putString("isPs", "");
                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();

                        // The IM logout runs asynchronously and its result is only logged, so the
                        // database wipe and navigation below proceed without waiting for it.
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT");

                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT" + code + "---" + desc);

                            }
                        });
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        operationDialogFragment1.dismiss();
                    }

                });
                // Cancelling only dismisses the dialog; no stored state changes.
                operationDialogFragment1.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                    @Override
                    public void setOperationCancel() {
                        operationDialogFragment1.dismiss();
                    }
                });




                break;
            case R.id.loginout:
                // Uses the same dialog argument layout as account cancellation, type 3 with left
                // and right button labels; only the content text differs.
                Bundle bundle = new Bundle();
                bundle.putString("title", "提示");
                bundle.putString("content", "是否确定退出登录");
                bundle.putString("rightBtn", "确定");
                bundle.putString("leftBtn", "取消");
                bundle.putInt("type", 3);
                final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                operationDialogFragment.setArguments(bundle);

                operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        // Clears the login flag and every session key, including "schoolName"; the
                        // phone number saved under "zhanghao" is kept as it was.
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("schoolName", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                        PreferencesManager.getInstance().putString("logisticsId", "");
                        PreferencesManager.getInstance().putString("isPs", "");


                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();

                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT");

                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT" + code + "---" + desc);

                            }
                        });
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        operationDialogFragment.dismiss();
                    }

                });
                operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                    @Override
                    public void setOperationCancel() {
                        operationDialogFragment.dismiss();
                    }
                });
                break;
            case R.id.version_ll:


                // Starts the version request; its answer is handled in handleMsg under message
                // 4002.
                getVersion();
                break;
            case R.id.num_ll:
                // Opens a fixed web address in whichever external app handles ACTION_VIEW.
                // startActivity throws ActivityNotFoundException if no such app is installed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Message 4001 hides the progress indicator and shows the response's message text; a
        // failed cast or a null getMsg is caught and only printed.
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        showMessage(newsResponse.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                // Message 4002 is handled only when arg1 is 2158, the code getVersion passes to
                // UserApi.getMethod. The response's data object is treated as a Map and converted
                // to a VersionBean.
                NewsResponse newsResponseSuccess = (NewsResponse) msg.obj;
                if (msg.arg1 == 2158) {
                    final VersionBean versionBeans = GsonUtil.map2Bean((Map) newsResponseSuccess.getDataObject(), VersionBean.class);
                    if (versionBeans != null) {
                        // 服务器版本号大于当前app版本号时才更新
                        if (versionBeans.getVersionCode() > UserUtil.getAppVersionCode(mContext)) {
                            // Example: a server versionCode of 12 against an installed 11 goes on
                            // to the permission request, while 11 against 11 shows the
                            // already-latest message.
                            checkPermission3(versionBeans);
                        } else {
                            showMessage("已经是最新版本了");
                        }
                    }
                }

                break;

        }
    }

    /**
     * Requests external storage read and write through Acp before anything is downloaded. On grant
     * it builds updateManager from the download path, the fixed package name, the file size, the
     * force flag turned into a string, and this activity passed twice, then shows the version
     * notes through checkUpdateInfo. On denial it shows the list of denied permissions followed by
     * a permission-denied text.
     */
    private void checkPermission3(final VersionBean versionBeans) {
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build()
                , new AcpListener() {

                    @Override
                    public void onGranted() {
                        updateManager = new UpdateManager(SettingPoliceActivity.this, versionBeans.getAndroidPackagePath(), "com.dalrania.security1", versionBeans.getFileSize(), versionBeans.getForceUpdates() + "", SettingPoliceActivity.this);
                        updateManager.checkUpdateInfo(versionBeans.getVersionAndNewContent());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * Sends an empty parameter map to Urls.VERSION_INFO. The value 2158 is passed twice, and it is
     * the arg1 value that handleMsg checks for.
     */
    private void getVersion() {
        TreeMap params = new TreeMap<>();

        UserApi.getMethod(handler, mContext, 2158,
                2158, params, Urls.VERSION_INFO, (BaseActivity) mContext);
    }
    /**
     * Calls installApk only for request code 10086 with RESULT_OK, and only when an update flow in
     * this instance has already created updateManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10086) {
            if(updateManager!=null){
                updateManager.installApk();
            }
        }

    }
}
