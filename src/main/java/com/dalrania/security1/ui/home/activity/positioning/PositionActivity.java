/*
 * Finds the patrol point nearest the user's current position and lets the user start that point's
 * task. onInitView starts a spinning scan image and calls initGPS, which resets the results, shows
 * the waiting panel, and then either asks for location permission or offers the system location
 * settings. Once permission is granted a single fresh fix is requested, and a successful fix
 * triggers getData. handleMsg receives the point list, runs distance on each entry to keep the
 * nearest one within range, and switches between the data and no-data panels. A failed fix
 * re-enters initGPS, and the detail_sure button restarts the whole sequence.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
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

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.DistanceBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PositionActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.scan_bg_iv)
    ImageView scanBgIv;
    @BindView(R.id.scan_ll)
    RelativeLayout scanLl;
    @BindView(R.id.waiting_ll)
    LinearLayout waitingLl;
    @BindView(R.id.des_tv)
    TextView desTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    @BindView(R.id.data_ll)
    LinearLayout dataLl;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.detail_sure)
    TextView detailSure;

    private TencentLocationManager locationManager;

    /**
     * Points from the most recent successful reply; initGPS clears this at the start of every
     * attempt.
     */
    private List<DistanceBean> list = new ArrayList<>();
    /**
     * Holds at most one value, the smallest in-range distance seen so far. Its size tells
     * handleMsg whether any point qualified.
     */
    private List<Double> list2 = new ArrayList<>();


    private int type;
    private boolean isFirst = true;
    private String des = "";


    /**
     * The fix as "latitude,longitude" text, forwarded to XunchaTaskActivity under the key latlng.
     */
    private String location;

    /**
     * Must be set before distance runs. getData is called only from onLocationChanged, right after
     * this is assigned, which keeps that order.
     */
    private TencentLocation latLng_loc;
    /**
     * The nearest qualifying point chosen by distance; its id is sent when sure_tv is tapped.
     */
    private DistanceBean distanceBean;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // A failure that carries a payload goes straight to the no-data panel and hides the
            // waiting panel.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        waitingLl.setVisibility(View.GONE);
                        dataLl.setVisibility(View.GONE);
                        nodataLl.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int info = msg.arg1;
                if (info == 2162) {
                    // JsonUtil.toList1 turns the data object into DistanceBean entries. The loop
                    // then passes each entry's throughLatitude string to StringUtil.getLatLng with
                    // separator ',' and indexes 0 and 1, and compares the result with the fix
                    // using range 6.
                    List<DistanceBean> list = JsonUtil.toList1(response.getDataObject(), DistanceBean.class);
                    if (list != null && list.size() > 0) {
                        isFirst = false;
                        this.list.clear();
                        this.list.addAll(list);
                        for (int i = 0; i < this.list.size(); i++) {
                            DistanceBean bean = this.list.get(i);
                            distance(StringUtil.getLatLng(bean.getThroughLatitude(), ",", 0), StringUtil.getLatLng(bean.getThroughLatitude(), ",", 1), 6, bean);
                        }

                        desTv.setText(des);
                        // A non-empty list2 means distance found at least one point within range.
                        // If points came back but all lay farther away, the screen still ends on
                        // the no-data panel.
                        if (list2.size() > 0) {
                            waitingLl.setVisibility(View.GONE);
                            dataLl.setVisibility(View.VISIBLE);
                            nodataLl.setVisibility(View.GONE);
                        } else {
                            waitingLl.setVisibility(View.GONE);
                            dataLl.setVisibility(View.GONE);
                            nodataLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        waitingLl.setVisibility(View.GONE);
                        dataLl.setVisibility(View.GONE);
                        nodataLl.setVisibility(View.VISIBLE);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_position;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type", 2);
        Animation loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        loadAnimation.setInterpolator(lin);
        if (loadAnimation != null) {
            scanBgIv.startAnimation(loadAnimation);
        }
        initGPS();
    }

    /**
     * 权限检查
     */
    public void checkPermission() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                //第一步 创建TencentLocationRequest对象
                TencentLocationRequest request = TencentLocationRequest.create();
                //第二步 设置定位请求信息
                //设置定位时间间隔,单位是毫秒
                request.setInterval(1000);
                //调整定位请求级别,以获取不同类型的定位结果
                request.setRequestLevel(1);
                //允许使用GPS辅助定位
                request.setAllowGPS(true);
                //打开室内定位
                request.setIndoorLocationMode(true);

                //第三步 创建TencentLocationManager对象
                locationManager = TencentLocationManager.getInstance(PositionActivity.this);
                // Results are delivered on the main looper, so onLocationChanged can update views
                // directly.
                locationManager.requestSingleFreshLocation(request, PositionActivity.this, Looper.getMainLooper());
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show("位置权限拒绝", mContext);
            }
        });
    }

    /**
     * 定位码回调
     *
     * @param tencentLocation
     * @param errorCode
     * @param reason
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String reason) {
        Log.d("aaaaaaaaaaa", errorCode + "----------" + reason + isFirst + "------------");
        // errorCode 0 marks a usable fix. Any other code reruns initGPS, which resets the panels
        // and asks again, so failures keep retrying for as long as GPS stays on and permission is
        // granted.
        if (errorCode == 0) {
            // Example: latitude 30.5 and longitude 114.3 give the string "30.5,114.3".
            location = tencentLocation.getLatitude() + "," + tencentLocation.getLongitude();
            latLng_loc = tencentLocation;
            getData();
            if (null != locationManager) {
                //第四步位置请求回调到时,调用removeUpdate方法停止
                locationManager.removeUpdates(this);
            }
        } else {
            initGPS();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request made from initGPS's settings dialog; coming back from settings
        // goes straight to the permission request.
        if (requestCode == 111) {
            checkPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending location request so no callback reaches the destroyed activity, and
        // halts the rotation started in onInitView.
        if (null != locationManager) {
            locationManager.removeUpdates(this);
        }
        scanBgIv.clearAnimation();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        // The 2162 tag is what handleMsg compares with arg1 to pick out this reply.
        map.put("userId", UserUtil.getUserId());
        UserApi.getMethod(handler, mContext, 2162, 2162, map, Urls.GET_XUNCHA_POSITION, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_iv, R.id.detail_sure, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_sure:
                // Retry button: reruns the full location sequence, clearing earlier results first.
                initGPS();
                break;
            case R.id.sure_tv:
                Map<String, Object> map = new HashMap<>();
                // Sends the nearest point's id together with the raw fix text, then finishes so
                // back navigation skips this scanning screen.
                map.put("id", distanceBean.getId() + "");
                map.put("latlng", location + "");
                UiManager.switcher(mContext, map, XunchaTaskActivity.class);
                finish();
                break;
        }
    }

    private void initGPS() {
        // Clearing both lists first means a retry never compares against the previous attempt's
        // nearest distance.
        list.clear();
        list2.clear();
        waitingLl.setVisibility(View.VISIBLE);
        dataLl.setVisibility(View.GONE);
        nodataLl.setVisibility(View.GONE);
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked. If it is off, the user chooses between leaving the
        // screen (cancel) and opening location settings, whose return onActivityResult handles
        // under code 111.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkPermission();
        } else {
            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("获取位置失败")
                    .setMessage("未开启位置信息，是否前往开启")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showMessage("未开启位置信息，无法使用本服务");
                            finish();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 111);
                            dialog.dismiss();
                        }
                    }).show();
        }
    }


    /**
     * 距离
     *
     * @param latStrr
     * @param lngStrr
     * @param range
     * @param distanceBean
     */
    private void distance(String latStrr, String lngStrr, int range, DistanceBean distanceBean) {
        // The point's parsed latitude and longitude are measured against the current fix in
        // latLng_loc; a result not above range counts as in range.
        double distance = TencentLocationUtils.distanceBetween(Double.parseDouble(latStrr), Double.parseDouble(lngStrr), latLng_loc.getLatitude(), latLng_loc.getLongitude());
        Log.d("diss", distance + "----------distance-------");
        // Only a strictly smaller distance replaces the stored one, so on a tie the earlier point
        // is kept. Example with range 6: distances 4.2, 7.0 and 3.1 in that order store 4.2, skip
        // 7.0, then replace it with 3.1 and that point's bean.
        if (distance <= range) {
            if (list2.size() > 0) {
                if (list2.get(0) > distance) {
                    list2.clear();
                    list2.add(distance);
                    this.distanceBean = distanceBean;
                }
            } else {
                this.distanceBean = distanceBean;
                list2.add(distance);
            }
        }
    }

}
