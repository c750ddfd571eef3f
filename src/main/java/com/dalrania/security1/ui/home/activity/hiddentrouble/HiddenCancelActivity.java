/*
 * Shows a hidden-danger report passed in the intent and lets the user cancel it with a remark.
 * onInitView reads the HiddenBean extra and the stored user. setView then fills the description,
 * image, optional video thumbnail, position and status label, and iniView adds category, level and
 * time for statuses 1 and 2. Tapping next sends the cancel request through UserApi with this
 * activity's handler. handleMsg shows the server text for 4001, and for a 4002 reply tagged 2054
 * it announces success, posts refreshHidden and cancelHidden on mRxManager, and finishes.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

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

import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.home.adapter.HiddenWaterAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 隐患撤销
 */
public class HiddenCancelActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.hid_cont)
    TextView hidCont;
    @BindView(R.id.hid_img)
    ImageView hidImg;
    @BindView(R.id.hid_vido)
    ImageView hidVido;
    @BindView(R.id.hid_video_rl)
    RelativeLayout hidVideoRl;
    @BindView(R.id.hid_address)
    TextView hidAddress;
    @BindView(R.id.hid_status)
    TextView hidStatus;
    @BindView(R.id.hid_statu)
    LinearLayout hidStatu;
    @BindView(R.id.hid_remark)
    EditText hidRemark;
    @BindView(R.id.hid_statu3)
    LinearLayout hidStatu3;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.hid_category)
    TextView hidCategory;
    @BindView(R.id.hid_level)
    TextView hidLevel;
    @BindView(R.id.hid_times)
    TextView hidTimes;


    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();
    private HiddenWaterAdapter waterAdapter;
    private HiddenBean hiddenBean;
    private int status;
    private UserBean userBean;


    /**
     * Receives the messages for the handler given to UserApi.postMethod. Both branches hide the
     * progress indicator. For 4001 the object is read as a NewsResponse and its msg is shown; a
     * failed cast or null msg is only printed, so the screen stays open.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:

                hideProgress();
                NewsResponse bean = (NewsResponse) msg.obj;
                // Only a 4002 reply whose arg1 is 2054, the code hiddenCancel sends, counts as a
                // finished cancel. HiddenDetailActivity2 subscribes to cancelHidden and finishes
                // on it, so after success both screens close.
                if (msg.arg1 == 2054) {
                    showMessage("撤销成功");
                    mRxManager.post("refreshHidden","cg");
                    mRxManager.post("cancelHidden","cg");
                    finish();
                }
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
        // The key matches the "data" entry HiddenDetailActivity2 hands to UiManager.switcher.
        // Without that extra, hiddenBean stays null: nothing is filled in and onClick ignores taps
        // on the image and on next.
        hiddenBean = (HiddenBean) getIntent().getSerializableExtra("data");
        userBean = DBManager.getUserBean();


        if (hiddenBean != null) {

            status = hiddenBean.getHiddenDangerStatus();
            setView(hiddenBean);
        }
    }

    /**
     * 查询详情内容设置
     *
     * @param data
     */
    private void setView(HiddenBean data) {

        hidCont.setText(StringUtil.isNullOrEmpty(data.getHiddenDangerDescribe()) ? "" : data.getHiddenDangerDescribe());

        // The image path goes through UrlUtil.isAll here and in the preview tap, so the thumbnail
        // and the full preview use the same address.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(data.getHiddenDangerImgUrl()), hidImg, 5, R.drawable.list_no_data1);

        // The video block appears only when a video path exists, showing a frame of the video;
        // otherwise it is GONE and takes no space.
        if (!StringUtil.isNullOrEmpty(data.getVideoPath())) {
            hidVideoRl.setVisibility(View.VISIBLE);
            Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(data.getVideoPath()), hidVido);
        } else {
            hidVideoRl.setVisibility(View.GONE);
        }

        hidAddress.setText(StringUtil.isNullOrEmpty(data.getHiddenDangerPosition()) ? "" : data.getHiddenDangerPosition());

        String hiddenStatu = "";
        // Labels by status: 0 reported awaiting assignment, 1 assigned awaiting handling, 2
        // handled awaiting acceptance, 3 cancelled, 4 accepted. Only 1 and 2 reveal hidStatu and
        // fill it through iniView. A code outside 0 to 4 leaves the label empty.
        switch (data.getHiddenDangerStatus()) {
            case 0:
                hiddenStatu = "已上报,待指派";
                break;
            case 1://已指派
                hiddenStatu = "已指派,待处理";
                hidStatu.setVisibility(View.VISIBLE);
                iniView();

                break;
            case 2:
                hiddenStatu = "已处理,待验收";
                hidStatu.setVisibility(View.VISIBLE);

                iniView();

                break;
            case 3:
                hiddenStatu = "已撤销";
                break;
            case 4:
                hiddenStatu = "已验收";

                break;
        }
        hidStatus.setText(hiddenStatu);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_cancel;
    }

    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.hid_img, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.hid_img:
                if (hiddenBean != null)
                    startPreview(UrlUtil.isAll(hiddenBean.getHiddenDangerImgUrl()), 0);
                break;
            case R.id.next:
                if (hiddenBean != null)
                    hiddenCancel();
                break;
        }
    }

    /**
     * The remark is trimmed and may be empty. runningWaterStatus carries the report's current
     * status rather than a new one, and runningWaterDestName is the logged-in user's name.
     * handleMsg accepts the reply only when arg1 is 2054, so keep these codes in step.
     */
    private void hiddenCancel() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("runningWaterRemark", hidRemark.getText().toString().trim());
        map.put("Id", hiddenBean.getId() + "");
        map.put("runningWaterStatus", hiddenBean.getHiddenDangerStatus() + "");
        map.put("runningWaterDestName", userBean.getUserName());

        UserApi.postMethod(handler, mContext, 2054, 2054, map, Urls.HIDDEN_CANCEL, (BaseActivity) mContext);
    }


    /**
     * Reads hiddenBean, so it must run after hiddenBean is set. Level 0 keeps the layout's text
     * color, while 1, 2 and 3 switch to yellow, risk and read_dot_bg; an unknown level leaves the
     * text empty. Completion time gets an hours suffix, e.g. 24 becomes "24小时".
     */
    private void iniView() {

        hidCategory.setText(!StringUtil.isNullOrEmpty(hiddenBean.getHiddenDangerClassifyName()) ? hiddenBean.getHiddenDangerClassifyName() : "");

        String hiddLevel = "";
        switch (hiddenBean.getHiddenDangerClass()) {
            case 0:
                hiddLevel = "低隐患";
                break;
            case 1:
                hiddLevel = "一般隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.yellow));
                break;
            case 2:
                hiddLevel = "较大隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.risk));
                break;
            case 3:
                hiddLevel = "重大隐患";
                hidLevel.setTextColor(getResources().getColor(R.color.read_dot_bg));
                break;
        }
        hidLevel.setText(hiddLevel);


        hidTimes.setText(!StringUtil.isNullOrEmpty("" + hiddenBean.getCompletionTime()) ? "" + hiddenBean.getCompletionTime() + "小时" : "1小时");

    }
}
