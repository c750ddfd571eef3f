/*
 * Shows the live streams recorded for one drill plan and lets the user start a new one. getData
 * fetches the list under code 2152. startLive asks for a stream URL under code 2151 after storage,
 * audio and camera permissions are granted. handleMsg receives both replies: msg.what 4002 holds a
 * NewsResponse, while 4001 only ends the refresh and either shows the empty view or moves the page
 * back. A returned URL opens ContingencyOnlivingActivity directly. Tapping a listed stream opens
 * MonitoringPlayActivity with its name and play URL.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.monitoring.MonitoringPlayActivity;
import com.dalrania.security1.ui.home.adapter.PlanLivingAdapter;
import com.dalrania.security1.ui.home.mode.PlanLivingBean;
import com.dalrania.security1.utils.ButtonUtils;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 描述：演练直播推流
 */
public class ContingencyPlanLivingActivityNew extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.start_bt)
    TextView startBt;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private PlanLivingAdapter adapter;
    /**
     * The adapter receives this list at creation; here it is only cleared or appended to, and
     * notifyDataSetChanged follows each change.
     */
    private List<PlanLivingBean> list = new ArrayList<>();
    /**
     * Taken from the extra "id" and sent as drillPlanId; a missing extra becomes null, which the
     * "" + concatenation turns into the text "null".
     */
    private String id = "";
    private String recordId = "";
    /**
     * Decides whether a list reply replaces the list (value 1) or appends to it; the 4001 branch
     * lowers it by one when it is above 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_living;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id = getIntent().getStringExtra("id");
        recordId = getIntent().getStringExtra("recordId");

        adapter = new PlanLivingAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the shared list; its live name, RTMP play URL and a
                // constant type 1 become the player's extras.
                Map<String, Object> map = new HashMap<>();
                map.put("name", list.get(position).getLiveName());
                map.put("url", list.get(position).getRtmpPlayUrl());
                map.put("type", 1);
                UiManager.switcher(mContext, map, MonitoringPlayActivity.class);
            }
        });


        // Load-more is disabled, so new data arrives only through pull-to-refresh, which always
        // starts again at page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        // Initial request, made once the adapter and refresh listener exist so the reply can
        // populate the list and close the refresh.
        getData();
    }


    @OnClick({R.id.back_iv, R.id.start_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.start_bt:
                checkPermission();
                break;
        }
    }

    public void checkPermission() {
        // Storage, audio and camera permissions are requested in one call; startLive runs only
        // when all are granted and ButtonUtils accepts the start button press, and a denial shows
        // a permission-denied toast.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (!ButtonUtils.isInvalidClick(startBt)) {
                            startLive();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("权限拒绝", mContext);
                    }
                });
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what distinguishes the 4001 and 4002 outcomes, and msg.arg1 names the request, 2151
        // for starting and 2152 for the list.
        switch (msg.what) {
            // The progress spinner and both refresh states are closed first; then a page-1 list
            // reply shows the empty view, and a later page steps back, for example from 2 to 1.
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    // The cast throws if msg.obj is not a NewsResponse; that exception is printed
                    // and ignored after the indicators are already closed.
                    try {
                        NewsResponse rps = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2152) {
                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                pageIndex = pageIndex - 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // This branch needs msg.obj to be a NewsResponse, because it is read without a
                // null check.
                NewsResponse rs1 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2151:
                        // The stream URL arrives in getData; if it is null or empty, no screen is
                        // opened.
                        String rtmpPlayUrlNew = rs1.getData();
                        if (!StringUtil.isNullOrEmpty(rtmpPlayUrlNew)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title", "正在直播");
                            map.put("url", rtmpPlayUrlNew);
                            UiManager.switcher(mContext, map, ContingencyOnlivingActivity.class);
                        }
                        break;
                    case 2152:
                        // On page 1 the list is cleared before parsing is checked, so a null or
                        // empty result leaves it empty and shows the empty view.
                        List<PlanLivingBean> roomBean = JsonUtil.toList1(rs1.getDataObject(), PlanLivingBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (roomBean != null && roomBean.size() > 0) {
                            list.addAll(roomBean);
                        }
                        adapter.notifyDataSetChanged();
                        // For example, two parsed items make the list visible, and none hide it
                        // behind the empty view.
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * 视频列表
     */
    private void getData() {
        // The TreeMap sorts keys, so drillPlanId is placed ahead of schoolId.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("schoolId", "" + UserUtil.getSchoolId());
        params.put("drillPlanId", "" + id);
        // The reply returns to handleMsg with request code 2152.
        UserApi.getMethod(handler, mContext, 2152,
                2152, params, Urls.GET_LIVING_LIST,
                (BaseActivity) mContext);
    }


    /**
     * 开始直播
     */
    private void startLive() {
        // Whichever branch of handleMsg receives the reply, 4001 or 4002, hides this progress.
        showProgress("");
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("schoolId", "" + UserUtil.getSchoolId());
        params.put("userId", "" + UserUtil.getUserId());
        params.put("drillPlanId", "" + id);
        UserApi.getMethod(handler, mContext, 2151,
                2151, params, Urls.START_LIVE,
                (BaseActivity) mContext);
    }


    /**
     * 添加演练直播记录
     */
    private void addPlayRecord() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("type", "3");
        params.put("recordId", recordId);
        params.put("operate", DBManager.getUserBean().getUserName() + "发布了一个演练直播");
        UserApi.postMethod(handler, mContext, 2148,
                2148, params, Urls.ADD_PLAN_CONTENT,
                (BaseActivity) mContext);
    }
}
