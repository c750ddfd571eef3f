/*
 * Runs the settings screen, dispatching each tapped row from onClick to another screen, an outside
 * view intent, a version check, or one of two confirm dialogs, and handling network replies in
 * handleMsg. A version check starts in getVersion and comes back to handleMsg as message 4002 with
 * arg1 2158. When the server's version code is higher than the installed one, checkPermission3
 * asks for storage permissions and only then creates the UpdateManager. That instance is kept in
 * updateManager so that onActivityResult can call installApk later. The "xiaoxi" preference (1 or
 * 2) decides which of sexTv1 and sexTv2 is highlighted, both in onInitView and on every tap of
 * either view.
 */
package com.dalrania.security1.ui.mine;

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

public class SettingActivity extends BaseActivity {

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
     * Set in onInitView from the launching Intent's "open" extra, and left at 1 when the extra is
     * absent.
     */
    private   int open=1;

    /**
     * Adds nothing beyond the base class; the layout comes from getLayoutResource and the views
     * are filled in onInitView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void handleMsg(Message msg) {
        // The base handler runs first, and this switch then adds the screen's own replies; unknown
        // message codes fall through untouched.
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // A null obj skips the toast. The try block catches any failure from the cast or
                // from a null getMsg(), so a malformed reply only prints a stack trace while the
                // progress stays hidden.
                if(msg.obj!=null){
                    try{
                        showMessage(((NewsResponse)msg.obj).getMsg().toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // arg1 2158 matches the code that getVersion passes to UserApi, so only the
                // version reply is parsed here.
                if (msg.arg1 == 2158) {
                    // getDataObject() is treated as a Map and converted field by field into a
                    // VersionBean; a null result skips the comparison silently.
                    VersionBean b=GsonUtil.map2Bean((Map) response.getDataObject(), VersionBean.class);
                    if(b!=null){
                        // Only a strictly higher code triggers the update. For example, a server
                        // code of 12 against an installed 11 requests permissions, while 11
                        // against 11 shows the "already latest" message.
                        if (b.getVersionCode() > UserUtil.getAppVersionCode(mContext)) {
                                checkPermission3(b);
                        } else {
                            showMessage("已经是最新版本了");
                        }
                    }
                }
                break;
        }
    }
    @Override
    protected void onInitView() {
        super.onInitView();
        // Must run after getIntent() is available, which holds here because onInitView is called
        // from the activity lifecycle.
        open=getIntent().getIntExtra("open",1);
        topTitle.setTitle("设置");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The back arrow calls hintKbTwo before finish, so the keyboard step happens while the
        // activity is still alive.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // Shows the installed version name prefixed with "V", e.g. a version name of 1.2.0 shows
        // as V1.2.0.
        version.setText("V"+UserUtil.getAppVersionName(mContext));
        // Defaults to 1 when the key was never written, so a fresh install highlights sexTv1. Any
        // stored value other than 1 highlights sexTv2.
        if(PreferencesManager.getInstance().getInt("xiaoxi",1)==1){
            sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv1.setBackgroundResource(R.drawable.shape_sex4);
            sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
            sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv2.setBackgroundResource(R.drawable.shape_sex4);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_setting;
    }

    /**
     * Each of these nine ids is wired to this method by SettingActivity_ViewBinding, and every id
     * gets its own case below.
     */
    @OnClick({R.id.set_anquan, R.id.set_pryvacy, R.id.version_ll, R.id.loginout,R.id.zhuxiao_ll,R.id.sex_tv1,R.id.sex_tv2,R.id.set_size,R.id.num_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.num_ll:
                // ACTION_VIEW with a web Uri lets the system choose which installed app opens the
                // page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri url = Uri.parse("https://beian.miit.gov.cn/");
                intent.setData(url);
                startActivity(intent);
                break;
            case R.id.set_size:
                UiManager.switcher(mContext, FontSizeActivity.class);
                break;
            case R.id.set_anquan://安全设置
                UiManager.switcher(mContext, SafeActivity.class);
                break;
            case R.id.set_pryvacy://隐私政策
                // WebviewUrlsActivity receives the "title" and "url" keys through UiManager; the
                // url points at a page bundled in the app's assets.
                Map<String, String> map = new HashMap<>();
                map.put("title", "隐私政策与用户协议");
                map.put("url", "file:///android_asset/app.html");
                UiManager.switcher(mContext, map, WebviewUrlsActivity.class);
                break;
            case R.id.version_ll://检查新版本

                // Only sends the request; the result is handled asynchronously in handleMsg under
                // case 4002.
                getVersion();
                break;
            case R.id.loginout://退出登录
                // OperationDialogFragment reads these keys: title, body text, the two button
                // labels and a type of 3.
                Bundle bundle2=new Bundle();
                bundle2.putString("title", "提示");
                bundle2.putString("content", "是否确定退出登录");
                bundle2.putString("rightBtn", "确定");
                bundle2.putString("leftBtn", "取消");
                bundle2.putInt("type",3);
                OperationDialogFragment loginoutDialog = new OperationDialogFragment();
                loginoutDialog.setArguments(bundle2);
                loginoutDialog.show(getSupportFragmentManager(), "operationDialog");
                loginoutDialog.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        // Signs out locally by setting isLogin to false and overwriting each
                        // stored identity string with an empty string. It then unbinds the push
                        // user and stops push.
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                PreferencesManager.getInstance().putString("logisticsId", "");
                        PreferencesManager.getInstance().putString("schoolName", "");
                        PreferencesManager.getInstance().putString("isPs", "");
                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();


                        // The IM logout runs asynchronously, and both callbacks only log. The
                        // cleanup below continues without waiting for the outcome.
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess()
                            {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT");

                            }
                            @Override
                            public void onError(int code, String desc)
                            {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT" + code + "---" + desc);
                            }
                        });
                        // The local database is emptied before exit() and before the jump to
                        // LoginActivity, so the next screen starts with no cached user data.
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        loginoutDialog.dismiss();

                    }
                });
                loginoutDialog.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                    @Override
                    public void setOperationCancel() {
                        loginoutDialog.dismiss();

                    }
                });
                break;
           case R.id.zhuxiao_ll://注销账号
                // The user is read when the dialog opens, not when it is confirmed. Its phone
                // number is stored under "zhanghao" on confirm.
                UserBean userBean= DBManager.getUserBean();
                Bundle bundle3=new Bundle();
                bundle3.putString("title", "提示");
                bundle3.putString("content", "是否确定要注销账号，如果注销，账号将不能使用，请谨慎选择");
                bundle3.putString("rightBtn", "确定");
                bundle3.putString("leftBtn", "取消");
                bundle3.putInt("type",3);
                OperationDialogFragment zhuxiaoDialog = new OperationDialogFragment();
                zhuxiaoDialog.setArguments(bundle3);
                zhuxiaoDialog.show(getSupportFragmentManager(), "operationDialog");
                // Confirm runs the same local sign-out sequence as the logout branch, with one
                // addition: it saves the "zhanghao" value before the other keys are cleared.
                zhuxiaoDialog.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("zhanghao",userBean.getUserPhone());
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                        PreferencesManager.getInstance().putString("logisticsId", "");
                        PreferencesManager.getInstance().putString("schoolName", "");
                        PreferencesManager.getInstance().putString("isPs", "");
                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess()
                            {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT");

                            }
                            @Override
                            public void onError(int code, String desc)
                            {
                                Log.d("AAAAAAAA", "onSuccess_IM_LOGOUT" + code + "---" + desc);
                            }
                        });
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        zhuxiaoDialog.dismiss();

                    }
                });
                zhuxiaoDialog.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                    @Override
                    public void setOperationCancel() {
                        zhuxiaoDialog.dismiss();

                    }
                });
                break;
            // The two cases mirror the styling in onInitView. Each one persists its choice (1 or
            // 2) under "xiaoxi" so that the screen reopens with the same highlight.
            case R.id.sex_tv1:
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
                PreferencesManager.getInstance().putInt("xiaoxi",1);
                break;
            case R.id.sex_tv2:
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);
                PreferencesManager.getInstance().putInt("xiaoxi",2);
                break;
        }
    }

    /**
     * Stays null until storage permissions are granted in checkPermission3. onActivityResult
     * checks it for null before installing.
     */
    private UpdateManager updateManager;

    /**
     * 检查更新得权限处理
     */
    private void checkPermission3(VersionBean b) {
        // Asks for both storage permissions at once. The update starts only in onGranted, and
        // onDenied shows the denied permission list followed by the rejection text.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // Passes the package path, the application id, the file size, the force flag as a
                // string, and this activity in two argument positions. checkUpdateInfo then
                // receives the release notes text.
                updateManager = new UpdateManager(SettingActivity.this, b.getAndroidPackagePath(), "com.dalrania.security1", b.getFileSize(), b.getForceUpdates() + "", SettingActivity.this);
                updateManager.checkUpdateInfo(b.getVersionAndNewContent());
            }

            @Override
            public void onDenied(List<String> permissions) {
                showMessage(permissions.toString() + "权限拒绝");
            }

        });
    }

    /**
     * 检查版本更新
     */
    private void getVersion() {
        // The empty TreeMap means the request carries no parameters. The handler passed in is
        // where the 4001/4002 reply is expected.
        TreeMap map = new TreeMap();
        UserApi.getMethod(handler, mContext, 2158, 2158, map, Urls.VERSION_INFO, (BaseActivity) mContext);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. Request code 10086 installs the downloaded package, and only
        // if this activity instance created an updateManager.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10086:
                    //覆盖安装
                    if (updateManager != null) {
                        updateManager.installApk();
                    }
                    break;
            }

        }
    }

}
