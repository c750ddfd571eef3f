/*
 * Shows one guard record passed in as JSON, waits for a location fix, and lets the user confirm
 * going off duty by posting the record id, the fixed address and an optional remark to the server.
 * onInitView fills the header from the "data" extra and then starts initGPS. initGPS either offers
 * to open the system location settings or, once permissions are granted, starts repeated location
 * updates. onLocationChanged keeps only the third usable fix, writes its address into addressTv
 * and stops updates. The confirm button is blocked until addressTv holds text, then opens a dialog
 * whose confirm action calls post(); the server reply comes back through handleMsg, which closes
 * the dialog and the screen.
 */
package com.dalrania.security1.ui.home.police;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.fragment.police.mode.PoliceScanBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.HashMap;
import java.util.List;

public class PostGuardDetailActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.schoolName_tv)
    TextView schoolNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.address_tv2)
    TextView addressTv2;
    private String url = "";
    /**
     * Counts usable location callbacks; it is never reset, so fixes received before an error
     * restart still count toward the third. The String pos declared inside onInitView is a
     * separate local variable.
     */
    private int pos = 0;
    private PoliceScanBean bean;
    /**
     * Holds the fix whose address was written to addressTv.
     */
    private TencentLocation latLng_loc;
    /**
     * A new dialog is created on each tap of sure_tv; handleMsg dismisses it when the post reply
     * arrives.
     */
    OperationDialogFragment operationDialogFragment;
    /**
     * Set only after location permission is granted and stays null otherwise, which is why every
     * removeUpdates call checks it first.
     */
    private TencentLocationManager locationManager;
    private String location;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_post_guard_detail;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                Object obj = msg.obj;
                NewsResponse response = (NewsResponse) obj;
                // 2165 matches the codes post() passes to UserApi.postMethod. On that reply the
                // dialog closes, an "upData" event goes out on mRxManager for other subscribers,
                // and the activity finishes.
                if(msg.arg1==2165){
                    operationDialogFragment.dismiss();
                    showMessage("下岗成功");
                    mRxManager.post("upData", "cg");
                    finish();
                }
                break;

            case 4001:
                hideProgress();
                // The 4001 branch also dismisses the dialog and shows the message carried by the
                // NewsResponse when one is attached; a failed cast is caught and only printed.
                operationDialogFragment.dismiss();
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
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
        // The extra is parsed to a map and then to PoliceScanBean. If that yields null, the labels
        // keep their layout text, but initGPS below still runs.
        String data = getIntent().getStringExtra("data");
        bean = (PoliceScanBean) GsonUtil.map2Bean(GsonUtil.getMap(data), PoliceScanBean.class);
        if(bean!=null){
            schoolNameTv.setText(bean.getSchoolName());
            timeTv.setText("");
            // A stored "isPs" of "1" selects the second role label. Any other value, or a missing
            // key (default "0"), keeps the first.
            String pos = PreferencesManager.getInstance().getString("isPs","0");
            String sfz = "教师";
            if(pos.equals("1")){
                sfz = "民警";
            }
            String timeStr = "";
            // The start time is formatted with the pattern yyyy-MM-dd HH:mm:ss when its string
            // form is non-empty; otherwise the label shows only the role.
            if(!StringUtil.isNullOrEmpty(""+bean.getStartTime())){
                timeStr = DataFormatUtil.times(""+bean.getStartTime(),"yyyy-MM-dd HH:mm:ss");
            }

            timeTv.setText("身份:"+sfz+"  "+timeStr);
            addressTv2.setText(bean.getLocation());

        }
        initGPS();

    }

    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
                
                case R.id.sure_tv:
                    // addressTv is filled only on the third usable fix, so an empty label means
                    // there is no position yet and no dialog is shown.
                    if(StringUtil.isNullOrEmpty(addressTv.getText().toString())){
                        showMessage("当前位置信息未获取到，请重试");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("content", "您确定下岗吗？");
                    bundle.putString("rightBtn", "确定");
                    bundle.putString("leftBtn", "取消");
                    // These arguments are passed to OperationDialogFragment; its confirm listener
                    // below runs post(), and its cancel listener only dismisses it.
                    bundle.putInt("type", 2);
                    operationDialogFragment = new OperationDialogFragment();
                    operationDialogFragment.setArguments(bundle);
                    operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                    operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                        @Override
                        public void setOperationConfirm() {
                            post();
                        }

                    });
                    operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                        @Override
                        public void setOperationCancel() {
                            operationDialogFragment.dismiss();
                        }
                    });

                break;
        }
    }
    /**
     * Checks the system GPS provider before asking for permissions. If it is on, checkPermission
     * starts updates. If it is off, a dialog offers to open location settings (request 111, after
     * which onActivityResult calls initGPS again) or, on cancel, shows a message and closes the
     * activity.
     */
    private void initGPS() {
        LocationManager locationManager =(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(gps)
        {
            checkPermission();
        }
        else {
            new AlertDialog.Builder(PostGuardDetailActivity.this).setIcon(android.R.drawable.ic_dialog_info).setTitle("获取位置失败").setMessage("未开启位置信息，是否前往开启").setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showMessage("未开启位置信息，无法使用本服务");
                    finish();
                }
            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    Intent intent =new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 111 is matched in onActivityResult, so the provider check
                    // reruns after the user comes back from settings.
                    startActivityForResult(intent, 111);
                    dialog.dismiss();
                }
            }).show();
        }
    }
    @Override
    public void onLocationChanged(TencentLocation latLng_loc, int i, String s) {
        // The code treats i == 0 as a usable fix; any other value stops updates and restarts
        // through initGPS.
        if (i == 0) {
            pos++;
            Log.d("aaaaaa",pos+"--------   "+latLng_loc.getLatitude()+","+latLng_loc.getLongitude());

            // 第三次定位结果作为当前位置
            if(pos == 3){
                // Updates are removed right after this, so pos normally stops at 3 and no later
                // fix overwrites the address. With the 1000 ms interval, fixes 1 and 2 are only
                // logged and fix 3 sets the label.
                this.latLng_loc = latLng_loc;
                //获取详细地址
                addressTv.setText(latLng_loc.getAddress());
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
        }else {
            // Updates are removed before initGPS so the restart begins with no listener still
            // registered.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            initGPS();
        }
    }

    /**
     * Provider status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request from initGPS uses 111. The result code is ignored because
        // initGPS reads the provider state itself.
        if (requestCode == 111) {
            initGPS();
        }
    }


    /**
     * 检查权限并发起请求
     */
    public void checkPermission() {
        // Asks for fine and coarse location together. onGranted builds the request and starts
        // updates. onDenied only shows a toast, so addressTv stays empty and the confirm button
        // keeps refusing.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_COARSE_LOCATION).build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        TencentLocationRequest request = TencentLocationRequest.create();
                        request.setInterval(1000);//每隔 1000毫秒定位一次
                        request.setRequestLevel(1);
                        request.setAllowGPS(true);
                        request.setIndoorLocationMode(true);//允许室内定位
                        locationManager = TencentLocationManager.getInstance(PostGuardDetailActivity.this);
                        // Passing the main Looper delivers onLocationChanged on the UI thread,
                        // which that method needs because it writes to addressTv.
                        locationManager.requestLocationUpdates(request, PostGuardDetailActivity.this, Looper.getMainLooper());
                    }
                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location callbacks so the SDK no longer calls into the destroyed activity.
        if(locationManager!=null){
            locationManager.removeUpdates(this);
        }
    }
    /**
     * Builds the off-duty body from the record id in bean, the address text shown to the user, and
     * the remark. The remark is trimmed and sent only if non-empty, so "  late  " becomes "late"
     * and blank input leaves the key out. The JSON goes to Urls.DOWN_GUARD with 2165 as both
     * codes, which handleMsg checks.
     */
    private void post( ) {
        showProgress("");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("nursingRecordsId", bean.getRecordsId());
        hashMap.put("codeScanningLocationDown", addressTv.getText().toString());
        if (!StringUtil.isNullOrEmpty(etInput.getText().toString().trim()) ) {
            hashMap.put("codeScanningRemarks", etInput.getText().toString().trim());
        }
        String json = JSON.toJSONString(hashMap);
        UserApi.postMethod(handler, mContext, 2165,2165, json, Urls.DOWN_GUARD, (BaseActivity) mContext);
    }

}
