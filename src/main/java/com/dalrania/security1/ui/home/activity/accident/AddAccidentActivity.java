/*
 * Collects an accident report on one screen and posts it to the server. onInitView sets up a
 * Tencent map as its own location source, fills the option lists behind four pickers and
 * subscribes to a photo-choice event. A chosen photo comes back through onActivityResult and is
 * uploaded, and handleMsg stores the returned image URL. Map taps set the coordinate, pickers set
 * type, nature, status, level and date, and the confirm button checks the required inputs before
 * addAccident sends them. Server replies arrive as Messages in handleMsg, where a successful add
 * broadcasts a refresh event and closes the page.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.mode.ListBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * 事故添加页面
 */
public class AddAccidentActivity extends BaseActivity implements LocationSource, TencentLocationListener,
        TencentMapGestureListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.acc_map)
    MapView accMap;
    @BindView(R.id.acc_name)
    EditText accName;
    @BindView(R.id.acc_time)
    TextView accTime;
    @BindView(R.id.acc_adress)
    EditText accAdress;
    @BindView(R.id.acc_type)
    TextView accType;
    @BindView(R.id.acc_nature)
    TextView accNature;
    @BindView(R.id.acc_status)
    TextView accStatus;
    @BindView(R.id.acc_grade)
    TextView accGrade;
    @BindView(R.id.acc_money)
    EditText accMoney;
    @BindView(R.id.acc_death)
    EditText accDeath;
    @BindView(R.id.acc_injure)
    EditText accInjure;
    @BindView(R.id.acc_details)
    EditText accDetails;
    @BindView(R.id.acc_img)
    ImageView accImg;
    @BindView(R.id.acc_sure)
    TextView accSure;
    @BindView(R.id.acc_sv)
    NestedScrollView accSv;
    @BindView(R.id.top_photo_ll)
    RelativeLayout topPhotoLl;
    @BindView(R.id.accident_tijiao_tv)
    TextView accidentTijiaoTv;
    @BindView(R.id.acc_type_ll)
    LinearLayout accTypeLl;
    @BindView(R.id.acc_nature_ll)
    LinearLayout accNatureLl;
    @BindView(R.id.acc_status_ll)
    LinearLayout accStatusLl;
    @BindView(R.id.acc_grade_ll)
    LinearLayout accGradeLl;
    @BindView(R.id.acc_time_ll)
    LinearLayout accTimeLl;
    /**
     * Read from the launching Intent's "id" extra in onInitView.
     */
    private String id;
    private UserBean userBean;
    /**
     * Name of the last uploaded file, set in upLoad before the request; handleMsg uses it as the
     * key to find the image URL in the upload response, so it must match the file that was sent.
     */
    private String fileName = "";
    /**
     * Empty until an upload succeeds, and the confirm button refuses to submit while it is empty.
     */
    private String imgUrl = "";//事故图片地址
    private TencentLocationManager locationManager = null;
    private TencentLocationRequest locationRequest = null;
    /**
     * Supplied by the map through activate and cleared in deactivate; onLocationChanged only
     * forwards fixes while it is set.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Holds "longitude,latitude" from the last map tap; it is not among the checked inputs, so it
     * is sent as an empty string when the map was never tapped.
     */
    private String coordinate = "";
    /**
     * Each ListBean list is paired with the String list of the same prefix: iniListData adds both
     * in the same order, so a picker index selects the same entry in both.
     */
    private List<ListBean> typeList = new ArrayList<>();
    private List<ListBean> natureList = new ArrayList<>();
    private List<ListBean> statusList = new ArrayList<>();
    private List<ListBean> levelList = new ArrayList<>();
    private List<String> typeList1 = new ArrayList<>();
    private List<String> natureList1 = new ArrayList<>();
    private List<String> statusList1 = new ArrayList<>();
    private List<String> levelList1 = new ArrayList<>();
    /**
     * Values taken from the picked ListBean entries; an empty string means nothing has been picked
     * yet and blocks submission.
     */
    private String type = "";
    private String nature = "";
    private String status = "";
    private String level = "";
    /**
     * Timestamp string produced by the date picker; null until a date is chosen, which the confirm
     * check treats as missing.
     */
    private String time;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        NewsResponse newsResponse;
        switch (msg.what) {
            // The reply object is cast but not used further here; the try keeps a wrong object
            // type from crashing the page.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        newsResponse = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4007:
                // 请求失败，显示错误信息
                hideProgress();
                try {
                    if (msg.obj != null) {
                        // The failure text is whatever msg.obj holds, shown as is.
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                newsResponse = (NewsResponse) msg.obj;
                // 2056: 添加事故请求
                if (msg.arg1 == 2056) {
                    showMessage("提交成功");
                    // Posts on the "refreshAccident" channel so any subscriber can reload, then
                    // closes this page.
                    mRxManager.post("refreshAccident", "cg");
                    finish();
                }
                break;
            case 4006:
                // 图片上传完成
                hideProgress();
                newsResponse = (NewsResponse) msg.obj;
                // Looks up the uploaded file's name in the response data object to get its URL,
                // e.g. file "a.jpg" reads the value stored under key "a.jpg".
                imgUrl = (String) JsonUtil.getValueFromJson(newsResponse.getDataObject(), fileName);
                // Loads the uploaded image into the preview with corner radius 3, falling back to
                // the list_no_data1 drawable; UrlUtil.isAll is applied to the stored URL first.
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(imgUrl), accImg, 3, R.drawable
                        .list_no_data1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_accident_add;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        hideSoftKeyboard();
        id = getIntent().getStringExtra("id");
        userBean = DBManager.getUserBean();
        tencentMap = accMap.getMap();
        tencentMap.setLocationSource(this);
        // Enabling the my-location layer makes the map call activate, which hands over the
        // listener that onLocationChanged feeds.
        tencentMap.setMyLocationEnabled(true);
        initLocation();
        iniListData();
        // The event value picks the source: "1" opens the camera, "2" opens the gallery limited to
        // one image; both crop to a square, compress, and return with request code 1001 to
        // onActivityResult.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(AddAccidentActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)// 是否可预览图片
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .scaleEnabled(true)
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .isWebp(false)// 是否显示webp图片
                                .synOrAsy(true)// 同步true或异步false
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(AddAccidentActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWebp(false)// 是否显示webp图片
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .synOrAsy(true)// 同步true或异步false
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .isDragFrame(false)// 裁剪的时候拖动的是图片还是剪裁框
                                .forResult(1001);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            return;
        }
        String filePath = "";
        List<LocalMedia> localMedias;
        if (requestCode == 1001) {
            localMedias = PictureSelector.obtainMultipleResult(data);
            filePath = localMedias.get(0).getCompressPath();
            File file = new File(filePath);
            upLoad(file);
        }
    }

    private void upLoad(File file) {
        // The progress indicator stays up until handleMsg receives the upload reply.
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        // The reply comes back through the shared handler and lands in handleMsg.
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    private void addAccident() {
        // TreeMap keeps the parameters in sorted key order; every value is a String, so the
        // numeric fields are sent as the trimmed text the user typed.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("accidentName", accName.getText().toString().trim());
        params.put("happenTime", time);
        params.put("type", type);
        params.put("nature", nature);
        params.put("grade", level);
        params.put("moneyLoss", accMoney.getText().toString().trim());
        params.put("death", accDeath.getText().toString().trim());
        params.put("injure", accInjure.getText().toString().trim());
        params.put("place", accAdress.getText().toString().trim());
        params.put("status", status);
        params.put("uploadImg", imgUrl);
        params.put("details", accDetails.getText().toString().trim());
        params.put("coordinate", coordinate);
        // Request id 2056 is what handleMsg checks in msg.arg1 to recognise the add-accident
        // reply.
        UserApi.postMethod(handler, mContext, 2056, 2056,
                params, Urls.ADD_ACCIDENT, (BaseActivity) mContext);
    }

    private void initLocation() {
        // Sets up the location manager and a request object, registers this activity for map
        // gestures, then asks for a one-off location fix delivered to onLocationChanged on the
        // main thread.
        locationManager = TencentLocationManager.getInstance(this);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        tencentMap.addTencentMapGestureListener(this);
        //单次定位
        locationManager.requestSingleFreshLocation(null, this, getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());
            //设置经纬度、精度以及方向
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            location.setBearing(tencentLocation.getBearing());
            locationChangedListener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        LatLng point = tencentMap.getProjection().fromScreenLocation(new Point((int) x, (int) y));
        tencentMap.clearAllOverlays();
        MarkerOptions defaultMarkerOption = new MarkerOptions(point);
        tencentMap.addMarker(defaultMarkerOption);
        coordinate = point.getLongitude() + "," + point.getLatitude();
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        accSv.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;

    }

    @Override
    public boolean onUp(float x, float y) {
        accSv.requestDisallowInterceptTouchEvent(false);
        return true;
    }

    @Override
    public boolean onFling(float x, float y) {
        return false;
    }

    @Override
    public void onMapStable() {

    }

    @Override
    protected void onStart() {
        super.onStart();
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
        // The manager is null here when deactivate already ran, so removal only happens when it
        // did not.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        accMap.onRestart();
    }

    @OnClick({R.id.acc_status_ll, R.id.acc_grade_ll, R.id.acc_nature_ll, R.id.acc_type_ll, R.id.back_iv, R.id.acc_sure,
            R.id.top_photo_ll, R.id.acc_time_ll})
    public void onClick(View view) {
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;
            case R.id.acc_sure:
                // Checks inputs in a fixed order and shows the message for the first missing one
                // only, returning before anything is sent; addAccident runs only when title,
                // place, date, the four picks, loss, deaths, injuries, details and image URL are
                // all non-empty.
                if (StringUtil.isNullOrEmpty(accName.getText().toString().trim())) {
                    showMessage("请填写标题");
                    return;
                } else if (StringUtil.isNullOrEmpty(accAdress.getText().toString().trim())) {
                    showMessage("请填写地点");
                    return;
                } else if (StringUtil.isNullOrEmpty(time)) {
                    showMessage("请选择时间");
                    return;
                } else if (StringUtil.isNullOrEmpty(type)) {
                    showMessage("请选择分类");
                    return;
                } else if (StringUtil.isNullOrEmpty(nature)) {
                    showMessage("请选择性质");
                    return;
                } else if (StringUtil.isNullOrEmpty(status)) {
                    showMessage("请选择状态");
                    return;
                } else if (StringUtil.isNullOrEmpty(level)) {
                    showMessage("请选择等级");
                    return;
                } else if (StringUtil.isNullOrEmpty(accMoney.getText().toString().trim())) {
                    showMessage("请填写经济损失");
                    return;
                } else if (StringUtil.isNullOrEmpty(accDeath.getText().toString().trim())) {
                    showMessage("请填写死亡人数");
                    return;
                } else if (StringUtil.isNullOrEmpty(accInjure.getText().toString().trim())) {
                    showMessage("请填写受伤人数");
                    return;
                } else if (StringUtil.isNullOrEmpty(accDetails.getText().toString().trim())) {
                    showMessage("请填写事故详情");
                    return;
                } else if (StringUtil.isNullOrEmpty(imgUrl)) {
                    showMessage("请上传事故图片");
                    return;
                }
                addAccident();
                break;
            case R.id.top_photo_ll:
                checkPermissionShowDialog_Shout();
                break;
            case R.id.acc_type_ll:
                // The last argument tells showData which field to fill: 0 type, 1 nature, 2
                // status, 3 level.
                showData("事故分类", typeList1, 0);
                break;
            case R.id.acc_nature_ll:
                showData("事故性质", natureList1, 1);
                break;
            case R.id.acc_status_ll:
                showData("事故状态", statusList1, 2);
                break;
            case R.id.acc_grade_ll:
                showData("事故等级", levelList1, 3);
                break;
            case R.id.acc_time_ll:
                showTime();
                break;
        }
    }

    private void checkPermissionShowDialog_Shout() {
        // If camera and storage permissions are all granted it goes straight to the request step;
        // otherwise an explanation dialog is shown first and its confirm button starts the same
        // request.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        })) {
            checkPermissionShout();
        } else {
            showPermissionDialog("需要权限:相机，读写权限", "用途:事故详情，图片选择功能需要");

        }
    }

    private void checkPermissionShout() {
        // Asks for the same three permissions through Acp; when granted, a photo-source popup is
        // shown, and when any are refused their names are listed in a message.
        Acp.getInstance(mContext).
                request(new AcpOptions.Builder().
                                setPermissions(Manifest.permission.CAMERA, Manifest
                                        .permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE).build()
                        , new AcpListener() {
                            @Override
                            public void onGranted() {
                                new XPopup.Builder(mContext)
                                        .hasStatusBarShadow(false)//有无状态栏阴影
                                        .asCustom(new SelPicPop(AddAccidentActivity.this, "2"))
                                        .show();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                showMessage(permissions.toString() + "权限拒绝");
                            }
                        });
    }

    private void showPermissionDialog(String title, String content) {
        // The fixed heading "提示" goes in "title", while the title argument becomes "content" and
        // the content argument "content1".
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", title);
        bundle.putString("content1", content);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        // The listener is set after show, and its confirm both starts the permission request and
        // dismisses the dialog.
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionShout();
                operationDialogFragment.dismiss();
            }
        });
    }

    /**
     * Builds a single-column picker over mList with the first item preselected; on confirm,
     * options1 indexes both the ListBean list for the field chosen by pos and mList for the label,
     * e.g. pos 0 with options1 2 stores typeList.get(2).getTime() in type and shows "溺水事故".
     */
    private void showData(String tit, List<String> mList, int pos) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        switch (pos) {
                            case 0:
                                type = typeList.get(options1).getTime() + "";
                                accType.setText(mList.get(options1));
                                break;
                            case 1:
                                nature = natureList.get(options1).getTime();
                                accNature.setText(mList.get(options1));
                                break;
                            case 2:
                                status = statusList.get(options1).getTime();
                                accStatus.setText(mList.get(options1));
                                break;
                            case 3:
                                level = levelList.get(options1).getTime();
                                accGrade.setText(mList.get(options1));
                                break;
                        }
                    }
                }).setCancelText("取消").setSubmitText("确定").setTitleText(tit).setTitleSize(15)
                .setSubCalSize(14).setSubmitColor(this.getResources().getColor(R.color.textcolor6))
                .setCancelColor(this.getResources().getColor(R.color.txt_F23232))
                .setTitleBgColor(this.getResources().getColor(R.color.white)).setContentTextSize(14)
                .setLinkage(false)//是否联动
                .setLabels("", "", "").setLineSpacingMultiplier(2.0f).setCyclic(false, false, false).setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Only the first column is filled, matching the single options1 index used above.
        pvOptions.setPicker(mList, null, null);
        pvOptions.show();
    }

    private void iniListData() {
        // Each ListBean is built with a code and the label that the matching String list repeats
        // at the same position; keeping the two lists in step is what lets showData use one index
        // for both.
        typeList.add(new ListBean("1", "交通事故"));
        typeList.add(new ListBean("2", "踩踏事故"));
        typeList.add(new ListBean("3", "溺水事故"));
        typeList.add(new ListBean("4", "火灾事故"));
        typeList.add(new ListBean("5", "触电事故"));
        typeList.add(new ListBean("6", "校园伤害"));
        typeList.add(new ListBean("7", "其他"));
        typeList1.add("交通事故");
        typeList1.add("踩踏事故");
        typeList1.add("溺水事故");
        typeList1.add("火灾事故");
        typeList1.add("触电事故");
        typeList1.add("校园伤害");
        typeList1.add("其他");
        natureList.add(new ListBean("1", "责任事故"));
        natureList.add(new ListBean("2", "自然事故"));
        natureList.add(new ListBean("3", "技术事故"));
        natureList.add(new ListBean("4", "其他"));
        natureList1.add("责任事故");
        natureList1.add("自然事故");
        natureList1.add("技术事故");
        natureList1.add("其他");
        statusList.add(new ListBean("1", "新填报"));
        statusList.add(new ListBean("2", "已处理"));
        statusList.add(new ListBean("3", "已结案"));
        statusList1.add("新填报");
        statusList1.add("已处理");
        statusList1.add("已结案");
        levelList.add(new ListBean("1", "特别重大事故"));
        levelList.add(new ListBean("2", "重大事故"));
        levelList.add(new ListBean("3", "较大事故"));
        levelList.add(new ListBean("4", "一般事故"));
        levelList1.add("特别重大事故");
        levelList1.add("重大事故");
        levelList1.add("较大事故");
        levelList1.add("一般事故");
    }

    private void showTime() {
        // The picker is built once and reused, so the range end taken from this Calendar is the
        // moment the picker is first opened, and later dates stay unselectable.
        Calendar chooseDrugDate = Calendar.getInstance();
        if (dataTime == null) {
            // On confirm the date is formatted as "yyyy年MM月dd日", shown, then parsed back with the
            // same pattern to get the timestamp stored in time.
            dataTime = new TimePickerView.Builder(mContext, (date, v) -> {
                String times = DataFormatUtil.getTimes(date, "yyyy年MM月dd日");
                accTime.setText(times);
                time = DataFormatUtil.date2TimeStamp(times, "yyyy年MM月dd日");
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(14)
                    .setSubCalSize(14)
                    .setSubmitColor(this.getResources().getColor(R.color.textcolor6))
                    .setCancelColor(this.getResources().getColor(R.color.txt_F23232))
                    .setTitleBgColor(this.getResources().getColor(R.color.white))
                    .setLineSpacingMultiplier(2.0f)
                    .setOutSideCancelable(true)
                    .setRangDate(null, chooseDrugDate)
                    .setLabel("年", "月", "日", "0", "0", "0")
                    .isCenterLabel(false)
                    .build();
        }
        dataTime.show();
    }

    /**
     * Set in onInitView from the bound MapView and used by the location, gesture and tap code.
     */
    private TencentMap tencentMap;
    /**
     * Created lazily by showTime on first use and kept for later openings.
     */
    private TimePickerView dataTime = null;
}
