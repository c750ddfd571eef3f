/*
 * Shows one patrol task passed in through the "data" extra and lets the user submit an inspection
 * note for it. onInitView fills the content, place and time range from the task, and sets the
 * status label and editability from the task's supervisors status. Submitting needs a non-empty
 * note. addTask posts the target id, user id, "latlng" extra, note and record id, and handleMsg
 * closes the screen once the 2163 reply succeeds.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.XunchaTaskBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class DingweiDetailActivity2 extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.detail_saoma)
    TextView detailSaoma;
    @BindView(R.id.detail_sure)
    TextView detailSure;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.names)
    TextView names;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.patrolNote)
    EditText patrolNote;
    @BindView(R.id.xuncha_beizhu_tv)
    TextView xunchaBeizhuTv;
    @BindView(R.id.detail_imgs)
    ImageView detailImgs;
    @BindView(R.id.detail_img)
    RelativeLayout detailImg;
    private XunchaTaskBean taskBean;
    private String id;
    private int type;

    /**
     * Coordinates from the "latlng" extra, sent unchanged as latitudeLongitude. No device fix is
     * taken on this screen.
     */
    private String latlng;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dingwei_detail2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The task views are filled only when the "data" extra is present; without it they keep
        // their layout text.
        taskBean = (XunchaTaskBean) getIntent().getSerializableExtra("data");
        id = getIntent().getStringExtra("id");
        latlng = getIntent().getStringExtra("latlng");
        type = getIntent().getIntExtra("type", 0);
        if (taskBean != null) {
            contentTv.setText(!StringUtil.isNullOrEmpty(taskBean.getTargetedContent()) ? taskBean.getTargetedContent() : "");
            addressTv.setText(!StringUtil.isNullOrEmpty(taskBean.getPlaceName()) ? taskBean.getPlaceName() : "");
            // The time range is shown as start, "至", end, with both ends formatted by
            // DataFormatUtil.
            timeTv.setText(DataFormatUtil.getDateJJToString(taskBean.getStartTime()) + "至" + DataFormatUtil.getDateJJToString(taskBean.getEndTime()));
            // Status 0 shows the submit button. Status 1 hides it and shows the saved notes
            // read-only. Status 2 hides it and locks the note without filling it.
            switch (taskBean.getSupervisorsStatus()) {
                case 0:
                    detailSaoma.setText("待巡查");
                    detailSaoma.setTextColor(getResources().getColor(R.color.home_blue));
                    detailSure.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    detailSaoma.setText("已巡查");
                    detailSaoma.setTextColor(getResources().getColor(R.color.home_green));
                    detailSure.setVisibility(View.GONE);
                    patrolNote.setEnabled(false);

                    patrolNote.setText(!StringUtil.isNullOrEmpty(taskBean.getInspectionNotes()) ? taskBean.getInspectionNotes() : "");
                    break;
                case 2:
                    detailSaoma.setText("已过期");
                    detailSaoma.setTextColor(getResources().getColor(R.color.home_yellow));
                    detailSure.setVisibility(View.GONE);
                    patrolNote.setEnabled(false);
                    break;
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.detail_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_sure:
                // The note is trimmed before the check, so spaces alone count as empty.
                if (StringUtil.isNullOrEmpty(patrolNote.getText().toString().trim())) {
                    showMessage("请输入巡查备注");
                    return;
                }
                addTask();
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Shows the reply's message text, and a reply of another type or with no message is
            // only logged.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        showMessage(response.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // Only code 2163 is handled on success: it posts "refreshXuncha" with "cg" on the
                // Rx bus and closes the screen.
                switch (msg.arg1) {
                    case 2163:
                        showMessage("提交成功");
                        mRxManager.post("refreshXuncha", "cg");
                        finish();
                        break;
                }
                break;
        }
    }


    /**
     * Builds the request as a map serialized by fastjson. recordId is read from taskBean, so this
     * relies on the "data" extra having been present.
     */
    private void addTask() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetingId", id);
        params.put("userId", UserUtil.getUserId());
        params.put("latitudeLongitude", latlng);
        params.put("inspectionNotes", patrolNote.getText().toString().trim());
        params.put("recordId", taskBean.getRecordId());
        String paramest = JSON.toJSONString(params);
        UserApi.postMethod(handler, mContext, 2163, 2163, paramest, Urls.POST_XUNCHA_TASK, (BaseActivity) mContext);
    }


}
