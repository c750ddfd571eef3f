/*
 * Shows one duty track record. onInitView reads the "id" extra, and getData requests the track
 * detail from Urls.GET_TRACK_DETAIL through UserApi, passing the activity's handler so the reply
 * arrives in handleMsg. handleMsg turns the response's data map into a TrackBean, keeps it in
 * trackBean and fills the screen through setView. onClick later reuses the stored trackBean to
 * open previews of the trajectory image and the first report image, so both image taps do nothing
 * until a detail reply has been parsed.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.control.Glides;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.TrackBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import java.util.Map;
import java.util.TreeMap;

/***
 * 轨迹详情
 */
public class DutyDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.work_zhuangtai)
    TextView workZhuangtai;
    @BindView(R.id.work_zhuangtai_ll)
    LinearLayout workZhuangtaiLl;
    @BindView(R.id.wor_zhiban)
    TextView worZhiban;
    @BindView(R.id.wor_phone)
    TextView worPhone;
    @BindView(R.id.wor_daiban)
    TextView worDaiban;
    @BindView(R.id.wor_daiban_ll)
    LinearLayout worDaibanLl;
    @BindView(R.id.wor_call)
    TextView worCall;
    @BindView(R.id.wor_call_ll)
    LinearLayout worCallLl;
    @BindView(R.id.zhiban_guiji_tv)
    TextView zhibanGuijiTv;
    @BindView(R.id.work_guiji_img)
    ImageView workGuijiImg;
    @BindView(R.id.zhiban_photo_tv)
    TextView zhibanPhotoTv;
    @BindView(R.id.wor_describe)
    TextView worDescribe;
    @BindView(R.id.work_photo_img)
    ImageView workPhotoImg;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Track id taken from the launching intent's "id" extra. If the extra is absent it is null,
     * and it is put into the request map unchanged.
     */
    private String id;
    /**
     * Last parsed detail. It stays null until a 2082 reply yields a non-null bean, and onClick
     * checks it before opening any preview.
     */
    private TrackBean trackBean;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_duty_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getIntent().getStringExtra("id");
        // The request is sent once per view initialisation; this screen has no refresh path.
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // For what 4002 the reply is parsed. Progress is hidden first, so it disappears even
            // when arg1 matches no case.
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2082:
                        // The data object is cast unchecked to a map and rebuilt into a TrackBean.
                        // A null bean leaves both the screen and trackBean as they were.
                        Map<String, Object> map = (Map<String, Object>) response.getDataObject();
                        TrackBean data = GsonUtil.map2Bean(map, TrackBean.class);
                        if (data != null) {
                            trackBean = data;
                            setView(data);
                        }
                        break;
                }
                break;
            // For what 4001 the progress is hidden and the response is only cast. Nothing is shown
            // to the user, and the views keep their prior contents.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response1 = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void setView(TrackBean data) {
        // Only status 0 (blue text) and status 1 (red text) change the status label; any other
        // value leaves the label as the layout set it.
        switch (data.getCheckSatuts()) {
            case 0:
                workZhuangtai.setText("正常");
                workZhuangtai.setTextColor(getResources().getColor(R.color.home_blue));
                break;
            case 1:
                workZhuangtai.setText("异常");
                workZhuangtai.setTextColor(getResources().getColor(R.color.red));

                break;
        }
        worZhiban.setText(data.getDutyPerson());
        worPhone.setText(data.getDutyPhone());
        worDaiban.setText(data.getDutyLeader());
        worCall.setText(data.getLeaderPhone());
        // The trajectory path goes through UrlUtil.isAll before loading. onClick applies the same
        // call to it for the preview, so the thumbnail and the preview are built from one
        // converted address.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(data.getTrajectoryImg()),
                workGuijiImg, 3, R.drawable.list_no_data1);
        worDescribe.setText(data.getDescribe());
        // Only the first report image is shown. With a null or empty list, the photo view keeps
        // whatever it already held.
        if (data.getSafeDutyReportImgs() != null && data.getSafeDutyReportImgs().size() > 0) {
            String img = data.getSafeDutyReportImgs().get(0).getImg();
            Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(img),
                    workPhotoImg, 3, R.drawable.list_no_data1);
        }

    }

    @OnClick({R.id.back_iv, R.id.work_guiji_img, R.id.work_photo_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.work_guiji_img:
                // Taps made before the detail arrives are ignored, because trackBean is still
                // null.
                if (trackBean==null){
                    return;
                }
                startPreview(UrlUtil.isAll(trackBean.getTrajectoryImg()), 0);
                break;
            case R.id.work_photo_img:
                if (trackBean==null){
                    return;
                }
                // Uses the same guard as setView, so a preview opens only when a first report
                // image exists.
                if (trackBean.getSafeDutyReportImgs() != null && trackBean.getSafeDutyReportImgs().size() > 0) {
                    String img = trackBean.getSafeDutyReportImgs().get(0).getImg();
                    startPreview(UrlUtil.isAll(img), 0);
                }
                break;
        }
    }

    private void getData() {
        TreeMap<String, String> m = new TreeMap<>();
        // The TreeMap keeps its parameters sorted by key; here it holds only the id.
        m.put("id", id);
        // 2082 is passed twice, and it is the arg1 value that handleMsg switches on for this
        // request.
        UserApi.getMethod(handler, mContext, 2082, 2082, m, Urls.GET_TRACK_DETAIL, (BaseActivity) mContext);
    }
}
