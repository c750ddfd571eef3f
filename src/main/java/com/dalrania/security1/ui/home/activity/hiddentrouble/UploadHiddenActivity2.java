/*
 * Drives a form for reporting a hidden hazard. The user enters a description and an address,
 * attaches a photo and an optional video, and picks a responsible person. If the hazard is marked
 * as handled, the form also needs a category, a severity level and an after-photo. Server replies
 * arrive in handleMsg and are routed by msg.what; for successful posts, arg1 is compared with the
 * request codes 2042, 2043 and 2044 that this class passes to UserApi.postMethod. Picked media
 * comes back through onActivityResult and is uploaded one file at a time, and the returned URL is
 * stored in the slot chosen by iconType. Popup choices arrive as RxManager events registered in
 * onInitView, and the send button validates the form before UpHidden posts it.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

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
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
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

/**
 * 上传隐患
 */
public class UploadHiddenActivity2 extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.hidden_source_tv)
    TextView hiddenSourceTv;
    @BindView(R.id.des_ed)
    EditText desEd;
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
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    @BindView(R.id.bot_photo_iv)
    ImageView botPhotoIv;
    @BindView(R.id.bot_photo_ll)
    RelativeLayout botPhotoLl;
    @BindView(R.id.bot_video_iv)
    ImageView botVideoIv;
    @BindView(R.id.bot_video_ll)
    RelativeLayout botVideoLl;
    @BindView(R.id.hidden_type_tv)
    TextView hiddenTypeTv;
    @BindView(R.id.hidden_type_ll)
    LinearLayout hiddenTypeLl;
    @BindView(R.id.hidden_danger_tv)
    TextView hiddenDangerTv;
    @BindView(R.id.hidden_danger_ll)
    LinearLayout hiddenDangerLl;
    /**
     * Filled by the 2044 reply; while it is empty, tapping the person row fetches again instead of
     * opening the picker.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    /**
     * Label shown for jumpType; stays empty when jumpType is not 0 to 3.
     */
    private String sourceDes = "";
    /**
     * Category id picked in showData type 0; sent only when isDeal is 2.
     */
    private String hiddenTypeId = "";
    /**
     * Severity id from dangerList, "1" or "3"; sent only when isDeal is 2.
     */
    private String hiddenDangerId = "";
    /**
     * The four URL slots are filled by the 4006 upload reply; topPhotoUrl is always required,
     * botPhotoUrl only when isDeal is 2, and the video slots are optional.
     */
    private String topPhotoUrl = "";
    private String topVideoUrl = "";
    private String botPhotoUrl = "";
    private String botVideoUrl = "";
    /**
     * Either 0 (not handled) or 2 (handled); sent as hiddenDangerStatus, and 2 shows the bottom
     * section and adds the handling fields to the report.
     */
    private int isDeal = 0;
    /**
     * Set by the "people" event and appended after an underscore to the principal name.
     */
    private String peopleId = "";
    /**
     * typeList and typeList1 are parallel: the picker shows names from typeList1, and the chosen
     * index reads the id from typeList, so both must be filled and cleared together.
     */
    private List<CategoryBean> typeList = new ArrayList<>();
    /**
     * Parallel to dangerList1 in the same way as the category lists.
     */
    private List<ListBean> dangerList = new ArrayList<>();
    private List<String> typeList1 = new ArrayList<>();
    private List<String> dangerList1 = new ArrayList<>();
    /**
     * Name of the file being uploaded, used as the key to read its URL from the upload reply.
     */
    private String fileName = "";
    // 1 上方照片  2 上方视频  3 下方照片  4 下方视频
    private int iconType;
    /**
     * Read from the intent with -1 as the default, and sent unchanged as hiddenDangerFrom.
     */
    private int jumpType;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Codes 4001 and 4007 show an error text; 4002 is a successful post handled by arg1; 4006
        // is a finished file upload. Each branch hides the progress shown when the request
        // started.
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Any exception here is caught, so a null message or an obj that is not a
                // NewsResponse only logs a stack trace.
                if (msg.obj != null) {
                    try {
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
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002: {
                hideProgress();
                NewsResponse json = ((NewsResponse) msg.obj);
                switch (msg.arg1) {
                    // Report accepted: the "refreshHidden" event lets subscribers reload before
                    // this screen closes.
                    case 2042:
                        showMessage("上报成功");
                        mRxManager.post("refreshHidden", "cg");
                        finish();
                        break;
                    case 2044:
                        // The list is cleared before the null checks, so a reply without a list
                        // leaves it empty, and the next tap on the person row fetches again.
                        PeopleTopBean bean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) json.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (bean != null) {
                            if (bean.getList() != null) {
                                if (bean.getList().size() > 0) {
                                    peopleList.addAll(bean.getList());
                                }
                            }
                        }
                        break;
                    case 2043:
                        List<CategoryBean> list= JsonUtil.toList1(json.getDataObject(),CategoryBean.class);
                        // Both category lists are cleared and refilled together to keep their
                        // indexes aligned for showData.
                        typeList.clear();
                        typeList1.clear();
                        if (list != null) {
                                if (list.size() > 0) {
                                    typeList.addAll(list);
                                    for (CategoryBean bean2 : list) {
                                        typeList1.add(bean2.getHiddenDangerClassifyName());
                                    }
                                }
                            }
                        break;
                }

                break;
            }
            case 4006: {
                String data;
                hideProgress();
                NewsResponse json = ((NewsResponse) msg.obj);
                // iconType is read when the reply arrives, so it and fileName must still hold the
                // values set for this upload.
                switch (iconType) {
                    case 1:
                        // The reply data maps file names to stored paths; for example, after
                        // uploading "a.jpg", the value under "a.jpg" becomes topPhotoUrl.
                        data = (String) JsonUtil.getValueFromJson(json.getDataObject(), fileName);
                        topPhotoUrl = data;
                        // Photos get a rounded thumbnail, while videos get a frame captured from
                        // the video URL.
                        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(topPhotoUrl), topPhotoIv, 3, R.drawable.list_no_data1);
                        break;
                    case 2:

                        data = (String) JsonUtil.getValueFromJson(json.getDataObject(), fileName);
                        topVideoUrl = data;
                        Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(topVideoUrl), topVideoIv);
                        break;
                    case 3:

                        data = (String) JsonUtil.getValueFromJson(json.getDataObject(), fileName);
                        botPhotoUrl = data;
                        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(botPhotoUrl), botPhotoIv, 3, R.drawable.list_no_data1);
                        break;
                    case 4:
                        data = (String) JsonUtil.getValueFromJson(json.getDataObject(), fileName);
                        botVideoUrl = data;
                        Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(botVideoUrl), botVideoIv);
                        break;
                }
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        //0，社会风险  1，隐患排查  2，日常检查  3，专项检查
        jumpType = getIntent().getIntExtra("jumpType", -1);
        switch (jumpType) {
            case 0:
                sourceDes = "社会风险";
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
        // Fills the static severity list and starts the category and people fetches as soon as the
        // view is ready.
        iniListData();
        // Key "1" opens the camera and key "2" opens the gallery, both limited to one image and
        // returning under request 1001; the upload then goes to the slot already set in iconType.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String key) throws Exception {
                switch (key) {
                    case "1"://拍照
                        PictureSelector.create(UploadHiddenActivity2.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)// 是否可预览图片
                                .enableCrop(false)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .scaleEnabled(true)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(1001);
                        break;
                    case "2"://相册
                        PictureSelector.create(UploadHiddenActivity2.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWebp(false)
                                .previewImage(true)
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .enableCrop(false)//裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)
                                .showCropFrame(false)
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .scaleEnabled(true)//缩放裁剪框
                                .isDragFrame(false)
                                .forResult(1001);
                        break;

                }
            }
        });
        // Stores the chosen person's id and shows the name; the send check later reads that shown
        // name.
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean key) throws Exception {
                peopleId = key.getUserId() + "";
                peopleTv.setText(key.getUserName());
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.top_photo_ll, R.id.top_video_ll, R.id.bot_photo_ll, R.id.bot_video_ll,
            R.id.people_ll, R.id.sex_tv1, R.id.sex_tv2, R.id.send_tv, R.id.hidden_type_ll, R.id.hidden_danger_ll})
    public void onClick(View view) {
        // Hides the keyboard first so pickers and popups are not covered while a text field has
        // focus.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.top_photo_ll:
                // iconType is set before the picker opens because the upload reply later reads it
                // to pick the slot; the same applies to the other three media rows.
                iconType = 1;
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPicPop(this, "2")).show();
                break;
            case R.id.top_video_ll:
                iconType = 2;
                selVideo();
                break;
            case R.id.bot_photo_ll:
                iconType = 3;
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPicPop(this, "2")).show();

                break;
            case R.id.bot_video_ll:
                iconType = 4;
                selVideo();
                break;
            case R.id.hidden_type_ll:
                // If the first category fetch returned nothing, this tap only refetches, and the
                // user must tap again to see the picker.
                if (typeList1.size() == 0) {
                    getCategory();
                } else {
                    showData("隐患类别", typeList1, 0);
                }

                break;
            case R.id.hidden_danger_ll:
                // The severity list is built locally in iniListData, so no fetch is needed here.
                showData("隐患严重等级", dangerList1, 1);
                break;
            case R.id.people_ll:
                if (peopleList.size() == 0) {
                    // An empty logistics id or "0" selects the school-wide list (getPeople); any
                    // other value selects the logistics list (getPeople2), the same rule
                    // iniListData uses.
                    if (StringUtil.isNullOrEmpty(UserUtil.getLogisticsId()) || UserUtil.getLogisticsId().equals("0")) {
                        getPeople();
                    } else {
                        getPeople2();
                    }
                } else {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPeoplePop(this, peopleList, 0)).show();
                }
                break;
            case R.id.sex_tv1:
                // Selects "not handled": isDeal becomes 0, and the bottom section with category,
                // level and after-photo is hidden.
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
                isDeal = 0;
                botLl.setVisibility(View.GONE);
                break;
            case R.id.sex_tv2:
                // Selects "handled": isDeal becomes 2, and the bottom section is shown and becomes
                // required on send.
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);
                isDeal = 2;
                botLl.setVisibility(View.VISIBLE);
                break;
            case R.id.send_tv:
                // Checks run in order (description, photo, address, person, then the three
                // handled-only fields), and the first failure shows its message and stops the
                // send.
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
                // The person is checked by the shown name, not by peopleId.
                if (StringUtil.isNullOrEmpty(peopleTv.getText().toString().trim())) {
                    showMessage("请选择负责人");
                    return;
                }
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
     * Shows a single-column picker over mList; type 0 writes the category and type 1 the severity,
     * each using the chosen index in both mList and its backing list.
     */
    private void showData(String title, List<String> mList, int type) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case 0:
                        // For example, choosing row 2 of the categories takes the id from
                        // typeList.get(2) and the name from typeList1.get(2).
                        hiddenTypeId = typeList.get(options1).getHiddenDangerId() + "";
                        hiddenTypeTv.setText(mList.get(options1));
                        break;
                    case 1:
                        // The severity id is kept in the ListBean time field, so "major hazard"
                        // gives "3".
                        hiddenDangerId = dangerList.get(options1).getTime();
                        hiddenDangerTv.setText(mList.get(options1));
                        break;
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(title)
                .setTitleSize(18)
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.textcolor6))
                .setCancelColor(getResources().getColor(R.color.txt_F23232))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(16)
                .setLinkage(false)
                .setLabels("", "", "")
                .setLineSpacingMultiplier(2)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();
        // Only the first level is passed, so the picker has one column and options1 is the only
        // index used.
        pvOptions.setPicker(mList, null, null);
        pvOptions.show();
    }


    /**
     * Severity levels are fixed: id "1" for a general hazard and "3" for a major one, with display
     * names added to dangerList1 in the same order.
     */
    private void iniListData() {

        ListBean bean = new ListBean();
        bean.setTime("1");
        bean.setTitle("一般隐患");
        dangerList.add(bean);
        ListBean bean2 = new ListBean();
        bean2.setTime("3");
        bean2.setTitle("重大隐患");
        dangerList.add(bean2);

        dangerList1.add("一般隐患");
        dangerList1.add("重大隐患");
        getCategory();
        if (StringUtil.isNullOrEmpty(UserUtil.getLogisticsId()) || UserUtil.getLogisticsId().equals("0")) {
            getPeople();
        } else {
            getPeople2();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without uploading, so the slot keeps any earlier URL.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Photos (1001) upload the compressed path, since both photo builders enable compression,
        // while videos (1002) upload the real path; index 0 is used because each picker allows
        // exactly one item.
        if (requestCode == 1001) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String picPath = selectList.get(0).getCompressPath();
            upLoad(new File(picPath));
        } else if (requestCode == 1002) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            String picPath = list.get(0).getRealPath();
            upLoad(new File(picPath));

        }

    }

    /**
     * Opens the gallery for exactly one video; the result comes back under request 1002.
     */
    private void selVideo() {
        // 进入相册选择视频
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)// 最大选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isWebp(false)
                .previewVideo(true)// 是否可预览视频
                .forResult(1002);
    }

    /**
     * Fetches the school's hazard categories; the reply is handled as arg1 2043.
     */
    private void getCategory() {
        TreeMap<String, String> parm = new TreeMap<>();
        parm.put("schoolId", UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2043, 2043, parm, Urls.GET_HIDDEN_CATEGORY, (BaseActivity) mContext);
    }
    /**
     * Fetches people by logistics id with type "1"; one page of up to 1000 entries, and the reply
     * is handled as arg1 2044 like getPeople.
     */
    private void getPeople2() {
        TreeMap<String, String> parm = new TreeMap<>();
        parm.put("logisticsId", UserUtil.getLogisticsId() + "");
        parm.put("userName", "");
        parm.put("pageNum", "1");
        parm.put("pageSize", "1000");
        parm.put("type", "1");
        UserApi.postMethod(handler, mContext, 2044, 2044, parm, Urls.GET_HIDDEN_DEAL_PEOPLE_LOGISTICS, (BaseActivity) mContext);
    }

    /**
     * Fetches people for the school with type "0", using the same paging and reply code as
     * getPeople2.
     */
    private void getPeople() {
        TreeMap<String, String> parm = new TreeMap<>();
        parm.put("schoolId", UserUtil.getSchoolId());
        parm.put("userName", "");
        parm.put("pageNum", "1");
        parm.put("pageSize", "1000");
        parm.put("type", "0");
        UserApi.postMethod(handler, mContext, 2044, 2044, parm, Urls.GET_HIDDEN_PEOPLE, (BaseActivity) mContext);
    }

    private void upLoad(File file) {
        // The progress indicator stays up until handleMsg hides it on a 4006 reply or an error
        // code.
        showProgress("");
        if (file != null) {
            // A null file leaves the previous fileName in place, so the 4006 lookup uses the old
            // key.
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);

    }

    /**
     * Builds and posts the report; the reply arrives as arg1 2042, which closes the screen.
     */
    private void UpHidden() {
        showProgress("");
        // The signed-in user from the local database supplies the reporter, and the handler too
        // when isDeal is 2.
        UserBean bean= DBManager.getUserBean();
        TreeMap<String, String> parm = new TreeMap<>();
        parm.put("schoolId", UserUtil.getSchoolId());
        parm.put("hiddenDangerImgUrl", topPhotoUrl);
        parm.put("videoPath", topVideoUrl);
        parm.put("hiddenDangerPosition", addressEd.getText().toString().trim());
        // Names are sent as "name_id", e.g. a person shown as "Zhang" with id 42 is sent as
        // "Zhang_42".
        parm.put("principalName", peopleTv.getText().toString().trim() + "_" + peopleId);
        parm.put("hiddenDangerStatus", isDeal + "");
        parm.put("reportUserName", bean.getUserName() + "_" + bean.getUserId());
        // The description is sent untrimmed, even though the check before sending trims it.
        parm.put("hiddenDangerDescribe", desEd.getText().toString());
        parm.put("hiddenDangerFrom", jumpType + "");//0，社会风险  1，隐患排查  2，日常检查  3，专项检查
        // The handling fields are added only when the hazard is marked handled; otherwise the
        // report carries just the common fields.
        if (isDeal == 2) {
            parm.put("disposeUserName", bean.getUserName() + "_" + bean.getUserId());
            parm.put("hiddenDangerImgAfterurl", botPhotoUrl);
            parm.put("hiddenDangerClassifyId", hiddenTypeId + "");
            parm.put("hiddenDangerClass", hiddenDangerId + "");
        }

        UserApi.postMethod(handler, mContext, 2042, 2042, parm, Urls.UP_HIDDEN, (BaseActivity) mContext);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_upload;
    }

}
