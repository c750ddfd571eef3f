/*
 * Lets a user report a hidden hazard: a description, an address, a responsible person, a photo and
 * an optional video, plus a category, a severity level and an after photo when the report is
 * marked as handled. Photos and videos come back from PictureSelector in onActivityResult and are
 * uploaded at once; handleMsg's 4006 branch stores the returned URL in the slot chosen by
 * iconType, which was set before the picker opened. The category and people lists are requested
 * when the screen starts, and handleMsg's 4002 branch dispatches on arg1 to fill them. The
 * camera-or-gallery choice and the picked person arrive through the "selPic2" and "people" events
 * registered in onInitView. Submitting validates the fields in order, posts the form, and on the
 * 2042 response posts "refreshHidden" and closes the screen.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.dalrania.security1.ui.home.mode.CategoryBean;
import com.dalrania.security1.ui.home.mode.ListBean;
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

public class UploadHiddenActivity extends BaseActivity {

    /**
     * Source label shown in hiddenSourceTv, picked from jumpType in onInitView; it stays "" for
     * any jumpType outside 0 to 3, including the default -1.
     */
    private String sourceDes = "";

    /**
     * Set only by the picker in showData (type 0 and type 1); UpHidden sends both only when isDeal
     * is 2.
     */
    private String hiddenTypeId = "";
    private String hiddenDangerId = "";
    /**
     * Server URLs filled by handleMsg's 4006 branch according to iconType; topPhotoUrl must be
     * non-empty to submit, and so must botPhotoUrl when isDeal is 2.
     */
    private String topPhotoUrl = "";
    private String topVideoUrl = "";
    private String botPhotoUrl = "";
    private String botVideoUrl = "";

    /**
     * Only 0 and 2 are ever assigned; the value is sent as hiddenDangerStatus, and 2 shows botLl,
     * adds the handling fields to the request and adds the extra submit checks.
     */
    private int isDeal = 0;//0:未处理  2：已处理
    /**
     * User id from the "people" event, sent after an underscore in principalName.
     */
    private String peopleId = "";

    /**
     * The bean lists hold the ids that are sent; typeList1 and dangerList1 hold the names shown in
     * the picker, index for index, so a picker index reads both.
     */
    private List<CategoryBean> typeList = new ArrayList<>();
    private List<ListBean> dangerList = new ArrayList<>();

    private List<String> typeList1 = new ArrayList<>();
    private List<String> dangerList1 = new ArrayList<>();


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.hidden_source_tv)
    TextView hiddenSourceTv;
    @BindView(R.id.top_photo_iv)
    ImageView topPhotoIv;
    @BindView(R.id.top_photo_ll)
    RelativeLayout topPhotoLl;
    @BindView(R.id.top_video_iv)
    ImageView topVideoIv;
    @BindView(R.id.top_video_ll)
    RelativeLayout topVideoLl;
    @BindView(R.id.address_ed)
    EditText addressEd;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    @BindView(R.id.people_ll)
    LinearLayout peopleLl;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    @BindView(R.id.hidden_type_tv)
    TextView hiddenTypeTv;
    @BindView(R.id.hidden_type_ll)
    LinearLayout hiddenTypeLl;
    @BindView(R.id.hidden_danger_tv)
    TextView hiddenDangerTv;
    @BindView(R.id.hidden_danger_ll)
    LinearLayout hiddenDangerLl;
    @BindView(R.id.bot_photo_iv)
    ImageView botPhotoIv;
    @BindView(R.id.bot_photo_ll)
    RelativeLayout botPhotoLl;
    @BindView(R.id.bot_video_iv)
    ImageView botVideoIv;
    @BindView(R.id.bot_video_ll)
    RelativeLayout botVideoLl;
    @BindView(R.id.des_ed)
    EditText desEd;
    @BindView(R.id.send_tv)
    TextView sendTv;


    //1:隐患照片， 2：隐患视频  3：整改后照片  4：整改后视频
    private int iconType;
    /**
     * Read from the "jumpType" intent extra with default -1; it picks the source label and is sent
     * unchanged as hiddenDangerFrom.
     */
    private int jumpType;

    @OnClick({R.id.back_iv, R.id.top_photo_ll, R.id.top_video_ll, R.id.people_ll,
            R.id.sex_tv1, R.id.sex_tv2, R.id.hidden_type_ll, R.id.hidden_danger_ll,
            R.id.bot_photo_ll, R.id.bot_video_ll, R.id.send_tv})
    public void onClick(View view) {
        // Runs before every branch, so the keyboard from addressEd or desEd is closed before any
        // popup or picker opens.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.top_photo_ll:
                // Photo slots pass through the permission check with type 1 for the hazard photo
                // or 2 for the after photo; checkPermissionShout turns these into iconType 1 or 3.
                checkPermissionShowDialog_Shout(1);
                break;
            case R.id.top_video_ll:
                // Video slots skip the permission check; iconType is set before the gallery opens
                // so the upload result later lands in the video slot.
                iconType = 2;
                selVideo();
                break;
            case R.id.sex_tv1:
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);

                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));

                // Marks the report as unhandled and hides the bottom block; any bottom values
                // already chosen stay in their fields, but UpHidden sends them only when isDeal is
                // 2.
                isDeal = 0;
                botLl.setVisibility(View.GONE);
                break;
            case R.id.sex_tv2:
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));

                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);

                // Marks the report as handled, which reveals the category, severity and
                // after-photo fields.
                isDeal = 2;
                botLl.setVisibility(View.VISIBLE);
                break;
            case R.id.people_ll:
                // When no people are loaded yet, a tap only starts getPeople; the popup opens on a
                // later tap once the 2044 response has filled peopleList, and an empty server
                // result makes each tap request again.
                if (peopleList.size() == 0) {
                    getPeople();
                } else {
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .asCustom(new SelPeoplePop(this, peopleList, 0))
                            .show();
                }
                break;
            case R.id.hidden_type_ll:
                // Same pattern as the people list: the first tap only fetches, and the picker
                // appears on a later tap once typeList1 has entries.
                if (typeList1.size() == 0) {
                    getCategory();
                } else {
                    showData("隐患类别", typeList1, 0);
                }
                break;
            case R.id.hidden_danger_ll:
                // dangerList1 is built locally in iniListData, so this picker never waits for a
                // request.
                showData("隐患严重等级", dangerList1, 1);
                break;
            case R.id.bot_photo_ll:
                checkPermissionShowDialog_Shout(2);
                break;
            case R.id.bot_video_ll:
                iconType = 4;
                selVideo();
                break;
            case R.id.send_tv:
                // Checks run in order and stop at the first failure: description, hazard photo,
                // address and responsible person are always required.
                if (StringUtil.isNullOrEmpty(desEd.getText().toString().trim())) {
                    showMessage("请填写描述");
                    return;
                }
                if (StringUtil.isNullOrEmpty(topPhotoUrl)) {
                    showMessage("请选择照片");
                    return;
                }

                if (StringUtil.isNullOrEmpty(addressEd.getText().toString().trim())) {
                    showMessage("请填写地址");
                    return;
                }
                if (StringUtil.isNullOrEmpty(peopleTv.getText().toString().trim())) {
                    showMessage("请选择负责人");
                    return;
                }
                // A handled report also needs a category, a severity and an after photo; neither
                // video URL is checked, so both videos are optional.
                if (isDeal == 2) {
                    if (StringUtil.isNullOrEmpty(hiddenTypeTv.getText().toString().trim())) {
                        showMessage("请选择隐患类别");
                        return;
                    }
                    if (StringUtil.isNullOrEmpty(hiddenDangerTv.getText().toString().trim())) {
                        showMessage("请选择隐患严重等级");
                        return;
                    }
                    if (StringUtil.isNullOrEmpty(botPhotoUrl)) {
                        showMessage("请选择照片");
                        return;
                    }
                }

                UpHidden();
                break;
        }
    }

    /**
     * If the camera and storage permissions are all granted, the request goes straight to
     * checkPermissionShout; otherwise an explanatory dialog is shown first, and its confirm button
     * starts the same request with the same type.
     */
    private void checkPermissionShowDialog_Shout(final int type) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hasPermission = checkPermissionAllGranted(permissions);
        if (hasPermission) {
            checkPermissionShout(type);
        } else {
            showPermissionDialog("需要权限:相机，读写权限",
                    "用途:上传隐患图片功能需要", type);
        }
    }

    private void checkPermissionShout(final int type) {
        // Acp asks for the three permissions again; onGranted maps type 1 to iconType 1 and type 2
        // to iconType 3, then opens the picture-source popup.
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        ).build(), new AcpListener() {
            @Override
            public void onGranted() {
                switch (type) {
                    case 1:
                        iconType = 1;
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new SelPicPop(UploadHiddenActivity.this, "2"))
                                .show();
                        break;
                    case 2:
                        iconType = 3;
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new SelPicPop(UploadHiddenActivity.this, "2"))
                                .show();
                        break;
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // On denial the denied permission names are shown and iconType keeps its previous
                // value.
                showMessage(permissions.toString() + "权限拒绝");
            }
        });
    }

    /**
     * The "type" value 4 put into the bundle is an argument for the dialog itself; the method's
     * own type parameter is only passed on to checkPermissionShout when the user confirms.
     */
    private void showPermissionDialog(String content, String content1, final int type) {
        Bundle args = new Bundle();
        args.putString("title", "提示");
        args.putString("content", content);
        args.putString("content1", content1);
        args.putString("rightBtn", "确定");
        args.putInt("type", 4);
        final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(args);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                // The request is started before the dialog is dismissed, inside the confirm
                // callback.
                checkPermissionShout(type);
                operationDialogFragment.dismiss();
            }
        });
    }

    /**
     * Builds a one-column picker over mList that starts at index 0; linkage is off and only the
     * first option list is set. The type argument chooses which id field the selection fills,
     * using the same index in the matching bean list.
     */
    private void showData(String title, final List<String> mList, final int type) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case 0:
                        // Example: with typeList1 holding two names, picking the second gives
                        // options1 = 1, so hiddenTypeId becomes typeList.get(1)'s hidden-danger id
                        // as a string and hiddenTypeTv shows that name.
                        hiddenTypeId = typeList.get(options1).getHiddenDangerId() + "";
                        hiddenTypeTv.setText(mList.get(options1));
                        break;
                    case 1:
                        // The severity code is kept in ListBean's time field: picking index 1
                        // gives "3", index 0 gives "1".
                        hiddenDangerId = dangerList.get(options1).getTime();
                        hiddenDangerTv.setText(mList.get(options1));
                        break;
                }
            }
        }).setCancelText("取消").setSubmitText("确定").setTitleText(title).setTitleSize(18).setSubCalSize(16).setSubmitColor(getResources().getColor(R.color.textcolor6))
                .setCancelColor(getResources().getColor(R.color.txt_F23232)).setTitleBgColor(getResources().getColor(R.color.white)).setContentTextSize(16).setLinkage(false)
                .setLabels("", "", "").setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(true)
                .build();
        optionsPickerView.setPicker(mList, null, null);
        optionsPickerView.show();
    }


    /**
     * The two severity options are fixed here with codes "1" and "3", and then both server lists
     * are requested. Nothing is cleared first, so a second call would add the severity entries
     * twice.
     */
    private void iniListData() {
        ListBean listBean1 = new ListBean();
        listBean1.setTime("1");
        listBean1.setTitle("一般隐患");

        dangerList.add(listBean1);
        ListBean listBean2 = new ListBean();
        listBean2.setTime("3");
        listBean2.setTitle("重大隐患");
        dangerList.add(listBean2);
        dangerList1.add("一般隐患");
        dangerList1.add("重大隐患");

        getCategory();
        getPeople();
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // 0 gives a single-space label; values not matched by any case leave sourceDes at "".
        jumpType = getIntent().getIntExtra("jumpType", -1);
        switch (jumpType) {
            case 0:
                sourceDes = " ";
                break;
            case 1:
                sourceDes = "隐患排查";
                break;
            case 2:
                sourceDes = "日常检查";
                break;
            case 3:
                sourceDes = "专项检查";
                break;
        }
        hiddenSourceTv.setText(sourceDes);

        iniListData();

        // "1" opens the camera and "2" opens the gallery; both use request code 1001, so
        // onActivityResult uploads the compressed path for either one.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                switch (type) {
                    case "1"://拍照
                        PictureSelector.create(UploadHiddenActivity.this)
                                .openCamera(PictureMimeType.ofImage())//PictureMimeType.ofAll()全部；PictureMimeType.ofBoth()图片+视频；PictureMimeType.ofImage()图片；PictureMimeType.ofVideo()视频；PictureMimeType.ofAudio()音频；
                                .previewImage(false)//是否可预览图片 true or false
                                .enableCrop(false)//是否裁剪
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .isWebp(false)//是否使用webp图片
                                .forResult(1001);
                        break;
                    case "2"://从相册中选择
                        PictureSelector.create(UploadHiddenActivity.this)
                                .openGallery(PictureMimeType.ofImage())//PictureMimeType.ofAll()全部；PictureMimeType.ofBoth()图片+视频；PictureMimeType.ofImage()图片；PictureMimeType.ofVideo()视频；PictureMimeType.ofAudio()音频；
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .maxSelectNum(9)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .isWebp(false)// 是否显示webp图片
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .enableCrop(false)//是否裁剪
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量 int
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .isDragFrame(false)// 是否可拖动裁剪框
                                .forResult(1001);
                        break;
                }
            }
        });

        // Fired with the chosen PeopleBean; the id and the displayed name are later joined as
        // "name_id" in principalName.
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean) throws Exception {
                peopleId = bean.getUserId() + "";
                peopleTv.setText(bean.getUserName());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here, so no upload starts and the slot keeps its URL.
        if (resultCode == RESULT_CANCELED) {//取消选择
            return;
        }
        String fileUrl = "";
        switch (requestCode) {
            case 1001:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The gallery lets the user pick up to 9 images, but only the first one's
                // compressed file is uploaded.
                fileUrl = images.get(0).getCompressPath();
                File file1 = new File(fileUrl);
                upLoad(file1);
                break;
            case 1002:
                List<LocalMedia> images1 = PictureSelector.obtainMultipleResult(data);
                // Videos are not compressed, so the real path of the single selected video is
                // uploaded.
                fileUrl = images1.get(0).getRealPath();
                File file2 = new File(fileUrl);
                upLoad(file2);
                break;
        }
    }

    /**
     * Opens the gallery for exactly one video under request code 1002; the caller must have set
     * iconType to 2 or 4 beforehand.
     */
    private void selVideo() {
        PictureSelector.create(UploadHiddenActivity.this)
                .openGallery(PictureMimeType.ofVideo())//PictureMimeType.ofAll()全部；PictureMimeType.ofBoth()图片+视频；PictureMimeType.ofImage()图片；PictureMimeType.ofVideo()视频；PictureMimeType.ofAudio()音频；
                .maxSelectNum(1)// 最大选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isWebp(false)// 是否显示webp图片
                .previewVideo(true)
                .forResult(1002);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Name of the file most recently passed to upLoad; handleMsg's 4006 branch uses it as the key
     * for reading the uploaded URL out of the response data.
     */
    private String fileName = "";

    /**
     * The 2043 passed here matches the arg1 branch in handleMsg that refills typeList and
     * typeList1.
     */
    private void getCategory() {
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2043, 2043, map, Urls.GET_HIDDEN_CATEGORY, (BaseActivity) mContext);
    }

    /**
     * Progress is shown here and hidden by whichever handleMsg branch arrives next. fileName is
     * set before the upload so the response lookup can use it; a null file keeps the previous
     * name.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }


    private List<PeopleBean> peopleList = new ArrayList<>();

    /**
     * Asks for the first page of up to 1000 users with an empty name filter; no further page is
     * requested, and the 2044 branch replaces peopleList with the result.
     */
    private void getPeople() {
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "0");
        UserApi.postMethod(handler, mContext, 2044, 2044, map, Urls.GET_HIDDEN_PEOPLE, (BaseActivity) mContext);
    }


    /**
     * Principal, reporter and handler are sent as "name_id": a user named "admin" with id 12
     * becomes "admin_12".
     */
    private void UpHidden() {
        showProgress("");

        // The logged-in user stored locally supplies the reporter and, for handled reports, the
        // handler.
        UserBean userBean = DBManager.getUserBean();
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("hiddenDangerImgUrl", topPhotoUrl);
        map.put("videoPath", topVideoUrl);
        map.put("hiddenDangerPosition", addressEd.getText().toString().trim());
        map.put("principalName", peopleTv.getText().toString().trim() + "_" + peopleId);
        map.put("hiddenDangerStatus", isDeal + "");
        map.put("reportUserName", userBean.getUserName() + "_" + userBean.getUserId());
        // The description is sent untrimmed, although the submit check used the trimmed text.
        map.put("hiddenDangerDescribe", desEd.getText().toString());
        map.put("hiddenDangerFrom", jumpType + "");
        // The handler, after photo, category id and severity code are sent only for handled
        // reports.
        if (isDeal == 2) {
            map.put("disposeUserName", userBean.getUserName() + "_" + userBean.getUserId());
            map.put("hiddenDangerImgAfterurl", botPhotoUrl);
            map.put("hiddenDangerClassifyId", hiddenTypeId + "");
            map.put("hiddenDangerClass", hiddenDangerId + "");
        }

        // The 2042 response branch in handleMsg shows the success message, posts "refreshHidden"
        // and finishes the screen.
        UserApi.postMethod(handler, mContext, 2042, 2042, map, Urls.UP_HIDDEN, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Every branch hides the progress indicator first; 4002 dispatches on arg1 to the request
        // that produced it, and 4006 handles upload results.
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2043:
                        // Both lists are cleared before parsing, so a null or empty result leaves
                        // them empty, and the next category tap fetches again.
                        List<CategoryBean> List = JsonUtil.toList1(response.getDataObject(), CategoryBean.class);
                        typeList.clear();
                        typeList1.clear();
                        if (List != null && List.size() > 0) {
                            typeList.addAll(List);
                            // Both lists are cleared first, so a second load keeps them the same
                            // length.
                            for (CategoryBean bean : List) {
                                typeList1.add(bean.getHiddenDangerClassifyName());
                            }
                        }
                        break;
                    case 2042:
                        showMessage("上报成功");
                        // The "refreshHidden" event is posted before finish, while the activity is
                        // still running.
                        mRxManager.post("refreshHidden", "cg");
                        finish();
                        break;
                    case 2044:
                        // The response data is read as a map and converted to PeopleTopBean; its
                        // list, when present, replaces peopleList.
                        PeopleTopBean topBean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (topBean != null && topBean.getList() != null && topBean.getList().size() > 0) {
                            peopleList.addAll(topBean.getList());
                        }
                        break;
                }
                break;
            case 4006:
                hideProgress();
                NewsResponse response2 = (NewsResponse) msg.obj;
                // iconType is read when the response arrives, so it must still name the slot that
                // started this upload.
                switch (iconType) {
                    case 1://隐患照片
                        // The URL is found under the uploaded file's name; UrlUtil.isAll is
                        // applied to it before Glides loads the rounded preview.
                        topPhotoUrl = (String) JsonUtil.getValueFromJson(response2.getDataObject(), fileName);
                        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(topPhotoUrl), topPhotoIv, 3, R.drawable.list_no_data1);
                        break;
                    case 2://隐患视频
                        topVideoUrl = (String) JsonUtil.getValueFromJson(response2.getDataObject(), fileName);
                        Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(topVideoUrl), topVideoIv);
                        break;
                    case 3://整改后照片
                        botPhotoUrl = (String) JsonUtil.getValueFromJson(response2.getDataObject(), fileName);
                        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(botPhotoUrl), botPhotoIv, 3, R.drawable.list_no_data1);
                        break;
                    case 4://整改后视频
                        botVideoUrl = (String) JsonUtil.getValueFromJson(response2.getDataObject(), fileName);
                        Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(botVideoUrl), botVideoIv);
                        break;
                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        // The server message is shown when present; a failed cast or a null
                        // message is only printed.
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4007:
                hideProgress();
                try {
                    if (msg.obj != null) {
                        // Here msg.obj is shown as plain text, not cast to NewsResponse.
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
