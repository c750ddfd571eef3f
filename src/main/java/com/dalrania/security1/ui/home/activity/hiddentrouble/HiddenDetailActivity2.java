/*
 * Shows one hidden-danger report with its handling history and, while it is still open, offers to
 * cancel it. onInitView reads the report id and type name from the intent, requests the detail
 * through UserApi, and subscribes to cancelHidden. handleMsg converts the 4002 reply tagged 2155
 * into a HiddenBean and passes it to setView, which fills the fields, the history list and the
 * status-dependent sections. Tapping cancel_tv hands the loaded bean to HiddenCancelActivity under
 * "data". When that screen posts cancelHidden after a successful cancel, this one finishes.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dalrania.security1.ui.home.adapter.HiddenWaterAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *  隐患上报物流详情
 */
public class HiddenDetailActivity2 extends BaseActivity {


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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hid_statu2)
    LinearLayout hidStatu2;

    @BindView(R.id.hid_statu11)
    LinearLayout hidStatu11;
    @BindView(R.id.hid_name_ll)
    LinearLayout hidNameLl;
    @BindView(R.id.hid_sort_ll)
    LinearLayout hidSortLl;
    @BindView(R.id.hid_dange_ll)
    LinearLayout hidDangeLl;
    @BindView(R.id.hid_name)
    TextView hidName;
    @BindView(R.id.hid_sort)
    TextView hidSort;
    @BindView(R.id.hid_dange)
    TextView hidDange;
    @BindView(R.id.hid_remark1)
    EditText hidRemark1;
    @BindView(R.id.zhuan)
    TextView zhuan;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.hid_statu22)
    LinearLayout hidStatu22;
    @BindView(R.id.hid_mark)
    EditText hidMark;
    @BindView(R.id.zhenggai_img)
    ImageView zhenggaiImg;
    @BindView(R.id.hid_remark1_zhenggai)
    TextView hidRemark1Zhenggai;
    @BindView(R.id.hid_time)
    EditText hidTime;
    @BindView(R.id.zhenggai_ll)
    LinearLayout zhenggaiLl;
    @BindView(R.id.haz_img_iv)
    ImageView hazImgIv;
    @BindView(R.id.haz_img_rl)
    RelativeLayout hazImgRl;


    /**
     * Backs the history RecyclerView. setView appends the report's running-water entries here and
     * then refreshes the adapter.
     */
    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();
    private HiddenWaterAdapter waterAdapter;
    /**
     * Stays null until the detail reply has been converted, so handlers that read it depend on
     * setView having run.
     */
    private HiddenBean hiddenBean;
    private int status;
    private UserBean userBean;
    /**
     * Report id from the "id" extra, sent by getDetail as hiddenDangerId.
     */
    private String id = "";
    /**
     * Category label from the "name" extra; iniView shows it instead of any name in the fetched
     * bean.
     */
    private String hiddenTypeName = "";

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Shows the server's message text from the NewsResponse; a failure while reading it is
            // only printed.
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
                // The payload is cast to a Map and converted with GsonUtil.map2Bean. A null result
                // leaves the views untouched and keeps any earlier hiddenBean.
                if (msg.arg1 == 2155) {
                    HiddenBean data = (HiddenBean) GsonUtil.map2Bean((Map<String, Object>) bean.getDataObject(), HiddenBean.class);

                    if (data != null) {
                        hiddenBean = data;

                        status = hiddenBean.getHiddenDangerStatus();
                        setView(hiddenBean);
                    }
                }
                break;
        }
    }

    /**
     * Carries the "data" extra for the screen switch in onClick.
     */
    Map map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getIntent().getStringExtra("id");
        hiddenTypeName = getIntent().getStringExtra("name");

        userBean = DBManager.getUserBean();
        getDetail();
        // HiddenCancelActivity posts cancelHidden after a successful cancel, so this screen closes
        // with it instead of showing the old status.
        mRxManager.on("cancelHidden", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    /**
     * 查询详情内容设置
     *
     * @param data
     */
    private void setView(HiddenBean data) {

        // Shown first and hidden again below for statuses 3 and 4. Cancel therefore stays
        // available for every other status.
        cancelTv.setVisibility(View.VISIBLE);

        hidCont.setText(StringUtil.isNullOrEmpty(data.getHiddenDangerDescribe()) ? "" : data.getHiddenDangerDescribe());

        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(data.getHiddenDangerImgUrl()), hidImg, 5, R.drawable.list_no_data1);

        if (!StringUtil.isNullOrEmpty(data.getVideoPath())) {
            hidVideoRl.setVisibility(View.VISIBLE);
            Glides.getInstance().loadVideoScreenshot(mContext, UrlUtil.isAll(data.getVideoPath()), hidVido);
        } else {
            hidVideoRl.setVisibility(View.GONE);
        }

        hidAddress.setText(StringUtil.isNullOrEmpty(data.getHiddenDangerPosition()) ? "" : data.getHiddenDangerPosition());

        // A new adapter wraps the shared waterList on each call. Entries are appended only when
        // the list is non-empty, and notifyDataSetChanged redraws whatever waterList then holds.
        waterAdapter = new HiddenWaterAdapter(mContext, waterList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(waterAdapter);
        if (data.getRunningWaterList() != null && data.getRunningWaterList().size() > 0) {
            waterList.addAll(data.getRunningWaterList());
        }

        waterAdapter.notifyDataSetChanged();


        String hiddenStatu = "";
        // Labels follow the same 0 to 4 mapping as the cancel screen, and an unknown code leaves
        // the label empty. Statuses 1, 2 and 4 show hidStatu. 2 and 4 also show the rectification
        // block with the after-image, drawn with corner radius 3. 3 and 4 hide cancel_tv.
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
                zhenggaiLl.setVisibility(View.VISIBLE);
                Glides.getInstance().loadCircularBead(
                        mContext, UrlUtil.isAll(data.getHiddenDangerImgAfterurl()),
                        zhenggaiImg, 3, R.drawable.list_no_data1);

                iniView();

                break;
            case 3:
                hiddenStatu = "已撤销";

                cancelTv.setVisibility(View.GONE);

                break;
            case 4:
                hiddenStatu = "已验收";
                cancelTv.setVisibility(View.GONE);
                hidStatu.setVisibility(View.VISIBLE);
                zhenggaiLl.setVisibility(View.VISIBLE);
                Glides.getInstance().loadCircularBead(
                        mContext, UrlUtil.isAll(data.getHiddenDangerImgAfterurl()),
                        zhenggaiImg, 3, R.drawable.list_no_data1);
                iniView();


                break;
        }
        hidStatus.setText(hiddenStatu);

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_detail;
    }

    /**
     * cancel_tv puts the current hiddenBean under "data", the key HiddenCancelActivity reads in
     * onInitView. The two image taps preview the before and after images through the same
     * UrlUtil.isAll paths used for their thumbnails.
     */
    @OnClick({R.id.back_iv, R.id.cancel_tv, R.id.hid_img, R.id.zhenggai_img})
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
        }
    }


    /**
     * Sends the report id with code 2155. handleMsg accepts the 4002 reply only when arg1 is 2155,
     * so the two values must match.
     */
    private void getDetail() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("hiddenDangerId", id);

        UserApi.postMethod(handler, mContext, 2155, 2155, map, Urls.GET_HIDDEN_DETAIL_LOGISTICS, (BaseActivity) mContext);
    }


    /**
     * Unlike the cancel screen, the category comes from hiddenTypeName. Level 0 keeps the layout
     * color, and 1, 2 and 3 switch to yellow, risk and read_dot_bg. Completion time gets an hours
     * suffix, e.g. 8 becomes "8小时".
     */
    private void iniView() {

        hidCategory.setText(!StringUtil.isNullOrEmpty(hiddenTypeName) ? hiddenTypeName : "");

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
