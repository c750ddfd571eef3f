/*
 * Shows one repair order and lets the current user move it through its workflow: assign a worker,
 * submit the repair, accept it, or revoke it. The order arrives as a serializable extra, and the
 * full detail and the list of assignable people are fetched when the view is set up. Requests go
 * through UserApi with a request code, and the replies come back through handleMsg, which updates
 * the screen or finishes the activity. Popups report the user's choices back through mRxManager
 * events: picture source, chosen person, and cancel reason. The status stored in state, together
 * with whether the user is the person in charge, decides which controls are visible and what the
 * next button does.
 */
package com.dalrania.security1.ui.home.activity.repair;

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

import com.alibaba.fastjson.JSON;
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
import com.dalrania.security1.ui.common.pop.CancelRepairPop;
import com.dalrania.security1.ui.common.pop.SelPeoplePop;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.adapter.RepairWaterAdapter;
import com.dalrania.security1.ui.home.mode.PeopleBean;
import com.dalrania.security1.ui.home.mode.PeopleTopBean;
import com.dalrania.security1.ui.home.mode.RepairBean;
import com.dalrania.security1.ui.home.mode.RepairDetailBean;
import com.dalrania.security1.ui.home.mode.RevokeBody;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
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
 * 维修-详情
 */

public class RepairDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.repair_details_fixpic)
    ImageView repairDetailsFixpic;

    @BindView(R.id.repair_details_title)
    TextView repairDetailsTitle;
    @BindView(R.id.repair_details_address)
    TextView repairDetailsAddress;
    @BindView(R.id.repair_details_time)
    TextView repairDetailsTime;
    @BindView(R.id.repair_details_charge)
    TextView repairDetailsCharge;
    @BindView(R.id.repair_details_id)
    TextView repairDetailsId;
    @BindView(R.id.repair_details_state)
    TextView repairDetailsState;
    @BindView(R.id.repair_details_accNotes)
    EditText repairDetailsAccNotes;
    @BindView(R.id.repair_details_completetime)
    EditText repairDetailsCompletetime;
    @BindView(R.id.water_rl)
    RecyclerView waterRl;
    @BindView(R.id.repair_details_processNotes)
    EditText repairDetailsProcessNotes;
    @BindView(R.id.repair_details_next)
    TextView repairDetailsNext;
    @BindView(R.id.repair_details_assign)
    TextView repairDetailsAssign;
    @BindView(R.id.repair_details_picture)
    ImageView repairDetailsPicture;
    @BindView(R.id.repair_details_cancel)
    TextView repairDetailsCancel;
    @BindView(R.id.repair_details_assign_iv)
    ImageView repairDetailsAssignIv;
    @BindView(R.id.repair_details_assign_ll)
    LinearLayout repairDetailsAssignLl;
    @BindView(R.id.repairDetailsLl)
    RelativeLayout repairDetailsLl;
    @BindView(R.id.repair_details_completetimeV)
    LinearLayout repairDetailsCompletetimeV;
    @BindView(R.id.repair_details_accNotesV)
    LinearLayout repairDetailsAccNotesV;
    @BindView(R.id.repair_details_processNotesV)
    LinearLayout repairDetailsProcessNotesV;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_repair_detail;
    }

    /**
     * Adapter for the record list; it wraps waterList, so refilling that list and notifying the
     * adapter is how new records are shown.
     */
    private RepairWaterAdapter adapter;
    /**
     * Candidates for assignment, filled by the 2049 reply; an empty list makes the assign row
     * fetch again instead of opening the popup.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    private List<RepairDetailBean.RepairOrderRecordListDTO> waterList = new ArrayList<>();
    /**
     * Latest loaded detail; onClick reads it to preview the after-repair picture, so it stays null
     * until the 2089 reply arrives.
     */
    private RepairDetailBean bean;
    /**
     * Order passed in the "data" extra; its id is the key for every request this screen sends.
     */
    private RepairBean repairBean;
    private UserBean userBean;
    /**
     * Repair status copied from the detail; -1 until loaded, and no next-button branch matches -1,
     * so taps before loading do nothing.
     */
    private int state = -1;
    /**
     * Set only by the "people" event; assignment is refused while it is empty.
     */
    private String peopleId;
    private String peopleName;
    /**
     * Storage key of the uploaded after-repair image; set only by the 4006 upload reply and
     * required before a repair can be submitted.
     */
    private String photoUrl;
    /**
     * 1 only when the order is in status 1 and the current user is in charge; it gates the
     * person-picker popup.
     */
    private int can = 0;
    /**
     * Name of the file last uploaded; the upload reply's data object is keyed by this name, so it
     * must be set before the upload request.
     */
    private String fileName = "";
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                // Each branch hides the progress shown by upLoad or the request helpers, so the
                // dialog is cleared on success or failure.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        // Errors while reading the message, such as a null message text, are
                        // caught and only logged, so a bad error reply cannot crash the screen.
                        showMessage(((NewsResponse)msg.obj).getMessage().toString());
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
            case 4006://图片上传
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // Looks up the uploaded file's key by the original file name. For example,
                // uploading "a.jpg" reads the "a.jpg" entry of the data object.
                String key = (String) JsonUtil.getValueFromJson(response.getDataObject(), fileName);
                photoUrl = key;
                // Shows the new image in the after-repair slot, with takephoto as the placeholder.
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl),
                        repairDetailsFixpic, 3, R.drawable.takephoto);
                break;
            case 4002:
                hideProgress();
                NewsResponse response2 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2049:
                        // The 2049 reply replaces the people list; when the reply has no entries
                        // the list ends up empty.
                        PeopleTopBean topBean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) response2.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (topBean != null && topBean.getList() != null && topBean.getList().size() > 0)
                            peopleList.addAll(topBean.getList());
                        break;
                    case 2089:
                        // The 2089 reply holds the full detail; a null mapping leaves the screen
                        // and the bean field unchanged.
                        RepairDetailBean bean = (RepairDetailBean) GsonUtil.map2Bean((Map<String, Object>) response2.getDataObject(), RepairDetailBean.class);
                        if (bean != null) {
                            this.bean = bean;
                            setView(bean);
                        }
                        break;
                    // All four workflow actions end the same way: a toast, a "refreshRepair" event
                    // so listeners reload their lists, then the screen closes.
                    case 2086://指派
                    case 2087://处理
                    case 2088://验收
                    case 2090://撤销
                        showMessage("操作成功");
                        mRxManager.post("refreshRepair", "cg");
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Fills the views from the detail and sets state and can. Each status branch sets only some
     * views, so anything it does not touch keeps the visibility from the layout.
     */
    private void setView(RepairDetailBean bean) {
        // Reset first so that a reload after a status change cannot leave assignment enabled.
        can = 0;
        // Expects a serial number of at least 22 characters and shows only the first 22.
        repairDetailsId.setText(bean.getRepairSerialNumber().substring(0, 22));
        repairDetailsAddress.setText(bean.getRepairLocation());
        repairDetailsTime.setText(DataFormatUtil.times(bean.getRepairTime() + "", "yyyy.MM.dd HH:mm"));
        repairDetailsAccNotes.setText(bean.getProcessNotes());
        // A null or zero completion time leaves the field blank, so the user can enter hours while
        // assigning.
        if (bean.getRequestProcessingCompletionTime() != null && bean.getRequestProcessingCompletionTime() != 0)
            repairDetailsCompletetime.setText(bean.getRequestProcessingCompletionTime() + "小时");
        if (bean.getRepairMan() != null)
            repairDetailsAssign.setText(bean.getRepairMan());
        state = bean.getRepairStatus();
        switch (bean.getRepairStatus()) {
            // Status 1 (reported): only the person in charge gets the assign button, the editable
            // hours field, and the person picker. Other users have the action area and its inputs
            // hidden.
            case 1:
                repairDetailsCancel.setVisibility(View.VISIBLE);
                repairDetailsState.setText("已上报");
                // Compares the person-in-charge id, formatted by NumberUtil.moneyNoZero, with the
                // logged-in user id as text; the same test is repeated for statuses 2 and 3.
                if (NumberUtil.moneyNoZero(bean.getPersoninChargeId()).equals(UserUtil.getUserId() + "")) {//是责任人
                    repairDetailsNext.setText("维修指派");
                    repairDetailsNext.setVisibility(View.VISIBLE);
                    repairDetailsCompletetime.setEnabled(true);
                    repairDetailsAssignLl.setVisibility(View.VISIBLE);
                    can = 1;
                } else {
                    repairDetailsLl.setVisibility(View.GONE);
                    repairDetailsNext.setVisibility(View.GONE);
                    repairDetailsCompletetimeV.setVisibility(View.GONE);
                    repairDetailsProcessNotesV.setVisibility(View.GONE);
                    repairDetailsAssignLl.setVisibility(View.GONE);
                }
                repairDetailsProcessNotes.setEnabled(true);
                break;
            // Status 2 (assigned): the next button submits the repair. The assignee row is shown
            // without its arrow, and other users lose both the next and cancel buttons.
            case 2:
                repairDetailsCancel.setVisibility(View.VISIBLE);
                repairDetailsState.setText("已指派");
                repairDetailsNext.setText("维修处理");
                repairDetailsNext.setVisibility(View.VISIBLE);
                repairDetailsProcessNotes.setEnabled(true);
                repairDetailsCompletetime.setEnabled(false);
                if (NumberUtil.moneyNoZero(bean.getPersoninChargeId()).equals(UserUtil.getUserId() + "")) {//是责任人
                    repairDetailsLl.setVisibility(View.VISIBLE);
                    repairDetailsProcessNotesV.setVisibility(View.VISIBLE);
                    repairDetailsCompletetime.setEnabled(false);
                    repairDetailsAssignIv.setVisibility(View.GONE);
                    repairDetailsAssignLl.setVisibility(View.VISIBLE);
                } else {
                    repairDetailsNext.setVisibility(View.GONE);
                    repairDetailsCancel.setVisibility(View.GONE);
                }
                break;
            // Status 3 (processed): the person in charge can accept or cancel and sees the
            // acceptance-notes row; for everyone else these are hidden.
            case 3:
                repairDetailsState.setText("已处理");
                repairDetailsNext.setText("维修验收");
                repairDetailsNext.setVisibility(View.VISIBLE);
                repairDetailsProcessNotes.setEnabled(false);
                if (NumberUtil.moneyNoZero(bean.getPersoninChargeId()).equals(UserUtil.getUserId() + "")) {//是责任人
                    repairDetailsLl.setVisibility(View.VISIBLE);
                    repairDetailsCompletetime.setEnabled(false);
                    repairDetailsAssignIv.setVisibility(View.GONE);
                    repairDetailsCancel.setVisibility(View.VISIBLE);
                    repairDetailsAccNotesV.setVisibility(View.VISIBLE);
                } else {
                    repairDetailsNext.setVisibility(View.GONE);
                    repairDetailsCancel.setVisibility(View.GONE);
                    repairDetailsAccNotesV.setVisibility(View.GONE);
                }
                break;
            // Status 4 (accepted) is final: no actions, but the action area stays visible so the
            // recorded details can be read.
            case 4:
                repairDetailsState.setText("已验收");
                repairDetailsNext.setText("维修验收");
                repairDetailsNext.setVisibility(View.GONE);
                repairDetailsCancel.setVisibility(View.GONE);
                repairDetailsProcessNotes.setEnabled(false);
                repairDetailsLl.setVisibility(View.VISIBLE);
                repairDetailsCompletetime.setEnabled(false);
                repairDetailsAssignIv.setVisibility(View.GONE);
                break;
            // Statuses 5 (expired) and 6 (revoked) only remove the actions and lock the notes.
            case 5:
                repairDetailsState.setText("已过期");
                repairDetailsCancel.setVisibility(View.GONE);
                repairDetailsNext.setVisibility(View.GONE);
                repairDetailsProcessNotes.setEnabled(false);
                break;
            case 6:
                repairDetailsState.setText("已撤销");
                repairDetailsCancel.setVisibility(View.GONE);
                repairDetailsNext.setVisibility(View.GONE);
                repairDetailsProcessNotes.setEnabled(false);
                break;
        }
        // Records are replaced only when the new list is non-empty; an empty or null list leaves
        // the rows already shown.
        if (bean.getRepairOrderRecordList() != null && bean.getRepairOrderRecordList().size() > 0) {
            waterList.clear();
            waterList.addAll(bean.getRepairOrderRecordList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The stored user supplies the name and id for the "name_id" strings sent with cancel,
        // assign, accept and submit.
        userBean = DBManager.getUserBean();
        repairBean = (RepairBean) getIntent().getSerializableExtra("data");
        // Fields shown here come from the list item, before the detail request returns.
        if (repairBean != null) {
            repairDetailsCharge.setText(repairBean.getPrincipalName());
            Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(repairBean.getRepairPictures()),
                    repairDetailsPicture, 3, R.drawable.list_no_data1);
            if (!StringUtil.isNullOrEmpty(repairBean.getPictureAfterRepair()))
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(repairBean.getPictureAfterRepair()),
                        repairDetailsFixpic, 3, R.drawable.list_no_data1);
        }
        // The adapter must exist before getData, because the 2089 reply calls setView, which
        // notifies it.
        adapter = new RepairWaterAdapter(mContext, waterList);
        waterRl.setLayoutManager(new LinearLayoutManager(mContext));
        waterRl.setAdapter(adapter);
        // getData reads repairBean without a null check, so the activity must be started with a
        // "data" extra.
        getData();
        getPeople();
        // The picture popup posts "selPic2": "1" opens the camera and "2" opens the gallery. Both
        // crop to a square, compress, and return under request code 1001, which onActivityResult
        // handles.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                switch (type) {
                    case "1":
                        PictureSelector.create(RepairDetailActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true)// 同步true或异步false 压缩
                                .forResult(1001);
                        break;
                    case "2":
                        // Gallery mode allows exactly one image, so onActivityResult reads only
                        // the first item.
                        PictureSelector.create(RepairDetailActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWebp(false)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(true)//是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)//裁剪比例 如16:9 4:3 1:1
                                .showCropFrame(false)//是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .synOrAsy(true)// 同步true或异步false 压缩
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                }
            }
        });
        // The person picker posts the chosen person; the id and name are kept for repairDesignate
        // and the name is shown right away.
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean2) throws Exception {
                peopleId = bean2.getUserId() + "";
                peopleName = bean2.getUserName() + "";
                repairDetailsAssign.setText(bean2.getUserName());
            }
        });
        // The cancel popup posts the reason text, which becomes the revoke request's process
        // notes.
        mRxManager.on("cancel_repair", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                cancel(s);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so it must stop here before the result is read.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1001:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Uses the compressed copy's path, which exists because compress(true) is set on
                // both picker modes.
                String path = localMedia.get(0).getCompressPath();
                upLoad(new File(path));
                break;
        }

    }

    /**
     * Shows progress and sends the file; the reply arrives as 4006, or as an error message, in
     * handleMsg.
     */
    private void upLoad(File file) {
        showProgress("");
        // A null file keeps the previous fileName, so the reply would be looked up under the old
        // name.
        if (file != null) fileName = file.getName();
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    /**
     * Requests up to 1000 people of type 1 for the school in a single page, with an empty name
     * filter that applies no filtering; the reply uses code 2049.
     */
    private void getPeople() {
        Map<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "1");
        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_iv, R.id.repair_details_cancel, R.id.repair_details_next, R.id.repair_details_fixpic
            , R.id.repair_details_assign_ll, R.id.repair_details_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.repair_details_cancel:
                new XPopup.Builder(mContext).hasStatusBarShadow(false)
                        .asCustom(new CancelRepairPop(this))
                        .show();
                break;
            case R.id.repair_details_picture:
                if (repairBean != null)
                    startPreview(UrlUtil.isAll(repairBean.getRepairPictures()), 0);
                break;
            case R.id.repair_details_next:
                // The next button does a different job for each status, so the action always
                // matches the status that setView last showed.
                switch (state) {
                    case 1:
                        if (StringUtil.isNullOrEmpty(peopleId)) {
                            showMessage("请指派处理人");
                            return;
                        }
                        String time = repairDetailsCompletetime.getText().toString().trim();
                        if (StringUtil.isNullOrEmpty(time)) {
                            showMessage("请填写要求完成时间");
                            return;
                        }
                        // The hours must be a whole number no greater than 72; for example, "80"
                        // is rejected with a toast, while "72" is sent.
                        int times = Integer.parseInt(time);
                        if (times > 72) {
                            showMessage("必须在72小时内完成");
                            return;
                        }
                        repairDesignate();
                        break;
                    case 2:
                        // A repair cannot be submitted until an after-repair image has been
                        // uploaded on this screen; a picture saved on the server earlier does not
                        // count.
                        if (StringUtil.isNullOrEmpty(photoUrl)) {
                            showMessage("请上传处理后图片");
                            return;
                        }
                        repairHandle();
                        break;
                    case 3:
                        repairAcceptance();
                        break;
                }
                break;
            case R.id.repair_details_fixpic:
                // Only an assigned order (status 2) lets the user pick a new picture; in any other
                // status a tap previews the saved after-repair picture.
                if (state == 2) {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false)
                            .asCustom(new SelPicPop(RepairDetailActivity.this, "2"))
                            .show();
                } else if (bean != null)
                    startPreview(UrlUtil.isAll(bean.getPictureAfterRepair()), 0);
                break;
            case R.id.repair_details_assign_ll:
                if (can == 1) {
                    // With no people loaded, the tap starts a new fetch and returns, so the user
                    // must tap again after the reply arrives.
                    if (peopleList.size() == 0) {
                        getPeople();
                        return;
                    }
                    new XPopup.Builder(mContext).hasStatusBarShadow(false)
                            .asCustom(new SelPeoplePop(RepairDetailActivity.this, peopleList, 0))
                            .show();
                }
                break;
        }
    }

    /**
     * Loads the full detail by the order id; the reply is code 2089 in handleMsg.
     */
    private void getData() {
        Map<String, String> map = new TreeMap<>();
        map.put("id", repairBean.getId() + "");
        UserApi.postMethod(handler, mContext, 2089, 2089, map, Urls.GET_REPAIR_DETAIL, (BaseActivity) mContext);
    }

    /**
     * Sends the revoke request as JSON with the order id, the reason, and the revoker as
     * "userName_userId"; for example, user "ops" with id 7 becomes "ops_7". Success arrives as
     * code 2090.
     */
    private void cancel(String msg) {
        RevokeBody body = new RevokeBody();
        body.setId(repairBean.getId());
        body.setProcessNotes(msg);
        body.setRevokedPerson(userBean.getUserName() + "_" + userBean.getUserId());
        String str = JSON.toJSONString(body);
        UserApi.postMethod(handler, mContext, 2090, 2090, str, Urls.CANCEL_REPAIR,
                (BaseActivity) mContext);
    }

    /**
     * Assigns the chosen person. repairMan is built as "name_id" from the picker event, and the
     * hours are sent as the trimmed text that onClick already checked. Success arrives as code
     * 2086.
     */
    private void repairDesignate() {
        Map<String, String> map = new TreeMap<>();
        map.put("id", repairBean.getId() + "");
        map.put("personinCharge", userBean.getUserName() + "_" + userBean.getUserId());
        map.put("repairMan", peopleName + "_" + peopleId);
        map.put("requestProcessingCompletionTime", repairDetailsCompletetime.getText().toString().trim());
        map.put("processNotes", repairDetailsProcessNotes.getText().toString().trim());
        String str = JSON.toJSONString(map);
        UserApi.postMethod(handler, mContext, 2086, 2086, str, Urls.ASSIGN_REPAIR,
                (BaseActivity) mContext);
    }

    /**
     * Records acceptance by the current user, with the notes field as the process notes; success
     * arrives as code 2088.
     */
    private void repairAcceptance() {
        Map<String, String> map = new TreeMap<>();
        map.put("id", repairBean.getId() + "");
        map.put("personinCharge", userBean.getUserName() + "_" + userBean.getUserId());
        map.put("processNotes", repairDetailsProcessNotes.getText().toString().trim());
        String str = JSON.toJSONString(map);
        UserApi.postMethod(handler, mContext, 2088, 2088, str, Urls.ACCEPTANCE_REPAIR,
                (BaseActivity) mContext);
    }

    /**
     * Submits the repair with the uploaded image key and the current user as repairMan; success
     * arrives as code 2087.
     */
    private void repairHandle() {
        Map<String, String> map = new TreeMap<>();
        map.put("id", repairBean.getId() + "");
        map.put("pictureAfterRepair", photoUrl);
        map.put("processNotes", repairDetailsProcessNotes.getText().toString().trim());
        map.put("repairMan", userBean.getUserName() + "_" + userBean.getUserId());
        String str = JSON.toJSONString(map);
        UserApi.postMethod(handler, mContext, 2087, 2087, str, Urls.DEAL_REPAIR,
                (BaseActivity) mContext);
    }
}
