/*
 * Shows one patrol record fetched by its id and, while the record is pending, lets the user attach
 * a photo, fill in a location and a note, and submit the checklist. onInitView reads the id and
 * status from the launching Intent, checks that GPS is on, and requests the detail. Turning on GPS
 * leads to a permission request and a single Tencent location fix, whose address fills positionTv.
 * Server replies come back through handleMsg, keyed by msg.what and msg.arg1. A photo picked via
 * the "selPic" event goes through PictureSelector with request code 1001 and is uploaded, and the
 * returned URL is kept in iconUrl. Submitting turns list into RecordChecksBean rows and posts them
 * as JSON; on success it posts "up_patrol" and closes the screen.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.Glides;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.ui.home.adapter.SecurityDetailAdapter;
import com.dalrania.security1.ui.home.mode.RecordChecksBean;
import com.dalrania.security1.ui.home.mode.SecurityScanBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.weight.GlideEngine;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 安保巡查详情页
 */

public class SecurityPatrolDetailActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.names)
    TextView names;
    @BindView(R.id.detail_saoma)
    TextView detailSaoma;
    @BindView(R.id.iid_recyclerview)
    RecyclerView iidRecyclerview;
    @BindView(R.id.xuncha_beizhu_tv)
    TextView xunchaBeizhuTv;
    @BindView(R.id.detail_imgs)
    ImageView detailImgs;
    @BindView(R.id.detail_img)
    RelativeLayout detailImg;
    @BindView(R.id.detail_sure)
    TextView detailSure;
    @BindView(R.id.patrolNote)
    EditText patrolNote;

    /**
     * 0 待巡查
     * 1 已巡查 2 过期
     */
    private int status = -1;
    /**
     * Record id from the launching Intent. getData sends it as the query key, and it is copied
     * into the submitted record and into every submitted checklist row.
     */
    private String id = "";
    private TencentLocationManager locationManager;
    /**
     * Checklist rows shown by the adapter. The same list object is handed to
     * SecurityDetailAdapter, so setView refills it in place instead of replacing it. On submit,
     * each row's checksId and status are read back from it.
     */
    private List<SecurityScanBean.PatrolRecordChecksListBean> list = new ArrayList<>();
    SecurityDetailAdapter adapter;
    /**
     * Rebuilt from list on each submit; it is cleared first so repeated taps do not append
     * duplicate rows.
     */
    List<RecordChecksBean.patrolRecordChecksList> listd = new ArrayList<>();
    /**
     * URL of the uploaded photo taken from the 4006 reply. It stays null until an upload succeeds
     * and is sent as-is in takePhotosRetained.
     */
    private String iconUrl;
    /**
     * Name of the last file passed to upLoad; the 4006 branch uses it as the key to find the
     * returned URL.
     */
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_detail;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Starts the location flow first; if GPS is off, the settings dialog appears over this
        // screen.
        initGPS();
        id = getIntent().getStringExtra("id");
        // A missing extra falls back to 0, the pending state, which makes the screen editable and
        // shows the submit button.
        status = getIntent().getIntExtra("status", 0);
        adapter = new SecurityDetailAdapter(mContext, list);
        // Any child click on a checklist row opens UploadHiddenActivity with jumpType 1; neither
        // the position nor the row is passed along.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, UploadHiddenActivity.class);
            }
        });
        iidRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        iidRecyclerview.setAdapter(adapter);
        getData();
        // Listens on the "selPic" channel: "1" opens the camera and "2" opens the gallery limited
        // to one image. Both crop to 1:1, compress, and return through onActivityResult with
        // request code 1001.
        mRxManager.on("selPic", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(SecurityPatrolDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true) //开启同步操作
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(SecurityPatrolDetailActivity.this).openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isWebp(false)//是否展出Webp格式
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .showCropFrame(false)
                                .cropCompressQuality(90)
                                .minimumCompressSize(100)
                                .synOrAsy(true) //开启同步操作
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                }

            }
        });
    }

    /**
     * Receives replies from UserApi through the handler passed to it, and every branch first calls
     * hideProgress. For what 4002, arg1 is the request code given by getData (2040) or addSecurity
     * (2041). What 4006 carries the upload reply, while 4001 and 4007 only display the message
     * they carry.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        // The catch keeps a reply of an unexpected type, or one without a message,
                        // from crashing the screen.
                        showMessage(newsResponse.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2040:
                        // The payload arrives as a generic Map and is converted to
                        // SecurityScanBean; a null result leaves the screen unchanged.
                        SecurityScanBean bean = (SecurityScanBean) GsonUtil.map2Bean((Map) newsResponse.getDataObject(), SecurityScanBean.class);
                        if (bean != null) {
                            setView(bean);
                        }
                        break;
                    case 2041:
                        showMessage("提交成功");
                        // Notifies subscribers of "up_patrol" that a record was submitted, before
                        // this screen closes.
                        mRxManager.post("up_patrol", "cg");
                        finish();
                        break;

                }
                break;
            case 4006: {
                //上传成功
                hideProgress();
                Object objectBean = ((NewsResponse) msg.obj).getDataObject();
                // The URL is looked up under the uploaded file's name, so fileName must still hold
                // the value set in upLoad.
                iconUrl = (String) JsonUtil.getValueFromJson(objectBean, fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(iconUrl),
                        detailImgs, 3, R.drawable.takephoto);
                break;
            }
            case 4007:
                hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Fills the header, status label and checklist from the detail. Only status 1 shows the saved
     * note, position and photo. Statuses 1 and 2 hide the submit button and disable the list and
     * the note, while status 0 shows the button. Any other status leaves the label and button as
     * laid out.
     */
    private void setView(SecurityScanBean bean) {
        SecurityScanBean.RegionalPatrolBean patrolBean = bean.getRegionalPatrol();
        UserBean userBean = bean.getUser();
        if (patrolBean != null) {
            titles.setText(!StringUtil.isNullOrEmpty(patrolBean.getRegionalPatrolSite()) ? patrolBean.getRegionalPatrolSite() : "");
        }
        if (userBean != null) {
            names.setText(!StringUtil.isNullOrEmpty(userBean.getUserName()) ? "处理人：" + userBean.getUserName() : "处理人：");
        }

        switch (status) {
            case 0://待巡查
                detailSaoma.setText("待巡查");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_blue));
                detailSure.setVisibility(View.VISIBLE);
                break;
            case 1://已巡查
                detailSaoma.setText("已巡查");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_green));
                detailSure.setVisibility(View.GONE);
                iidRecyclerview.setEnabled(false);
                patrolNote.setEnabled(false);
                patrolNote.setText(!StringUtil.isNullOrEmpty(bean.getPatrolNote()) ? bean.getPatrolNote() : "");
                positionTv.setText(!StringUtil.isNullOrEmpty(bean.getSearchPositioning()) ? bean.getSearchPositioning() : "");
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getTakePhotosRetained()),
                        detailImgs, 3, R.drawable.takephoto);
                break;
            case 2://过期
                detailSaoma.setText("已过期");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_yellow));
                detailSure.setVisibility(View.GONE);
                iidRecyclerview.setEnabled(false);
                patrolNote.setEnabled(false);
                break;
        }
        // Refills the shared list in place; a null or empty checklist leaves it empty. setState
        // passes status so the adapter can render rows for it.
        list.clear();
        if (bean.getPatrolRecordChecksList() != null && bean.getPatrolRecordChecksList().size() > 0) {
            list.addAll(bean.getPatrolRecordChecksList());
        }
        adapter.setState(status);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.detail_saoma, R.id.back_iv, R.id.detail_img, R.id.detail_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_saoma:
                break;
            case R.id.detail_img:
                // The photo picker is offered only while the record is pending.
                if (status == 0) {//待巡查
                    SelPicPop selPicPop = new SelPicPop(this, "1");
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .asCustom(selPicPop).show();
                }
                break;
            case R.id.detail_sure:
                RecordChecksBean bean = new RecordChecksBean();
                listd.clear();
                // An empty position blocks submission and requests a fresh location instead. The
                // user must tap again once positionTv has been filled.
                if (StringUtil.isNullOrEmpty(positionTv.getText().toString())) {
                    checkPermission();
                    return;
                }
                bean.setId("" + id);
                bean.setTakePhotosRetained(iconUrl);
                bean.setSearchPositioning(positionTv.getText().toString().trim());
                bean.setPatrolNote(patrolNote.getText().toString().trim());
                // Each displayed row becomes one submitted entry, and ids and status become
                // strings by concatenation with "". For example, checksId 7 and status 1 become
                // "7" and "1".
                for (SecurityScanBean.PatrolRecordChecksListBean item : list) {
                    RecordChecksBean.patrolRecordChecksList list = new RecordChecksBean.patrolRecordChecksList();
                    list.setChecksId("" + item.getChecksId());
                    list.setPatrolRecordId("" + id);
                    list.setStatus("" + item.getStatus());
                    listd.add(list);
                }
                bean.setPatrolRecordChecksList(listd);
                // With no checklist rows, nothing is sent and the screen closes, asking the user
                // to scan again.
                if (listd.size() == 0) {
                    showMessage("请重新扫码");
                    finish();
                    return;
                }
                addSecurity(bean);
                break;
        }
    }

    /**
     * Asks for fine and coarse location. When granted, it requests one location fix, delivered to
     * onLocationChanged on the main looper, and keeps the manager so onDestroy can remove it. It
     * is also called after returning from location settings and when submit finds no position.
     */
    public void checkPermission() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        locationManager = TencentLocationManager.getInstance(SecurityPatrolDetailActivity.this);
                        locationManager.requestSingleFreshLocation(null, SecurityPatrolDetailActivity.this, Looper.getMainLooper());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        Log.d("aaaaaaaaaaa", i + "----------" + s);
        if (i == 0) {
            Location location = new Location(tencentLocation.getProvider());
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            if (status != 1) {
                if (tencentLocation != null) {
                    positionTv.setText(tencentLocation.getAddress());
                }
            }
        } else {
            initGPS();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Request code 1001 is the picker result, and result code 0 (RESULT_CANCELED) means nothing
     * was chosen. Otherwise the first item's compressed path is uploaded. Request code 111 is the
     * return from location settings, which requests the permission and a fix again without
     * rechecking GPS.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("AAAAAAAAAAAA", requestCode + "-----------" + resultCode);
        switch (requestCode) {
            case 1001:
                if (resultCode == 0) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = selectList.get(0).getCompressPath();
                File file = new File(path);
                upLoad(file);
                break;
            case 111:
                checkPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location callbacks to this activity. locationManager is set only after permission
        // was granted, hence the null check.
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Requests the record detail by id with request code 2040, the value matched on arg1 in
     * handleMsg.
     */
    private void getData() {
        Map<String, Object> listMap = new TreeMap<String, Object>();
        listMap.put("id", id);
        UserApi.getMethod(handler, mContext, 2040, 2040, listMap, Urls.GET_PATROL_STATISTICS_RECORD_DETAIL, (BaseActivity) mContext);
    }


    /**
     * Shows progress and stores the file name before uploading, so that the 4006 reply can find
     * the URL under that name.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    /**
     * Serializes the record with fastjson and posts it under request code 2041, which handleMsg
     * treats as a successful submit.
     */
    private void addSecurity(RecordChecksBean listMap) {
        String jsonString = JSON.toJSONString(listMap);
        UserApi.postMethod(handler, mContext, 2041, 2041, jsonString, Urls.UP_PATROL_STATISTICS_RECORD_DETAIL, (BaseActivity) mContext);
    }

    /**
     * If the GPS provider is on, this goes straight to checkPermission. Otherwise it asks the
     * user: cancel shows a message and closes the screen. Confirm opens the system location
     * settings with request code 111, and onActivityResult answers that by calling
     * checkPermission.
     */
    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            checkPermission();
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("获取位置失败")
                    .setMessage("未开启位置信息，是否前往开启")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showMessage("未开启位置信息，无法使用本服务");
                            finish();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 111);
                    dialog.dismiss();
                }
            }).show();
        }
    }

}
