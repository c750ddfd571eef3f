/*
 * Shows one visitor record and lets its host accept or cancel the visit. onInitView reads the
 * record id from the launching intent and posts a detail request. Replies come back through
 * handleMsg. There, what 4002 with arg1 2107 fills the screen through setView. arg1 2110 or 2111,
 * the codes confirm and cancel post with, reports success, posts a refreshVisitor event and closes
 * the screen. what 4001 hides the progress indicator and shows the reply's message. The id field
 * is shared by all three requests, so it must be set before any of them runs.
 */
package com.dalrania.security1.ui.home.activity.visitors;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrania.security1.ui.home.mode.VisitorDetailBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.List;
import java.util.TreeMap;

public class VisitorsDetailActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.iv_heard)
    ImageView ivHeard;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_time)
    TextView detailTime;
    @BindView(R.id.detail_statu)
    TextView detailStatu;
    @BindView(R.id.detail_phone)
    TextView detailPhone;
    @BindView(R.id.detail_card)
    TextView detailCard;
    @BindView(R.id.detail_unit)
    TextView detailUnit;
    @BindView(R.id.detail_pur)
    TextView detailPur;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.detail_car)
    TextView detailCar;
    @BindView(R.id.detail_uname)
    TextView detailUname;
    @BindView(R.id.detail_uphone)
    TextView detailUphone;
    @BindView(R.id.detail_sure)
    TextView detailSure;
    @BindView(R.id.detail_cancel)
    TextView detailCancel;
    @BindView(R.id.detail_yue)
    LinearLayout detailYue;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ceter_data)
    LinearLayout ceterData;
    /**
     * Visit id taken from the intent extra "id" and sent as the "id" parameter of the detail,
     * confirm and cancel requests.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * super.handleMsg runs first. After that, only what 4001 and 4002 are handled here; a 4002
     * whose arg1 is not 2107, 2110 or 2111 only hides the progress indicator.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        // The cast sits inside the try, so if msg.obj is not a NewsResponse the
                        // failure is only logged and no message is shown.
                        showMessage(((NewsResponse) msg.obj).getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2107:
                        // Detail data arrives as a list and only its first element is displayed. A
                        // null or empty list leaves the views unchanged.
                        List<VisitorDetailBean> visitorDetailBeans = (List<VisitorDetailBean>) JsonUtil.toList1(response.getDataObject(), VisitorDetailBean.class);
                        if (visitorDetailBeans != null && visitorDetailBeans.size() > 0) {
                            setView(visitorDetailBeans.get(0));
                        }
                        break;
                    // Accepting (2110) and cancelling (2111) end the same way. The event posted on
                    // mRxManager under the key refreshVisitor lets subscribers to that key react
                    // before this screen closes.
                    case 2110:
                        showMessage("操作成功");
                        mRxManager.post("refreshVisitor","cg");
                        finish();
                        break;
                    case 2111:
                        showMessage("操作成功");
                        mRxManager.post("refreshVisitor","cg");
                        finish();
                        break;
                }
                break;

        }
    }

    /**
     * Copies one record into the views; a null record leaves them untouched. Each text field falls
     * back to an empty string when its value is null or empty.
     */
    private void setView(VisitorDetailBean visitorDetailBean) {
        if (visitorDetailBean != null) {
            // The photo is loaded as a circle, with R.drawable.touxiang passed as the fallback
            // image.
            Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(visitorDetailBean.getVisitorPhotos()), ivHeard, R.drawable.touxiang);
            detailName.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getVisitorName()) ? "" : visitorDetailBean.getVisitorName()));
            detailCard.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getIdentificationNumber()) ? "" : visitorDetailBean.getIdentificationNumber()));
            detailPhone.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getVisitorMobileNumber()) ? "" : visitorDetailBean.getVisitorMobileNumber()));
            detailUnit.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getVisitorUnit()) ? "" : visitorDetailBean.getVisitorUnit()));
            detailPur.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getPurposeVisit()) ? "" : visitorDetailBean.getPurposeVisit()));
            detailNum.setText((StringUtil.isNullOrEmpty("" + visitorDetailBean.getNumberVisitors()) ? "" : visitorDetailBean.getNumberVisitors() + ""));
            detailCar.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getLicensePlateRegistration()) ? "" : visitorDetailBean.getLicensePlateRegistration()));
            detailUname.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getUserName()) ? "" : visitorDetailBean.getUserName()));
            detailUphone.setText((StringUtil.isNullOrEmpty(visitorDetailBean.getUserPhone()) ? "" : visitorDetailBean.getUserPhone()));
            detailTime.setText(DataFormatUtil.times("" + visitorDetailBean.getVisitingTime(), "yyyy-MM-dd HH:mm:ss"));
            // The accept/cancel row starts hidden for every status and can only become visible in
            // the pending case below.
            detailYue.setVisibility(View.GONE);
            // Status 0 is pending, 1 agreed and 2 cancelled. Any other value, such as 3 or -1, is
            // labelled as expired.
            switch (visitorDetailBean.getVisitingStatus()) {
                case 0:
                    // The controls appear only when the signed-in user's phone equals the host
                    // phone on the record. Status 0 with matching phones shows them; status 0 with
                    // a different host keeps them hidden.
                    if (DBManager.getUserBean().getUserPhone().equals(visitorDetailBean.getUserPhone())) {
                        detailYue.setVisibility(View.VISIBLE);
                    }else {
                        detailYue.setVisibility(View.GONE);
                    }
                    detailStatu.setText("待确认");
                    break;
                case 1:
                    detailStatu.setText("已同意");
                    break;
                case 2:
                    detailStatu.setText("已取消");
                    break;
                default:
                    detailStatu.setText("已过期");
                    break;
            }
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The id must be read before getData, because getData sends it.
        id=getIntent().getStringExtra("id");
        getData();
    }

    /**
     * Back closes the screen without a request. The accept and cancel buttons post to the server,
     * and the screen only closes once the success reply reaches handleMsg.
     */
    @OnClick({R.id.back_iv, R.id.detail_sure, R.id.detail_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_sure:
                //同意
                confirm();
                break;
            case R.id.detail_cancel:
                //取消
                cancel();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_visitors_detail;
    }

    /**
     * Request code 2107 is passed twice to UserApi.postMethod and is the same value handleMsg
     * checks in arg1 to parse the detail reply.
     */
    private void getData() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("id", "" + id);
        UserApi.postMethod(handler, mContext, 2107, 2107, treeMap, Urls.GET_VISITOR_DETAIL, (BaseActivity) mContext);

    }
    /**
     * Sends the visit id together with the current user's id as releasePersonnel; code 2110 is
     * what handleMsg matches for this reply.
     */
    private void confirm() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("releasePersonnel", "" + UserUtil.getUserId());
        treeMap.put("id", "" + id);
        UserApi.postMethod(handler, mContext, 2110, 2110, treeMap, Urls.CONFIRM_VISITOR, (BaseActivity) mContext);
    }
    /**
     * Sends only the visit id; code 2111 is what handleMsg matches for this reply.
     */
    private void cancel() {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("id", "" + id);
        UserApi.postMethod(handler, mContext, 2111, 2111, treeMap, Urls.CANCEL_VISITOR, (BaseActivity) mContext);

    }
}
