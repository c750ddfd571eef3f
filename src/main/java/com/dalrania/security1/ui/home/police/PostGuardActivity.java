/*
 * Runs a guard-post check-in screen for a school. It reads a school record from the intent's
 * "data" extra, waits for a location fix and lets the user take or pick one photo, which is
 * uploaded before a check-in request is posted. Control passes through callbacks: initGPS leads to
 * checkPermission and Tencent location updates, and the add button leads to a permission check,
 * then the picture selector, then onActivityResult, then upLoad. Server replies come back as
 * Messages to handleMsg. The confirm button needs an address, an uploaded url and input text
 * before it opens a confirm dialog whose confirm calls post.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.Glides;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.fragment.police.mode.PoliceScanBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//上岗打卡
public class PostGuardActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.schoolName_tv)
    TextView schoolNameTv;

    @BindView(R.id.add_iv)
    ImageView addIv;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.sure_tv)
    TextView sureTv;

    /**
     * Server path of the uploaded photo, read from the upload reply in handleMsg; while it is
     * empty, sure_tv stops at "请上传图片".
     */
    private String url="";
    /**
     * Holds the third successful location fix, the same one whose address is shown in addressTv.
     */
    private TencentLocation latLng_loc;
    /**
     * Assigned only after location permission is granted, so it is null before that; every
     * removeUpdates call checks for null first.
     */
    private TencentLocationManager locationManager;
    /**
     * Confirm dialog from the latest sure_tv press; handleMsg dismisses it when the check-in reply
     * or a failure reply arrives.
     */
    OperationDialogFragment operationDialogFragment;

    /**
     * School record parsed from the intent; post reads schoolId from it, so it must be non-null by
     * the time the user confirms.
     */
    private PoliceScanBean bean;
    private String location;

    /**
     * Counts successful fixes since the screen opened and is never reset, so fixes taken before a
     * failed fix still count toward the third.
     */
    private int pos=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_post_guard;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse newsResponse0 = (NewsResponse) msg.obj;
                // Only a success for request code 2165, the code post sends, posts "upData" with
                // "cg" on the RxManager bus and closes the screen.
                if (msg.arg1 == 2165) {
                    operationDialogFragment.dismiss();
                    showMessage("上岗成功");
                    mRxManager.post("upData","cg");
                    finish();

                }
                 break;
            case 4001:
                hideProgress();

                // On a failure the confirm dialog is closed so the user can fix the input and
                // press sure_tv again.
                operationDialogFragment.dismiss();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse1 = (NewsResponse) msg.obj;
                        showMessage(newsResponse1.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4007:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        showMessage(msg.obj.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4006://上传图片成功
                hideProgress();
                NewsResponse newsResponse1 = (NewsResponse) msg.obj;

                // The upload reply's data object is looked up using the uploaded file's name as
                // the key, so fileName must be set in upLoad before this reply arrives.
                Object obj=JsonUtil.getValueFromJson(newsResponse1.getDataObject(),fileName);
                url=(String)obj;
                // Shows the uploaded photo in the add button with a corner radius of 8, using
                // list_no_data1 as the placeholder.
                Glides.getInstance().loadCircularBead(mContext,UrlUtil.isAll(url),addIv,8,R.drawable.list_no_data1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        // Order: parse the school record, start the location flow, then subscribe to "selPic" so
        // the photo chooser can start the camera or gallery.
        super.onInitView();
        String data=getIntent().getStringExtra("data");
        Map<String,Object>map=GsonUtil.getMap(data);
        bean=(PoliceScanBean)GsonUtil.map2Bean(map,PoliceScanBean.class);
        if(bean!=null){
            schoolNameTv.setText(bean.getSchoolName());
        }
        initGPS();
        mRxManager.on("selPic", new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                // "1" opens the camera and "2" opens the gallery; any other value is ignored. Both
                // use a 1:1 crop, compression and request code 1001, which onActivityResult
                // handles.
                switch (str){
                    case "1"://拍照
                        PictureSelector.create(PostGuardActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)    // 是否裁剪
                                .compress(true)//是否压缩
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .forResult(1001);
                        break;
                    case "2"://相册
                        PictureSelector.create(PostGuardActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isWebp(false)
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)// int 裁剪比例 1:1
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back_iv,R.id.add_iv,R.id.sure_tv})
    public void onClick(View view) {
        // The add button leads to the permission check before the photo chooser, the back button
        // closes the screen, and the confirm button validates and then asks for confirmation.
        switch (view.getId()) {
            case R.id.add_iv:

                checkPermissionShowDialog_Shout();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_tv:
                // Checks run in a fixed order: location, then photo, then input text. The first
                // empty one shows its message and stops.
                if(StringUtil.isNullOrEmpty(addressTv.getText().toString())){
                    showMessage("当前位置信息未获取到，请重试");
                    return;
                }
                if(StringUtil.isNullOrEmpty(url)){
                    showMessage("请上传图片");
                    return;
                }
                if(StringUtil.isNullOrEmpty(etInput.getText().toString())){
                    showMessage("请输入护学人数及姓名");
                    return;
                }

                // A type-2 dialog with cancel and confirm buttons. Confirm calls post but leaves
                // the dialog open; handleMsg dismisses it when the reply comes back.
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("content", "您确定上岗吗？");
                bundle.putString("rightBtn", "确定");
                bundle.putString("leftBtn", "取消");
                bundle.putInt("type", 2);
                operationDialogFragment = new OperationDialogFragment();
                operationDialogFragment.setArguments(bundle);
                operationDialogFragment.show(getSupportFragmentManager(),"operationDialog");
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
     * If the GPS provider is on, it goes straight to the permission request. Otherwise a dialog
     * offers two choices: cancel closes the screen, and confirm opens the system location settings
     * with request code 111.
     */
    private void initGPS(){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//判断GPS是否开启
        if (gps) {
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
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS); //开启系统设置位置页面
                            // When the user returns from settings, onActivityResult calls
                            // checkPermission directly, so the GPS state is not checked again.
                            startActivityForResult(intent, 111);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A code of 0 means the fix succeeded. The first two successful fixes are only logged, and
        // the third sets the address and stops updates. For example, with fixes ok, ok, failed,
        // ok, the count reaches 3 on the fourth callback.
        if(i==0){
            pos++;
            Log.d("aaaaaa",pos+"--------   "+tencentLocation.getLatitude()+","+tencentLocation.getLongitude());
            // 第三次定位结果才采用
            if(pos==3){
                latLng_loc=tencentLocation;
                addressTv.setText(tencentLocation.getAddress());
                if(locationManager!=null){
                    locationManager.removeUpdates(this);
                }
            }

        }else {
            // Updates are removed first, so each failed fix leaves a single listener or dialog.
            if(locationManager!=null){
                locationManager.removeUpdates(this);
            }
            // initGPS either requests permission again and restarts updates, or shows the settings
            // dialog if GPS is now off.
            initGPS();
        }

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
    /**
     * Requests fine and coarse location. On grant it asks for a fix every 1000 ms with GPS and
     * indoor mode on. Callbacks arrive on the main looper, so onLocationChanged can update
     * addressTv directly.
     */
    public void checkPermission(){
        Acp.getInstance(mContext).
                request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                TencentLocationRequest request = TencentLocationRequest.create()
                                        .setInterval(1000)
                                        .setRequestLevel(1)
                                        .setAllowGPS(true)
                                        .setIndoorLocationMode(true);// 是否允许开启室内定位

                                locationManager = TencentLocationManager.getInstance(PostGuardActivity.this);
                                locationManager.requestLocationUpdates(request, PostGuardActivity.this, Looper.getMainLooper());
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                // On denial it only shows a toast; addressTv stays empty, so
                                // sure_tv blocks check-in.
                                ToastUtil.show("位置权限拒绝",mContext);
                            }
                        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates if they were started and the third fix has not already removed them.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
    /**
     * If camera or storage permission is missing, an explanation dialog is shown first and its
     * confirm asks for the permissions; otherwise the request runs at once. Both paths reach
     * checkPermissionShout.
     */
    private void checkPermissionShowDialog_Shout() {
        boolean permissionAllGranted = checkPermissionAllGranted(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE});
        if (!permissionAllGranted) {
            showPermissionDialog("需要权限:相机，读写权限", "用途:图片上传功能需要");
            return;
        }
        checkPermissionShout();
    }
    /**
     * When all three permissions are granted, it shows the photo chooser popup, tagged "1"; a
     * denial shows which permissions were refused.
     */
    private void checkPermissionShout() {
        Acp.getInstance(mContext).
                request(new AcpOptions.Builder().setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                new XPopup.Builder(mContext)
                                        .hasStatusBarShadow(false)
                                        .asCustom(new SelPicPop(PostGuardActivity.this,"1"))
                                        .show();
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                showMessage(permissions.toString()+"权限拒绝");

                            }
                        });

    }
    /**
     * A type-4 dialog with a single button, which requests the permissions and then closes the
     * dialog.
     */
    private void showPermissionDialog(String content, String content1) {
        final Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", content);
        bundle.putString("content1", content1);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        final OperationDialogFragment operationDialog = new OperationDialogFragment();
        operationDialog.setArguments(bundle);
        operationDialog.show(getSupportFragmentManager(),"operationDialog");

        operationDialog.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionShout();
                operationDialog.dismiss();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picture (1001) result is dropped here. The settings screen (111) always
        // returns cancelled, so it still goes on.
        if (resultCode == RESULT_CANCELED && requestCode != 111) {
            return;
        }
        switch (requestCode) {
            case 111:
                checkPermission();
                break;
            case 1001:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The compressed path is used because both selectors set compress(true); the path
                // is kept in idcard and uploaded.
                idcard = selectList.get(0).getCompressPath();
                upLoad(new File(idcard));
                break;
        }
    }
    private String fileName = "";
    private String idcard = "";

    private void upLoad(File file) {
        // The progress indicator stays up until handleMsg gets reply 4006, 4001 or 4007.
        showProgress("");
        if(file!=null) {
            // Kept so handleMsg can use it to find the returned path in the upload reply.
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }
    /**
     * Builds a JSON body from schoolId, userId, the shown address text, the uploaded url and the
     * stored "isPs" preference, which defaults to "0" and is sent under "isPt". It is sent with
     * code 2165, which handleMsg checks on success.
     */
    private void post() {
        showProgress("");
        Map<String,Object>map=new HashMap<>();
        map.put("schoolId",bean.getSchoolId());
        map.put("userId", UserUtil.getUserId());
        map.put("codeScanningLocation",addressTv.getText().toString());
        map.put("codeScanningPicture",url);
        map.put("isPt", PreferencesManager.getInstance().getString("isPs","0"));
        String json= JSON.toJSONString(map);
        UserApi.postMethod(handler,mContext,2165,2165,json, Urls.POST_GUARD,(BaseActivity) mContext);
    }

}
