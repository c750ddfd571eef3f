/*
 * Runs the main two-tab screen and routes app-wide events and server replies. onInitView builds
 * the home and mine fragments and subscribes to bus events through mRxManager: sign-out, unread
 * counts, scan, alarm, shouting, scan-login steps and forced-logout dialogs. It then starts the
 * requests for version, IM signature, unread count and brand. Each request goes through UserApi
 * with the shared handler and a number, and handleMsg switches on that number in msg.arg1 to parse
 * the reply and start the next step. Features that need location, camera or audio first check
 * permissions, show an explanatory dialog when they are missing, and only then make the runtime
 * request.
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
import com.dalrania.security1.ui.fragment.NewStatisticalFragment;
import com.dalrania.security1.ui.fragment.NewsFragment;
import com.dalrania.security1.ui.fragment.police.HomePoliceFragment;
import com.dalrania.security1.ui.fragment.police.MinePolicFragment;
import com.dalrania.security1.ui.home.activity.alarm.AlarmActivity;
import com.dalrania.security1.ui.home.activity.attendance.AttendanceActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolVisitorActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivityNew;
import com.dalrania.security1.ui.home.mode.MeetingBean;
import com.dalrania.security1.ui.home.mode.RecordBean;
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
 * Inherits mRxManager, handler and mContext from BaseActivity. The view fields below belong to
 * R.layout.activity_tabs_police, which getLayoutResource returns.
 */
public class TabsActivityPolice extends BaseActivity {
    /**
     * There are five tab buttons, each with an icon and a label, but only tabs one and five are
     * tied to fragments, through mTabs and tTabs.
     */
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
    /**
     * Unread badge, written by setView and by the newsNum event using the same 99+ rule.
     */
    @BindView(R.id.news_num)
    TextView newsNum;

    /**
     * Only homeFragment and mineFragment are created and placed in mFragments. The other two
     * fragment fields are not assigned here.
     */
    private HomePoliceFragment homeFragment;
    private NewStatisticalFragment statisticalFragment;
    private NewsFragment newsFragment;
    private MinePolicFragment mineFragment;
    /**
     * Shared index into mFragments, mTabs and tTabs for the tab now shown. It starts at 0 (home)
     * and only choosePosition changes it.
     */
    private int currentTabIndex = 0;
    /**
     * Holds two fragments, home at 0 and mine at 1, so the valid tab indexes are 0 and 1. It stays
     * null until the middle of onInitView.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * mTabs and tTabs run parallel to mFragments, index for index, and choosePosition marks the
     * matching icon and label selected.
     */
    private ImageView[] mTabs;
    private TextView[] tTabs;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows it.
     */
    private long exitTime = 0;

    /**
     * Created only when a newer version is reported. onActivityResult checks it for null before
     * installing.
     */
    private UpdateManager updateManager;
    /**
     * Scan-login state shared between requests and replies. action is the step last sent: "1"
     * after a valid code check, "2" or "3" from the scan_login1 event. uid is the code sent with
     * every scanLogin call.
     */
    private String action, uid;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                // A failed reply may carry no object. The cast sits inside the try, so a payload
                // that is not a NewsResponse only prints a stack trace and does not crash the
                // handler.
                if (msg.obj != null) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        // A failed patrol-task request (2029) with code 203 is not shown as an
                        // error. Its data is forwarded to SecurityPatrolVisitorActivity as map
                        // {data: ...}. Any other code, or any other request, just shows the server
                        // message.
                        if (msg.arg1 == 2029) {
                            if (result.getCode() == 203) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("data", result.getData());
                                UiManager.switcher(mContext, map, SecurityPatrolVisitorActivity.class);
                            } else {
                                showMessage(result.getMsg());
                            }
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
                // Unlike the failure branch, this cast has no guard, so every success message must
                // carry a NewsResponse.
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2013://获取新闻通知未读数量
                        // map2Bean turns the generic map payload into a bean. A null bean leaves
                        // the badge unchanged.
                        NewsNumBean newsNumBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), NewsNumBean.class);
                        if (newsNumBean != null) {
                            setView(newsNumBean);
                        }
                        break;
                    case 2025://验证二维码
                        ScanLoginBean scanLoginBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), ScanLoginBean.class);
                        if (scanLoginBean != null) {
                            // Only status 0 moves the login on: action becomes "1" and scanLogin
                            // is sent at once, reusing uid. Every other status only shows a
                            // message, and an unknown status falls back to the server text.
                            switch (scanLoginBean.getStatus()) {
                                case 0://状态 0：正常 1：已失效 2：已扫描 3：已确认 4：已取消 5：异常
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
                                    showMessage(result.getMsg().toString());
                                    break;
                            }

                        }
                        break;
                    case 2026://扫码登录
                        // This reply carries no step of its own, so action, set just before each
                        // scanLogin call, tells which step it answers. "1" opens the confirmation
                        // popup, "2" and "3" report the user's choice, and any other value does
                        // nothing.
                        switch (action) {
                            case "1":
                                // The popup gets "1". The later steps "2" and "3" are sent by the
                                // scan_login1 subscription in onInitView.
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
                            // The popup receives the server timestamp of the reply along with the
                            // meeting data.
                            new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new MeetingPop(this, meetingBean, result.getTimestamp())).show();
                        }
                        break;
                    case 2029://巡查任务
                        // A null or empty list shows the no-task message instead of opening the
                        // list screen. A non-empty list is passed on with jumpType 1.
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
                        VersionBean versionBean = GsonUtil
                                .map2Bean((Map<String, Object>) result.getDataObject(), VersionBean.class);
                        // Only a strictly newer versionCode starts the update. For example, server
                        // 12 against installed 11 prompts, while 11 against 11 does nothing.
                        if (versionBean != null && versionBean.getVersionCode() > UserUtil.getAppVersionCode(mContext)) {
                            checkPermission3(versionBean);

                        }
                        break;
                    case 2157://获取腾讯签名
                        String sig = result.getData();
                        // The IM login uses the user id as a string and the signature from this
                        // reply. getInfo is sent only on success, so at start-up the profile sync
                        // in case 2017 follows a completed IM login. A failure is only logged.
                        TUILogin.login(UserUtil.getUserId() + "", sig, new V2TIMCallback() {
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
                        // Only the first record is used. Its avatar path is cached under headurl
                        // and, after UrlUtil.isAll, becomes the IM avatar, with the user name as
                        // the nickname.
                        List<InfoBean> infoBeans = JsonUtil.toList1(result.getDataObject(), InfoBean.class);
                        if (infoBeans != null && infoBeans.size() > 0) {
                            InfoBean infoBean = infoBeans.get(0);
                            if (infoBean != null) {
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
                        }
                        break;
                    case 2142://获取品牌
                        String brandData = result.getData();
                        // The brand is stored only when non-empty, after passing through
                        // NumberUtil.moneyNoZero. checkPermissionShout later reads it to choose a
                        // shouting screen.
                        if (!StringUtil.isNullOrEmpty(brandData)) {
                            String data = NumberUtil.moneyNoZero(brandData);
                            PreferencesManager.getInstance().putString("brand", data);
                        }

                        break;
                }
                break;

        }
    }

    /**
     * The badge shows the sum of the two unread counts, capped as text at 99+. For example, 3 +
     * 120 = 123 shows "99+", 40 + 2 shows "42", and a sum of 0 or less hides the badge.
     */
    private void setView(NewsNumBean newsNumBean) {
        int num = newsNumBean.getSystemInformation() + newsNumBean.getMessageAssistant();
        if (num > 0) {
            if (num > 99) {
                newsNum.setText("99+");
            } else {
                newsNum.setText(num + "");
            }
            newsNum.setVisibility(View.VISIBLE);
        } else {
            newsNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tabs_police;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // When launched with type 1, the fontSize extra (default 14) is applied to the labels of
        // tabs one, two, four and five.
        if (getIntent().getIntExtra("type", 0) == 1) {
            int fontSize = getIntent().getIntExtra("fontSize", 14);
            tvOne.setTextSize(fontSize);
            tvTwo.setTextSize(fontSize);
            tvFour.setTextSize(fontSize);
            tvFive.setTextSize(fontSize);
        }
        //版本更新
        getVersion();
        // These calls, like getNewNum and getBrandData at the end, only start network requests.
        // Their results arrive later through handleMsg.
        getImSign();
        // initialView runs before mFragments exists. This works because currentTabIndex is still
        // 0, so OnTabSelected skips its transaction and only marks tab 0 selected. Any nonzero
        // index here would dereference the null list.
        initialView();
        //获取fragment
        mFragments = new ArrayList<>();
        homeFragment = new HomePoliceFragment();
        mineFragment = new MinePolicFragment();

        mFragments.add(homeFragment);
        mFragments.add(mineFragment);
        // Only the current (home) fragment is added now. The mine fragment is added the first time
        // its tab is chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.tabs_frame, mFragments.get(currentTabIndex)).show(mFragments.get(currentTabIndex)).commit();
        //退出登录
        mRxManager.on("loginOut", new Consumer<String>() {
            @Override
            public void accept(String resultCode) throws Exception {
                PreferencesManager.getInstance().putBoolean("isLogin", false);
                PreferencesManager.getInstance().putString("userToken", "");
                PreferencesManager.getInstance().putString("userRole", "");
                PreferencesManager.getInstance().putString("logisticsId", "");
                PreferencesManager.getInstance().putString("loginUserId", "");
                PreferencesManager.getInstance().putString("loginId", "");
                PreferencesManager.getInstance().putString("isPs", "");
                AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                AppApplication.getInstance().unInitPush();
                // The database manager is obtained with this context before deleteAll runs.
                DBManager.getInstance(mContext);
                DBManager.deleteAll();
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
                AppApplication.getInstance().exit();
                UiManager.switcher(mContext, LoginActivity.class);
            }
        });

        // Takes a ready count from another screen and applies the same 99+ cap and hiding rule as
        // setView.
        mRxManager.on("newsNum", new Consumer<Integer>() {//更新消息个数
            @Override
            public void accept(Integer num) throws Exception {
                if (num > 0) {
                    if (num > 99) {
                        newsNum.setText("99+");
                    } else {
                        newsNum.setText(num + "");
                    }
                    newsNum.setVisibility(View.VISIBLE);
                } else {
                    newsNum.setVisibility(View.GONE);
                }
            }
        });


        // Step "2" or "3" is stored in action before scanLogin, so the 2026 reply shows the
        // matching message. Any other value is ignored.
        mRxManager.on("scan_login1", new Consumer<String>() {
            @Override
            public void accept(String action1) throws Exception {
                switch (action1) {
                    case "2"://确定登录
                        action = "2";
                        scanLogin();
                        break;
                    case "3"://取消登录
                        action = "3";
                        scanLogin();
                        break;
                }

            }
        });

        // Scan, alarm and shouting requests each go through the permission check for their
        // feature. Alarm passes its type string on, and checkPermissionLocation maps it to a
        // screen.
        mRxManager.on("scan", new Consumer<String>() {//扫一扫
            @Override
            public void accept(String s) throws Exception {
                checkPermissionShowDialog_Scan();
            }
        });

        mRxManager.on("alarm", new Consumer<String>() {//报警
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
            // Fetches the profile again, so the cached avatar and the IM nickname and avatar
            // follow a change made on another screen.
            @Override
            public void accept(String updatenickname) throws Exception {
                getInfo();
            }
        });


        mRxManager.on("timeOut", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                showMessage(msg);

            }
        });
        // Shows a single-button notice (type 1) with the posted text. Confirming signs out like
        // loginOut, except that schoolId is cleared instead of isPs and the IM logout result is
        // ignored.
        mRxManager.on("update", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("title", "提示");
                bundle.putString("content", msg);
                bundle.putString("rightBtn", "确定");
                bundle.putInt("type", 1);
                OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                operationDialogFragment.setArguments(bundle);
                operationDialogFragment.show(TabsActivityPolice.this.getSupportFragmentManager(), "operationDialog");
                operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                        PreferencesManager.getInstance().putString("logisticsId", "");
                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        operationDialogFragment.dismiss();
                    }
                });

            }
        });


        // Same dialog and sign-out as the update event, shown with a different message.
        mRxManager.on("arrearage", new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("title", "提示");
                bundle.putString("content", msg);
                bundle.putString("rightBtn", "确定");
                bundle.putInt("type", 1);
                OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                operationDialogFragment.setArguments(bundle);
                operationDialogFragment.show(TabsActivityPolice.this.getSupportFragmentManager(), "operationDialog");
                operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                    @Override
                    public void setOperationConfirm() {
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("userToken", "");
                        PreferencesManager.getInstance().putString("loginUserId", "");
                        PreferencesManager.getInstance().putString("schoolId", "");
                        PreferencesManager.getInstance().putString("loginId", "");
                        PreferencesManager.getInstance().putString("userRole", "");
                        PreferencesManager.getInstance().putString("logisticsId", "");
                        AppApplication.getInstance().unBindUserID(UserUtil.getUserId());
                        AppApplication.getInstance().unInitPush();
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                        DBManager.deleteAll();
                        AppApplication.getInstance().exit();
                        UiManager.switcher(mContext, LoginActivity.class);
                        operationDialogFragment.dismiss();
                    }
                });

            }
        });

        // The unread count and brand are requested last, after every subscription is in place.
        getNewNum();
        getBrandData();
    }


    //定位权限判断
    public void checkPermissionShowDialog_Location(String type) {
        // The explanation is skipped only if both location permissions are already held. Otherwise
        // the dialog explains the need and, on confirm, calls checkPermissionLocation with the
        // same type.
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
        // Acp requests both permissions and calls back once. On grant the type picks the screen,
        // and a type other than "0" or "1" opens nothing. On denial a toast is shown.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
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
        // The camera permission alone decides whether the explanation dialog (type 2) appears
        // first.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.CAMERA
        })) {
            checkPermissionScan();
        } else {
            showPermissionDialog("需要权限:相机权限", "用途:扫一扫，巡查扫码功能需要", 2, "");
        }
    }

    ///扫描权限请求
    private void checkPermissionScan() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        ScanUtil.scan(TabsActivityPolice.this,1);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The toast shows the denied list as its toString text, followed by the
                        // refusal message.
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }


    //应急喊叫权限判断
    private void checkPermissionShowDialog_Shout() {
        // All three of audio recording, storage write and storage read must be granted to skip the
        // dialog.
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

    ///应急喊叫权限请求
    private void checkPermissionShout() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Brand defaults to "-1" until getBrandData's reply has been stored. Only
                        // "0" and "1" open a screen, so before that reply, or with any other
                        // value, a granted shout request does nothing.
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
        // Builds the updater from the version record: download path, this package name, file size
        // and the force flag turned into a string. The activity is passed twice.
        updateManager = new UpdateManager(this, versionBean.getAndroidPackagePath(), "com.dalrania.security1", versionBean.getFileSize(),
                versionBean.getForceUpdates() + "", this);
        // checkUpdateInfo receives the combined version and change text.
        updateManager.checkUpdateInfo(versionBean.getVersionAndNewContent());
    }


    //权限弹框
    private void showPermissionDialog(String title, String content, int type, String params) {
        // 关闭弹窗
        mRxManager.post("close_allfun", "cg");
        // The close_allfun event has already been posted before this dialog (type 4, two content
        // lines) is built. On confirm, type picks the follow-up: 1 shout, 2 scan, 3 location with
        // params as the location type. Any other value only closes the dialog.
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", title);
        bundle.putString("content1", content);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(TabsActivityPolice.this.getSupportFragmentManager(), "operationDialog");
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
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
                // The dialog is dismissed after the request starts, whichever branch ran.
                operationDialogFragment.dismiss();
            }
        });
    }

    /**
     * Only the first and fifth tab views are held, matching the two fragments, so tab index 1
     * means the fifth button.
     */
    private void initialView() {
        mTabs = new ImageView[]{ivOne, ivFive};
        tTabs = new TextView[]{tvOne, tvFive};
        OnTabSelected(currentTabIndex);
    }

    /**
     * Switching hides the current fragment and shows the target in one transaction, adding the
     * target first if it was never added. Each fragment keeps its state between switches. Choosing
     * the current tab skips the transaction but still refreshes the selection.
     */
    private void OnTabSelected(int index) {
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


    /**
     * The old selection is cleared before the new one is set, and currentTabIndex changes last
     * because the first two lines need the old index. When index equals the current one, the tab
     * simply ends up selected.
     */
    private void choosePosition(int index) {
        tTabs[currentTabIndex].setSelected(false);
        mTabs[currentTabIndex].setSelected(false);
        tTabs[index].setSelected(true);
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }


    @OnClick({R.id.ll_one, R.id.ll_five, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        // Only ll_one and ll_five switch tabs, to indexes 0 and 1. Clicks on the other three bound
        // buttons match no case.
        switch (view.getId()) {
            case R.id.ll_one:
                OnTabSelected(0);
                break;
            case R.id.ll_five:
                OnTabSelected(1);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. A press more than 2000 ms after the last toast shows the toast and
        // resets exitTime. A press within 2000 ms exits all activities. For example, presses at
        // 10000 and 11500 exit, while 10000 and 12500 show the toast twice. The event is consumed
        // either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        // Only RESULT_OK results are handled, so cancelled scans or installs do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data == null) {
                        return;
                    }
                    // The scanner returns its text under codedContent. Only the code query
                    // parameter is taken from it and posted on the code event. A missing
                    // parameter, or any exception while parsing such as a null text, shows the
                    // invalid-code toast.
                    String codeUrl = data.getStringExtra("codedContent");
                    //扫描结果展示
                    Log.e("homeActivity", codeUrl);
                    try {
                        String code = getCodeFromUrl(codeUrl);
                        if (!StringUtil.isNullOrEmpty(code)) {
                           mRxManager.post("code", code);
                        } else {
                           ToastUtil.show("无效码",mContext);
                        }
                    } catch (Exception e) {
                        ToastUtil.show("无效码",mContext);
                    }

                    break;
                case 10086:
                    // The installer runs only if a version check in this session created
                    // updateManager.
                    if (updateManager != null) {
                        updateManager.installApk();
                    }
                    break;
            }
        }
    }

    /**
     * Returns the value of the first code parameter in the query, without URL decoding. For
     * "scan?a=1&code=AB7" the query is "a=1&code=AB7", the pairs are "a=1" and "code=AB7", and
     * "AB7" is returned. Text with no '?' returns null. A pair like "code=" or "code=a=b" splits
     * into one or three parts and is skipped. A null url throws.
     */
    public static String getCodeFromUrl(String url) {
        int questionMarkIndex = url.indexOf('?');
        if (questionMarkIndex == -1) {
            return null;
        }
        String query = url.substring(questionMarkIndex + 1);
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2 && "code".equals(keyValue[0])) {
                return keyValue[1];
            }
        }
        return null;
    }

    /*********************************************数据**********************************************************/

    private void getNewNum() {
        // 2013 is the number that handleMsg's success switch handles for this reply, which fills
        // the badge through setView.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userId", UserUtil.getUserId());
        UserApi.postMethod(handler, mContext, 2013, 2013,
                map, Urls.GET_NEWS_NUM, (BaseActivity) mContext);
    }

    private void scanVerification(String uid) {
        this.uid = uid;
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("uuid", uid);
        UserApi.getMethod(handler, mContext, 2025, 2025,
                map, Urls.SCAN_VERIFICATION, (BaseActivity) mContext);
    }

    private void scanLogin() {
        // Sends the stored uid with the step in action. Both must be set before the call, because
        // the reply reads action again to decide what to show.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loginId", UserUtil.getLoginId() + "");
        map.put("uuid", uid);
        map.put("action", action);
        UserApi.postMethod(handler, mContext, 2026, 2026,
                map, Urls.SCAN_LOGIN, (BaseActivity) mContext);

    }
    private void record_Me(String code) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId() + "");
        map.put("code", code);
        UserApi.getMethod(handler, mContext, 2029, 2029,
                map, Urls.RECORD_ME, (BaseActivity) mContext);

    }

    private void meetingSignGet(String code) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("qrCodeNumber", code);
        UserApi.postMethod(handler, mContext, 2027, 2027,
                map, Urls.GET_MEETING_SIGN, (BaseActivity) mContext);

    }

    private void getImSign() {
        TreeMap<String, Object> map = new TreeMap<>();
        // expire is sent as a fixed string alongside the user id. The returned signature is used
        // for the IM login in case 2157.
        map.put("expire", "15552000");
        map.put("userId", UserUtil.getUserId() + "");
        UserApi.postMethod(handler, mContext, 2157, 2157,
                map, Urls.GET_IM_SIGN, (BaseActivity) mContext);

    }

    private void getInfo() {
        // Called after the IM login succeeds and on the changeInfo event. Its reply updates the
        // cached avatar and the IM profile.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        UserApi.postMethod(handler, mContext, 2017, 2017,
                map, Urls.GET_INFO, (BaseActivity) mContext);
    }

    private void getVersion() {
        // Sends an empty parameter map. Case 2158 compares the reply with the installed version
        // code.
        TreeMap<String, Object> map = new TreeMap<>();
        UserApi.getMethod(handler, mContext, 2158, 2158,
                map, Urls.VERSION_INFO, (BaseActivity) mContext);
    }

    private void getBrandData() {
        // The school id is sent as a string. The reply is cached as brand and later picks the
        // shouting screen.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        UserApi.getMethod(handler, mContext, 2142, 2142,
                map, Urls.GET_VOICE_BRAND, (BaseActivity) mContext);
    }
}
