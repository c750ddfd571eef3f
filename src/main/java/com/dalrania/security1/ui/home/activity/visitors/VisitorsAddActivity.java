/*
 * Collects a visitor registration and submits it. onInitView loads the list of people who can be
 * visited and subscribes to two bus events: "selPic2" launches the camera or gallery picker, and
 * "people" records the chosen host. A picked photo comes back in onActivityResult, is uploaded,
 * and handleMsg reads the upload response into photoUrl. Tapping sure_tv validates the fields in a
 * fixed order, and add() posts them as JSON. Both server requests are answered through handleMsg;
 * on a successful submit, handleMsg posts "refreshVisitor" and closes the screen.
 */
package com.dalrania.security1.ui.home.activity.visitors;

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

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.SelPeoplePop;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.home.mode.PeopleBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.RegexUtils;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class VisitorsAddActivity extends BaseActivity {

    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.vi_timestar_tv)
    TextView viTimestarTv;
    @BindView(R.id.vi_timeend_tv)
    TextView viTimeendTv;
    @BindView(R.id.vi_uname_tv)
    TextView viUnameTv;
    @BindView(R.id.vi_uphone_tv)
    TextView viUphoneTv;
    @BindView(R.id.vi_name)
    EditText viName;
    @BindView(R.id.var_unit)
    EditText varUnit;
    @BindView(R.id.vi_card)
    EditText viCard;
    @BindView(R.id.vi_pur)
    EditText viPur;
    @BindView(R.id.vi_num)
    EditText viNum;
    @BindView(R.id.vi_phone)
    EditText viPhone;
    @BindView(R.id.vi_car)
    EditText viCar;
    @BindView(R.id.vi_img)
    ImageView viImg;
    @BindView(R.id.vi_timestar)
    LinearLayout viTimestar;
    @BindView(R.id.vi_timeend)
    LinearLayout viTimeend;
    @BindView(R.id.ceter_data)
    LinearLayout ceterData;
    @BindView(R.id.vi_uname)
    RelativeLayout viUname;
    @BindView(R.id.vi_uphone)
    RelativeLayout viUphone;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Filled from the response to the 2109 request; it stays empty until that response arrives.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    /**
     * Stays empty unless an upload succeeds, and add() sends it even then, so the photo is
     * optional.
     */
    private String photoUrl = "";

    private TimePickerView dataTime = null;
    /**
     * Timestamp strings produced in showData; choosing a new start time resets endTime to empty.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Name of the last uploaded file, which the upload response handler uses as its lookup key.
     */
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_visitors_add;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        getPeople();
        // "1" opens the camera and "2" opens the gallery limited to one image. Both crop to a 1:1
        // square, compress the image, and return under request code 1001, which onActivityResult
        // handles.
        mRxManager.on("selPic2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(VisitorsAddActivity.this)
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
                        PictureSelector.create(VisitorsAddActivity.this)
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
                    default:
                        break;
                }
            }
        });
        mRxManager.on("people", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean) throws Exception {
                // Appending an empty string turns the numeric id into text, so the isNullOrEmpty
                // check on submit treats it as chosen.
                peopleId = bean.getUserId() + "";
                viUnameTv.setText(bean.getUserName());
                viUphoneTv.setText(bean.getUserPhone());
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.sure_tv, R.id.vi_timestar, R.id.vi_timeend, R.id.vi_uname, R.id.vi_uphone, R.id.vi_img})
    public void onClick(View view) {
        // The keyboard is hidden first so it doesn't cover the pickers and pop-ups opened below.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.vi_uname:
            case R.id.vi_uphone:

                // If the host list hasn't loaded, the tap only triggers a new fetch and returns,
                // so the user has to tap again after the response arrives.
                if (peopleList.size() == 0) {
                    getPeople();
                    return;
                }
                new XPopup.Builder(mContext).hasStatusBarShadow(false)
                        .asCustom(new SelPeoplePop(this, peopleList, 0))
                        .show();
                break;
            case R.id.vi_timestar:
                showData(0);
                break;
            case R.id.vi_timeend:
                showData(1);
                break;
            case R.id.sure_tv:
                // Checks run in form order, and the first failure shows its message and stops the
                // submit. The ID card and phone fields are checked for emptiness first and for
                // format second. The photo is never required.
                if (StringUtil.isNullOrEmpty(viName.getText().toString().trim())) {
                    showMessage("请输入访客姓名");
                    return;
                }
                if (StringUtil.isNullOrEmpty(viCard.getText().toString().trim())) {
                    showMessage("请输入身份证号");
                    return;
                }
                if (!RegexUtils.isIdCard(viCard.getText().toString().trim())) {
                    showMessage("请输入正确的身份证号");
                    return;
                }
                if (StringUtil.isNullOrEmpty(viPhone.getText().toString().trim())) {
                    showMessage("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMobilePhoneNumber(viPhone.getText().toString().trim())) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isNullOrEmpty(varUnit.getText().toString().trim())) {
                    showMessage("请输入单位");
                    return;
                }
                if (StringUtil.isNullOrEmpty(startTime)) {
                    showMessage("请选择来访时间");
                    return;
                }
                if (StringUtil.isNullOrEmpty(endTime)) {
                    showMessage("请选择结束时间");
                    return;
                }
                if (StringUtil.isNullOrEmpty(viPur.getText().toString().trim())) {
                    showMessage("请输入来访目的");
                    return;
                }
                if (StringUtil.isNullOrEmpty(viNum.getText().toString().trim())) {
                    showMessage("请输入来访人数");
                    return;
                }
                if (StringUtil.isNullOrEmpty(viCar.getText().toString().trim())) {
                    showMessage("请输入车牌号");
                    return;
                }
                // peopleId stays null until a "people" event arrives, so this check blocks
                // submitting without a chosen host.
                if (StringUtil.isNullOrEmpty(peopleId)) {
                    showMessage("请选择访问人");
                    return;
                }

                add();
                break;

            case R.id.vi_img:
                new XPopup.Builder(mContext).hasStatusBarShadow(false)
                        .asCustom(new SelPicPop(this, "2"))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * @param type 0来访时间1结束时间
     */
    private void showData(int type) {
        // An end time can't be picked until a start time is shown, because the end is compared
        // against startTime below.
        if (type == 1) {
            if (StringUtil.isNullOrEmpty(viTimestarTv.getText().toString())) {
                showMessage("请先选择来访时间");
                return;
            }
        }
        // Used as the range start, so the picker offers no date earlier than the moment it opens.
        Calendar calendar6 = Calendar.getInstance();
        dataTime = new TimePickerView.Builder(mContext, (date, v1) -> {
            // The picked date is formatted to minute precision, and date2TimeStamp turns that text
            // into the timestamp string that add() sends.
            String time1 = DataFormatUtil.getTimes(date, "yyyy-MM-dd HH:mm");
            String time2 = DataFormatUtil.date2TimeStamp(time1, "yyyy-MM-dd HH:mm");
            if (type == 1) {
                int t = Integer.parseInt(startTime);
                int t1 = Integer.parseInt(time2);
                // Only an end strictly earlier than the start is rejected; an end equal to the
                // start is accepted. After a rejection, the previous endTime is kept.
                if (t1 < t) {
                    showMessage("结束时间不能小于来访时间");
                } else {
                    viTimeendTv.setText(time1);
                    endTime = time2;
                }

            } else {
                viTimestarTv.setText(time1);
                startTime = time2;

                // A new start time clears the end time, so any end time shown was always checked
                // against the current start.
                viTimeendTv.setText("");
                endTime = "";
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setLineSpacingMultiplier(2f)
                .setOutSideCancelable(true)
                .setRangDate(calendar6, null)
                .setLabel("年", "月", "日", "时", "分", "0")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        dataTime.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no media, so it is ignored before the list is read.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1001) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Compression is enabled in both picker setups, so the compressed path of the single
            // selected image is uploaded.
            String localMedia = mediaList.get(0).getCompressPath();
            upLoad(new File(localMedia));
        }
    }

    /**
     * Uploads the file and leaves the result to handleMsg.
     */
    private void upLoad(File file) {
        showProgress("");
        if (null != file) {
            // The name is stored before the upload because case 4006 uses it as the key into the
            // response data.
            fileName = file.getName();
        }
        // The handler receives the outcome messages for this upload, which handleMsg processes.
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Every case hides the progress shown by upLoad or by the request.
        switch (msg.what) {
            case 4007:
                hideProgress();
                try {
                    if (null != msg.obj) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4001:
                hideProgress();
                try {
                    if (null != msg.obj) {
                        NewsResponse up = (NewsResponse) msg.obj;
                        showMessage(up.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4006:
                hideProgress();
                NewsResponse up = (NewsResponse) msg.obj;
                // The uploaded file's URL is looked up in the response data under the stored file
                // name, and the image view then loads it as a preview.
                photoUrl = (String) JsonUtil.getValueFromJson(up.getDataObject(), fileName);
                Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(photoUrl), viImg, 3, R.drawable.takephoto);
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // arg1 is compared against the codes passed to postMethod: 2108 for add() and 2109
                // for getPeople().
                switch (msg.arg1) {
                    case 2108:
                        showMessage("提交成功");
                        // Tells other screens listening for "refreshVisitor" that a visitor was
                        // added before this form closes.
                        mRxManager.post("refreshVisitor", "cg");
                        finish();
                        break;
                    case 2109:
                        List<PeopleBean> people = JsonUtil.toList1(response.getDataObject(), PeopleBean.class);
                        // The list is cleared before refilling, so a repeated fetch replaces the
                        // hosts instead of duplicating them; an empty or null result leaves the
                        // list empty.
                        peopleList.clear();
                        if (people != null && people.size() > 0) {
                            peopleList.addAll(people);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Id of the chosen host, set only by the "people" event.
     */
    private String peopleId;

    /**
     * Requests every host for the user's school; the empty userName means no name filter is sent.
     * The reply comes back under code 2109.
     */
    private void getPeople() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("userName", "");
        UserApi.postMethod(handler, mContext, 2109, 2109, map, Urls.GET_VISITOR_PEOPLE, (BaseActivity) mContext);
    }

    /**
     * Builds the submit body from the validated fields. The TreeMap iterates its keys in sorted
     * order before the map is serialised to a JSON string.
     */
    private void add() {
        TreeMap<String, Object> map = new TreeMap<>();
        //访客姓名
        map.put("visitorName", viName.getText().toString().trim());
        //联系方式
        map.put("visitorMobileNumber", viPhone.getText().toString().trim());
        //身份证号ID
        map.put("identificationNumber", viCard.getText().toString().trim());
        //来访单位
        map.put("visitorUnit", varUnit.getText().toString().trim());
        //来访时间（时间戳）
        map.put("visitingTime", startTime);
        //离开时间（时间戳）
        map.put("departureTime", endTime);
        //来访目的
        map.put("purposeVisit", viPur.getText().toString().trim());
        //来访人数
        map.put("numberVisitors", viNum.getText().toString().trim());
        //车辆登记
        map.put("licensePlateRegistration", viCar.getText().toString().trim());
        //访客照片
        map.put("visitorPhotos", photoUrl);
        //学校ID
        map.put("schoolId", "" + UserUtil.getSchoolId());
        //被访问人员
        map.put("intervieweeId", "" + peopleId);
        //访问状态
        map.put("visitingStatus", "0");
        String str = JSON.toJSONString(map);
        // Unlike getPeople, which passes the map itself, this passes the JSON string, and the
        // reply arrives under code 2108.
        UserApi.postMethod(handler, mContext, 2108, 2108, str, Urls.ADD_VISITOR, (BaseActivity) mContext);
    }

}
