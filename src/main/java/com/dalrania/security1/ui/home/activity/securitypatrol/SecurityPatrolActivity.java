/*
 * Drives a patrol screen that shows three patrol counts for a chosen day and sends camera scans to
 * server requests. On start it finds today's midnight in UTC+8 as epoch seconds, fills the date
 * and weekday labels and asks for the counts; the date picker repeats this for another day. A scan
 * parsed as JSON with type "1" starts a scan-login check, other parsed codes start a
 * visitor-invitation check, and text that fails parsing becomes a meeting sign-in code. Each
 * request passes a numeric id that handleMsg matches in msg.arg1; the scan-login flow shares the
 * uid and action fields across requests and a bus callback.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.MeetingPop;
import com.dalrania.security1.ui.common.pop.ScanLoginPop;
import com.dalrania.security1.ui.home.mode.MeetingBean;
import com.dalrania.security1.ui.home.mode.PatrolNumBean;
import com.dalrania.security1.ui.home.mode.RecordBean;
import com.dalrania.security1.ui.home.mode.ScanBean;
import com.dalrania.security1.ui.home.mode.ScanLoginBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.ScanUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 校园安保巡查
 */
public class SecurityPatrolActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.record_iv)
    ImageView recordIv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.num_tv1)
    TextView numTv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.num_tv2)
    TextView numTv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.num_tv3)
    TextView numTv3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.scan_bg_iv)
    ImageView scanBgIv;
    @BindView(R.id.scan_ll)
    RelativeLayout scanLl;
    @BindView(R.id.today_num_tv)
    TextView todayNumTv;

    /**
     * QR code value from the last scan whose JSON type was "1"; set in onActivityResult and sent
     * as uuid by every scanLogin call, including the confirm and cancel calls triggered from the
     * scan_login2 event.
     */
    private String uid;
    /**
     * Login step sent by scanLogin: "1" after a status-0 verification, "2" or "3" from the
     * scan_login2 event. The 2026 reply branch reads it again to decide what to show, so it must
     * still hold the value of the request being answered.
     */
    private String action;
    /**
     * Built on the first date tap and reused afterwards, so its date range and listener are fixed
     * at that first build.
     */
    private TimePickerView dataTime = null;
    /**
     * Epoch seconds of the day currently shown, as a string; passed as "time" to the record screen
     * and as currentdayTime to the statistics request.
     */
    private String time3;
    /**
     * Raw-typed map replaced with a fresh HashMap on each card tap, so values of any type can be
     * put in.
     */
    private Map map;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // 当天零点(东八区)的秒级时间戳
        int time = (int) (System.currentTimeMillis() / 1000);
        // Seconds elapsed since midnight in UTC+8: shift by eight hours, then take the remainder
        // of a day. For time 100000 this gives (100000 + 28800) % 86400 = 42400.
        int time2 = (time + 8 * 60 * 60) % (24 * 60 * 60);
        // Subtracting leaves midnight UTC+8 as epoch seconds: 100000 - 42400 = 57600, which is
        // 16:00 UTC on the previous UTC day.
        int time3o = time - time2;
        time3 = time3o + "";
        timeTv.setText(DataFormatUtil.times(time3o + "", "yyyy年MM月dd日"));

        Date date = new Date();
        // The weekday is formatted from the device clock in its default zone and locale, not from
        // time3o.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        String weekOfDate = simpleDateformat.format(date);
        weekTv.setText(weekOfDate);

        // Requests today's counts; handleMsg's case 2033 shows the reply.
        getData(time3o + "");

        // Starts the scan background's animation with a linear interpolator so it runs at an even
        // speed; onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        if (animation != null) {
            scanBgIv.startAnimation(animation);
        }

        //监听
        mRxManager.on("scan_login2", new Consumer<String>() {
            @Override
            public void accept(String resultMsg) throws Exception {
                switch (resultMsg) {
                    case "2":  // 确认登录
                        action = "2";
                        scanLogin();
                        break;
                    case "3":  // 取消登录
                        action = "3";
                        scanLogin();
                        break;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation started in onInitView.
        scanBgIv.clearAnimation();
    }

    @OnClick({R.id.back_iv, R.id.record_iv, R.id.date_ll, R.id.rl1, R.id.rl2, R.id.rl3, R.id.scan_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.record_iv:
                UiManager.switcher(mContext, SecurityPatrolStatisticalActivity.class);
                break;
            case R.id.date_ll:
                showData();
                break;
            // The three cards differ only in type 0, 1 or 2; each passes the shown day's time3 and
            // its date and weekday label text to the record screen.
            case R.id.rl1:
                map = new HashMap<String, Object>();
                map.put("type", 0);
                map.put("time", time3);
                map.put("date", timeTv.getText().toString().trim());
                map.put("week", weekTv.getText().toString().trim());
                UiManager.switcher(mContext, map, SecurityPatrolRecordActivity.class);
                break;
            case R.id.rl2:
                map = new HashMap<String, Object>();
                map.put("type", 1);
                map.put("time", time3);
                map.put("date", timeTv.getText().toString().trim());
                map.put("week", weekTv.getText().toString().trim());
                UiManager.switcher(mContext, map, SecurityPatrolRecordActivity.class);
                break;
            case R.id.rl3:
                map = new HashMap<String, Object>();
                map.put("type", 2);
                map.put("time", time3);
                map.put("date", timeTv.getText().toString().trim());
                map.put("week", weekTv.getText().toString().trim());
                UiManager.switcher(mContext, map, SecurityPatrolRecordActivity.class);
                break;
            case R.id.scan_ll:
                // Scanning needs the camera permission first.
                checkPermissionShowDialog_Scan();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showData() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // Because selectedDate is read only on this first build, the latest selectable day stays
        // the day the picker was first opened.
        if (dataTime == null) {
            dataTime = new TimePickerView.Builder(mContext, (date, v1) -> {//选中事件回调

                // On confirm, the labels, time3 and the counts all follow the picked date.
                timeTv.setText(DataFormatUtil.getTimes(date, "yyyy年MM月dd日"));

                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
                String weekOfDate = simpleDateformat.format(date);
                weekTv.setText(weekOfDate);

                // Formatting to day text and parsing it back keeps only the day part of the picked
                // date.
                time3 = DataFormatUtil.date2TimeStamp(DataFormatUtil.getTimes(date, "yyyy年MM月dd日"), "yyyy年MM月dd日");
                getData(time3);

            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentSize(14)//滚轮文字大小
                    .setSubCalSize(14)//确定和取消文字大小
                    .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setRangDate(null, selectedDate)//最晚只能选到今天
                    .setLabel("年", "月", "日", "0", "0", "0")//年月日标签
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .build();
        }
        dataTime.show();

    }

    /**
     * 获取数量
     */
    private void getData(String time) {
        // TreeMap keeps the parameters in key order. Id 2033 is passed twice; handleMsg's case
        // 2033 shows the reply.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("currentdayTime", time);
        UserApi.getMethod(handler, mContext, 2033, 2033, map, Urls.GET_PATROL_STATISTICS, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Replies come as what 4001 for errors and 4002 for success; arg1 is matched against the
        // ids used by the request methods below.
        switch (msg.what) {
            case 4001:// 报错
                hideProgress();
                if (null != msg.obj) {
                    // Any failure while reading an error reply, such as an obj that is not a
                    // NewsResponse, is printed and dropped.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2029:// 访客邀请码验证
                                // For the visitor check, code 203 is not shown as an error: its
                                // data opens the visitor screen.
                                if (response.getCode() == 203) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("data", response.getData());
                                    UiManager.switcher(mContext, map, SecurityPatrolVisitorActivity.class);
                                } else {
                                    showMessage(response.getMsg());
                                }
                                break;
                            default:
                                showMessage(response.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:// 成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2029:// 访客邀请码验证
                        // A non-empty list of patrol records opens the list screen with jumpType
                        // 1; a null or empty list shows a no-task message.
                        List<RecordBean> list = JsonUtil.toList1(response.getDataObject(), RecordBean.class);
                        if (list != null && list.size() > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("jumpType", 1);
                            map.put("data", list);
                            UiManager.switcher(mContext, map, SecurityPatrolListActivity.class);
                        } else {
                            showMessage("暂无巡查任务");
                        }
                        break;
                    case 2033:// 巡查统计
                        List<PatrolNumBean> patrolNumBeanList = JsonUtil.toList1(response.getDataObject(), PatrolNumBean.class);
                        // A null or empty result resets the counts to zero.
                        if (patrolNumBeanList != null && patrolNumBeanList.size() > 0) {
                            setView(patrolNumBeanList);
                        } else {
                            todayNumTv.setText("0");
                            numTv1.setText("0");
                            numTv2.setText("0");
                            numTv3.setText("0");
                        }
                        break;
                    case 2025://验证二维码
                        // Verification status 0 starts the login step with action "1"; statuses 1
                        // to 5 each show a fixed message, and any other status shows the server
                        // message. A null bean shows nothing.
                        ScanLoginBean bean = GsonUtil.map2Bean((Map) response.getDataObject(), ScanLoginBean.class);
                        if (bean != null) {
                            switch (bean.getStatus()) {
                                case 0:
                                    action = "1";//1:进行登陆操作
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
                                    showMessage(response.getMsg().toString());
                                    break;
                            }

                        }
                        break;
                    case 2026:// 扫码登录
                        // Reply to scanLogin, read against the action that was sent: after "1" a
                        // ScanLoginPop asks the user to confirm, after "2" or "3" only a message
                        // is shown.
                        switch (action) {
                            case "1":    //登录
                                new XPopup.Builder(mContext)
                                        .hasStatusBarShadow(false)
                                        .asCustom(new ScanLoginPop(this, "2"))
                                        .show();
                                break;
                            case "2":   //确认
                                showMessage("登录成功");
                                break;
                            case "3":   //取消
                                showMessage("取消登录");
                                break;
                        }
                        break;
                    case 2027:   //获取、签到会议
                        // A meeting reply opens MeetingPop with the bean and the reply timestamp;
                        // a null bean shows nothing.
                        MeetingBean meetingBean = GsonUtil.map2Bean((Map) response.getDataObject(), MeetingBean.class);
                        if (meetingBean != null) {
                            new XPopup.Builder(mContext)
                                    .hasStatusBarShadow(false)
                                    .asCustom(new MeetingPop(this, meetingBean, response.getTimestamp()))
                                    .show();
                        }
                        break;
                }
                break;
        }
    }


    private void setView(List<PatrolNumBean> patrolNumBeanList) {
        // Counts are written only when exactly three entries arrive; any other size leaves the
        // labels as they were. The first entry fills both today's total and card one, so nums [5,
        // 2, 1] show 5, 5, 2, 1.
        if (patrolNumBeanList.size() == 3) {
            todayNumTv.setText(patrolNumBeanList.get(0).getNum() + "");
            numTv1.setText(patrolNumBeanList.get(0).getNum() + "");
            numTv2.setText(patrolNumBeanList.get(1).getNum() + "");
            numTv3.setText(patrolNumBeanList.get(2).getNum() + "");
        }
    }

    //--------------------------------权限检查------------------------------------------

    /**
     * 检查相机权限，已授权则直接申请扫码，否则先弹出权限说明
     */

    private void checkPermissionShowDialog_Scan() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Already granted goes straight to the ACP request that opens the scanner; otherwise the
        // need is explained first and the request waits for the user's confirm.
        if (checkPermissionAllGranted(permissions)) {
            checkPermissionScan();
        } else {
            showPermissionDialog("需要权限:相机权限", "用途:巡查扫码功能需要");
        }
    }

    /**
     * 使用第三方的权限框架 ACP 申请相机权限，通过后打开扫码
     */
    private void checkPermissionScan() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        ScanUtil.scan(SecurityPatrolActivity.this, 0);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * 显示权限提示 Dialog，确认后申请权限
     *
     * @param content
     * @param content1
     */
    private void showPermissionDialog(String content, String content1) {

        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", content);
        bundle.putString("content1", content1);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);


        final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        // The dialog's confirm only starts the ACP request and then closes the dialog.
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionScan();
                operationDialogFragment.dismiss();
            }
        });
    }


    /**
     * 扫码接口返回 ---------------start_Scan
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK result with request code 1000 and non-null data is handled; codedContent
            // holds the decoded text.
            if (requestCode == 1000) {
                if (data == null) {
                    return;
                }
                String result = data.getStringExtra("codedContent");
                Log.e("homeActivity", "scan result received");
                try {
                    //从 Json 串中获取到内容 是否有这种形式数据,无则直接用解析
                    ScanBean scanBean = JSON.parseObject(result, ScanBean.class);
                    if (scanBean.getType() != null && scanBean.getType().equals("1")) {
                        // uid is stored before verification because scanLogin reads it after the
                        // 2025 reply and again for confirm or cancel.
                        uid = scanBean.getCode();
                        scanVerification(scanBean.getCode());  //验证
                    } else {
                        //在处理访客的返回
                        record_Me(scanBean.getCode());
                    }
                } catch (Exception e) {
                    // 不是 Json 时按会议二维码处理
                    meetingSignGet(result);
                }
            }
        }
    }

    /**
     * 验证Http请求 --------------start
     */
    //登录验证
    private void scanVerification(String uuid) {
        // The reply is handled by case 2025 in handleMsg.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("uuid", uuid);
        UserApi.getMethod(handler, mContext, 2025, 2025, map, Urls.SCAN_VERIFICATION, (BaseActivity) mContext);
    }

    //登录确认
    private void scanLogin() {
        // Sends loginId, the stored uid and the current action as a POST; the 2026 reply is read
        // against the same action field.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("loginId", UserUtil.getLoginId() + "");
        map.put("uuid", uid);
        map.put("action", action);
        UserApi.postMethod(handler, mContext, 2026, 2026, map, Urls.SCAN_LOGIN, (BaseActivity) mContext);
    }

    /**
     * 扫码访客调用邀请二维码验证接口
     */
    private void record_Me(String code) {
        // Visitor invitation check; the 2029 reply opens the list screen, or on error code 203 the
        // visitor screen.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId() + "");
        map.put("code", code);
        UserApi.getMethod(handler, mContext, 2029, 2029, map, Urls.RECORD_ME, (BaseActivity) mContext);
    }

    /**
     * 获取、签到会议
     * @param qrCodeNumber
     */
    private void meetingSignGet(String qrCodeNumber) {
        // Sends the raw scanned text; the 2027 reply opens the meeting popup.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("qrCodeNumber", qrCodeNumber);
        UserApi.postMethod(handler, mContext, 2027, 2027, map, Urls.GET_MEETING_SIGN, (BaseActivity) mContext);
    }

}
