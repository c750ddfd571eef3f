/*
 * Shows one reported hazard passed in the launching Intent and moves it through a workflow whose
 * step is the record's status: reported awaiting assignment, assigned awaiting handling, handled
 * awaiting acceptance, revoked, or accepted. setView fills the read-only details and compares the
 * signed-in user id with the record's P1, P2 and P3 user ids to reveal the form and the next
 * button for that step. Picker lists, the assignee list, the uploaded photo path and the form
 * choices are kept in fields. They are filled by network replies routed through handleMsg by
 * request code, or by events subscribed through mRxManager. The next button checks the step's
 * inputs and posts an assign, handle or accept request; a success reply broadcasts a refresh event
 * and closes the screen.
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

/**
 * Views are injected by ButterKnife into the BindView fields, which is why those fields are not
 * private.
 */
public class HiddenDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.hid_name)
    TextView hidName;
    @BindView(R.id.hid_name_ll)
    LinearLayout hidNameLl;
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
    @BindView(R.id.hid_cont)
    TextView hidCont;
    @BindView(R.id.hid_img)
    ImageView hidImg;
    @BindView(R.id.hid_video_rl)
    RelativeLayout hidVideoRl;
    @BindView(R.id.hid_vido)
    ImageView hidVido;
    @BindView(R.id.hid_address)
    TextView hidAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hid_status)
    TextView hidStatus;
    @BindView(R.id.hid_statu)
    LinearLayout hidStatu;
    @BindView(R.id.zhenggai_img)
    ImageView zhenggaiImg;
    @BindView(R.id.zhenggai_ll)
    LinearLayout zhenggaiLl;
    @BindView(R.id.hid_statu11)
    LinearLayout hidStatu11;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.hid_statu2)
    LinearLayout hidStatu2;
    @BindView(R.id.hid_remark)
    EditText hidRemark;
    @BindView(R.id.hid_statu22)
    LinearLayout hidStatu22;
    @BindView(R.id.hid_remark1)
    EditText hidRemark1;
    @BindView(R.id.haz_img_iv)
    ImageView hazImgIv;
    @BindView(R.id.haz_img_rl)
    RelativeLayout hazImgRl;
    @BindView(R.id.hid_remark1_zhenggai)
    TextView hidRemark1Zhenggai;
    @BindView(R.id.hid_statu3)
    LinearLayout hidStatu3;
    @BindView(R.id.hid_mark)
    EditText hidMark;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    /**
     * Set once in onInitView from the "data" extra and read by every request builder and by the
     * preview and navigation clicks.
     */
    private HiddenBean hiddenBean;
    /**
     * Reused as the extras map when opening the cancel and transfer screens, each time holding the
     * current record under "data".
     */
    Map map;

    private HiddenWaterAdapter waterAdapter;
    /**
     * Handling history rows; the adapter is built over this same list, so rows are added here and
     * then announced with notifyDataSetChanged.
     */
    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();
    private int status;
    @BindView(R.id.hid_dange_ll)
    LinearLayout hidDangeLl;
    @BindView(R.id.hid_dange)
    TextView hidDange;
    @BindView(R.id.hid_time)
    EditText hidTime;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.zhuan)
    TextView zhuan;
    /**
     * Form choices for the assignment step, kept as strings so they can go straight into the
     * request map; empty means not chosen yet, which the next button rejects.
     */
    private String hiddenTypeId = "";
    private String hiddenDangerId = "";
    private String peopleId = "";
    /**
     * Server path of the after-handling photo, filled by the upload reply and required before the
     * handling step can be submitted.
     */
    private String photoUrl = "";
    /**
     * Transfer permission chosen with the two toggle texts: 0 from sex_tv1, which is the default,
     * or 1 from sex_tv2. It is sent as redeployStatus, the same field setView checks in the
     * assigned step to show the transfer button.
     */
    private int isZuan = 0;

    private UserBean userBean;
    /**
     * typeList and dangerList hold the beans, while typeList1 and dangerList1 hold the labels the
     * picker shows at the same positions; showData relies on each pair staying index-aligned.
     */
    private List<CategoryBean> typeList = new ArrayList<>();
    private List<ListBean> dangerList = new ArrayList<>();
    private List<String> typeList1 = new ArrayList<>();
    private List<String> dangerList1 = new ArrayList<>();
    /**
     * Candidates for assignment; an empty list means not fetched yet, so tapping the name row
     * fetches instead of opening the chooser.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The record and the signed-in user must be loaded before setView, because its status
        // branch compares user ids and the assignment step immediately requests its picker data.
        hiddenBean = (HiddenBean) getIntent().getSerializableExtra("data");
        userBean = DBManager.getUserBean();
        if (hiddenBean != null) {
            status = hiddenBean.getHiddenDangerStatus();
            setView(hiddenBean);
        }
        // Payload "1" opens the camera and "2" the gallery; other payloads do nothing. Both paths
        // crop to a square and compress, then return through onActivityResult with request code
        // 1001, where the compressed file is uploaded.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(HiddenDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)// 是否开启裁剪功能 true|false
                                .compress(true)
                                .isWebp(false)
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .scaleEnabled(true)
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(1001);//结果回调onActivityResult code
                        break;
                    case "2":
                        PictureSelector.create(HiddenDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isWebp(false)
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否开启裁剪功能 true|false
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .showCropFrame(false)//是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .scaleEnabled(true)// 裁剪是否支持缩放
                                .isDragFrame(false)
                                .forResult(1001);//结果回调onActivityResult code
                        break;
                }
            }

        });
        // Picking someone from the people popup stores the id as text for the request and shows
        // the name in the name row; hiddenAssigned later joins the two.
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean) throws Exception {
                peopleId = bean.getUserId() + "";
                hidName.setText(bean.getUserName());
            }
        });
        // Any "cancelHidden" event closes this screen, whatever its payload.
        mRxManager.on("cancelHidden", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        // The acceptance answer arrives here, and its payload is forwarded unchanged as the passed
        // field of the acceptance request.
        mRxManager.on("accept", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                hiddenAccept(s);
            }
        });
    }

    private void setView(HiddenBean bean) {
        // The cancel action shows when the current user matches P1 or P3 and hides otherwise. If
        // either id is empty, the action keeps its layout default.
        if (!StringUtil.isNullOrEmpty(bean.getP1UserId()) && !StringUtil.isNullOrEmpty(bean.getP3UserId())) {
            if (bean.getP1UserId().equals(UserUtil.getUserId()) || bean.getP3UserId().equals(UserUtil.getUserId())) {
                cancelTv.setVisibility(View.VISIBLE);
            } else {
                cancelTv.setVisibility(View.GONE);
            }
        }

        hidCont.setText(!StringUtil.isNullOrEmpty(bean.getHiddenDangerDescribe()) ? bean.getHiddenDangerDescribe() : "");
        // Both the photo and the video thumbnail go through UrlUtil.isAll before loading, and a
        // missing photo falls back to list_no_data1.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgUrl()), hidImg, 5, R.drawable.list_no_data1);
        if (!StringUtil.isNullOrEmpty(bean.getVideoPath())) {
            hidVideoRl.setVisibility(View.VISIBLE);
            Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(bean.getVideoPath()), hidVido);
        } else {
            hidVideoRl.setVisibility(View.GONE);
        }

        hidAddress.setText(!StringUtil.isNullOrEmpty(bean.getHiddenDangerPosition()) ? bean.getHiddenDangerPosition() : "");
        waterAdapter = new HiddenWaterAdapter(mContext, waterList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(waterAdapter);
        // Null or empty history leaves the list empty, and the adapter is refreshed either way.
        if (bean.getThiddenDangerList() != null && bean.getThiddenDangerList().size() > 0) {
            waterList.addAll(bean.getThiddenDangerList());
        }
        waterAdapter.notifyDataSetChanged();
        String str = "";
        // Each status decides which blocks appear and what the next button says, and the inputs
        // shown must match the checks onClick makes for the same status. Example: at status 1 with
        // the current user as P2, the handling form and next button appear, and the transfer
        // button appears only if redeployStatus is 1.
        switch (bean.getHiddenDangerStatus()) {
            case 0://已上报，待指派
                // Only P3 may assign; for that user the assignment form is shown, and iniListData
                // loads the severity choices, categories and people.
                if (bean.getP3UserId().equals(UserUtil.getUserId())) {
                    hidStatu2.setVisibility(View.VISIBLE);
                    hidStatu22.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("指派隐患");
                    iniListData();
                } else {
                    hidStatu2.setVisibility(View.GONE);
                    hidStatu22.setVisibility(View.GONE);
                }
                str = "已上报,待指派";
                break;
            case 1://已指派，待处理
                hidStatu.setVisibility(View.VISIBLE);
                if (bean.getP2UserId().equals(UserUtil.getUserId())) {
                    hidStatu3.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("处理隐患");
                    if (bean.getRedeployStatus() == 1) {
                        zhuan.setVisibility(View.VISIBLE);
                        zhuan.setText("隐患转派");
                    } else {
                        zhuan.setVisibility(View.GONE);
                    }
                }
                // iniView runs for statuses 1, 2 and 4; at status 0 the same fields are being
                // chosen in the form instead.
                iniView();
                str = "已指派,待处理";
                break;
            case 2://已处理，待验收
                hidStatu.setVisibility(View.VISIBLE);
                zhenggaiLl.setVisibility(View.VISIBLE);
                // Only P3 sees the acceptance block, while the after-handling photo is shown to
                // every viewer at this step.
                if (bean.getP3UserId().equals(UserUtil.getUserId())) {
                    hidStatu11.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                    next.setText("验收隐患");
                }
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgAfterurl()), zhenggaiImg, 3, R.drawable.list_no_data1);
                iniView();
                str = "已处理,待验收";
                break;
            case 3://已撤销
                str = "已撤销";
                break;
            case 4://已验收
                // Once a record is accepted, the cancel action is hidden even if the user id check
                // above showed it.
                cancelTv.setVisibility(View.GONE);
                hidStatu.setVisibility(View.VISIBLE);
                zhenggaiLl.setVisibility(View.VISIBLE);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(bean.getHiddenDangerImgAfterurl()), zhenggaiImg, 3, R.drawable.list_no_data1);
                iniView();

                str = "已验收";
                break;
        }
        // A status outside 0 to 4 matches no case and leaves the label empty.
        hidStatus.setText(str);
    }

    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.haz_img_iv, R.id.hid_dange_ll, R.id.hid_img,
            R.id.hid_name_ll, R.id.hid_sort_ll, R.id.next,R.id.sex_tv1, R.id.sex_tv2, R.id.zhenggai_img,R.id.zhuan})
    public void onClick(View view) {
        // The name and category rows fetch lazily: if their list is empty, the tap only starts a
        // request, and the user taps again after the reply has filled the list.
        switch (view.getId()) {
            case R.id.zhenggai_img:
                // Both previews open a single image at index 0, after building the full URL.
                startPreview(UrlUtil.isAll(hiddenBean.getHiddenDangerImgAfterurl()), 0);
                break;
            case R.id.hid_img:
                startPreview(UrlUtil.isAll(hiddenBean.getHiddenDangerImgUrl()), 0);
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.hid_name_ll:
                if (peopleList.size() == 0) {
                    getPeople();
                } else {
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)//不显示状态栏阴影
                            .asCustom(new SelPeoplePop(HiddenDetailActivity.this, peopleList, 1))
                            .show();
                }
                break;
            // The two texts act as a pair of radio buttons: the chosen one gets blue text and the
            // shape_sex4 background, the other grey text on white.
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
            case R.id.hid_dange_ll:
                // The severity labels are filled only by iniListData, which runs for P3 at status
                // 0.
                showData("隐患严重等级", dangerList1, 1);
                break;
            case R.id.cancel_tv:
                map = new HashMap();
                map.put("data", hiddenBean);
                // The record is handed on under "data", the same key name this screen reads in
                // onInitView.
                UiManager.switcher(mContext, map, HiddenCancelActivity.class);
                break;
            case R.id.zhuan:
                map = new HashMap();
                map.put("data", hiddenBean);
                UiManager.switcher(mContext, map, HiddenTransferActivity.class);
                break;
            // Opens the picture source popup with "2", matching the "selPic2" event name
            // subscribed in onInitView.
            case R.id.haz_img_iv:
                //弹窗
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(false)
                        .asCustom(new SelPicPop(HiddenDetailActivity.this, "2"))//底部弹出框
                        .show();
                break;
            case R.id.hid_sort_ll:
                if (typeList1.size() == 0) {
                    getCategory();
                } else {
                    showData("隐患类别", typeList1, 0);
                }
                break;
            case R.id.next:
                if (hiddenBean != null) {
                    switch (hiddenBean.getHiddenDangerStatus()) {
                        case 0://已上报，待指派

                            // Checks run in on-screen order and stop at the first missing value
                            // with a prompt.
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
                        case 1://已指派，待处理
                            // Handling needs an uploaded photo; the remark is optional and is sent
                            // trimmed.
                            if (StringUtil.isNullOrEmpty(photoUrl)) {
                                showMessage("请上传处理后的图片");
                                return;
                            }
                            hiddenTreatment();
                            break;
                        case 2://已处理，待验收
                            // Acceptance does not submit here: the popup collects the answer that
                            // comes back through the "accept" event to hiddenAccept.
                            new XPopup.Builder(mContext)
                                    .hasStatusBarShadow(false)//不显示状态栏阴影
                                    .asCustom(new SelPop(HiddenDetailActivity.this, "1"))
                                    .show();
                            break;
                        // Revoked and accepted records have no next action.
                        case 3://已撤销
                            break;
                        case 4://已验收
                            break;
                    }
                }
                break;
        }
    }

    private void iniView() {
        hidCategory.setText(!StringUtil.isNullOrEmpty(hiddenBean.getHiddenDangerClassifyName()) ? hiddenBean.getHiddenDangerClassifyName() : "");
        String leiBie = "";
        // Classes 3, 2, 1 and 0 each pick a label, and all but 0 also set a colour resource. 3 is
        // the value the severity picker sends for its second entry and 1 for its first, so a
        // record assigned here shows the label it was given.
        switch (hiddenBean.getHiddenDangerClass()) {

            case 3://'重大隐患
                leiBie = "重大隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.read_dot_bg));
                break;

            case 2://'较大隐患
                leiBie = "较大隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.risk));
                break;
            case 1://'一般隐患
                leiBie = "一般隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.yellow));
                break;
            case 0://'低隐患
                leiBie = "低隐患";
                break;
        }
        hidLevel.setText(leiBie);
        // The completion time is shown with an hour suffix, so 24 becomes "24小时"; "1小时" is the
        // fallback.
        hidTimes.setText(!StringUtil.isNullOrEmpty(hiddenBean.getCompletionTime() + "") ? hiddenBean.getCompletionTime() + "小时" : "1小时");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no media, so returning early avoids reading an empty result.
        if (resultCode == RESULT_CANCELED) return;
        if (requestCode == 1001) {//拍照或图库选取结果
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, since the gallery allows one selection and the camera
            // yields one; the compressed path is used because both pickers request compression.
            upLoad(new File(list.get(0).getCompressPath()));
        }
    }

    private void showData(String title, List<String> mList, int type) {
        // Builds a single-column picker over mList. options1 indexes both mList and the bean list
        // that type selects. Example: type 1 with the second entry picked gives options1 = 1, so
        // hiddenDangerId becomes "3" and the row shows the second label.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                switch (type) {
                    case 0:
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
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)//标题
                .setTitleSize(18)
                .setSubCalSize(16)
                .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setContentTextSize(16)//设置滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setLabels("", "", "")//设置选择的三级单位
                .setLineSpacingMultiplier(2)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项

                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Only the first column gets data; the null lists leave the other columns empty.
        pvOptions.setPicker(mList, null, null);
        pvOptions.show();

    }

    /**
     * 初始化隐患严重等级选项，并请求隐患类别与指派人员
     */
    private void iniListData() {

        // Severity choices are built locally. Labels and beans are added in the same order so the
        // picker index lines up, and the time field carries the class code later sent as
        // hiddenDangerClass.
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
        getPeople();
    }

    private void getCategory() {

        // TreeMap keeps the parameters in key order. The request code and the arg1 passed are both
        // 2043, which handleMsg matches to parse categories.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2043, 2043, map, Urls.GET_HIDDEN_CATEGORY, (BaseActivity) mContext);

    }

    private void getPeople() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userName", "");
        // Requests one page of up to 1000 people with an empty name filter; no further pages are
        // requested.
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "0");
        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);
    }

    private String fileName = "";

    /**
     * The file name is kept because handleMsg looks up the upload reply by it. A null file leaves
     * the previous name in place, and the progress shown here is hidden when a reply arrives.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    /**
     * 隐患指派
     */
    private void hiddenAssigned() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("hiddenDangerClassifyId", "" + hiddenTypeId);
        // The assignee is sent as the shown name and the id joined by an underscore, so name "A"
        // and id 42 give "A_42".
        map.put("disposeUserName", hidName.getText().toString().trim() + "_" + peopleId);
        map.put("hiddenDangerClass", "" + hiddenDangerId);
        map.put("completionTime", hidTime.getText().toString().trim());
        map.put("redeployStatus", "" + isZuan);
        map.put("hiddenDangerId", "" + hiddenBean.getId());
        // The current user is recorded as the one assigning, and the remark from the assignment
        // form goes with it.
        map.put("principalName", userBean.getUserName());
        map.put("runningWaterRemark", hidRemark.getText().toString().trim());
        UserApi.postMethod(handler, mContext, 2050, 2050, map, Urls.HIDDEN_ASSIGNED, (BaseActivity) mContext);
    }

    /**
     * 处理隐患
     */
    private void hiddenTreatment() {
        TreeMap<String, String> map = new TreeMap<>();
        // Handling sends the uploaded photo path, the record id under "id", the handling remark
        // and the current user as the one who handled it.
        map.put("hiddenDangerImgAfterurl", photoUrl);
        map.put("id", "" + hiddenBean.getId());
        map.put("runningWaterRemark", hidRemark1.getText().toString().trim());
        map.put("disposeUserName", userBean.getUserName());
        UserApi.postMethod(handler, mContext, 2052, 2052, map, Urls.HIDDEN_TREATMENT, (BaseActivity) mContext);
    }

    /**
     * 隐患验收
     */
    private void hiddenAccept(String passed) {
        // Acceptance sends the acceptance remark, the passed value as received, the current user
        // as the destination name and P2's name as the handler.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("runningWaterRemark", hidMark.getText().toString().trim());
        map.put("id", "" + hiddenBean.getId());
        map.put("passed", passed);
        map.put("runningWaterDestName", userBean.getUserName());
        map.put("disposeUserName",hiddenBean.getP2UserName());
        UserApi.postMethod(handler, mContext, 2053, 2053, map, Urls.HIDDEN_ACCEPT, (BaseActivity) mContext);

    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Replies arrive as Messages on the shared handler: what gives the kind of reply, and for
        // 4002 arg1 carries the request code set when posting. Every branch first hides the
        // progress indicator.
        switch (msg.what) {
            case 4001:
                hideProgress();
                NewsResponse r = (NewsResponse) msg.obj;
                // Casting null is allowed, so the check after the cast still guards r.getMsg();
                // any error reading the text is only logged.
                if (msg.obj != null) {

                    try {
                        showMessage(r.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 4006://上传结果
                hideProgress();
                NewsResponse r1 = (NewsResponse) msg.obj;
                // The uploaded path is looked up in the reply data under the local file name
                // recorded by upLoad, so uploading pic.jpg reads the value at key "pic.jpg".
                photoUrl = (String) JsonUtil.getValueFromJson(r1.getDataObject(),fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl), hazImgIv, 3, R.drawable.list_no_data1);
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
            case 4002://请求成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2043://获取隐患类别
                        // Both category lists are cleared before refilling, so repeated fetches
                        // replace rather than append and labels stay aligned with beans.
                        List<CategoryBean> list = JsonUtil.toList1(response.getDataObject(), CategoryBean.class);
                        typeList.clear();
                        typeList1.clear();
                        if (list != null && list.size() > 0) {
                            typeList.addAll(list);
                            for (CategoryBean bean : list) {
                                typeList1.add(bean.getHiddenDangerClassifyName());
                            }
                        }
                        break;
                    case 2049://指派人

                        // The people data is a map converted to PeopleTopBean. An absent or empty
                        // list leaves peopleList empty, so the next tap on the name row fetches
                        // again.
                        PeopleTopBean peopleTopBean = (PeopleTopBean) GsonUtil.map2Bean((Map) response.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (peopleTopBean != null && peopleTopBean.getList() != null && peopleTopBean.getList().size() > 0) {
                            peopleList.addAll(peopleTopBean.getList());
                        }
                        break;
                    // All three workflow actions end the same way: a toast, a "refreshHidden"
                    // event for any listeners, and closing this screen.
                    case 2050://隐患指派
                    case 2052://隐患处理
                    case 2053://隐患验收
                        showMessage("操作成功");
                        mRxManager.post("refreshHidden", "cg");
                        finish();
                        break;

                }
                break;

        }
    }
}
