/*
 * Runs the duty check-in screen. It shows the signed-in user's name and phone, lets the user pick
 * a patrol status and a leader, adds a site photo or a map trace, uploads each picked file, and
 * finally posts a JSON report. A picked file passes a permission check, then the camera, the
 * gallery or DutyMapActivity, and comes back in onActivityResult. upLoad sends it, and the
 * returned URL is read in handleMsg case 4006. postType and fileName are written before an upload
 * and read when its reply arrives, so a second upload started before the first reply overwrites
 * them. track() gathers every collected field plus the static DutyMapActivity.latLngs when the
 * user submits.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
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
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.activity.structure.StructureActivity;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.ui.home.mode.ReportBody;
import com.dalrania.security1.utils.CommonUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 值班打卡
 */
public class DutyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;//返回
    @BindView(R.id.send_tv)
    TextView sendTv;//上报记录
    @BindView(R.id.work_zhuangtai_ll)
    LinearLayout workZhuangtaiLl;//巡查状态
    @BindView(R.id.wor_daiban_ll)
    LinearLayout worDaibanLl;//带班领导
    @BindView(R.id.wor_call_ll)
    LinearLayout worCallLl;//领导电话
    @BindView(R.id.wor_describe)
    EditText worDescribe;//描述

    @BindView(R.id.work_guiji_img)
    ImageView workGuijiImg;//轨迹照片
    @BindView(R.id.work_photo_img)
    ImageView workPhotoImg;//现场照片

    @BindView(R.id.sure)
    TextView sure;//提交

    @BindView(R.id.wor_zhiban)
    TextView worZhiban;//值班人
    @BindView(R.id.wor_phone)
    TextView worPhone;//值班电话
    @BindView(R.id.wor_daiban)
    TextView worDaiban;//带班领导
    @BindView(R.id.wor_call)
    TextView worCall;//领导电话
    @BindView(R.id.work_zhuangtai)
    TextView workZhuangtai;//巡查状态
    @BindView(R.id.zhiban_guiji_tv)
    TextView zhibanGuijiTv;//值班轨迹

    @BindView(R.id.zhiban_photo_tv)
    TextView zhibanPhotoTv;//值班照片
    /**
     * Leader set by the "sel_people" event; submission is refused while this is null.
     */
    private DepartmentUserBean departmentBean;
    /**
     * Read from DBManager in onInitView and may be null; it supplies the duty person's id and the
     * shown name and phone.
     */
    private UserBean userBean;
    /**
     * URL from the site photo upload; empty until one succeeds, and sent in track() as the one
     * image entry.
     */
    private String photoUrl = "";//照片
    /**
     * URL from the trace upload; submission is refused while it is empty.
     */
    private String trackUrl = "";//轨迹
    /**
     * Options for the status picker, filled by intData; the chosen index becomes status.
     */
    private List<String> list = new ArrayList<>();
    /**
     * -1 means nothing has been chosen yet and blocks submission.
     */
    private int status = -1;//巡查状态 0正常，1异常
    /**
     * Read from the map screen's result extras; -1 when an extra is absent.
     */
    private int startTime;
    private int endTime;
    /**
     * Set in onActivityResult just before upLoad, and read in case 4006 to pick which URL field
     * and preview to update.
     */
    private int postType = 0; //0照片 1轨迹

    /**
     * Name of the last uploaded file, used as the key when the URL is looked up in the upload
     * reply.
     */
    private String fileName = ""; //文件名

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_duty;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Replies from UserApi calls arrive here by message code, and each handled case first
        // hides the progress indicator.
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse jsonBean = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse bean = (NewsResponse) msg.obj;
                // 2081 is the value track() passes to postMethod, so only the report submission
                // shows success and closes the screen.
                if (msg.arg1 == 2081) {
                    showMessage("上报成功");
                    finish();
                }
                break;
            case 4006:
                hideProgress();
                NewsResponse respUpfile = (NewsResponse) msg.obj;
                // Example: after the map result postType is 1, so the reply fills trackUrl and the
                // workGuijiImg preview. After a photo result it is 0, and the reply fills photoUrl
                // and workPhotoImg.
                if (postType == 0) {
                    // The value stored under the uploaded file's name in the reply's data object
                    // becomes the URL. It passes through UrlUtil.isAll before Glide loads it with
                    // rounded corners and the takephoto placeholder.
                    photoUrl = (String) JsonUtil.getValueFromJson(respUpfile.getDataObject(), fileName);
                    Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl), workPhotoImg, 3, R.drawable.takephoto);

                } else {
                    trackUrl = (String) JsonUtil.getValueFromJson(respUpfile.getDataObject(), fileName);
                    Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(trackUrl), workGuijiImg, 3, R.drawable.takephoto);
                }
                break;
            case 4007:
                hideProgress();
                try {
                    if (msg.obj != null) {
                        Log.d("121231", msg.obj.toString() + "--------------");
                        String response = msg.obj.toString();
                        // The response text is shown to the user unchanged.
                        showMessage(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
    protected void onInitView() {
        super.onInitView();
        // The status options must be in the list before the picker can show them.
        intData();
        userBean = DBManager.getUserBean();
        if (userBean != null) {
            worZhiban.setText(!StringUtil.isNullOrEmpty(userBean.getUserName()) ? userBean.getUserName() : "");
            worPhone.setText(!StringUtil.isNullOrEmpty(userBean.getUserPhone()) ? userBean.getUserPhone() : "");
        }
        // Keeps the chosen leader for track() and shows the leader's name and phone on screen.
        mRxManager.on("sel_people", new Consumer<DepartmentUserBean>() {
            @Override
            public void accept(DepartmentUserBean bean) throws Exception {
                departmentBean = bean;
                worDaiban.setText(bean.getUserName());
                worCall.setText(bean.getUserPhone());
            }
        });

        // "1" opens the camera and "2" the gallery, and any other value does nothing. Both crop to
        // a 1:1 square, skip compression under 100 KB, and return through onActivityResult with
        // request code 1001.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(DutyActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .isWebp(false)
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(DutyActivity.this)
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
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                .forResult(1001);                        //结果回调onActivityResult requestCode
                        break;
                }
            }
        });
    }


    /**
     * 判断定位权限
     */
    public void checkPermissionShowDialog_Location() {     //获取手机的权限管理
        // When both location permissions are granted it requests them straight away. Otherwise an
        // explanation dialog comes first, and its confirm button (type 2) starts the same request.
        boolean havePermission = checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        if (havePermission) {
            checkPermissionLocation();
        } else {
            showPermissionDialog("需要权限:定位权限", "用途:值班轨迹功能需要", 2);
        }
    }

    private void checkPermissionLocation() {
        // On grant the map screen opens for result code 103, which later yields the trace file and
        // the start and end times.
        Acp.getInstance(DutyActivity.this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(mContext, DutyMapActivity.class);
                startActivityForResult(intent, 103);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show("位置权限拒绝", mContext);
            }
        });
    }

    private void checkPermissionShowDialog_Pic() {     //获取手机的权限管理
        // Same flow as the location check, but it covers the camera and both storage permissions
        // and uses dialog type 1.
        boolean havePermission = checkPermissionAllGranted(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        });
        if (havePermission) {
            checkPermissionPic();
        } else {
            showPermissionDialog("需要权限:相机，读写权限", "用途:图片选择功能需要", 1);
        }
    }

    private void checkPermissionPic() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Once all three permissions are granted, the popup for choosing the
                        // picture source is shown.
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new SelPicPop(DutyActivity.this, "2"))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * The type argument picks what confirm retries: 1 for the picture permissions and 2 for
     * location. The "type" put into the dialog's bundle is 4 whatever the argument is.
     */
    private void showPermissionDialog(String content, String content1, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", content);
        bundle.putString("content1", content1);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                switch (type) {
                    case 1:
                        checkPermissionPic();
                        break;
                    case 2:
                        checkPermissionLocation();
                        break;
                }
                // Dismissed only after the chosen request has started.
                operationDialogFragment.dismiss();
            }
        });
    }

    @OnClick({R.id.back_iv,
            R.id.send_tv,
            R.id.sure,
            R.id.wor_call_ll,
            R.id.wor_daiban_ll,
            R.id.work_zhuangtai_ll,
            R.id.work_photo_img,
            R.id.work_guiji_img
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_tv:
                UiManager.switcher(mContext, DutyListActivity.class);
                break;
            // Both leader rows open StructureActivity with jumpType 1; the chosen person is
            // applied only when the "sel_people" event fires.
            case R.id.wor_call_ll:
            case R.id.wor_daiban_ll:
                Map<String, Object> map = new HashMap<>();
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, StructureActivity.class);
                break;
            case R.id.work_zhuangtai_ll:
                showData("巡查状态", list);
                break;
            case R.id.work_photo_img:
                checkPermissionShowDialog_Pic();
                break;
            case R.id.work_guiji_img:
                checkPermissionShowDialog_Location();
                break;
            // The checks run in order: status, then leader, then trace. The first missing item is
            // reported and submission stops there.
            case R.id.sure:
                if (status == -1) {
                    showMessage("请选择值班状态");
                    return;
                }
                if (departmentBean == null) {
                    showMessage("请选择带班领导");
                    return;
                }

                if (StringUtil.isNullOrEmpty(trackUrl)) {
                    showMessage("请上传值班轨迹");
                    return;
                }
                track();
                break;
        }
    }

    private void intData() {
        list.add("正常");
        list.add("异常");
    }

    /**
     * Single-column picker. options1 is the chosen index, so the first item gives status 0 and the
     * second gives 1.
     */
    private void showData(String title, final List<String> items) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                workZhuangtai.setText(items.get(options1));
                status = options1;
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)
                .setTitleSize(15)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setContentTextSize(14)//滚轮文字大小
                .setLinkage(false)//设置是否连动
                .setLabels("", "", "")//设置选择的三级单位
                .setLineSpacingMultiplier(2f)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();
        // Only the first level is filled; the second and third are null.
        pvOptions.setPicker(items, null, null);
        pvOptions.show(); //弹出自定义条件选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is dropped, so postType, the times and the URLs keep their earlier
        // values.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            // The times come from the intent extras, but the trace file path comes from
            // CommonUtil.getFileName() and not from the intent.
            case 103:
                postType = 1;//轨迹
                startTime = data.getIntExtra("startTime", -1);
                endTime = data.getIntExtra("endTime", -1);
                Log.d("121231", CommonUtil.getFileName() + "--------------");
                upLoad(new File(CommonUtil.getFileName()));

                break;
            case 1001:
                postType = 0;
                // Only the first selected item is used, and its compressed copy is the file
                // uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String compressPath = selectList.get(0).getCompressPath();

                upLoad(new File(compressPath));


                break;
        }
    }

    /**
     * Shows progress, then uploads. fileName is updated only for a non-null file, and case 4006
     * uses it as the lookup key for the reply.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }


    /**
     * Builds a ReportBody from the stored fields and the current text of the phone, leader phone
     * and description views. It posts the fastjson text to ADD_TRACK, and handleMsg checks for
     * 2081 in case 4002.
     */
    private void track() {
        if (userBean == null) {
            showMessage("未获取到值班人信息");
            return;
        }
        ReportBody bean = new ReportBody();
        bean.setCheckSatuts(status);
        bean.setDutyPerson("" + userBean.getUserId());
        bean.setTrajectoryImg(trackUrl);
        // The school id string is parsed to an int; a non-numeric value throws
        // NumberFormatException.
        bean.setSchoolId(Integer.parseInt(UserUtil.getSchoolId()));
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setClientType(1);
        // The trace points come from the static list DutyMapActivity.latLngs, joined by
        // listToStringLat.
        bean.setTrajectory(listToStringLat(DutyMapActivity.latLngs));
        bean.setDutyPhone(worPhone.getText().toString().trim());
        bean.setDutyLeader("" + departmentBean.getUserId());
        bean.setLeaderPhone(worCall.getText().toString().trim());
        bean.setDescribe(worDescribe.getText().toString().trim());

        // Always exactly one image entry, wrapping photoUrl.
        List<ReportBody.Img> listImpl = new ArrayList<>();
        listImpl.add(new ReportBody.Img(photoUrl));
        bean.setSafeDutyReportImgs(listImpl);
        String str = JSON.toJSONString(bean);
        Log.d("saasd", listToStringLat(DutyMapActivity.latLngs));
        UserApi.postMethod(handler, mContext, 2081, 2081, str, Urls.ADD_TRACK, (BaseActivity) mContext);
    }

    /**
     * Joins the points as "lat,lng" separated by ";". For example, (30.1,120.2) and (30.3,120.4)
     * give "30.1,120.2;30.3,120.4", a single point gives no separator, and an empty list gives "".
     */
    public static String listToStringLat(List<LatLng> list2) {
        String result = "";
        for (int i = 0; i < list2.size(); i++) {
            LatLng bean = list2.get(i);
            if (i == 0) {
                result = bean.getLatitude() + "," + bean.getLongitude();
            } else {
                result = result + ";" + bean.getLatitude() + "," + bean.getLongitude();
            }
        }
        return result;
    }
}
