/*
 * Shows a Tencent map with the user's position and records a duty walk on it. Location fixes
 * arrive every 3 s in onLocationChanged, which passes each one to the map's location layer and
 * appends it to both the static latLngs list and polylineOptions. Once startwork has set
 * isStartWork, every fix redraws the route line. endwork stamps the end time and snapshots the
 * map, and the snapshot callback saves the bitmap and returns both epoch-second timestamps to the
 * caller before finishing. Separately, scanned text is parsed for a code and posted to the server,
 * and handleMsg turns the reply into navigation or a toast.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolVisitorActivity;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.ui.home.mode.RecordBean;
import com.dalrania.security1.ui.home.mode.ScanBean;
import com.dalrania.security1.utils.CommonUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.ScanUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts both as the map's LocationSource and as its own TencentLocationListener, so fixes requested
 * from the location manager come back here and are handed to the map by hand.
 */
public class DutyMapActivity extends BaseActivity implements LocationSource, TencentLocationListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.xuncha_start_ll)
    LinearLayout xunchaStartLl;
    @BindView(R.id.work_end)
    TextView workEnd;
    @BindView(R.id.work_sao)
    TextView workSao;
    @BindView(R.id.xuncha_end_ll)
    LinearLayout xunchaEndLl;


    protected TencentMap tencentMap;  //地图对象
    protected UiSettings mapUiSettings; //UI设置对象
    private MyLocationStyle locationStyle;   //定位蓝点样式


    private TencentLocationManager locationManager;  //定位管理器对象

    private TencentLocationRequest locationRequest;  //定位请求

    private LocationSource.OnLocationChangedListener locationChangedListener;

    private UserBean userBean;//用户信息

    private DepartmentUserBean departmentBean;

    /**
     * Seconds since the epoch when startwork accepted the start; it stays 0 if the end button is
     * pressed before any accepted start.
     */
    private int startTime;

    /**
     * Seconds since the epoch taken when the end button is pressed, before the snapshot is ready.
     */
    private int endTime;

    /**
     * Gates only the drawing of the route. Points go into latLngs and polylineOptions before it is
     * set too, so the first drawn line also contains fixes taken before the start.
     */
    private boolean isStartWork = false;//是否开始工作这时才开始画线

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_duty_map;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // A 2029 reply under 4002 carries a JSON list of RecordBean. A non-empty list
                // opens the patrol list with jumpType 1, while a null or empty one only shows a
                // toast.
                if (msg.arg1 == 2029) {
                    List<RecordBean> list = JsonUtil.toList1(response.getDataObject(), RecordBean.class);
                    if (list != null && list.size() > 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("jumpType", 1);
                        params.put("data", list);
                        UiManager.switcher(mContext, params, SecurityPatrolListActivity.class);
                    } else {
                        showMessage("暂无巡查任务");
                    }

                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    // A failed cast or read is only logged; the progress is already hidden, so
                    // nothing else happens.
                    try {
                        NewsResponse responses = (NewsResponse) msg.obj;
                        if (msg.arg1 != 2029) {
                            showMessage(responses.getMsg());

                        } else {
                            // Under 4001, a 2029 reply with code 203 opens the visitor screen with
                            // the raw data instead of the message; any other code shows the
                            // message.
                            if (responses.getCode() == 203) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("data",responses.getData());
                                UiManager.switcher(mContext, params, SecurityPatrolVisitorActivity.class);
                            }else {
                                showMessage(responses.getMsg());
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Static, so the point list outlives the activity and is shared by every instance; onInitView
     * clears it for each new screen.
     */
    public static List<LatLng> latLngs = new ArrayList<>();
    /**
     * The one route line currently on the map; it is replaced, not extended, on each fix after the
     * start.
     */
    Polyline polyline;

    /**
     * Built once in iniMap with the route style, then grows by one point per successful fix for
     * the life of the activity; starting work does not reset it.
     */
    private PolylineOptions polylineOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Cleared here so points left in the static list by an earlier screen cannot satisfy
        // startwork's two-point check.
        latLngs.clear();
        iniMap();


    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        int error = locationManager.requestLocationUpdates(locationRequest, this, //this指定了监听器的类为当前activity类
                Looper.myLooper());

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
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only successful fixes are used, and only after activate has stored the map's listener;
        // failed fixes add nothing to the route.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());    //设定定位数据只包含经纬度和精度信息
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);
            LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            latLngs.add(latLng);
            polylineOptions.add(latLng);
            Log.e("onLocationChanged", "location=" + tencentLocation.getAddress());
            Log.e("onLocationChanged", "location=" + latLng.getLongitude() + "---" + latLng.getLatitude());
            Log.e("onLocationChanged", "location=" + latLngs.size());

            // The old line is removed before a new one is added from the full, growing options, so
            // only one route line is ever on the map. With 10 fixes, the new line has 10 points.
            if (isStartWork && latLngs != null && latLngs.size() >= 2) {
                if (polyline != null) {
                    polyline.remove();
                }
                polyline = tencentMap.addPolyline(polylineOptions);
            }


        }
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
        super.onDestroy();
        mapView.onDestroy();
        //停止定位，销毁TencentLocationManager的时候请同时removeUpdates
        locationManager.removeUpdates(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    /**
     * Must run before any location callback, because onLocationChanged dereferences
     * polylineOptions, which is created at the end here.
     */
    private void iniMap() {
        tencentMap = mapView.getMap();  //获取地图对象
        mapUiSettings = tencentMap.getUiSettings();    //获取UI设置对象
        mapUiSettings.setMyLocationButtonEnabled(true);
        //构造定位数据源
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(1);
        //设置坐标系
        locationRequest = TencentLocationRequest.create();
        //创建定位请求
        locationRequest.setInterval(3000); //设置定位周期(位置监听器回调周期)为3s
        locationRequest.setAllowGPS(true);  // 如果 GPS 开关打开，是否准许使用 GPS 进行定位
        locationRequest.setAllowDirection(true);
        locationRequest.setIndoorLocationMode(true);
        tencentMap.setLocationSource(this);  //设置定位数据监听
        tencentMap.setMyLocationEnabled(true);
        polylineOptions = new PolylineOptions().lineCap(true).color(0xff00ff00)
                .width(25).borderColor(0xffff0000).borderWidth(5);


    }


    @OnClick({R.id.work_sao, R.id.xuncha_start_ll, R.id.work_end, R.id.back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_sao:
                goScan();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.xuncha_start_ll:
                startwork();
                break;
            case R.id.work_end:
                endwork();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("whh0914", "onActivityResult...requestCode=" + requestCode + ",resultCode=" + resultCode);
        // A cancelled or failed result is ignored before the request code is examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                if (requestCode == 1000 && resultCode == RESULT_OK) {
                    //处理扫描结果
                    if (null != data) {
                        // The scanner returns its decoded text in the codedContent extra.
                        String content = data.getStringExtra("codedContent");
                        if (content != null) {
                            // Text that is not JSON mapping to ScanBean with a code is skipped, as
                            // is a null extra.
                            ScanBean scanBean = null;
                            try {
                                scanBean = JSON.parseObject(content, ScanBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (scanBean != null && scanBean.getCode() != null) {
                                //扫码记录巡查地点
                                record_Me(scanBean.getCode());
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Posts the scanned code with the id from UserUtil. The reply reaches handleMsg tagged 2029,
     * which chooses between the patrol list, the visitor screen and a toast.
     */
    private void record_Me(String code) {
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("userId", UserUtil.getSchoolId());
        maps.put("code", code);
        UserApi.getMethod(handler, mContext, 2029, 2029, maps, Urls.RECORD_ME, (BaseActivity) mContext);


    }


    private void startwork() {
        // Start needs at least two collected fixes, so a press before the second 3 s fix does
        // nothing at all.
        if (latLngs != null && latLngs.size() >= 2) {
            isStartWork = true;
            xunchaEndLl.setVisibility(View.VISIBLE);
            xunchaStartLl.setVisibility(View.GONE);
            //手动定位
            locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
            LatLngBounds.Builder builder = null;
            builder = new LatLngBounds.Builder();
            builder.include(latLngs);
            // The camera fits every point collected so far, with a padding of 500 around them.
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 500));
            startTime = (int) (new Date().getTime() / 1000);
        }
    }

    private void endwork() {
        xunchaStartLl.setVisibility(View.VISIBLE);
        xunchaEndLl.setVisibility(View.GONE);
        // The time is taken on the press, before the asynchronous snapshot, so the result reflects
        // the button, not when the image is ready.
        endTime = (int) (new Date().getTime() / 1000);

        takeScreenShot();
    }

    private void goScan() {
        ScanUtil.scan(this, 0);
    }

    /**
     * The snapshot arrives asynchronously. Only in its callback is the bitmap saved and the result
     * set, and finish follows. The caller gets startTime and endTime in the intent, but not the
     * bitmap.
     */
    public void takeScreenShot() {
        TencentMap.OnSnapshotReadyCallback callback = new TencentMap.OnSnapshotReadyCallback() {
            @Override
            public void onMapSnapshotReady(Bitmap bitmap) {
                Intent data = new Intent();
                data.putExtra("startTime", startTime);
                data.putExtra("endTime", endTime);
                CommonUtil.saveBitmap2file(bitmap, DutyMapActivity.this);
                //设置返回数据
                setResult(RESULT_OK, data);
                finish();

            }
        };
        tencentMap.snapshot(callback, Bitmap.Config.ARGB_8888);
    }


}
