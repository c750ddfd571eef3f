/*
 * Shows one hazard record passed in through the intent and lets the current user move it to its
 * next status from the same screen. The record's status and the ids of its three user roles (P1,
 * P2, P3) decide which panels and which action button the user sees. The screen can assign the
 * hazard, record its handling with an after-photo, or accept it. Picker data, people lists and the
 * photo upload arrive asynchronously through handleMsg, keyed by the request ids passed to
 * UserApi. Events from popups and other screens arrive through mRxManager subscriptions made in
 * onInitView. A successful action posts "refreshHidden" and closes the screen.
 */
package com.dalrania.security1.ui.logistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dalrania.base.control.Glides;
import com.dalrania.base.manager.UiManager;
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
import com.dalrania.security1.ui.common.pop.SelPop;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenCancelActivity;
import com.dalrania.security1.ui.home.adapter.HiddenWaterAdapter;
import com.dalrania.security1.ui.home.mode.CategoryBean;
import com.dalrania.security1.ui.home.mode.HiddenBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LogisticsHiddenDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.hid_img)
    ImageView hidImg;
    @BindView(R.id.hid_vido)
    ImageView hidVido;
    @BindView(R.id.hid_video_rl)
    RelativeLayout hidVideoRl;
    @BindView(R.id.haz_img_iv)
    ImageView hazImgIv;
    @BindView(R.id.haz_img_rl)
    RelativeLayout hazImgRl;
    @BindView(R.id.hid_cont)
    TextView hidCont;
    @BindView(R.id.hid_address)
    TextView hidAddress;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.zhenggai_img)
    ImageView zhenggaiImg;
    @BindView(R.id.zhenggai_ll)
    LinearLayout zhenggaiLl;
    @BindView(R.id.hid_status)
    TextView hidStatus;
    @BindView(R.id.hid_category)
    TextView hidCategory;
    @BindView(R.id.hid_sort)
    TextView hidSort;
    @BindView(R.id.hid_sort_ll)
    LinearLayout hidSortLl;
    @BindView(R.id.hid_level)
    TextView hidLevel;
    @BindView(R.id.hid_times)
    TextView hidTimes;
    @BindView(R.id.hid_time)
    EditText hidTime;
    @BindView(R.id.hid_name)
    TextView hidName;
    @BindView(R.id.hid_name_ll)
    LinearLayout hidNameLl;
    @BindView(R.id.hid_dange)
    TextView hidDange;
    @BindView(R.id.hid_dange_ll)
    LinearLayout hidDangeLl;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.hid_remark)
    EditText hidRemark;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.hid_remark1)
    EditText hidRemark1;
    @BindView(R.id.hid_remark1_zhenggai)
    TextView hidRemark1Zhenggai;
    @BindView(R.id.hid_mark)
    EditText hidMark;
    @BindView(R.id.hid_statu)
    LinearLayout hidStatu;
    @BindView(R.id.hid_statu11)
    LinearLayout hidStatu11;
    @BindView(R.id.hid_statu2)
    LinearLayout hidStatu2;
    @BindView(R.id.hid_statu22)
    LinearLayout hidStatu22;
    @BindView(R.id.hid_statu3)
    LinearLayout hidStatu3;
    @BindView(R.id.zhuan)
    TextView zhuan;

    /**
     * Record being shown, read from the "data" extra; only onInitView checks it for null, and the
     * click and request methods read it directly.
     */
    private HiddenBean hiddenBean;
    private int status;
    private HiddenWaterAdapter waterAdapter;
    /**
     * Backing list of the flow-record adapter; setView fills it once from the record's
     * ThiddenDangerList.
     */
    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();

    /**
     * The three selection ids start as empty strings, meaning "not chosen yet"; the assign branch
     * of the next button refuses to submit while any is still empty.
     */
    private String hiddenTypeId = "";
    private String hiddenDangerId = "";
    private String peopleId = "";
    /**
     * URL of the uploaded after-photo, set when the 4006 upload result arrives; the handle branch
     * of the next button requires it to be non-empty.
     */
    private String photoUrl = "";
    /**
     * Holds 0 or 1 from the sex_tv1/sex_tv2 toggle and is sent as redeployStatus when assigning;
     * it stays 0 if neither is tapped.
     */
    private int isZuan = 0;

    /**
     * typeList and typeList1 are kept index-aligned (bean and display name), as are dangerList and
     * dangerList1, because the picker returns one index that is used on both lists.
     */
    private List<CategoryBean> typeList = new ArrayList<>();
    private List<ListBean> dangerList = new ArrayList<>();
    private List<String> typeList1 = new ArrayList<>();
    private List<String> dangerList1 = new ArrayList<>();

    /**
     * Candidate handlers from the 2049 response; an empty list makes the name row fetch instead of
     * opening the popup.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    private UserBean userBean;
    /**
     * Reused for each navigation to pass the record under the "data" key.
     */
    Map map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The record must be sent as a Serializable extra named "data"; without it no view fields
        // are filled, and the click handlers later dereference null.
        hiddenBean = (HiddenBean) getIntent().getSerializableExtra("data");
        // The stored user's name is sent as principalName, disposeUserName or runningWaterDestName
        // in the three action requests.
        userBean = DBManager.getUserBean();
        if (hiddenBean != null) {
            status = hiddenBean.getHiddenDangerStatus();
            setView(hiddenBean);
        }

        // Photo source event: "1" opens the camera and "2" opens the gallery limited to one image;
        // both crop 1:1, compress, and return under request code 1001, which onActivityResult
        // turns into an upload.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                switch (type) {
                    case "1":
                        PictureSelector.create(LogisticsHiddenDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())                    // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .previewImage(false)                                        // 是否可预览图片 true or false
                                .enableCrop(true)                                           // 是否裁剪 true or false
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)                                 // 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(LogisticsHiddenDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())                         //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .loadImageEngine(GlideEngine.createGlideEngine())             //外部传入图片加载引擎
                                .maxSelectNum(1)                                              // 最大图片选择数量
                                .minSelectNum(1)                                              // 最小选择数量
                                .imageSpanCount(4)                                            // 每行显示个数
                                .isWebp(false)                                                // 是否显示webp图片
                                .previewImage(true)                                           // 是否可预览图片
                                .isCamera(true)                                               // 是否使用拍照功能
                                .enableCrop(true)                                              // 是否裁剪
                                .compress(true)                                                // 是否压缩
                                .withAspectRatio(1, 1)                                        // 裁剪比例
                                .showCropFrame(false)                                         // 是否显示裁剪矩形边框
                                .cropCompressQuality(90)                                       // 裁剪压缩质量
                                .minimumCompressSize(100)                                      // 小于100kb的图片不压缩
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                }

            }
        });
        // Handler chosen in the people popup; the name goes on screen and the id is kept, and both
        // are later joined as "name_id" in the assign request.
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean) throws Exception {
                peopleId = bean.getUserId() + "";
                hidName.setText(bean.getUserName());
            }
        });
        mRxManager.on("cancelHidden", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        // The verdict string received here is sent unchanged as "passed" in the accept request.
        mRxManager.on("accept", new Consumer<String>() {
            @Override
            public void accept(String passed) throws Exception {
                hiddenAccept(passed);
            }
        });
    }

    /**
     * Fills the read-only part of the screen, then picks panels by status and by whether the
     * current user holds the P1, P2 or P3 id on this record.
     */
    private void setView(HiddenBean bean) {
        // The cancel button is toggled only when both P1 and P3 ids are present; otherwise it
        // keeps whatever visibility the layout gives it.
        if (!StringUtil.isNullOrEmpty(bean.getP1UserId()) && !StringUtil.isNullOrEmpty(bean.getP3UserId())) {
            if (bean.getP1UserId().equals(UserUtil.getUserId()) || bean.getP3UserId().equals(UserUtil.getUserId())) {
                cancelTv.setVisibility(View.VISIBLE);
            } else {
                cancelTv.setVisibility(View.GONE);
            }
        }
        hidCont.setText(StringUtil.isNullOrEmpty(bean.getHiddenDangerDescribe()) ? "" : bean.getHiddenDangerDescribe());
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgUrl()), hidImg, 5, R.drawable.list_no_data1);
        if (!StringUtil.isNullOrEmpty(bean.getVideoPath())) {
            hidVideoRl.setVisibility(View.VISIBLE);
            Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(bean.getVideoPath()), hidVido);
        } else hidVideoRl.setVisibility(View.GONE);
        hidAddress.setText(StringUtil.isNullOrEmpty(bean.getHiddenDangerPosition()) ? "" : bean.getHiddenDangerPosition());
        // The adapter holds a reference to waterList, so the addAll below followed by
        // notifyDataSetChanged is what puts rows on screen.
        waterAdapter = new HiddenWaterAdapter(mContext, waterList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(waterAdapter);
        if (bean.getThiddenDangerList() != null && bean.getThiddenDangerList().size() > 0)
            waterList.addAll(bean.getThiddenDangerList());
        waterAdapter.notifyDataSetChanged();
        // Example: status 1 with the current user as P2 shows the handling panel and the "处理隐患"
        // button, and shows the "隐患转派" link only when redeployStatus is 1; any other user only
        // sees the read-only details.
        switch (bean.getHiddenDangerStatus()) {
            case 0:
                // Only the P3 user gets the assign form, and only then is picker and people data
                // loaded through iniListData.
                if (bean.getP3UserId().equals(UserUtil.getUserId())) {
                    hidStatu2.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("指派隐患");
                    iniListData();
                } else hidStatu2.setVisibility(View.GONE);
                hidStatus.setText("已上报,待指派");
                break;
            case 1:
                hidStatu.setVisibility(View.VISIBLE);
                if (bean.getP2UserId().equals(UserUtil.getUserId())) {
                    hidStatu3.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("处理隐患");
                    if (bean.getRedeployStatus() == 1) {
                        zhuan.setVisibility(View.VISIBLE);
                        zhuan.setText("隐患转派");
                    } else zhuan.setVisibility(View.GONE);
                }
                iniView();
                hidStatus.setText("已指派,待处理");
                break;
            case 2:
                hidStatu.setVisibility(View.VISIBLE);
                zhenggaiLl.setVisibility(View.VISIBLE);
                // In status 2 the P3 user accepts the work; the after-photo is shown to everyone.
                if (bean.getP3UserId().equals(UserUtil.getUserId())) {
                    hidStatu11.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("验收隐患");
                }
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgAfterurl()), zhenggaiImg, 3, R.drawable.list_no_data1);
                iniView();
                hidStatus.setText("已处理,待验收");
                break;
            case 3:
                hidStatus.setText("已撤销");
                break;
            // A status of 4 always hides cancel, overriding the P1/P3 check above.
            case 4:
                cancelTv.setVisibility(View.GONE);
                hidStatu.setVisibility(View.VISIBLE);
                zhenggaiLl.setVisibility(View.VISIBLE);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgAfterurl()), zhenggaiImg, 3, R.drawable.list_no_data1);
                iniView();
                hidStatus.setText("已验收");
                break;
            default:
                hidStatus.setText("");
                break;
        }
    }


    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.hid_img, R.id.hid_sort_ll, R.id.hid_name_ll, R.id.hid_dange_ll, R.id.next,
            R.id.sex_tv1, R.id.sex_tv2, R.id.zhenggai_img, R.id.haz_img_iv, R.id.zhuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.cancel_tv:
                map = new HashMap();
                map.put("data", hiddenBean);
                UiManager.switcher(mContext, map, HiddenCancelActivity.class);
                break;
            case R.id.hid_img:
                startPreview(UrlUtil.isAll(hiddenBean.getHiddenDangerImgUrl()), 0);
                break;
            case R.id.zhenggai_img:
                startPreview(UrlUtil.isAll(hiddenBean.getHiddenDangerImgAfterurl()), 0);
                break;
            case R.id.haz_img_iv:
                new XPopup.Builder(mContext).hasStatusBarShadow(false)
                        .asCustom(new SelPicPop(LogisticsHiddenDetailActivity.this, "2")).show();
                break;
            // When the category list is still empty the tap only starts the fetch; the picker does
            // not open until the user taps again after the 2043 response has filled the list.
            case R.id.hid_sort_ll:
                if (typeList1.size() == 0) {
                    getCategory();
                } else showData("隐患类别", typeList1, 0);
                break;
            // Same lazy pattern for handlers: a "-2" role fetches by logistics id, any other role
            // fetches by school id, and the popup opens only once peopleList is non-empty.
            case R.id.hid_name_ll:
                if (peopleList.size() == 0) {
                    if (UserUtil.getUserRole().equals("-2")) {
                        getPeople2();
                    } else getPeople();
                } else
                    new XPopup.Builder(mContext).hasStatusBarShadow(false)
                            .asCustom(new SelPeoplePop(LogisticsHiddenDetailActivity.this, peopleList, 1)).show();
                break;
            // dangerList1 is filled only by iniListData, so outside the assign case this picker
            // opens with no entries.
            case R.id.hid_dange_ll:
                showData("隐患严重等级", dangerList1, 1);
                break;
            // The action depends on the record's status, not on the button text; status 3, status
            // 4 and other values do nothing.
            case R.id.next:
                if (hiddenBean != null) {
                    switch (hiddenBean.getHiddenDangerStatus()) {
                        case 0://指派隐患
                            // Checks run in screen order and stop at the first missing value, so
                            // the user sees one message at a time; completion time is read from
                            // the text field, the ids from the pickers and the popup.
                            if (StringUtil.isNullOrEmpty("" + hiddenTypeId)) {
                                showMessage("请选择隐患类别");
                                return;
                            }
                            if (StringUtil.isNullOrEmpty(hidTime.getText().toString())) {
                                showMessage("请填写处理完成时间");
                                return;
                            }
                            if (StringUtil.isNullOrEmpty("" + peopleId)) {
                                showMessage("请选择指派人员");
                                return;
                            }
                            if (StringUtil.isNullOrEmpty("" + hiddenDangerId)) {
                                showMessage("请选择隐患严重程度");
                                return;
                            }
                            hiddenAssigned();
                            break;
                        case 1://处理隐患
                            if (StringUtil.isNullOrEmpty(photoUrl)) {
                                showMessage("请上传处理后的图片");
                                return;
                            }
                            hiddenTreatment();
                            break;
                        // Opens the verdict popup; the accept request itself is sent from the
                        // "accept" subscription registered in onInitView.
                        case 2://验收隐患
                            new XPopup.Builder(mContext).hasStatusBarShadow(false)
                                    .asCustom(new SelPop(LogisticsHiddenDetailActivity.this, "1")).show();
                            break;
                    }
                }
                break;
            // sex_tv1 and sex_tv2 behave as a two-way toggle: the tapped one gets the blue text
            // and shape background, the other is reset to grey on white, and isZuan records 0 or
            // 1.
            case R.id.sex_tv1:
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
                isZuan = 0;
                break;
            case R.id.sex_tv2:
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);
                isZuan = 1;
                break;
            // Opens the transfer screen with the same record.
            case R.id.zhuan:
                map = new HashMap();
                map.put("data", hiddenBean);
                UiManager.switcher(mContext, map, LogisticsHiddenTransferActivity.class);
                break;
        }
    }

    /**
     * Fills the read-only classification fields shown once a hazard has been assigned.
     */
    private void iniView() {
        hidCategory.setText(!StringUtil.isNullOrEmpty(hiddenBean.getHiddenDangerClassifyName()) ? hiddenBean.getHiddenDangerClassifyName() : "");
        // Severity 0 keeps the default text color; 1, 2 and 3 each get their own color, and
        // unknown values show empty text.
        switch (hiddenBean.getHiddenDangerClass()) {
            case 0:
                hidLevel.setText("低隐患");
                break;
            case 1:
                hidLevel.setTextColor(getResources().getColor(R.color.yellow));
                hidLevel.setText("一般隐患");
                break;
            case 2:
                hidLevel.setTextColor(getResources().getColor(R.color.risk));
                hidLevel.setText("较大隐患");
                break;
            case 3:
                hidLevel.setTextColor(getResources().getColor(R.color.read_dot_bg));
                hidLevel.setText("重大隐患");
                break;
            default:
                hidLevel.setText("");
                break;
        }
        // The completion time is turned into text before the empty check, so a value of 24 shows
        // "24小时"; "1小时" is used only when that text is empty.
        hidTimes.setText(!StringUtil.isNullOrEmpty(hiddenBean.getCompletionTime() + "") ? (hiddenBean.getCompletionTime() + "小时") : "1小时");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_detail;
    }

    /**
     * Handles the cropped photo picked for the after-photo slot; a cancelled result returns before
     * the request code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            case 1001:
                // Both picker setups ask for one image with compression on, so the first item's
                // compress path is the file to upload.
                List<LocalMedia> selectedMediaNew1 = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectedMediaNew1.get(0);
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                String path1 = media.getCompressPath();
                File file = new File(path1);
                upLoad(file);
                break;
        }
    }

    /**
     * Builds a single-column picker; type 0 sets the hazard category and type 1 sets the severity.
     */
    private void showData(String title, List<String> mList, int type) {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 0:
                        // Example for type 1: choosing the second entry sets hiddenDangerId to "3"
                        // and shows "重大隐患", because the index reads dangerList and dangerList1 at
                        // the same position.
                        hiddenTypeId = typeList.get(options1).getHiddenDangerId() + "";
                        hidSort.setText(mList.get(options1));
                        break;
                    case 1:
                        hiddenDangerId = dangerList.get(options1).getTime();
                        hidDange.setText(mList.get(options1));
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
                .setLineSpacingMultiplier(2.0f)//间隔
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();
        // Only the first column is given data; the linkage and extra columns are left empty.
        pickerView.setPicker(mList, null, null);
        pickerView.show();
    }

    /**
     * Every network result comes back here, and each branch hides the progress dialog before
     * handling it.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: {// 请求失败
                hideProgress();
                // The failure text is read from the response object; a cast or null message is
                // caught and only logged.
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case 4006: {// 上传完成
                hideProgress();
                // The uploaded file's URL is looked up in the response data under the local file
                // name saved by upLoad, so upLoad must set fileName before this result arrives.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                photoUrl = (String) JsonUtil.getValueFromJson(newsResponse.getDataObject(), fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl), hazImgIv, 3, R.drawable.list_no_data1);
            }
            break;
            case 4002: {// 请求成功
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;

                // arg1 is the request id given to UserApi.postMethod: 2043 for categories, 2049
                // for people, and 2050, 2052 and 2053 for assign, handle and accept.
                switch (msg.arg1) {
                    case 2043:
                        List<CategoryBean> list = JsonUtil.toList1(newsResponse.getDataObject(), CategoryBean.class);
                        // Both lists are cleared and refilled together so each name keeps the
                        // index of its bean; an empty or null result leaves both empty.
                        typeList.clear();
                        typeList1.clear();
                        if (list != null && list.size() > 0) {
                            typeList.addAll(list);
                            for (CategoryBean bean : list) {
                                typeList1.add(bean.getHiddenDangerClassifyName());
                            }
                        }
                        break;
                    case 2049:
                        // The people response is converted from a map into PeopleTopBean, and its
                        // list replaces the previous entries.
                        PeopleTopBean bean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            peopleList.addAll(bean.getList());
                        }
                        break;
                    case 2050:
                    case 2052:
                    case 2053:
                        // All three actions end the same way: a toast, a "refreshHidden" event,
                        // then closing this screen.
                        showMessage("操作成功");
                        mRxManager.post("refreshHidden", "cg");
                        finish();

                        break;
                }

            }
            break;
            case 4007: {// 显示提示信息
                hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
        }
    }


    /**
     * Prepares the assign form: two fixed severity options with ids "1" and "3", then requests
     * categories and the handler list in parallel; each call appends again to the two severity
     * lists.
     */
    private void iniListData() {
        ListBean bean = new ListBean();
        bean.setTime("1");
        bean.setTitle("一般隐患");
        dangerList.add(bean);
        ListBean bean1 = new ListBean();
        bean1.setTime("3");
        bean1.setTitle("重大隐患");
        dangerList.add(bean1);
        dangerList1.add("一般隐患");
        dangerList1.add("重大隐患");

        getCategory();
        if (UserUtil.getUserRole().equals("-2")) {
            getPeople2();
        } else {
            getPeople();
        }
    }

    /**
     * Requests hazard categories for the user's school; the result comes back as request id 2043.
     */
    private void getCategory() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2043, 2043, map, Urls.GET_HIDDEN_CATEGORY, (BaseActivity) mContext);
    }

    /**
     * Local name of the last file sent for upload, used as the key when reading the upload
     * response.
     */
    private String fileName = "";

    //   人员列表
    private void getPeople() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "0");
        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);
    }

    //   人员列表
    private void getPeople2() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("logisticsId", UserUtil.getLogisticsId() + "");
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "2");
        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);
    }

    //  上传图片
    private void upLoad(File file) {
        showProgress("");
        if (file != null) fileName = file.getName();
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    // 隐患指派
    private void hiddenAssigned() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("hiddenDangerClassifyId", "" + hiddenTypeId);
        map.put("disposeUserName", hidName.getText().toString().trim() + "_" + peopleId);
        map.put("hiddenDangerClass", "" + hiddenDangerId);
        map.put("completionTime", hidTime.getText().toString().trim());
        map.put("redeployStatus", isZuan + "");
        map.put("hiddenDangerId", "" + hiddenBean.getId());
        map.put("principalName", userBean.getUserName());//委派人
        map.put("runningWaterRemark", hidRemark.getText().toString().trim());//备注
        UserApi.postMethod(handler, mContext, 2050, 2050, map, Urls.HIDDEN_ASSIGNED, (BaseActivity) mContext);
    }

    // 隐患处理
    private void hiddenTreatment() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("hiddenDangerImgAfterurl", photoUrl);
        map.put("id", hiddenBean.getId() + "");
        map.put("runningWaterRemark", hidRemark1.getText().toString().trim());//备注
        map.put("disposeUserName", userBean.getUserName());
        UserApi.postMethod(handler, mContext, 2052, 2052, map, Urls.HIDDEN_TREATMENT, (BaseActivity) mContext);
    }

    // 隐患验收
    private void hiddenAccept(String passed) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("runningWaterRemark", hidMark.getText().toString().trim());
        map.put("id", hiddenBean.getId() + "");
        map.put("passed", passed);
        map.put("runningWaterDestName", userBean.getUserName());
        map.put("disposeUserName", hiddenBean.getP2UserName());
        UserApi.postMethod(handler, mContext, 2053, 2053, map, Urls.HIDDEN_ACCEPT, (BaseActivity) mContext);
    }

}
