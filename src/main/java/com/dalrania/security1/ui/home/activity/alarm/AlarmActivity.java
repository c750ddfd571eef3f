/*
 * Shows the user's live position on a map and reports a finished phone call as an alarm at that
 * position. onInitView sets up the map with this activity as its location source and registers a
 * call-state listener. The map then calls activate, which starts periodic location updates;
 * onLocationChanged forwards each good fix to the map and keeps it in latLng and address. Tapping
 * call_police opens AlarmPop once an address is known. When a call goes off-hook and later back to
 * idle, the start and end times are captured and addAlarm posts them with the last position.
 */
package com.dalrania.security1.ui.home.activity.alarm;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.AlarmPop;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AlarmActivity extends BaseActivity
        implements LocationSource, TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.mapview)
    MapView mapView;

    @BindView(R.id.call_police)
    TextView callPolice;
    /**
     * The map's receiver for fixes, handed over in activate; while it is null, fixes are dropped
     * entirely, including latLng and address.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;


    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    protected UiSettings mapUiSettings;
    protected TencentMap tencentMap;
    private boolean isStartWork = false;
    /**
     * Last known street address; it starts empty, so call_police does nothing until a fix with an
     * address arrives.
     */
    private String address="";
    private PhoneStateListener phoneStateListener = null;
    private TelephonyManager telephonyManager = null;
    /**
     * True from an off-hook state until the next idle state; it keeps the start time from being
     * recorded twice and skips an idle state that has no call before it.
     */
    Boolean times = false;
    /**
     * Epoch seconds at call start and at call end; their difference is sent as alarmTime.
     */
    int StarTime = 0, EndTimes = 0;
    /**
     * Position of the last good fix; it stays null until the first one arrives, and addAlarm sends
     * nothing while it is null.
     */
    LatLng latLng;
    public static List<LatLng> latLngs = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                // Hides the progress indicator whatever the response holds.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 4002:
                hideProgress();
                NewsResponse fallResponse = (NewsResponse) msg.obj;
                int code = msg.arg1;
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // iniMap must run before onDestroy, which calls locationManager without a null check.
        iniMap();
        initTel();


    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Only error-free fixes are used; i carries the error code and s its text.
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // Converts the fix to an android.location.Location so the map's listener can move the
            // my-location layer.
            Location location = new Location(tencentLocation.getProvider());
            //设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);
            latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            // A fix without an address keeps the previous address, so address can lag behind the
            // coordinates.
            if (tencentLocation.getAddress() != null) {
                address = tencentLocation.getAddress();
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // Looper.myLooper() delivers callbacks on the thread that calls activate, at the 5000 ms
        // interval set in iniMap.
        int error = locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
        // A return of 0 falls to default and shows nothing; codes 1 to 3 each show a toast naming
        // a setup problem.
        switch (error) {
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    @Override
    public void deactivate() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing location updates and switching to LISTEN_NONE stops callbacks into the finished
        // activity; without this the call listener could still trigger addAlarm.
        super.onDestroy();
        mapView.onDestroy();
        locationManager.removeUpdates(this);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }


    private void iniMap() {
        tencentMap = mapView.getMap();
        mapUiSettings = tencentMap.getUiSettings();// 获取UI控制器对象
        mapUiSettings.setMyLocationButtonEnabled(true);// 显示定位按钮
        // 获取腾讯位置服务定位管理器
        locationManager = TencentLocationManager.getInstance(this);
        // 设置坐标系为 gcj-02
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // 构造定位请求参数
        locationRequest = TencentLocationRequest.create();
        // 定位间隔 5000 毫秒
        locationRequest.setInterval(5000L);
        // 设置是否允许 GPS 辅助
        locationRequest.setAllowGPS(true);
        // 设置是否需要获取方向
        locationRequest.setAllowDirection(true);
        // Allows indoor positioning alongside the GPS and direction options above.
        locationRequest.setIndoorLocationMode(true);
        // 设置定位资源监听对象
        tencentMap.setLocationSource(this);
        // 设置展示我当前位置图层
        tencentMap.setMyLocationEnabled(true);
    }

    private void initTel() {
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);
                // Example: off-hook at 1000 s sets StarTime to 1000 and times to true, and a
                // second off-hook callback changes nothing; idle at 1060 s sets EndTimes to 1060,
                // resets times, and addAlarm sends alarmTime 60.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING://等待接听（来电了）
                        Log.e("一键报警", "正在拨打");
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK://电话接通（通话中）
                        if (!times) {
                            StarTime = (int) (System.currentTimeMillis() / 1000);
                            times = true;
                        }
                        Log.e("一键报警", times + "正在通话中" + StarTime);
                        break;
                    case TelephonyManager.CALL_STATE_IDLE: //电话结束（挂断，无来电）

                        // An idle report while times is false records nothing, so only a call that
                        // actually connected is reported.
                        if (times) {
                            EndTimes = (int) (System.currentTimeMillis() / 1000);
                            times = false;
                            addAlarm();
                        }
                        Log.e("一键报警", times + "未在通话" + EndTimes);
                        break;
                }
            }
        };
        // If no telephony service is returned, no listener is registered and addAlarm is never
        // reached.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);    //注册监听电话通信状态
        }
    }

    @OnClick({R.id.back_iv, R.id.send_iv, R.id.call_police})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_iv:
                UiManager.switcher(mContext, AlarmRecordActivity.class);
                break;
            case R.id.call_police:
                // The popup needs an address, so taps before the first fix with an address are
                // ignored without feedback.
                if (!StringUtil.isNullOrEmpty(address)) {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new AlarmPop(this, address)).show();
                }


                break;
        }
    }

    private void addAlarm() {

        // Without a fix there is no position to send, so the call goes unreported.
        if (latLng == null) {
            return;
        }
        // TreeMap keeps its keys in alphabetical order, so the JSON fields come out in the same
        // sorted order on every request.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("alarmEndTime", EndTimes+"");
        params.put("alarmLocation", address);
        params.put("alarmStartTime", StarTime+"");
        // Call length in seconds; both ends are truncated to whole seconds, so a call shorter than
        // one second can give 0.
        params.put("alarmTime", (EndTimes - StarTime)+"");
        params.put("alarmType", "0");
        params.put("latitude", latLng.getLatitude()+"");
        params.put("longitude", latLng.getLongitude()+"");
        params.put("schoolId", UserUtil.getSchoolId()+"");
        params.put("userId", UserUtil.getUserId()+"");
        String json = JSON.toJSONString(params);
        // mContext is cast to BaseActivity, so it must be this activity's context; the reply comes
        // back through handler.
        UserApi.postMethod(handler, mContext, 2114, 2114, json, Urls.ADD_ALARM, (BaseActivity) mContext);

    }


}
