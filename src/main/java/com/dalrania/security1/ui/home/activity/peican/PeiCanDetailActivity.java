/*
 * Shows one meal-accompaniment entry in one of two modes, chosen by the "type" extra. Mode 0 shows
 * a task that the user completes with a photo, a note and the device position; any other value
 * shows a saved record as read-only. For the photo, a tap in task mode opens SelPicPop, and a
 * "selPic2" event opens the camera or the gallery. Both return under request 1001,
 * onActivityResult uploads the compressed file, and handleMsg stores the returned URL in photoUrl.
 * One location fix fills location in the background. Submit sends the task fields with photoUrl,
 * the note and location as JSON; on success it posts "refreshPeiCan" and closes.
 */
package com.dalrania.security1.ui.home.activity.peican;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.mode.PeiCanRecordBean;
import com.dalrania.security1.ui.home.mode.PeiCanTaskBean;
import com.dalrania.security1.utils.JsonUtil;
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
import java.util.List;
import java.util.TreeMap;

/**
 * 陪餐详情
 */
public class PeiCanDetailActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.peican_details_zaocan)
    ImageView peicanDetailsZaocan;
    @BindView(R.id.peican_details_person)
    TextView peicanDetailsPerson;
    @BindView(R.id.peican_details_didian)
    ImageView peicanDetailsDidian;
    @BindView(R.id.peican_details_location)
    TextView peicanDetailsLocation;
    @BindView(R.id.peican_details_mingcheng)
    ImageView peicanDetailsMingcheng;
    @BindView(R.id.peican_details_name)
    TextView peicanDetailsName;
    @BindView(R.id.peican_details_date)
    ImageView peicanDetailsDate;
    @BindView(R.id.peican_details_time)
    TextView peicanDetailsTime;
    @BindView(R.id.peican_details_des)
    ImageView peicanDetailsDes;
    @BindView(R.id.peican_details_describe)
    EditText peicanDetailsDescribe;
    @BindView(R.id.peican_takephoto)
    ImageView peicanTakephoto;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Stays "" until an upload reply is handled, and is sent as is on submit, so a task can be
     * submitted with no photo.
     */
    private String photoUrl = "";
    /**
     * Set to "latitude,longitude" by the one location fix, and stays "" if no fix arrives before
     * submit.
     */
    private String location = "";

    /**
     * Name of the last uploaded file, used as the key to find its URL in the upload reply. A
     * second upload before the first reply would replace it.
     */
    private String fileName = "";

    /**
     * 0 means task mode; any other value means record mode.
     */
    private int type;

    /**
     * Only one of taskBean and recordBean is read from the intent, depending on type; the other
     * stays null.
     */
    private PeiCanTaskBean taskBean;
    private PeiCanRecordBean recordBean;


    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_peican_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // A missing extra defaults to 0, which selects task mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            taskBean = (PeiCanTaskBean) getIntent().getSerializableExtra("data");
            if (taskBean != null) {
                peicanDetailsPerson.setText(taskBean.getCatererName());
                peicanDetailsLocation.setText(taskBean.getCateringLocation());
                peicanDetailsName.setText(taskBean.getMealTaskName());
                peicanDetailsTime.setText(taskBean.getMealTime());
            }
        } else {
            // Record mode hides submit; onClick also checks taskBean, which stays null in this
            // mode.
            sureTv.setVisibility(View.GONE);
            recordBean = (PeiCanRecordBean) getIntent().getSerializableExtra("data");
            if (recordBean != null) {
                peicanDetailsPerson.setText(recordBean.getPersonInChargeCateringName());
                peicanDetailsDescribe.setText(recordBean.getAccompanyingMealRecord());
                peicanDetailsLocation.setText(recordBean.getDiningPlace());
                peicanDetailsName.setText(recordBean.getMealTaskName());
                peicanDetailsTime.setText(recordBean.getMealTime());
                // Loads the saved photo with corner radius 3, using list_no_data1 as the
                // placeholder.
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(recordBean.getAccompanyingMealPhotos()), peicanTakephoto, 3, R.drawable.list_no_data1);
            }
        }
        locationManager = TencentLocationManager.getInstance(this);
        // A one-shot request whose callback runs on the main looper, so onLocationChanged writes
        // location on the UI thread. The fix may arrive after the user has already submitted.
        locationManager.requestSingleFreshLocation(null, this, getMainLooper());
        // "1" opens the camera and "2" the gallery with one image. Both crop to 1:1, compress, and
        // return under request 1001; any other value is ignored.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(PeiCanDetailActivity.this)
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
                        PictureSelector.create(PeiCanDetailActivity.this)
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


    }

    @OnClick({R.id.back_iv, R.id.peican_takephoto, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.peican_takephoto:
                // Task mode offers the camera/gallery chooser; record mode opens the saved photo
                // in a preview starting at index 0.
                if (type == 0) {
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .asCustom(new SelPicPop(PeiCanDetailActivity.this, "2"))
                            .show();
                } else {
                    if (recordBean != null) {
                        startPreview(UrlUtil.isAll(recordBean.getAccompanyingMealPhotos()), 0);
                    }
                }
                break;
            case R.id.sure_tv:
                // Submit needs taskBean, so it does nothing in record mode or when the intent
                // carried no task.
                if (taskBean != null) {
                    add();
                }
                break;
        }
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A null fix leaves location unchanged, and the error code and reason arguments are not
        // checked. For example, latitude 30.5 and longitude 114.3 give "30.5,114.3".
        if (tencentLocation != null) {
            double Lat=tencentLocation.getLatitude();
            double Lng=tencentLocation.getLongitude();
            location= Lat + "," + Lng;
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns before data is read; any other result code goes on.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Takes the first result's compressed path, which the compress(true) setting in
                // both pickers provides. The list must hold at least one item.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                String path = images.get(0).getCompressPath();
                upLoad(new File(path));
                break;
        }
    }

    private void upLoad(File file) {
        // The progress indicator shown here is hidden again by each handled message code in
        // handleMsg.
        showProgress("");
        if (file!=null){
            fileName = file.getName();
        }
        // The upload reply comes back as a handler message, which handleMsg receives.
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    // For 4001 the reply's message is shown; a cast failure is caught and only
                    // printed.
                    if (msg.obj != null) {
                        showMessage(((NewsResponse)msg.obj).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4006:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // Reads the value stored under fileName in the reply's data object, then shows
                // that image with corner radius 3 and a takephoto placeholder.
                photoUrl = (String)JsonUtil.getValueFromJson(response.getDataObject(),fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl), peicanTakephoto,3,R.drawable.takephoto);
                break;
            case 4002:
                hideProgress();
                NewsResponse response1 = (NewsResponse) msg.obj;
                // Only arg1 2121, the code add() passes, counts as a submit success. It then tells
                // listeners of "refreshPeiCan" to reload and closes the screen.
                if (msg.arg1 == 2121) {
                    showMessage("提交成功");
                    mRxManager.post("refreshPeiCan", "cg");
                    finish();
                }
                break;
            case 4007:
                hideProgress();
                try {
                    // For 4007 the object's own text is shown as the message.
                    if (msg.obj!=null){
                        showMessage(msg.obj.toString());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

        }
    }

    private void add() {
        // TreeMap keeps the keys sorted, so the JSON fields come out in alphabetical order.
        TreeMap<String, Object> params = new TreeMap<>();
        // Prefixing with "" turns a null value into the text "null" instead of leaving the field
        // out.
        params.put("schoolId", "" + UserUtil.getSchoolId());
        params.put("mealTaskId", "" + taskBean.getId());
        params.put("diningPlace", "" + taskBean.getCateringLocation());
        params.put("mealTime", "" + taskBean.getMealTime());
        params.put("escortId", "" + taskBean.getCateringPersonId());
        params.put("mealTaskName", "" + taskBean.getMealTaskName());
        params.put("accompanyPersonInChargeId", "" + taskBean.getPersonInChargeId());
        params.put("accompanyingMealPhotos", photoUrl);
        params.put("accompanyingMealRecord", peicanDetailsDescribe.getText().toString().trim());
        // Always sent as "0".
        params.put("whetherReportTheProblem", "0");
        params.put("latitudeAndLongitude", "" + location);

        String json = JSON.toJSONString(params);
        // 2121 is passed twice, and handleMsg matches arg1 against it to recognise this reply.
        UserApi.postMethod(handler, mContext, 2121, 2121, json, Urls.ADD_PEICAN, (BaseActivity) mContext);
    }
}
