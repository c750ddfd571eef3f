/*
 * Shows today's attendance card for the stored user and lets them punch in or out once they are
 * within the rule's check-in radius. onInitView asks for one location fix. Its callback,
 * onLocationChanged, saves the position and fetches today's detail (request 2124). handleMsg turns
 * that reply into attendanceBean and passes it to setView. setView compares the distance to the
 * rule radius and the clock to the rule hours, then picks dakaType and fills the card through
 * daka. Tapping sure_ll posts inTime (2126) or outTime (2125); a successful punch fetches the
 * detail again so the card refreshes.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.dalrania.base.control.Glides;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.pop.AttendancePop;
import com.dalrania.security1.ui.home.mode.AttendanceBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 考勤
 */
public class AttendanceActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.punch_head)
    ImageView punchHead;
    @BindView(R.id.pun_name)
    TextView punName;
    @BindView(R.id.pun_departmentName)
    TextView punDepartmentName;
    @BindView(R.id.rule_ll)
    LinearLayout ruleLl;
    @BindView(R.id.pun_star)
    TextView punStar;
    @BindView(R.id.pun_star_status)
    TextView punStarStatus;
    @BindView(R.id.pun_startime)
    TextView punStartime;
    @BindView(R.id.pun_address)
    TextView punAddress;
    @BindView(R.id.address_start_ll)
    LinearLayout addressStartLl;
    @BindView(R.id.pun_end)
    TextView punEnd;
    @BindView(R.id.pun_end_status)
    TextView punEndStatus;
    @BindView(R.id.pun_endtime)
    TextView punEndtime;
    @BindView(R.id.pun_endaddress)
    TextView punEndaddress;
    @BindView(R.id.address_end_ll)
    LinearLayout addressEndLl;
    @BindView(R.id.day_daka)
    TextView dayDaka;
    @BindView(R.id.sure_ll)
    LinearLayout sureLl;
    @BindView(R.id.punch_location_tv1)
    TextView punchLocationTv1;
    @BindView(R.id.punch_location_tv)
    TextView punchLocationTv;
    /**
     * Rule start and end times of day, such as "08:00:00". They are appended to today's date in
     * setView, so they must match the HH:mm:ss part of that pattern.
     */
    private String starTime = "";//上班时间
    private String endTime = "";//下班时间
    private double rule_latitude = 0;//考勤纬度
    private double rule_longitude = 0;//考勤经度
    /**
     * Radius in the same units that TencentLocationUtils.distanceBetween returns. It stays 0 until
     * a rule with a scope arrives.
     */
    private double rule_distance = 0;//打卡范围
    private String rule_address = "";//考勤地址
    /**
     * setView sets this, and the sure_ll click reads it to choose between inTime and outTime.
     */
    private int dakaType = 0;//0上班打卡1下班打卡

    /**
     * Read once from the local database when the activity is constructed; onInitView skips the
     * header if it is null.
     */
    private UserBean userBean = DBManager.getUserBean();
    private TencentLocationManager locationManager;
    /**
     * "latitude,longitude" of the last fix, sent as the punch coordinate. It stays "" until a fix
     * arrives.
     */
    private String location = "";
    private String address = "";
    private AttendanceBean attendanceBean;
    /**
     * Set only in onLocationChanged. setView dereferences it, which holds only because the first
     * detail request starts from that callback.
     */
    LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_attendance;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        locationManager = TencentLocationManager.getInstance(this);
        // One-shot request with a null request object; passing the main looper delivers
        // onLocationChanged on the UI thread, so it can touch views directly.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());

        if (userBean != null) {
            Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(userBean.getImgs()), punchHead, R.drawable.touxiang);
            punName.setText(userBean.getUserName());
            punDepartmentName.setText("考勤组：" + userBean.getDepartmentName() + " >");
        }

    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A failed or null fix is ignored, so no detail request is sent and the card stays empty.
        if (error == TencentLocation.ERROR_OK) {
            if (location != null) {
                this.location = location.getLatitude() + "," + location.getLongitude();
                address = location.getAddress();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The detail fetch is chained here rather than in onInitView so that latLng is
                // ready when setView measures the distance.
                recordInfo();
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // arg1 carries the request code passed to UserApi, so one handler tells the detail reply
        // (2124) from the punch replies (2126 in, 2125 out).
        switch (msg.what) {
            case 4002://请求成功
                hideProgress();
                final NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2124:
                        // The response data arrives as a generic map and is converted into an
                        // AttendanceBean. A null result leaves the previous bean and view
                        // unchanged.
                        AttendanceBean bean = (AttendanceBean) GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), AttendanceBean.class);
                        if (bean != null) {
                            attendanceBean = bean;
                            setView(bean);
                        }
                        break;
                    case 2125://下班打卡
                    case 2126://上班打卡
                        // After a punch, the detail is fetched again so the status rows show the
                        // new record; the popup shows at the same time, without waiting for that
                        // refresh.
                        recordInfo();
                        new XPopup.Builder(mContext).hasStatusBarShadow(false)
                                .asCustom(new AttendancePop(this, 1)).show();
                        break;
                    default:
                        break;
                }
                break;
            case 4001://请求失败
                hideProgress();
                if (msg.obj != null) {
                    // Catches a failed cast of msg.obj. Failures of the detail request are not
                    // shown to the user.
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2125://下班打卡
                            case 2126://上班打卡
                                showMessage(newsResponse.getMessage());
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back_iv, R.id.send_tv, R.id.sure_ll, R.id.rule_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_ll:
                // No bean means no detail reply yet, and so possibly no location; the click is
                // ignored rather than posting an empty coordinate.
                if (attendanceBean == null) {
                    return;
                }
                if (dakaType == 0) {
                    inTime();
                } else {
                    outTime();
                }
                break;
            case R.id.send_tv:
                UiManager.switcher(mContext, AttendanceRecordActivity.class);
                break;
            case R.id.rule_ll:
                if (attendanceBean == null){
                    return;
                }
                Map<String,Object>map=new HashMap<>();
                map.put("data",attendanceBean);
                // The rule screen receives the whole bean under the key "data".
                UiManager.switcher(mContext, map,AttendanceRuleActivity.class);
                break;
        }
    }

    private void recordInfo() {
        // Epoch seconds, truncated to today's date and converted back, give a timestamp for
        // midnight today that is sent as "timer".
        int time = (int) (System.currentTimeMillis() / 1000);//单位秒
        String date = DataFormatUtil.times(time + "", "yyyy-MM-dd");
        String times = DataFormatUtil.date2TimeStamp(date + " 0:0:0", "yyyy-MM-dd HH:mm:ss");
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("userId", UserUtil.getUserId() + "");
        map.put("timer", times);
        UserApi.getMethod(handler, mContext, 2124, 2124,
                map, Urls.GET_ATTENDANCE_DETAIL, (BaseActivity) mContext);

    }

    private void setView(AttendanceBean bean) {
        AttendanceBean.RuleInfoBean ruleInfo = bean.getRuleInfo();
        if (ruleInfo != null){
            starTime = ruleInfo.getStartTime();
            endTime = ruleInfo.getEndTime();
            if (!StringUtil.isNullOrEmpty(ruleInfo.getCoordinate())){
                // The coordinate is stored as "longitude,latitude": "116.4,39.9" gives
                // rule_latitude 39.9 and rule_longitude 116.4. A string without a comma throws
                // when index 1 is read.
                String[] split = ruleInfo.getCoordinate().split(",");
                rule_latitude = Double.parseDouble(split[1]);//考勤纬度
                rule_longitude = Double.parseDouble(split[0]);//考勤经度
            }
            if (!StringUtil.isNullOrEmpty(ruleInfo.getCoordinateScope()+"")){
                rule_distance = ruleInfo.getCoordinateScope();//打卡范围
            }
            rule_address = ruleInfo.getCoordinateName();//打卡地址

            // If the rule has no coordinate, the rule point stays (0,0), and the distance is then
            // far larger than any plausible radius.
            double disStance = TencentLocationUtils.distanceBetween(latLng.latitude, latLng.longitude, rule_latitude, rule_longitude);

            Log.d("898989",disStance+"-----distanceBetween---------");
            // Being inside the radius is the only thing that enables the punch button; outside it,
            // the button is disabled and grayed.
            if (disStance <= rule_distance){
                punchLocationTv1.setText("已进入考勤范围");
                punchLocationTv.setText(rule_address);
                sureLl.setEnabled(true);
                sureLl.setBackgroundResource(R.drawable.shape_punch_button);

            }else{
                punchLocationTv1.setText("不在考勤范围");
                punchLocationTv.setText(rule_address);
                sureLl.setEnabled(false);
                sureLl.setBackgroundResource(R.drawable.shape_punch_button_gray);
            }
        }

        // Both bounds are today's date plus the rule time, compared against now in seconds. With
        // 08:00:00–17:00:00: 07:50 gives type 0; 12:00 with no record gives type 0 (punch in);
        // 12:00 with a record gives type 1 (update); 18:00 always gives type 1.
        int time = (int) (System.currentTimeMillis() / 1000);//单位秒
        String date = DataFormatUtil.times(time + "", "yyyy-MM-dd");
        long startTime = DataFormatUtil.date2TimeStamps(date + " " + starTime, "yyyy-MM-dd HH:mm:ss");
        long endTime1 = DataFormatUtil.date2TimeStamps(date + " " + endTime, "yyyy-MM-dd HH:mm:ss");

        if (time < startTime) {//上班打卡
            dakaType = 0;
            // When a record exists, the label becomes "update" but dakaType stays 0, so the button
            // posts another punch-in.
            if (bean.getRecordInfo() == null) {
                dayDaka.setText("上班打卡");
            } else {
                dayDaka.setText("更新打卡");
            }

        } else if (time > endTime1) { //下班打卡
            if (bean.getRecordInfo() == null) {
                dayDaka.setText("下班打卡");
                dakaType = 1;
            } else {
                dayDaka.setText("更新打卡");
                dakaType = 1;
            }

        } else if ((time >= startTime) && (time <= endTime1)) {  //上下班之间打卡
            if (bean.getRecordInfo() == null) {
                dayDaka.setText("上班打卡");
                dakaType = 0;
            } else {
                dayDaka.setText("更新打卡");
                dakaType = 1;
            }

        } else{
            dakaType = 1;
        }
        if (ruleInfo != null) {
            // Without rule info, the status rows are left as they were, because daka needs the
            // rule times and address.
            daka(dakaType, ruleInfo);
        }
    }

    private void daka(int type, AttendanceBean.RuleInfoBean ruleInfo) {
        punStar.setText("上班时间 " + ruleInfo.getStartTime());
        punEnd.setText("下班时间 " + ruleInfo.getEndTime());
        punAddress.setText(ruleInfo.getCoordinateName());
        punEndaddress.setText(ruleInfo.getCoordinateName());
        // Type 0 means nothing can have been punched yet in this flow, so both rows show "not
        // punched" with their address rows hidden.
        if (type == 0) {
            punStarStatus.setText("未打卡");
            punStarStatus.setTextColor(getResources().getColor(R.color.txt_999999));
            addressStartLl.setVisibility(View.INVISIBLE);
            punEndStatus.setText("未打卡");
            punEndStatus.setTextColor(getResources().getColor(R.color.txt_999999));
            addressEndLl.setVisibility(View.INVISIBLE);
        } else {
            // An inTime or outTime of 0 counts as not punched. Otherwise the stored epoch seconds
            // are formatted as HH:mm:ss for display.
            if (attendanceBean.getRecordInfo() == null || attendanceBean.getRecordInfo().getInTime() == 0) {
                punStarStatus.setText("未打卡");
                punStartime.setText("");
                punStarStatus.setTextColor(getResources().getColor(R.color.txt_999999));
                addressStartLl.setVisibility(View.INVISIBLE);
            } else {
                String inTime = DataFormatUtil.times(attendanceBean.getRecordInfo().getInTime() + "", "HH:mm:ss");
                punStarStatus.setText("已打卡");
                punStartime.setText("打卡时间 " + inTime);
                punStarStatus.setTextColor(getResources().getColor(R.color.green));
                addressStartLl.setVisibility(View.VISIBLE);
            }
            //下班
            if (attendanceBean.getRecordInfo() == null || attendanceBean.getRecordInfo().getOutTime() == 0) {
                punEndStatus.setText("未打卡");
                punEndtime.setText("");
                punEndStatus.setTextColor(getResources().getColor(R.color.txt_999999));
                addressEndLl.setVisibility(View.INVISIBLE);
            } else {
                String outTime = DataFormatUtil.times(attendanceBean.getRecordInfo().getOutTime() + "", "HH:mm:ss");
                punEndStatus.setText("已打卡");
                punEndtime.setText("打卡时间 " + outTime);
                punEndStatus.setTextColor(getResources().getColor(R.color.green));
                addressEndLl.setVisibility(View.VISIBLE);
            }
        }
    }

    //上班打卡
    private void inTime() {
        int time = (int) (System.currentTimeMillis() / 1000);//单位秒
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("userId", UserUtil.getUserId() + "");
        // Punch-in sends the current epoch seconds and the device's own position and address, not
        // the rule's.
        map.put("inTime", time + "");
        map.put("inCoordinate", location);//打卡经纬度
        map.put("inCoordinateName", address);
        UserApi.postMethod(handler, mContext, 2126, 2126,
                map, Urls.ATTENDANCE_IN_TIME, (BaseActivity) mContext);
    }

    //下班打卡
    private void outTime() {
        int time = (int) (System.currentTimeMillis() / 1000);//单位秒
        TreeMap map = new TreeMap();
        // The record id is sent only when today's record already exists. This lets a punch-out
        // update that row; without a record, the post has no id.
        if (attendanceBean != null && attendanceBean.getRecordInfo() != null) {
            map.put("id", attendanceBean.getRecordInfo().getId() + "");
        }
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("userId", UserUtil.getUserId() + "");
        map.put("outTime", time + "");
        map.put("outCoordinate", location);//打卡经纬度
        map.put("outCoordinateName", address);
        UserApi.postMethod(handler, mContext, 2125, 2125,
                map, Urls.ATTENDANCE_OUT_TIME, (BaseActivity) mContext);
    }

}
