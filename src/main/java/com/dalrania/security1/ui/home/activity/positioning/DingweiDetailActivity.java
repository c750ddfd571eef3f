/*
 * Shows one patrol record fetched by its id, lets the user attach a photo and a note, and submits
 * the check results only when the device is near the task's point. onInitView reads the intent
 * extras, starts the location flow and requests the record, and the replies come back through
 * handleMsg, which fills the views via setView. Location comes from Tencent location updates:
 * initGPS checks the GPS provider, checkPermission requests permissions and starts updates, and
 * onLocationChanged keeps the third successful fix in dingweiLoction. A picked or taken photo
 * comes back in onActivityResult and is uploaded, and its returned URL is kept in iconUrl for the
 * submit request built in onClick.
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
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DingweiDetailActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.detail_saoma)
    TextView detailSaoma;
    @BindView(R.id.dingwei_ll)
    LinearLayout dingweiLl;
    @BindView(R.id.detail_imgs)
    ImageView detailImgs;
    @BindView(R.id.detail_img)
    RelativeLayout detailImg;
    @BindView(R.id.detail_sure)
    TextView detailSure;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.names)
    TextView names;
    @BindView(R.id.iid_recyclerview)
    RecyclerView iidRecyclerview;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.position_tv)
    TextView positionTv;
    @BindView(R.id.patrolNote)
    EditText patrolNote;
    @BindView(R.id.xuncha_beizhu_tv)
    TextView xunchaBeizhuTv;


    private int status = -1;//0 待巡查  1 已巡查  2 已过期
    /**
     * Record id from the "id" extra. It is the query key in getData, and it is sent as the id of
     * the submitted bean and of each of its check entries.
     */
    private String id = "";
    /** The task's point, "lat,lng", that a fix must be near before submit. */
    private String latlng;
    /**
     * Check items shown by the adapter. The adapter is built on this same list object, so setView
     * refills it in place rather than replacing it.
     */
    private List<SecurityScanBean.PatrolRecordChecksListBean> list = new ArrayList<>();
    SecurityDetailAdapter adapter;
    /**
     * Submit-side copy of the check items. It is cleared and rebuilt on every submit tap, so
     * repeated taps do not add entries twice.
     */
    List<RecordChecksBean.patrolRecordChecksList> listd = new ArrayList<>();
    /**
     * The third successful fix since start or the last reset tap. It stays null until then, and
     * submit refuses to run while it is null.
     */
    private TencentLocation dingweiLoction;
    /**
     * URL returned by the latest photo upload. It stays null until an upload reply arrives and is
     * sent as is with the submit.
     */
    private String iconUrl;

    /**
     * Replies from UserApi arrive here by message code. 4001 shows the response message, and 4002
     * dispatches on arg1 to the code given with the request (2040 detail load, 2041 submit). 4006
     * handles the upload reply and 4007 shows the message object's text. Each branch hides the
     * progress indicator first.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // The cast and getMsg are inside the try, so a reply of another type or
                        // with no message is only logged.
                        showMessage(response.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2040:
                        // The data object is converted from a map into SecurityScanBean, and a
                        // null result leaves the views unchanged.
                        SecurityScanBean scanBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), SecurityScanBean.class);
                        if (scanBean != null) {
                            setView(scanBean);
                        }
                        break;
                    case 2041:
                        showMessage("提交成功");
                        // Posts "up_patrol" with "cg" on the Rx bus before finishing, so any
                        // subscriber to that event can react to the submit.
                        mRxManager.post("up_patrol", "cg");
                        finish();
                        break;
                }
                break;
            case 4006:
                hideProgress();
                NewsResponse response6 = (NewsResponse) msg.obj;
                // Reads the uploaded file's URL out of the reply data using the file name that
                // upLoad stored, so fileName must be set before this reply arrives.
                iconUrl = (String) JsonUtil.getValueFromJson(response6.getDataObject(), fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(iconUrl), detailImgs, 3, R.drawable.takephoto);
                break;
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
     * Fills the title and handler from the record, then sets the status label and editability from
     * the status extra rather than from the record. Status 0 shows the submit button. Status 1
     * hides it, locks the note and list, and shows the saved note, position and photo. Status 2
     * hides it and locks input without filling saved values. Any other value leaves these views as
     * laid out.
     */
    private void setView(SecurityScanBean scanBean) {
        SecurityScanBean.RegionalPatrolBean regionalPatrolBean = scanBean.getRegionalPatrol();
        UserBean userBean = scanBean.getUser();

        if (regionalPatrolBean != null) {
            titles.setText(!StringUtil.isNullOrEmpty(regionalPatrolBean.getRegionalPatrolSite()) ? regionalPatrolBean.getRegionalPatrolSite() : "");
        }
        if (userBean != null) {
            names.setText(!StringUtil.isNullOrEmpty(userBean.getUserName()) ? ("处理人：" + userBean.getUserName()) : "处理人：");
        }

        switch (status) {
            case 0:
                detailSaoma.setText("待巡查");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_blue));
                detailSure.setVisibility(View.VISIBLE);
                break;
            case 1:
                detailSaoma.setText("已巡查");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_green));
                detailSure.setVisibility(View.GONE);
                iidRecyclerview.setEnabled(false);
                patrolNote.setEnabled(false);
                patrolNote.setText(!StringUtil.isNullOrEmpty(scanBean.getPatrolNote()) ? scanBean.getPatrolNote() : "");
                positionTv.setText(!StringUtil.isNullOrEmpty(scanBean.getSearchPositioning()) ? scanBean.getSearchPositioning() : "");
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(scanBean.getTakePhotosRetained()), detailImgs, 3, R.drawable.takephoto);
                break;
            case 2:
                detailSaoma.setText("已过期");
                detailSaoma.setTextColor(getResources().getColor(R.color.home_yellow));
                detailSure.setVisibility(View.GONE);
                iidRecyclerview.setEnabled(false);
                patrolNote.setEnabled(false);
                break;
        }

        // Clearing first means that a missing or empty check list in the reply leaves the list
        // empty instead of keeping earlier items.
        list.clear();
        if (scanBean.getPatrolRecordChecksList() != null && scanBean.getPatrolRecordChecksList().size() > 0) {
            list.addAll(scanBean.getPatrolRecordChecksList());
        }

        // The status is passed to the adapter before it is notified, so the redraw happens with
        // the state already set.
        adapter.setState(status);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dingwei_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Starts the location flow before the extras are read. It does not use them, and the fix
        // is only needed at submit time.
        initGPS();
        id = getIntent().getStringExtra("id");
        latlng = getIntent().getStringExtra("latlng");
        // A missing "status" extra counts as 0, the state in which the submit button and photo
        // picker are active.
        status = getIntent().getIntExtra("status", 0);
        // The adapter must exist before getData runs, since the reply's setView calls setState and
        // notifyDataSetChanged on it.
        adapter = new SecurityDetailAdapter(mContext, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("jumpType", 1);
                UiManager.switcher(mContext, params, UploadHiddenActivity.class);
            }
        });
        iidRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        iidRecyclerview.setAdapter(adapter);
        getData();

        // Listens on the Rx bus for "selPic". "2" opens the gallery and "1" opens the camera, both
        // with a square crop and compression. Both return through onActivityResult with request
        // code 1001, and any other value does nothing.
        mRxManager.on("selPic", new Consumer<String>() {
            @Override
            public void accept(String codeId) throws Exception {
                switch (codeId) {
                    case "2":
                        PictureSelector.create(DingweiDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int

                                .imageSpanCount(4)// 每行显示个数 int
                                .isWebp(false)// 是否显示webp图
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)// 同步true或异步false 压缩
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                .forResult(1001);//结果回调onActivityResult code
                        break;
                    case "1":
                        PictureSelector.create(DingweiDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)// 是否可预览图片 true or false
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(1001);
                }
            }

        });
    }

    @OnClick({R.id.back_iv, R.id.reset_tv, R.id.detail_img, R.id.detail_saoma, R.id.detail_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_img:
                // The photo can only be changed in status 0.
                if (status == 0) {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPicPop(this, "1")).show();
                }
                break;
            case R.id.reset_tv:
                // Resetting the counter makes the next third successful fix the one kept. Until
                // then the earlier fix stays in dingweiLoction and can still be used by submit.
                pos = 0;
                initGPS();
                break;
            case R.id.detail_sure:
                RecordChecksBean bean = new RecordChecksBean();
                listd.clear();
                // Submit checks two things in order: that a fix exists, and then that it is within
                // range of the task point. Either failure shows a message and sends nothing.
                if (dingweiLoction == null) {
                    showMessage("暂无定位信息，请重新定位");
                    return;
                }
                // The "latlng" extra is passed with separator "," and index 0 and 1, which go in
                // as the task latitude and longitude.
                if (!distance(StringUtil.getLatLng(latlng, ",", 0), StringUtil.getLatLng(latlng, ",", 1), 5)) {
                    showMessage("不在任务定位范围内，请重新定位");
                    return;
                }
                bean.setId(id + "");
                bean.setTakePhotosRetained(iconUrl);
                // The position sent is the trimmed text of the position view, not a value derived
                // from dingweiLoction.
                bean.setSearchPositioning(positionTv.getText().toString().trim());
                bean.setPatrolNote(patrolNote.getText().toString().trim());
                // Each displayed check item becomes one entry that carries its check id and status
                // as strings, tied to this record's id.
                for (SecurityScanBean.PatrolRecordChecksListBean bean1 : list) {
                    RecordChecksBean.patrolRecordChecksList aa = new RecordChecksBean.patrolRecordChecksList();
                    aa.setChecksId(bean1.getChecksId() + "");
                    aa.setPatrolRecordId(id + "");
                    aa.setStatus(bean1.getStatus() + "");
                    listd.add(aa);
                }
                bean.setPatrolRecordChecksList(listd);
                addSecurity(bean);
                break;
        }
    }

    /**
     * Asks for fine and coarse location. On grant it starts Tencent updates every 1000 ms with GPS
     * allowed and indoor mode on, delivered on the main looper to this activity's
     * onLocationChanged. On denial it only shows a toast, so no fix arrives and submit stays
     * blocked.
     */
    public void checkPermission() {

        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).build();

        Acp.getInstance(mContext).request(options,
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // 创建定位请求对象
                        TencentLocationRequest request = TencentLocationRequest.create()
                                .setInterval(1000)
                                .setRequestLevel(1)
                                .setAllowGPS(true)
                                .setIndoorLocationMode(true);
                        // The manager is kept in a field so onLocationChanged and onDestroy can
                        // remove the updates.
                        locationManager = TencentLocationManager.getInstance(DingweiDetailActivity.this);
                        locationManager.requestLocationUpdates(request, DingweiDetailActivity.this, Looper.getMainLooper());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });
    }

    //腾讯地图定位
    private TencentLocationManager locationManager;
    /**
     * Counts successful fixes since start or the last reset tap.
     */
    private int pos = 0;

    /**
     * A fix counts only when error is 0. The first two successes are discarded, and the third is
     * stored, after which updates stop. For example, three successes in a row move pos through 1,
     * 2 and 3, and the third location is kept.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String resion) {
        Log.d("aaaaaaaaaaa", error + "----------" + resion);
        // error == TencentLocation.ERROR_OK 表示定位成功
        if (error == 0) {
            pos++;
            if (pos == 3) {
                dingweiLoction = tencentLocation;
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
        } else {
            // On a failed fix, updates are removed and the GPS check and permission request run
            // again. The count in pos is not reset.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            initGPS();
        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Name of the last file handed to upLoad, used as the key to read its URL from the upload
     * reply.
     */
    private String fileName = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("AAAAAAAAAAAA", requestCode + "-----------" + resultCode);
        if (requestCode == 111) {
            checkPermission();
        } else {
            if (requestCode == 1001) {
                // 图片选择结果回调
                if (resultCode == 0) {
                    return;
                }
                List<LocalMedia> localMediasss = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = localMediasss.get(0);
                // The compressed path is read because both picker setups enable compression.
                String path = media.getCompressPath();
                File file = new File(path);
                upLoad(file);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Loads the record detail by id, and the reply comes back to handleMsg under code 2040.
     */
    private void getData() {
        TreeMap map = new TreeMap<>();
        map.put("id", id);
        UserApi.getMethod(handler, mContext, 2040, 2040, map, Urls.GET_PATROL_STATISTICS_RECORD_DETAIL, (BaseActivity) mContext);

    }

    /**
     * Shows progress until the 4006 reply hides it. The file name is stored before the request so
     * the reply handler can find the URL under it, and a null file keeps the previous name.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    private void addSecurity(RecordChecksBean bean) {
        // The bean is serialized to JSON with fastjson and posted under code 2041, and success is
        // handled in handleMsg.
        String paramest = JSON.toJSONString(bean);
        UserApi.postMethod(handler, mContext, 2041, 2041, paramest, Urls.UP_PATROL_STATISTICS_RECORD_DETAIL, (BaseActivity) mContext);
    }


    /**
     * Gates the location flow on the GPS provider being enabled. If it is, permissions are
     * requested at once. If not, a dialog offers the location settings (returning as request 111)
     * or, on cancel, closes the screen. It also runs again after each failed fix.
     */
    private void initGPS() {
        // This local variable is the platform location service and shadows the Tencent manager
        // field of the same name.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            checkPermission();
        } else {
            new AlertDialog.Builder(DingweiDetailActivity.this).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("获取位置失败").setMessage("未开启位置信息，是否前往开启")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showMessage("未开启位置信息，无法使用本服务");
                            finish();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(callGPSSettingIntent, 111);
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Compares the task point, parsed from strings, with the stored fix. dingweiLoction must be
     * non-null and both strings must parse as doubles, or this throws. The limit is 8 + num, so
     * the caller's 5 allows up to 13: a distance of 12.4 passes and 13.1 fails.
     */
    private boolean distance(String lat2, String lon2, int num) {
        // 查询当前位置与任务位置的距离是否在范围内
        double distance = TencentLocationUtils.distanceBetween(Double.parseDouble(lat2),
                Double.parseDouble(lon2),
                dingweiLoction.getLatitude(),
                dingweiLoction.getLongitude());
        Log.d("diss", distance + "----------distance-------");

        return distance <= (8 + num);

    }
}
