/*
 * Subscribes to Tencent location updates and, while five reference fixes are collected, keeps the
 * first and fifth valid fixes as reference points. Once the fifth valid fix arrives, it lists each
 * later fix in a RecyclerView together with its distance to the first and fifth references.
 * Updates are requested on the main looper in onInitView and removed in onDestroy. The field
 * isFirst and the counter pos control which phase a fix belongs to. handleMsg reacts to the base
 * class message codes 4001 and 4002.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.CeshiAdapter;
import com.dalrania.security1.utils.Urls;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MapActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loc_tv)
    TextView locTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.loc_tv2)
    TextView locTv2;
    @BindView(R.id.loc_tv3)
    TextView locTv3;

    private CeshiAdapter adapter;
    /**
     * Backing data for the adapter; rows are appended per fix after the reference phase ends.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    private String location;
    private String location_els;
    private String location_els2;
    /**
     * True while the reference fixes are being collected; set to false on the fifth valid fix.
     */
    boolean isFirst = true;
    private int can =0;
    /**
     * Counts valid fixes during the reference phase only; it stops changing once isFirst is false.
     */
    private int pos=0;

    private TencentLocationManager locationManager;
    /**
     * latLng_loc holds the fifth fix, latLng_els2 the first fix, and latLng_els the most recent
     * fix after the reference phase.
     */
    private TencentLocation latLng_loc;
    private TencentLocation latLng_els;
    private TencentLocation latLng_els2;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // The success branch only hides the progress indicator; the response and task id are
            // read but not used.
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int taskId = msg.arg1;
                break;
            // On error, the server message is shown; a failed cast is caught and printed.
            case 4001:
                hideProgress();
                if (null != msg.obj) {
                    try {
                        NewsResponse err = (NewsResponse) msg.obj;
                        showMessage(err.getMessage());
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
    protected int getLayoutResource() {
        return R.layout.activity_map_a;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        TencentLocationRequest request = TencentLocationRequest.create();
        // Asks for a fix every 1000 ms, with GPS and indoor positioning allowed.
        request.setInterval(1000);
        request.setRequestLevel(1);
        request.setAllowGPS(true);// 允许使用GPS
        request.setIndoorLocationMode(true);// 使用室内定位
        locationManager = TencentLocationManager.getInstance(this);
        // Callbacks run on the main looper, so onLocationChanged can update views directly.
        locationManager.requestLocationUpdates(request, this, Looper.getMainLooper());

        // The adapter holds this same list instance, so changes to list followed by
        // notifyDataSetChanged show up on screen.
        adapter = new CeshiAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String s) {
        // Fixes with a nonzero error code, or null fixes, are dropped and do not advance pos.
        if (error != 0 || tencentLocation == null) return;

        if (!isFirst) {
            latLng_els = tencentLocation;
            location_els = tencentLocation.getLatitude() + "," + tencentLocation.getLongitude();
            // distance is measured against the fifth fix (latLng_loc), and distance2 against the
            // first fix (latLng_els2).
            double distance = TencentLocationUtils.distanceBetween(latLng_loc, latLng_els);
            double distance2 = TencentLocationUtils.distanceBetween(latLng_els2, latLng_els);
            // The label for the first fix carries distance2, and the label for the fifth fix
            // carries distance.
            list.add("经纬度：" + location_els+"  首次 距离"+distance2+"\n      五次距离"+distance);
            adapter.notifyDataSetChanged();
            // Scrolling to the last index keeps the newest fix visible.
            recyclerView.scrollToPosition(list.size() - 1);
        }else {
            // The first fix and the fifth fix are kept as reference points
            pos++;
            // Example: for valid fixes 1 to 5, fix 1 fills locTv, fixes 2 to 4 only raise pos, and
            // fix 5 fills locTv3 and ends the phase, so fix 6 is the first one listed.
            if (pos==1){
                location_els2 = tencentLocation.getLatitude() + "," + tencentLocation.getLongitude();
                latLng_els2=tencentLocation;
                locTv.setText("首次固定经纬度："+location_els2);
            }

            if (pos==5){
                location = tencentLocation.getLatitude() + "," + tencentLocation.getLongitude();
                latLng_loc=tencentLocation;
                locTv3.setText("五次固定经纬度：" + location);
                isFirst=false;
            }

        }

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against stopping updates when locationManager was never created.
        if (locationManager != null) locationManager.removeUpdates(this);
    }

    /**
     * sure_tv is bound here, but it has no case in the switch, so clicking it does nothing.
     */
    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void getData() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Sends a GET with no parameters to Urls.GET_LATLNG, passing 2153 in two argument
        // positions along with the activity handler.
        UserApi.getMethod(handler, mContext, 2153, 2153, params, Urls.GET_LATLNG, (BaseActivity) mContext);
    }

    private void postLatlng(String lat) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The coordinate string goes under the key "lal" in a JSON body sent to Urls.POST_LATLNG.
        params.put("lal", lat);
        String jsonString = JSON.toJSONString(params);
        UserApi.postMethod(handler, mContext, 2154, 2154, jsonString, Urls.POST_LATLNG, (BaseActivity) mContext);
    }

    private void distance(TencentLocation newLocation) {
        // The list is cleared first, so afterwards it holds at most one row: the latest fix, and
        // only when that fix is within 10 of newLocation.
        list.clear();
        double distance = TencentLocationUtils.distanceBetween(newLocation, latLng_els);
        if (distance <= 10) {
            list.add("经纬度：" + location_els + "   距离" + distance);
        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(list.size() - 1);
    }

}
