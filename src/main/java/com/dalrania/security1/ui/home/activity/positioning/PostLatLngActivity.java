/*
 * Lets the user submit a location point together with a task description and a place name.
 * onInitView starts initGPS, which either asks the user to turn on the location setting or goes on
 * to request location permissions. Once permission is granted, the Tencent location manager
 * delivers fixes, asked for every 1000 ms, to onLocationChanged. The third successful fix is
 * stored in location and shown on screen, and updates stop. The submit button checks both text
 * fields and location before postLatLng sends them as JSON through UserApi; handleMsg hides the
 * progress indicator and reacts to the reply, closing the screen on success.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 上传坐标点
 */
public class PostLatLngActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.sel_user)
    LinearLayout selUser;
    @BindView(R.id.task_tv)
    EditText taskTv;
    @BindView(R.id.sel_task)
    LinearLayout selTask;
    @BindView(R.id.address_tv)
    EditText addressTv;
    @BindView(R.id.latlng_tv)
    TextView latlngTv;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    /**
     * Set to 2 by sex_tv1 and to 1 by sex_tv2; the initial value equals what sex_tv1 sets.
     */
    private int changType=2;
    /**
     * Counts successful fixes since the last start or reset; the coordinates are taken when it
     * reaches 3.
     */
    private int pos=0;
    /**
     * The "lat,lng" text of the accepted fix. It is null before the first capture and empty after
     * a reset, and either state blocks submission.
     */
    private String location;
    /**
     * Assigned only after permission is granted, so it can still be null when onDestroy runs.
     */
    private TencentLocationManager locationManager;
    /**
     * Holds the same third fix as location, as the full location object.
     */
    private TencentLocation latLng_loc;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both cases hide the progress indicator shown by postLatLng before anything else.
        switch (msg.what) {
            case 4001:
                hideProgress();
                // A reply with no object only hides the indicator; an object that is not a
                // NewsResponse throws in the cast, and the exception is caught and logged.
                if (msg.obj != null) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        showMessage(result.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // arg1 tells requests apart. 2154 is the code postLatLng passes to
                // UserApi.postMethod, and for it the screen closes after the success message.
                switch (msg.arg1) {
                    case 2154://上传坐标
                        showMessage("上传成功");
                        finish();
                        break;

                    default:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_post_latlng;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        initGPS();
    }

    @OnClick({R.id.back_iv, R.id.reset_tv, R.id.sure_tv, R.id.sex_tv1, R.id.sex_tv2, R.id.sel_user, R.id.sel_task})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            // Clearing location and pos makes the next three successful fixes produce a new point,
            // and it keeps submit blocked until then.
            case R.id.reset_tv: //重新定位
                location="";
                latlngTv.setText("定位中");
                pos=0;
                initGPS();
                break;
            // The two options act as a toggle: the chosen one gets blue text on the shape_sex4
            // background, and the other gets grey text on white.
            case R.id.sex_tv1:
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
                changType=2;
                break;
            case R.id.sex_tv2:
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);
                changType=1;
                break;
            case R.id.sure_tv:  //提交坐标
                // Checks run in the order task, address, location and stop at the first empty one,
                // so only one message shows per tap.
                if (StringUtil.isNullOrEmpty(taskTv.getText().toString())){
                    showMessage("请输入任务内容");
                    return;
                }
                if (StringUtil.isNullOrEmpty(addressTv.getText().toString())){
                    showMessage("请输入任务位置信息");
                    return;
                }
                // While a fix is still pending, a tap only shows the 定位中 status text as a message.
                if (StringUtil.isNullOrEmpty(location)){
                    showMessage("定位中");
                    return;
                }
                postLatLng();
                break;
        }
    }

    /**
     * 获取位置信息
      */
    private void initGPS() {
        // Only the GPS provider is checked; the network provider being on does not skip the
        // dialog.
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);//是否开启GPS定位
        if (gps) {
            checkPermission();
        } else {
            // Cancelling ends the screen, since no location can be captured. Confirming opens the
            // system location settings with request code 111, which onActivityResult picks up.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("获取位置失败")
                    .setMessage("未开启位置信息，是否前往开启")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    showMessage("未开启位置信息，无法使用本服务");
                                    finish();
                                }
                            }).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 111);
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    //定位回调，第3次成功定位后记录坐标并停止定位
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Failed fixes do not reset pos. The running request stays in place and the next fix is
        // awaited.
        if (error == TencentLocation.ERROR_OK) {
            pos++;
            Log.d("aaaaaa",pos+"--------   "+tencentLocation.getLatitude()+","+tencentLocation.getLongitude());
            // Example: with three successful fixes, the first two are only logged. A third with
            // latitude 30.5 and longitude 114.3 stores "30.5,114.3" in location and on screen.
            if (pos==3){
                location=tencentLocation.getLatitude()+","+tencentLocation.getLongitude();
                latLng_loc=tencentLocation;
                latlngTv.setText(tencentLocation.getLatitude()+","+tencentLocation.getLongitude());
                // Unregistering here ends the periodic fixes once the point is captured, so later
                // fixes cannot change it.
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
        } else {
            Log.d("aaaaaa", "location error " + error + ": " + reason);
        }
    }

    @Override
    public void onStatusUpdate(String s, int status, String s1) {
    }

    public void checkPermission() {
        // Fine and coarse location are requested together; the Acp library answers through
        // onGranted or onDenied.
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // 创建定位请求
                        TencentLocationRequest request = TencentLocationRequest.create();
                        // A new fix is requested every 1000 ms with name-level detail, GPS allowed
                        // and indoor mode on.
                        request.setInterval(1000);
                        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_NAME);
                        request.setAllowGPS(true);
                        request.setIndoorLocationMode(true);
                        locationManager = TencentLocationManager.getInstance(PostLatLngActivity.this);
                        // Delivering callbacks on the main looper lets onLocationChanged update
                        // latlngTv directly.
                        locationManager.requestLocationUpdates(request, PostLatLngActivity.this, Looper.getMainLooper());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // Without permission no updates are requested, so location stays unset and
                        // submission keeps reporting 定位中.
                        ToastUtil.show("位置权限拒绝",mContext);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever result code the settings screen returns, the flow goes straight to the
        // permission request without checking the GPS provider again.
        if (requestCode == 111) {
            checkPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving the screen before the third fix, while updates are still registered.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * 上传坐标点
     */
    private void  postLatLng(){
        showProgress("");
        // TreeMap keeps the keys sorted, so the JSON fields come out in alphabetical key order.
        Map map=new TreeMap();
        // The whole "lat,lng" string goes into this single field.
        map.put("throughLatitude",location);
        map.put("targetedContent",taskTv.getText().toString());
        map.put("schoolId",UserUtil.getSchoolId());
        map.put("uploader",UserUtil.getUserId());
        map.put("placeName",addressTv.getText().toString());
        String smrzStr = JSON.toJSONString(map);
        UserApi.postMethod(handler, mContext, 2154, 2154, smrzStr, Urls.POST_LATLNG, (BaseActivity) mContext);
    }
}
