/*
 * Shows one accident record picked by the "id" intent extra. It fetches the record's detail and
 * its progress entries through UserApi, and the replies come back through handleMsg, which fills
 * the header views and the progress list. The footer has one shared edit box that works in two
 * modes: adding a follow-up note or closing the case. Each mode keeps its own draft, and sure_tv
 * sends whichever mode is active. An embedded Tencent map uses this activity as its location
 * source, receives the activity's lifecycle calls, and stops the outer scroll view from taking
 * touches while the map is being pressed.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.home.adapter.AccidentProgressAdapter;
import com.dalrania.security1.ui.home.mode.AccidentDetailBean;
import com.dalrania.security1.ui.home.mode.AccidentProgressBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @describe：（事故详情）
 */
public class AccidentDetailActivity extends BaseActivity implements LocationSource, TencentLocationListener, TencentMapGestureListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.redetail_detail)
    TextView redetailDetail;
    @BindView(R.id.redetail_place)
    TextView redetailPlace;
    @BindView(R.id.shunshi_tv)
    TextView shunshiTv;
    @BindView(R.id.redetail_time)
    TextView redetailTime;
    @BindView(R.id.redetail_type)
    TextView redetailType;
    @BindView(R.id.redetail_nature)
    TextView redetailNature;
    @BindView(R.id.redetail_statu)
    TextView redetailStatu;
    @BindView(R.id.detail_grade_text)
    TextView detailGradeText;
    @BindView(R.id.redetail_siwang)
    TextView redetailSiwang;
    @BindView(R.id.redetail_shoushang)
    TextView redetailShoushang;
    @BindView(R.id.redetail_detail_text)
    TextView redetailDetailText;
    @BindView(R.id.redetail_img)
    ImageView redetailImg;
    @BindView(R.id.accident_rv)
    RecyclerView accidentRv;
    @BindView(R.id.accident_remark_tv)
    LinearLayout accidentRemarkTv;
    @BindView(R.id.redetail_remrk)
    TextView redetailRemrk;
    @BindView(R.id.accident_foot_v)
    LinearLayout accidentFootV;
    @BindView(R.id.acc_map)
    MapView accMap;
    @BindView(R.id.acc_map_ll)
    LinearLayout accMapLl;
    @BindView(R.id.acc_sv)
    NestedScrollView accSv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.acc_status_ll)
    LinearLayout accStatusLl;
    @BindView(R.id.redetail_process)
    EditText redetailProcess;
    @BindView(R.id.accident_xubao_tv)
    TextView accidentXubaoTv;
    @BindView(R.id.accident_jiean_tv)
    TextView accidentJieanTv;
    //用户信息
    private UserBean userBean;
    private TencentMap tencentMap;
    /**
     * Progress entries shown by the adapter. The same instance is handed to the adapter, so it is
     * cleared and refilled in place rather than replaced. addProgress also reads it to rebuild the
     * full process history.
     */
    private List<AccidentProgressBean> list = new ArrayList<>();
    private AccidentProgressAdapter adapter;
    /**
     * Record id from the intent, sent with every request. A missing extra becomes the literal
     * string "null" through the concatenation id + "".
     */
    private String id;
    /**
     * Separate drafts for the follow-up mode and the closing mode, so switching tabs brings back
     * the text typed in each one.
     */
    private String xubao = "", jiean = "";
    /**
     * Current mode of the shared edit box, with follow-up as the default. It decides which draft
     * afterTextChanged writes into and which request sure_tv sends.
     */
    private boolean isXubao = true;
    private TencentLocationManager locationManager = null;
    private TencentLocationRequest locationRequest = null;
    // 定位源
    private LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Last loaded detail. It stays null until the 2057 reply arrives, which is why the image click
     * checks it before use.
     */
    private AccidentDetailBean bean;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both branches hide the progress indicator, but only the 4002 branch acts on the reply.
        // That branch dispatches on arg1, which is matched against the codes 2057 to 2060 that the
        // request methods below pass to UserApi.postMethod.
        switch (msg.what) {
            case 4001: {
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case 4002: {
                hideProgress();
                NewsResponse baseResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2057:
                        // The data object is cast to a Map and turned into a bean. A null result
                        // is ignored, so the previously shown detail stays on screen.
                        AccidentDetailBean bean = GsonUtil.map2Bean((Map<String, Object>) baseResponse.getDataObject(), AccidentDetailBean.class);
                        if (bean != null) {
                            this.bean = bean;
                            setView(bean);
                        }
                        break;
                    case 2058:
                        List<AccidentProgressBean> progressList = JsonUtil.toList(baseResponse.getData(), AccidentProgressBean.class);
                        // The list is cleared before refilling, so a null or empty reply leaves an
                        // empty list. The adapter is notified in every case.
                        list.clear();
                        if (progressList != null && progressList.size() > 0) {
                            list.addAll(progressList);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 2059:
                        // After a follow-up is saved, the progress list is reloaded so the new
                        // entry appears. Clearing the box also triggers afterTextChanged, which
                        // writes an empty string into xubao again while in follow-up mode.
                        getProgress();
                        showMessage("提交成功");
                        xubao = "";
                        redetailProcess.setText("");
                        break;
                    case 2060:
                        showMessage("提交成功");
                        // After closing, a "refreshAccident" event is posted so a subscriber can
                        // reload, and then this screen finishes.
                        mRxManager.post("refreshAccident", "cg");
                        finish();
                        break;
                    default:
                        break;
                }
            }
            break;
        }
    }

    /**
     * Fills every detail view from the bean. Empty text fields show as blank, money loss goes
     * through NumberUtil.moneyNoZero, and happen time is formatted with a year-month-day pattern.
     */
    private void setView(AccidentDetailBean bean) {
        redetailDetail.setText(StringUtil.isNullOrEmpty(bean.getAccidentName()) ? "" : bean.getAccidentName());
        redetailPlace.setText(StringUtil.isNullOrEmpty(bean.getPlace()) ? "" : bean.getPlace());
        shunshiTv.setText(StringUtil.isNullOrEmpty("" + bean.getMoneyLoss()) ? "不详" : NumberUtil.moneyNoZero("" + bean.getMoneyLoss()));
        redetailTime.setText(StringUtil.isNullOrEmpty("" + bean.getHappenTime()) ? "" : DataFormatUtil.times("" + bean.getHappenTime(), "yyyy年MM月dd日"));
        String type = "";
        // The map area is hidden only when both the accident coordinate and the school coordinate
        // are empty. When the accident coordinate is present, existing overlays are cleared.
        if (!StringUtil.isNullOrEmpty(bean.getCoordinate())) {
            String[] coors = bean.getCoordinate().split(",");
            if (accMap.getMap() != null) {
                accMap.getMap().clearAllOverlays();
            }
        } else if (StringUtil.isNullOrEmpty(bean.getSchoolCoordinate())) {
            accMapLl.setVisibility(View.GONE);
        }
        if (!StringUtil.isNullOrEmpty(bean.getType() + "")) {
            // Type codes 1 to 6 each get a fixed label, and any other value gets the fallback
            // label. Nature below works the same way with codes 1 to 3.
            switch (bean.getType()) {
                case 1:
                    type = "交通事故";
                    break;
                case 2:
                    type = "踩踏事故";
                    break;
                case 3:
                    type = "溺水事故";
                    break;
                case 4:
                    type = "火灾事故";
                    break;
                case 5:
                    type = "触电事故";
                    break;
                case 6:
                    type = "校园伤害";
                    break;
                default:
                    type = "其它";
                    break;
            }
        }
        redetailType.setText(type);
        String trues = "";
        if (!StringUtil.isNullOrEmpty(bean.getNature() + "")) {
            switch (bean.getNature()) {
                case 1:
                    trues = "责任事故";
                    break;
                case 2:
                    trues = "自然事故";
                    break;
                case 3:
                    trues = "技术事故";
                    break;
                default:
                    trues = "其它";
                    break;
            }
        }
        redetailNature.setText(trues);
        String statuss = "";
        if (!StringUtil.isNullOrEmpty(bean.getStatus() + "")) {
            // Status and grade have no default branch, so an unknown code leaves the label empty.
            // For example, status 4 shows nothing.
            switch (bean.getStatus()) {
                case 1:
                    statuss = "新填报";
                    break;
                case 2:
                    statuss = "已处理";
                    break;
                case 3:
                    statuss = "已结案";
                    break;
            }
        }
        redetailStatu.setText(statuss);
        String gradess = "";
        if (!StringUtil.isNullOrEmpty(bean.getGrade() + "")) {
            switch (bean.getGrade()) {
                case 1:
                    gradess = "特别重大事故";
                    break;
                case 2:
                    gradess = "重大事故";
                    break;
                case 3:
                    gradess = "较大事故";
                    break;
                case 4:
                    gradess = "一般事故";
                    break;
            }
        }
        detailGradeText.setText(gradess);
        redetailSiwang.setText(StringUtil.isNullOrEmpty(bean.getDeath() + "") ? "0人" : bean.getDeath() + "人");
        redetailShoushang.setText(StringUtil.isNullOrEmpty(bean.getInjure() + "") ? "0人" : bean.getInjure() + "人");
        redetailDetailText.setText(StringUtil.isNullOrEmpty(bean.getDetails() + "") ? "" : bean.getDetails());
        // The image path is completed by UrlUtil.isAll and loaded with R.drawable.list_no_data1
        // passed as the default image.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getUploadImg()), redetailImg, 3, R.drawable.list_no_data1);

        // An empty close remark means the case is still open, so the footer and submit button are
        // shown. Otherwise the remark is shown and the footer is hidden, which stops further
        // follow-ups or closing.
        if (StringUtil.isNullOrEmpty(bean.getClose())) {
            accidentRemarkTv.setVisibility(View.GONE);
            accidentFootV.setVisibility(View.VISIBLE);
            sureTv.setVisibility(View.VISIBLE);
        } else {
            accidentRemarkTv.setVisibility(View.VISIBLE);
            redetailRemrk.setText(StringUtil.isNullOrEmpty(bean.getClose() + "") ? "" : bean.getClose());
            accidentFootV.setVisibility(View.GONE);
            sureTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The adapter is attached before the requests go out, so a 2058 reply has something to
        // notify. initLocation runs before setLocationSource because activate uses locationManager
        // and locationRequest.
        id = getIntent().getStringExtra("id");
        userBean = DBManager.getUserBean();
        adapter = new AccidentProgressAdapter(mContext, list);
        accidentRv.setLayoutManager(new LinearLayoutManager(mContext));
        accidentRv.setAdapter(adapter);
        tencentMap = accMap.getMap();
        initLocation();
        tencentMap.setLocationSource(this);//设置定位源
        tencentMap.setMyLocationEnabled(true);//开启定位显示
        getData();
        getProgress();

        redetailProcess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text in the draft of the current mode. setButtonStatue
                // changes isXubao before calling setText, so a restored draft is written back into
                // its own field.
                if (isXubao) {
                    xubao = s.toString().trim();
                } else {
                    jiean = s.toString().trim();
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_accident_detail;
    }

    @OnClick({R.id.back_iv, R.id.redetail_img, R.id.sure_tv, R.id.accident_xubao_tv, R.id.accident_jiean_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_tv:
                // The active mode's draft must be non-empty. If it is empty, a prompt is shown and
                // nothing is sent.
                if (isXubao) {
                    if (StringUtil.isNullOrEmpty(xubao)) {
                        showMessage("请填写续报备注");
                        return;
                    }
                    addProgress();
                } else {
                    if (StringUtil.isNullOrEmpty(jiean)) {
                        showMessage("请填写结案备注");
                        return;
                    }
                    setEnd();
                }
                break;
            case R.id.accident_xubao_tv:
                setButtonStatue(true);
                break;
            case R.id.accident_jiean_tv:
                setButtonStatue(false);
                break;
            case R.id.redetail_img:
                // The preview opens only after a detail has loaded and its image path is
                // non-empty.
                if (bean != null && !StringUtil.isNullOrEmpty(bean.getUploadImg()))
                    startPreview(UrlUtil.isAll(bean.getUploadImg()), 0);
                break;
        }
    }

    /**
     * Switches the mode of the shared box. isXubao is set first so the setText call below is
     * routed to the right draft by the watcher. The active tab is colored home_blue and the other
     * txt_666666.
     */
    private void setButtonStatue(boolean isx) {
        isXubao = isx;
        if (isx) {
            redetailProcess.setHint("请填写续报备注！");
            redetailProcess.setText(xubao);
            accidentXubaoTv.setTextColor(getResources().getColor(R.color.home_blue));
            accidentJieanTv.setTextColor(getResources().getColor(R.color.txt_666666));
        } else {
            redetailProcess.setHint("请填写结案备注！");
            redetailProcess.setText(jiean);
            accidentXubaoTv.setTextColor(getResources().getColor(R.color.txt_666666));
            accidentJieanTv.setTextColor(getResources().getColor(R.color.home_blue));
        }
    }

    private void getData() {
        // TreeMap keeps the request parameters sorted by key.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id + "");
        UserApi.postMethod(handler, mContext, 2057, 2057,
                map, Urls.GET_ACCIDENT_DETAIL, (BaseActivity) mContext);
    }

    //获取处理过程
    private void getProgress() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id + "");
        UserApi.postMethod(handler, mContext, 2058, 2058,
                map, Urls.GET_ACCIDENT_PROGRESS, (BaseActivity) mContext);
    }

    //添加处理过程
    private void addProgress() {
        try {
            TreeMap<String, String> map = new TreeMap<>();
            // addTime is in Unix seconds. For example, 1,700,000,000,123 ms divided by 1000 gives
            // 1,700,000,000.
            int ts = (int) (System.currentTimeMillis() / 1000);
            // The new note goes first, followed by every entry already in list in display order,
            // so the request carries the whole history. This relies on getProgress having loaded
            // list first.
            JSONArray array = new JSONArray();
            JSONObject ob = new JSONObject();
            ob.put("content", xubao + "");
            ob.put("addTime", ts + "");
            array.add(ob);
            for (int i = 0; i < list.size(); i++) {
                AccidentProgressBean bean = list.get(i);
                JSONObject loc = new JSONObject();
                loc.put("content", bean.getContent() + "");
                loc.put("addTime", bean.getAddTime() + "");
                array.add(loc);
            }
            map.put("id", id + "");
            // The array is stored as a string under "process", and the whole map is then
            // serialized again. As a result, process travels as a JSON string inside the JSON
            // body.
            map.put("process", array.toString());
            String json = JSON.toJSONString(map);
            UserApi.postMethod(handler, mContext, 2059, 2059,
                    json, Urls.ADD_ACCIDENT_PROGRESS, (BaseActivity) mContext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //结案
    private void setEnd() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", id + "");
        // Closing sends only the id and the closing remark.
        map.put("close", jiean + "");
        UserApi.postMethod(handler, mContext, 2060, 2060,
                map, Urls.SET_ACCIDENT_PROGRESS_END, (BaseActivity) mContext);
    }

    /*腾讯地图*/
    //初始化定位
    private void initLocation() {
        //获取定位管理者实例
        locationManager = TencentLocationManager.getInstance(this);
        locationRequest = TencentLocationRequest.create();
        // Location updates are requested every 3000 ms.
        locationRequest.setInterval(3000);
        // Registering here makes the map deliver onDown and onUp, which manage the scroll-view
        // interception.
        tencentMap.addTencentMapGestureListener(this);
    }

    //定位结果返回
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A Tencent fix is converted to an android Location only when there is no error and the
        // map has activated this source. All other results are dropped.
        if (error == TencentLocation.ERROR_OK) {
            if (locationChangedListener != null) {
                Location newLocation = new Location(location.getProvider());
                newLocation.setLatitude(location.getLatitude());
                newLocation.setLongitude(location.getLongitude());
                newLocation.setAccuracy(location.getAccuracy());
                newLocation.setBearing(location.getBearing());
                locationChangedListener.onLocationChanged(newLocation);
            }
        }
    }

    //激活定位源
    @Override
    public void activate(LocationSource.OnLocationChangedListener locationChangedListener) {
        this.locationChangedListener = locationChangedListener;
        // Updates are delivered on the looper of the thread calling activate.
        locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper());
    }

    //停用可以定位源
    @Override
    public void deactivate() {
        // The listener and the request fields are cleared here. That makes the null check in
        // onDestroy skip a second removeUpdates call.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onMapStable() {

    }

    @Override
    public boolean onDown(float v, float v1) {//按下时禁止外层滚动拦截
        // While the map is pressed, the NestedScrollView may not take over the drag, so the map
        // can pan. onUp gives control back.
        accSv.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onUp(float v, float v1) {//抬起时恢复外层滚动拦截
        accSv.requestDisallowInterceptTouchEvent(false);
        return true;
    }

    @Override
    public boolean onSingleTap(float v, float v1) {
        return false;
    }

    @Override
    public boolean onFling(float v, float v1) {
        return false;
    }

    @Override
    public boolean onScroll(float v, float v1) {
        return false;
    }

    @Override
    public boolean onLongPress(float v, float v1) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float v, float v1) {
        return false;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // MapView requires the activity's lifecycle calls to be forwarded. Each override here
        // passes its own event to accMap.
        accMap.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        accMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        accMap.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        accMap.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accMap.onDestroy();
        // locationManager is non-null only if deactivate has not already run.
        if (locationManager != null) {//remove locationChangedListener
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        accMap.onRestart();
    }
}
