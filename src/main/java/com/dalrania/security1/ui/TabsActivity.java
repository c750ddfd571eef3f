/*
 * Main screen that hosts four tab fragments and drives the app-wide flows they trigger. Startup
 * sends the version, IM signature, unread-count and brand requests. Each request passes handler
 * and a number, and the reply returns to handleMsg with what set to 4001 or 4002 and that number
 * in arg1, which selects the branch. RxManager events start permission checks, scanning, logout
 * and badge updates. The fields action and uid carry state across the web scan login: scan result,
 * verification (2025), then login (2026), whose reply is read according to the last action sent.
 * Logout clears stored login data, the database and the IM session before opening the login
 * screen.
 */
package com.dalrania.security1.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.AppApplication;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.VersionBean;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.MeetingPop;
import com.dalrania.security1.ui.common.pop.ScanLoginPop;
import com.dalrania.security1.ui.fragment.MineFragment;
import com.dalrania.security1.ui.fragment.NewHomeFragment;
import com.dalrania.security1.ui.fragment.NewStatisticalFragment;
import com.dalrania.security1.ui.fragment.NewsFragment;
import com.dalrania.security1.ui.home.activity.alarm.AlarmActivity;
import com.dalrania.security1.ui.home.activity.attendance.AttendanceActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolVisitorActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivityNew;
import com.dalrania.security1.ui.home.mode.MeetingBean;
import com.dalrania.security1.ui.home.mode.RecordBean;
import com.dalrania.security1.ui.home.mode.ScanBean;
import com.dalrania.security1.ui.home.mode.ScanLoginBean;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.mine.mode.InfoBean;
import com.dalrania.security1.ui.news.mode.NewsNumBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.ScanUtil;
import com.dalrania.security1.utils.UpdateManager;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 普通用户主界面：首页、统计、消息、我的四个标签，接收首页功能发出的事件（扫一扫、报警、喊话、退出登录等）。
 */
public class TabsActivity extends BaseActivity {
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tabs_frame)
    FrameLayout tabsFrame;
    @BindView(R.id.news_num)
    TextView newsNum;

    private NewHomeFragment homeFragment;
    private NewStatisticalFragment statisticalFragment;
    private NewsFragment newsFragment;
    private MineFragment mineFragment;
    /**
     * Index into mFragments and into mTabs/tTabs. It starts at 0, so the home fragment is shown
     * first.
     */
    private int currentTabIndex = 0;
    private ArrayList<Fragment> mFragments;
    private ImageView[] mTabs;
    private TextView[] tTabs;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press never
     * exits.
     */
    private long exitTime = 0;

    /**
     * Kept so the install step in onActivityResult (request 10086) can reach the manager created
     * by checkPermission3.
     */
    private UpdateManager updateManager;
    /**
     * action is set to "1" after a valid verification and to "2" or "3" by the scan_login1 event.
     * uid is the code from the scanned login QR. scanLogin sends both, and the 2026 reply branches
     * on action.
     */
    private String action, uid;

    /**
     * Receives every request reply. Failures show the server message, and successes parse data
     * according to the request number in arg1.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                // A failure may arrive without a response object; only the progress indicator is
                // hidden then.
                if (msg.obj != null) {
                    try {
                        // Any other object type lands in the catch and is only logged.
                        NewsResponse result = (NewsResponse) msg.obj;
                        // 巡查码返回 203 时是访客/风险卡，打开访客界面
                        if (msg.arg1 == 2029 && result.getCode() == 203) {
                            Map<String, Object> map = new HashMap<>();
                            // getData gives the payload as JSON text, which the visitor screen
                            // receives under "data".
                            map.put("data", result.getData());
                            UiManager.switcher(mContext, map, SecurityPatrolVisitorActivity.class);
                        } else {
                            showMessage(result.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2013://获取新闻通知未读数量
                        // The cast requires data to be a JSON object parsed into a Map. The badge
                        // shows the sum of the two counts, so 3 system messages plus 4 assistant
                        // messages show 7.
                        NewsNumBean newsNumBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), NewsNumBean.class);
                        if (newsNumBean != null) {
                            setView(newsNumBean.getSystemInformation() + newsNumBean.getMessageAssistant());
                        }
                        break;
                    case 2025://验证二维码
                        ScanLoginBean scanLoginBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), ScanLoginBean.class);
                        if (scanLoginBean != null) {
                            switch (scanLoginBean.getStatus()) {//状态 0：正常 1：已失效 2：已扫描 3：已确认 4：已取消 5：异常
                                case 0:
                                    // action must be "1" before scanLogin, because scanLogin sends
                                    // it and the 2026 reply uses it to open the confirmation
                                    // popup.
                                    action = "1";
                                    scanLogin();
                                    break;
                                case 1:
                                    showMessage("该二维码已失效");
                                    break;
                                case 2:
                                    showMessage("该二维码已扫描");
                                    break;
                                case 3:
                                    showMessage("该二维码已确认");
                                    break;
                                case 4:
                                    showMessage("登录已取消");
                                    break;
                                case 5:
                                    showMessage("账号异常");
                                    break;
                                default:
                                    // An unknown status shows the server message instead.
                                    showMessage(result.getMsg());
                                    break;
                            }
                        }
                        break;
                    case 2026://扫码登录
                        // Branches on the action last sent, not on the reply contents; any other
                        // value shows nothing.
                        switch (action) {
                            case "1":
                                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new ScanLoginPop(this, "1")).show();
                                break;
                            case "2":
                                showMessage("登录成功");
                                break;
                            case "3":
                                showMessage("取消登录");
                                break;
                        }
                        break;
                    case 2027://获取会议签到
                        MeetingBean meetingBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), MeetingBean.class);
                        if (meetingBean != null) {
                            new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new MeetingPop(this, meetingBean, result.getTimestamp())).show();
                        }
                        break;
                    case 2029://巡查任务
                        // A null or empty list shows the no-task message instead of opening the
                        // task list.
                        List<RecordBean> recordBeans = JsonUtil.toList1(result.getDataObject(), RecordBean.class);
                        if (recordBeans != null && recordBeans.size() > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("jumpType", 1);
                            map.put("data", recordBeans);
                            UiManager.switcher(mContext, map, SecurityPatrolListActivity.class);
                        } else {
                            showMessage("暂无巡查任务");
                        }
                        break;
                    case 2158://版本信息
                        VersionBean versionBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), VersionBean.class);
                        // Only a strictly newer versionCode starts the update. Server 12 against
                        // installed 11 proceeds, while 11 against 11 does nothing.
                        if (versionBean != null && versionBean.getVersionCode() > UserUtil.getAppVersionCode(mContext)) {
                            checkPermission3(versionBean);
                        }
                        break;
                    case 2157://获取腾讯签名
                        // Logs into IM with the user id as a string and the signature text from
                        // getData. On success the profile is fetched (request 2017) so it can be
                        // pushed to IM.
                        TUILogin.login(UserUtil.getUserId() + "", result.getData(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                getInfo();
                                Log.e("TUIKit", "IM登录成功");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e("TUIKit", code + "IM登录失败" + desc);
                            }
                        });
                        break;
                    case 2017://个人信息
                        List<InfoBean> infoBeans = JsonUtil.toList1(result.getDataObject(), InfoBean.class);
                        // Only the first entry is used.
                        if (infoBeans != null && infoBeans.size() > 0 && infoBeans.get(0) != null) {
                            InfoBean infoBean = infoBeans.get(0);
                            // The raw head portrait goes to preferences, while IM receives it
                            // after UrlUtil.isAll.
                            PreferencesManager.getInstance().putString("headurl", infoBean.getHeadPortrait());
                            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                            info.setFaceUrl(UrlUtil.isAll(infoBean.getHeadPortrait()));
                            info.setNickname(infoBean.getUserName());
                            V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.e("TUIKit", "设置成功");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.e("TUIKit", code + "设置失败" + desc);
                                }
                            });
                        }
                        break;
                    case 2142://获取品牌
                        // getData returns a String payload unchanged and any other type as JSON
                        // text.
                        String brandData = result.getData();
                        if (!StringUtil.isNullOrEmpty(brandData)) {
                            // checkPermissionShout compares the stored form with "0" and "1". An
                            // empty reply leaves the previous value in place.
                            PreferencesManager.getInstance().putString("brand", NumberUtil.moneyNoZero(brandData));
                        }
                        break;
                }
                break;
        }
    }

    //未读消息角标，超过 99 显示 99+
    private void setView(int num) {
        if (num > 0) {
            // Example: 100 shows "99+", 99 shows "99", and zero or a negative count hides the
            // badge.
            newsNum.setText(num > 99 ? "99+" : num + "");
            newsNum.setVisibility(View.VISIBLE);
        } else {
            newsNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 字体大小界面保存后带 type=1 重新打开
        if (getIntent().getIntExtra("type", 0) == 1) {
            // Without a fontSize extra, the size defaults to 14.
            int fontSize = getIntent().getIntExtra("fontSize", 14);
            tvOne.setTextSize(fontSize);
            tvTwo.setTextSize(fontSize);
            tvFour.setTextSize(fontSize);
            tvFive.setTextSize(fontSize);
        }
        //版本更新
        getVersion();
        // Only the request is sent here; IM login and the profile update follow from its reply.
        getImSign();
        // Runs before mFragments exists. This works because OnTabSelected(0), with currentTabIndex
        // already 0, skips the fragment transaction and only marks tab 0 as selected.
        initialView();
        mFragments = new ArrayList<>();
        homeFragment = new NewHomeFragment();
        statisticalFragment = new NewStatisticalFragment();
        newsFragment = new NewsFragment();
        mineFragment = new MineFragment();
        mFragments.add(homeFragment);
        mFragments.add(statisticalFragment);
        mFragments.add(newsFragment);
        mFragments.add(mineFragment);
        // Only the first fragment is added here; each of the others is added the first time its
        // tab is selected.
        getSupportFragmentManager().beginTransaction().add(R.id.tabs_frame, mFragments.get(currentTabIndex)).show(mFragments.get(currentTabIndex)).commit();

        //退出登录
        mRxManager.on("loginOut", new Consumer<String>() {
            @Override
            public void accept(String resultCode) throws Exception {
                // A loginOut post logs out at once, without the confirmation dialog used for
                // update and arrearage.
                logout();
            }
        });
        mRxManager.on("newsNum", new Consumer<Integer>() {//更新消息个数
            @Override
            public void accept(Integer num) throws Exception {
                setView(num);
            }
        });
        mRxManager.on("scan_login1", new Consumer<String>() {
            @Override
            public void accept(String action1) throws Exception {
                // Only "2" and "3" are accepted. Each is stored in action before scanLogin reads
                // it, so the 2026 reply shows the matching message.
                switch (action1) {
                    case "2"://确定登录
                    case "3"://取消登录
                        action = action1;
                        scanLogin();
                        break;
                }
            }
        });
        mRxManager.on("scan", new Consumer<String>() {//扫一扫
            @Override
            public void accept(String s) throws Exception {
                checkPermissionShowDialog_Scan();
            }
        });
        mRxManager.on("alarm", new Consumer<String>() {//报警 "0"，考勤 "1"
            @Override
            public void accept(String s) throws Exception {
                checkPermissionShowDialog_Location(s);
            }
        });
        mRxManager.on("shouting", new Consumer<String>() {//应急喊话
            @Override
            public void accept(String s) throws Exception {
                checkPermissionShowDialog_Shout();
            }
        });
        //个人信息
        mRxManager.on("changeInfo", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getInfo();
            }
        });
        mRxManager.on("timeOut", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                showMessage(msg);
            }
        });
        // Both update and arrearage open a dialog whose confirm button logs out.
        mRxManager.on("update", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                showLogoutDialog(msg);
            }
        });
        mRxManager.on("arrearage", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                showLogoutDialog(msg);
            }
        });
        getNewNum();
        getBrandData();
    }

    //清除登录信息，退出 IM，回到登录页
    private void logout() {
        // Login state is overwritten with false and empty strings rather than removed.
        PreferencesManager.getInstance().putBoolean("isLogin", false);
        PreferencesManager.getInstance().putString("userToken", "");
        PreferencesManager.getInstance().putString("loginUserId", "");
        PreferencesManager.getInstance().putString("schoolId", "");
        PreferencesManager.getInstance().putString("loginId", "");
        PreferencesManager.getInstance().putString("userRole", "");
        PreferencesManager.getInstance().putString("logisticsId", "");
        PreferencesManager.getInstance().putString("isPs", "");
        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
        AppApplication.getInstance().unInitPush();
        DBManager.getInstance(mContext);
        DBManager.deleteAll();
        // IM logout is asynchronous and its result is only logged. The app exit and the switch to
        // the login screen happen without waiting for it.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.d("TUIKit", "IM退出成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.d("TUIKit", "IM退出失败" + code + "---" + desc);
            }
        });
        AppApplication.getInstance().exit();
        UiManager.switcher(mContext, LoginActivity.class);
    }

    //版本过低、欠费：提示后退出登录
    private void showLogoutDialog(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", msg);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 1);
        final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                logout();
                operationDialogFragment.dismiss();
            }
        });
    }

    //定位权限判断
    public void checkPermissionShowDialog_Location(String type) {
        // If both location permissions are already held, the request and routing run directly.
        // Otherwise an explanation dialog comes first, carrying type so its confirm button resumes
        // the same action.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        })) {
            checkPermissionLocation(type);
        } else {
            showPermissionDialog("需要权限:定位权限", "用途:值班上报，报警，考勤功能需要", 3, type);
        }
    }

    //定位权限请求，"0" 报警，"1" 考勤
    private void checkPermissionLocation(final String type) {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Any type other than "0" or "1" ends with the permission granted but no
                        // screen opened.
                        switch (type) {
                            case "0":
                                UiManager.switcher(mContext, AlarmActivity.class);
                                break;
                            case "1":
                                UiManager.switcher(mContext, AttendanceActivity.class);
                                break;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });
    }

    //扫描权限判断
    private void checkPermissionShowDialog_Scan() {
        // With the camera already granted, scanning starts directly; otherwise the explanation
        // dialog (type 2) comes first.
        if (checkPermissionAllGranted(new String[]{Manifest.permission.CAMERA})) {
            checkPermissionScan();
        } else {
            showPermissionDialog("需要权限:相机权限", "用途:扫一扫，巡查扫码功能需要", 2, "");
        }
    }

    //扫描权限请求，结果在 onActivityResult 的 1000 中处理
    private void checkPermissionScan() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        ScanUtil.scan(TabsActivity.this, 0);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied list appears through its toString, for example
                        // [android.permission.CAMERA].
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    //应急喊话权限判断
    private void checkPermissionShowDialog_Shout() {
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        })) {
            checkPermissionShout();
        } else {
            showPermissionDialog("需要权限:录音，读写权限", "用途:应急广播喊话，录音播报功能需要", 1, "");
        }
    }

    //应急喊话权限请求，按终端品牌打开
    private void checkPermissionShout() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The default "-1" applies when getBrandData has stored nothing, and it
                        // opens no screen; "0" and "1" pick the two shouting screens.
                        String isBrand = PreferencesManager.getInstance().getString("brand", "-1");
                        if (isBrand.equals("0")) {
                            UiManager.switcher(mContext, ShoutingActivity.class);
                        } else if (isBrand.equals("1")) {
                            UiManager.switcher(mContext, ShoutingActivityNew.class);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    //版本更新
    private void checkPermission3(VersionBean versionBean) {
        // forceUpdates is turned into text, so 1 becomes "1"; the package name is a fixed literal.
        updateManager = new UpdateManager(this, versionBean.getAndroidPackagePath(), "com.dalrania.security1", versionBean.getFileSize(),
                versionBean.getForceUpdates() + "", this);
        updateManager.checkUpdateInfo(versionBean.getVersionAndNewContent());
    }

    //权限说明弹框，确定后再申请权限
    private void showPermissionDialog(String title, String content, final int type, final String params) {
        // 关闭所有应用界面
        mRxManager.post("close_allfun", "cg");
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", title);
        bundle.putString("content1", content);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                // 1 resumes shouting, 2 scanning and 3 location with params as the "0"/"1" type.
                // Any other number only dismisses the dialog.
                switch (type) {
                    case 1:
                        checkPermissionShout();
                        break;
                    case 2:
                        checkPermissionScan();
                        break;
                    case 3:
                        checkPermissionLocation(params);
                        break;
                }
                operationDialogFragment.dismiss();
            }
        });
    }

    private void initialView() {
        // The third tab's views are left out, so array index 2 is the fourth view and index 3 the
        // fifth. These match fragment 2 (news) and fragment 3 (mine).
        mTabs = new ImageView[]{ivOne, ivTwo, ivFour, ivFive};
        tTabs = new TextView[]{tvOne, tvTwo, tvFour, tvFive};
        OnTabSelected(currentTabIndex);
    }

    private void OnTabSelected(int index) {
        // Selecting the current tab only refreshes the selection marks. Other tabs are hidden, not
        // removed, so their fragments keep their state.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragments.get(currentTabIndex));
            if (!mFragments.get(index).isAdded()) {
                trx.add(R.id.tabs_frame, mFragments.get(index));
            }
            trx.show(mFragments.get(index)).commit();
        }
        choosePosition(index);
    }

    private void choosePosition(int index) {
        // Clears the old marks before setting the new ones, so it must run before currentTabIndex
        // changes. When index equals the current one, the marks end up set.
        tTabs[currentTabIndex].setSelected(false);
        mTabs[currentTabIndex].setSelected(false);
        tTabs[index].setSelected(true);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five})
    public void onViewClicked(View view) {
        // Layout ids map to fragment indexes: ll_one to 0, ll_two to 1, ll_four to 2 and ll_five
        // to 3.
        switch (view.getId()) {
            case R.id.ll_one:
                OnTabSelected(0);
                break;
            case R.id.ll_two:
                OnTabSelected(1);
                break;
            case R.id.ll_four:
                OnTabSelected(2);
                break;
            case R.id.ll_five:
                OnTabSelected(3);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with the last toast at 9000 ms, a press at 10500 ms exits, while a press at
            // 11500 ms shows the toast again and resets exitTime. Both paths consume the key.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000://扫一扫
                    if (data == null) {
                        return;
                    }
                    // codedContent carries the decoded text of the scan.
                    String result = data.getStringExtra("codedContent");
                    try {
                        // JSON 二维码：type 为 "1" 是网页扫码登录，其他是巡查点
                        ScanBean scanBean = JSON.parseObject(result, ScanBean.class);
                        // A null type counts as a patrol code.
                        if (scanBean.getType() != null && scanBean.getType().equals("1")) {
                            // Stored in the field because scanLogin, which runs after the
                            // verification reply, reads uid from there.
                            uid = scanBean.getCode();
                            scanVerification(uid);
                        } else {
                            record_Me(scanBean.getCode());
                        }
                    } catch (Exception e) {
                        // 不是 Json 时按会议二维码处理
                        meetingSignGet(result);
                    }
                    break;
                case 1001://扫码巡逻
                    if (data == null) {
                        return;
                    }
                    try {
                        // The scanned text must be a link with a code parameter. A missing
                        // parameter, or an exception while parsing, shows the invalid-code toast.
                        String code = getCodeFromUrl(data.getStringExtra("codedContent"));
                        if (!StringUtil.isNullOrEmpty(code)) {
                            // Posted on the bus, so whichever subscriber listens for "code"
                            // handles the patrol.
                            mRxManager.post("code", code);
                        } else {
                            ToastUtil.show("无效码", mContext);
                        }
                    } catch (Exception e) {
                        ToastUtil.show("无效码", mContext);
                    }
                    break;
                case 10086:
                    // Null unless checkPermission3 has run, in which case there is nothing to
                    // install.
                    if (updateManager != null) {
                        updateManager.installApk();
                    }
                    break;
            }
        }
    }

    //取出链接中 code 参数的值，没有时返回 null
    public static String getCodeFromUrl(String url) {
        // Example: "page?a=1&code=AB12" gives "AB12". "page?code=" and "page?code=a=b" give null,
        // because a pair must split into exactly two parts, and the first matching pair wins.
        int questionMarkIndex = url.indexOf('?');
        if (questionMarkIndex == -1) {
            return null;
        }
        for (String pair : url.substring(questionMarkIndex + 1).split("&")) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2 && "code".equals(keyValue[0])) {
                return keyValue[1];
            }
        }
        return null;
    }

    /*********************************************数据**********************************************************/

    private void getNewNum() {
        // Each request below puts its parameters in a TreeMap, so keys iterate in sorted order,
        // and passes the same number for both codes; handleMsg switches on that number.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userId", UserUtil.getUserId());
        // The reply arrives as 2013 and sets the badge.
        UserApi.postMethod(handler, mContext, 2013, 2013, map, Urls.GET_NEWS_NUM, (BaseActivity) mContext);
    }

    private void scanVerification(String uid) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("uuid", uid);
        // Sent as GET; reply 2025 decides whether scanLogin follows.
        UserApi.getMethod(handler, mContext, 2025, 2025, map, Urls.SCAN_VERIFICATION, (BaseActivity) mContext);
    }

    private void scanLogin() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loginId", UserUtil.getLoginId() + "");
        map.put("uuid", uid);
        // Sends whatever action holds at this moment, so callers set it first.
        map.put("action", action);
        UserApi.postMethod(handler, mContext, 2026, 2026, map, Urls.SCAN_LOGIN, (BaseActivity) mContext);
    }

    private void record_Me(String code) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId() + "");
        map.put("code", code);
        // Reply 2029 opens the task list, or the visitor screen when it fails with code 203.
        UserApi.getMethod(handler, mContext, 2029, 2029, map, Urls.RECORD_ME, (BaseActivity) mContext);
    }

    private void meetingSignGet(String code) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("qrCodeNumber", code);
        // The raw scanned text is sent as the meeting QR number.
        UserApi.postMethod(handler, mContext, 2027, 2027, map, Urls.GET_MEETING_SIGN, (BaseActivity) mContext);
    }

    private void getImSign() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expire", "15552000");
        map.put("userId", UserUtil.getUserId() + "");
        // The text of reply 2157 is used as the IM login signature.
        UserApi.postMethod(handler, mContext, 2157, 2157, map, Urls.GET_IM_SIGN, (BaseActivity) mContext);
    }

    private void getInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        // Called after IM login succeeds and on every changeInfo event; reply 2017 updates the IM
        // profile.
        UserApi.postMethod(handler, mContext, 2017, 2017, map, Urls.GET_INFO, (BaseActivity) mContext);
    }

    private void getVersion() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Sent with no parameters; reply 2158 may start the update flow.
        UserApi.getMethod(handler, mContext, 2158, 2158, map, Urls.VERSION_INFO, (BaseActivity) mContext);
    }

    private void getBrandData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        // Reply 2142 stores the brand that chooses the shouting screen.
        UserApi.getMethod(handler, mContext, 2142, 2142, map, Urls.GET_VOICE_BRAND, (BaseActivity) mContext);
    }
}
