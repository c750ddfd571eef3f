/*
 * Shows a plan's monitoring cameras in a two-column grid and opens a player for the one tapped.
 * onInitView takes the cameras from the PlanDetailBean in the "data" extra. A tapped camera with
 * isPull 1 first has its stream checked through UserApi. The reply returns through handleMsg,
 * which retries once with streamType 1 on an error and, on success, opens the player with the
 * returned flv address. Other cameras open the player straight from their stored flv address. The
 * fields name, streamCode, streamType and tryCount carry state from a click, through the request,
 * to the reply.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.monitoring.MonitoringPlayActivity;
import com.dalrania.security1.ui.home.adapter.PlanVideoAdapter;
import com.dalrania.security1.ui.home.mode.MonitorPullBaseBean;
import com.dalrania.security1.ui.home.mode.MonitorPullBean;
import com.dalrania.security1.ui.home.mode.MonitorPullTopBean;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**监测影像
 */
public class ContingencyPlanVideoActivity extends BaseActivity {
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Must be present in the intent: onInitView reads its monitor list without a null check.
     */
    private PlanDetailBean detailBean;

    private PlanVideoAdapter adapter;
    /**
     * Shared with the adapter, so a clicked grid position indexes this list directly.
     */
    private List<PlanDetailBean.SafeDrillPlanMonitorBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_video;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);

        // Message 4001 only hides the progress indicator. Message 4002 carries a NewsResponse in
        // obj and is sent on by arg1, the request code given to UserApi.
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case VIDEO_PLAY://检测监控是否可用
                        Log.d("00000000", response.getData() + "-----------");
                        MonitorPullBaseBean baseBeanCheck = (MonitorPullBaseBean) GsonUtil.map2Bean((Map) response.getDataObject(), MonitorPullBaseBean.class);
                        // A non-zero errno on the first try switches streamType to 1 and checks
                        // the same streamCode again. A second failure shows errmsg and resets
                        // tryCount, so the next click again gets one retry.
                        if (baseBeanCheck.getErrno() != 0) {
                            if (tryCount == 0) {
                                tryCount = 1;
                                // streamType is never set back to 2, so once a fallback has
                                // happened, later checks on this screen also use 1.
                                streamType = 1;
                                checkUrl(streamCode);
                            } else {
                                hideProgress();
                                showMessage(baseBeanCheck.getErrmsg());
                                tryCount = 0;
                            }
                        } else {
                            // On success, the retry counter and saved code are cleared before the
                            // same payload is parsed again as MonitorPullTopBean to get the stream
                            // address.
                            tryCount = 0;
                            hideProgress();
                            streamCode = "";
                            MonitorPullTopBean baseBean = (MonitorPullTopBean) GsonUtil.map2Bean((Map) response.getDataObject(), MonitorPullTopBean.class);
                            MonitorPullBean dataBean = baseBean.getData();
                            // A missing data block or an empty flv ends the flow silently after
                            // the progress indicator has been hidden.
                            if (dataBean != null && !StringUtil.isNullOrEmpty(dataBean.getFlv())) {
                                // name comes from the field set at click time, so it belongs to
                                // the camera whose check this reply answers.
                                jumpPlayActivity(name, dataBean.getFlv());
                            }
                        }
                        break;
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
        detailBean = (PlanDetailBean) getIntent().getSerializableExtra("data");
        adapter = new PlanVideoAdapter(mContext, list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing is added for the same two columns the GridLayoutManager lays out.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlanDetailBean.SafeDrillPlanMonitorBean bean = list.get(position);
                // Stored in a field because with a checked stream, the player is opened later from
                // handleMsg, which has no access to the clicked bean.
                name = bean.getSafeMonitor().getMonitorName();
                // isPull 1 means the address must come from the status request; any other value
                // uses the flv stored on the bean.
                if (bean.getSafeMonitorLiveHik().getIsPull() == 1) {
                    checkUrl(bean.getSafeMonitorLiveHik().getPlayCode());
                } else {
                    // Opens only a non-empty flv that is not just "/"; for example, "/" or "" does
                    // nothing, while "live/a.flv" opens the player.
                    if (!bean.getSafeMonitorLiveHik().getFlv().isEmpty() && !bean.getSafeMonitorLiveHik().getFlv().equals("/")) {
                        jumpPlayActivity(name, bean.getSafeMonitorLiveHik().getFlv());
                    }
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        refreshLayout.setEnableRefresh(false);//是否开启下拉刷新功能
        // Items are added after the adapter is attached, so notifyDataSetChanged is needed to draw
        // them.
        if (detailBean.getSafeDrillPlanMonitor() != null && detailBean.getSafeDrillPlanMonitor().size() > 0){
            list.addAll(detailBean.getSafeDrillPlanMonitor());
        }
        adapter.notifyDataSetChanged();
        // No cameras means the grid is hidden and the no-data view is shown.
        if (list.size() == 0){
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    /**
     * Name of the last tapped camera, passed to the player as its title.
     */
    private String name = "";
    private String host = "wss://stream.example";
    private String host2 = "https://stream.example/";
    /**
     * Starts at 2 and drops to 1 only in handleMsg's single retry.
     */
    private int streamType = 2;
    /**
     * Passed to UserApi as both request codes and matched against arg1 in handleMsg.
     */
    private static final int VIDEO_PLAY = 0x874;//我发送的video请求
    /**
     * Code under check, kept so a retry can resend it; cleared once a check succeeds.
     */
    private String streamCode = "";
    /**
     * 0 before the first attempt, 1 during the single retry.
     */
    private int tryCount = 0;

    /**
     * 检测监控状态-只验证是否可用监控
     */
    private void checkUrl(String paramsValue) {
        // The code is saved before sending so a failed reply can resend it unchanged.
        streamCode = paramsValue;
        showProgress("");
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("code", paramsValue);
        mapParams.put("streamType", streamType);
        mapParams.put("forceH264", "true");//是否强制H264编码
        // The reply comes back on the activity's handler as a message with arg1 set to VIDEO_PLAY,
        // which handleMsg uses to route it.
        UserApi.getMethodVideo(handler, mContext, VIDEO_PLAY, VIDEO_PLAY, mapParams, Urls.GET_MONITOR_STATUS, (BaseActivity) mContext);
    }

    /**
     * 跳转去播放界面
     */
    private void jumpPlayActivity(String name, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // Any address starting with "http", including "https", is used as-is; anything else is
        // appended to host2, so "live/a.flv" becomes host2 + "live/a.flv".
        if (url.startsWith("http")) {
            params.put("url", url);
        } else {
            params.put("url", host2 + url);
        }
        // The name and the full URL go to MonitoringPlayActivity as its parameters.
        UiManager.switcher(mContext, params, MonitoringPlayActivity.class);
    }
}
