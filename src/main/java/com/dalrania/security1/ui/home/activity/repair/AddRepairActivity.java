/*
 * Collects a repair report: the reporter is filled from the stored user, the person in charge is
 * picked from a fetched list, the location is typed, and one photo is taken or chosen, then
 * uploaded. Results come back asynchronously through handleMsg, keyed by message `what` and, for
 * 4002, by the request code in `arg1`. Every input change calls changStatus, which sets the `can`
 * flag and styles the submit button, and onClick only submits when `can` is 1. Selections from
 * popups arrive on the "selPic2" and "people" event-bus topics. After a successful submit,
 * "refreshRepair" is posted and the screen closes.
 */
package com.dalrania.security1.ui.home.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.SelPeoplePop;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.mode.PeopleBean;
import com.dalrania.security1.ui.home.mode.PeopleTopBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 新增维修上报
 */
public class AddRepairActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.repair_charge_tv)
    TextView repairChargeTv;
    @BindView(R.id.repair_charge_ll)
    LinearLayout repairChargeLl;
    @BindView(R.id.repair_person_et)
    TextView repairPersonEt;
    @BindView(R.id.repair_report_ll)
    LinearLayout repairReportLl;
    @BindView(R.id.repair_address_et)
    EditText repairAddressEt;
    @BindView(R.id.repair_address_ll)
    LinearLayout repairAddressLl;
    @BindView(R.id.repair_picture_tv)
    ImageView repairPictureTv;
    @BindView(R.id.repair_picture_ll)
    LinearLayout repairPictureLl;
    @BindView(R.id.repair_report_next)
    TextView repairReportNext;
    /**
     * Candidates for person in charge, filled by the 2044 response; an empty list makes the picker
     * row re-request it instead of opening the popup.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    private String peopleId;
    private String peopleName;
    /**
     * Server-side path of the uploaded photo as returned by the upload response; it is submitted
     * as-is, while only the display goes through UrlUtil.isAll.
     */
    private String photoUrl;
    /**
     * Name of the file most recently sent by upLoad, used as the key to read the photo path out of
     * the upload response.
     */
    private String fileName = "";
    /**
     * Submit gate written only by changStatus: 1 when person, location and photo are all present,
     * otherwise 0.
     */
    private int can = 0;
    private UserBean userBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_repair_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // The reporter shown here is also the "repairer" sent by add(), so both read from the same
        // userBean.
        userBean = DBManager.getUserBean();
        repairPersonEt.setText(userBean.getUserName());
        // Fetched up front so the person picker usually has data on first tap.
        getPeople();
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                // Both branches use request code 1001, so onActivityResult handles camera and
                // gallery results the same way; other values are ignored.
                switch (o) {
                    case "1":
                        // Camera capture is cropped to 1:1 and compressed, so the compressed path
                        // is always the one read back.
                        PictureSelector.create(AddRepairActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(AddRepairActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWebp(false)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .showCropFrame(false)
                                .cropCompressQuality(90)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                }
            }
        });
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean o) throws Exception {
                // Appending "" turns the values into strings, which add() later joins as name_id,
                // for example "Lee" and 12 give "Lee_12".
                peopleId = o.getUserId() + "";
                peopleName = o.getUserName() + "";
                repairChargeTv.setText(o.getUserName());
                changStatus();
            }
        });
        repairAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the location re-evaluates the gate on every keystroke, so clearing the
                // field disables submit immediately.
                changStatus();
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.repair_charge_ll, R.id.repair_picture_tv, R.id.repair_report_next})
    public void onClick(View view) {
        // The keyboard is hidden first so popups and the next screen are not covered by it.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.repair_charge_ll:
                // With no people loaded, the tap only starts a new fetch; the user must tap again
                // once the 2044 response has filled the list.
                if (peopleList.size() == 0) {
                    getPeople();
                } else {
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .asCustom(new SelPeoplePop(this, peopleList, 0))
                            .show();
                }
                break;
            case R.id.repair_picture_tv:
                checkPermissionShowDialog_Shout();
                break;
            case R.id.repair_report_next:
                // Taps while `can` is 0 are silently ignored; the button's grey styling is the
                // only feedback.
                if (can == 1) {
                    add();
                }
                break;
        }
    }


    private void checkPermissionShowDialog_Shout() {
        String[] LocationPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,};
        // When everything is already granted, the explanation dialog is skipped and the Acp
        // request goes straight to the picture popup.
        boolean hasLocationPermission = checkPermissionAllGranted(LocationPermissions);
        if (hasLocationPermission) {
            checkPermissionShout();
        } else {
            showPermissionDialog("需要权限:相机，读写权限", "用途:维修图片选择功能需要");
        }
    }

    /**
     * Acp runs the system permission request; only on grant is the camera/gallery popup shown,
     * whose choice comes back on "selPic2".
     */
    private void checkPermissionShout() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new SelPicPop(AddRepairActivity.this, "2"))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * Shows an explanatory dialog before asking; its confirm button starts the real request via
     * checkPermissionShout and then dismisses itself.
     */
    private void showPermissionDialog(String content, String content1) {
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
                checkPermissionShout();
                operationDialogFragment.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves the previous photo and gate state untouched.
        if (resultCode == RESULT_CANCELED) {
            return;
        } else {
            if (requestCode == 1001) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // The compressed path is taken because both pickers enable compression.
                String path = mSelectList.get(0).getCompressPath();
                File file = new File(path);
                upLoad(file);
            }
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // The cast result is not used, so this branch only hides the progress indicator.
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4007:
                //错误
                hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                //数据请求成功
                hideProgress();
                // Both known request codes are handled here; other codes just hide progress.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2044:
                        PeopleTopBean peopleTopBean = (PeopleTopBean) GsonUtil.map2Bean((Map) newsResponse.getDataObject(), PeopleTopBean.class);
                        // Clearing before adding makes a repeated fetch replace the list rather
                        // than append duplicates, and an empty or null response leaves it empty.
                        peopleList.clear();
                        if (peopleTopBean != null && peopleTopBean.getList() != null && peopleTopBean.getList().size() > 0) {
                            peopleList.addAll(peopleTopBean.getList());
                        }
                        break;
                    case 2085:
                        showMessage("提交成功");
                        mRxManager.post("refreshRepair", "cg");
                        finish();
                        break;
                }
                break;
            case 4006:
                hideProgress();
                //图片的相对地址
                photoUrl = (String) JsonUtil.getValueFromJson(((NewsResponse) msg.obj).getDataObject(), fileName);
                String url = UrlUtil.isAll(photoUrl);
                Glides.getInstance().loadCircularBead(mContext, url, repairPictureTv, 3, R.drawable.takephoto);
                // A new photo can complete the three inputs, so the gate is rechecked here.
                changStatus();
                break;
        }
    }


    private void upLoad(File file) {
        // Progress is hidden by the 4006 or 4007 branch of handleMsg when the upload finishes or
        // fails.
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }


    private void changStatus() {
        // Any one of the three inputs missing or blank disables submit; the location is trimmed,
        // so only spaces count as empty.
        if (StringUtil.isNullOrEmpty(peopleId) || StringUtil.isNullOrEmpty(repairAddressEt.getText().toString().trim()) || StringUtil.isNullOrEmpty(photoUrl)) {
            can = 0;
            repairReportNext.setSelected(false);
            repairReportNext.setTextColor(getResources().getColor(R.color.txt_999999));
        } else {
            can = 1;
            repairReportNext.setSelected(true);
            repairReportNext.setTextColor(getResources().getColor(R.color.white));
        }
    }


    private void getPeople() {
        // TreeMap keeps keys in sorted order, so the parameters are sent in alphabetical key
        // order.
        TreeMap params = new TreeMap();
        params.put("schoolId", UserUtil.getSchoolId());
        params.put("userName", "");
        params.put("pageNum", "1");
        // One request with page size 1000 loads the whole list at once; no further pages are
        // requested.
        params.put("pageSize", "1000");
        params.put("type", "1");
        UserApi.postMethod(handler, mContext, 2044, 2044, params, Urls.GET_HIDDEN_PEOPLE, (BaseActivity) mContext);
    }

    /**
     * Called only after changStatus set `can` to 1, so peopleId, the trimmed location and photoUrl
     * are non-empty here.
     */
    private void add() {
        TreeMap params = new TreeMap();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("personinCharge", peopleName + "_" + peopleId);
        params.put("processNotes", "");
        params.put("repairLocation", repairAddressEt.getText().toString().trim());
        params.put("repairPictures", photoUrl);
        params.put("repairer", userBean.getUserName() + "_" + userBean.getUserId());
        // Unlike getPeople, the parameters are serialised to a JSON string before posting; the
        // 2085 response is handled in handleMsg.
        UserApi.postMethod(handler, mContext, 2085, 2085, JSON.toJSONString(params), Urls.ADD_REPAIR, (BaseActivity) mContext);

    }


}
