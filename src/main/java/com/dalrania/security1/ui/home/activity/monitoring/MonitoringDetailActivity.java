/*
 * Shows the monitors passed in from the list screen as a two-column grid and opens a player for
 * the one that is tapped. onInitView copies the "data" extra into the adapter's list, or shows the
 * empty view if the extra is missing or empty. Tapping a pull monitor calls checkUrl, which sends
 * its play code and the current streamType to Urls.GET_MONITOR_STATUS. handleMsg reads the reply
 * and either opens the returned flv address or retries once. streamCode, streamType and tryCount
 * carry the state of one check from checkUrl to handleMsg, while other monitors open their stored
 * flv address directly.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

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
import com.dalrania.security1.ui.home.adapter.MonitorDetailAdapter;
import com.dalrania.security1.ui.home.mode.MonitorBean;
import com.dalrania.security1.ui.home.mode.MonitorPullBaseBean;
import com.dalrania.security1.ui.home.mode.MonitorPullBean;
import com.dalrania.security1.ui.home.mode.MonitorPullTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitoringDetailActivity extends BaseActivity {
    private MonitorDetailAdapter adapter;
    /**
     * list backs the adapter, while list1 only holds the extra and is copied into list.
     */
    private List<MonitorBean.MonitorsDTO> list = new ArrayList<>();
    private List<MonitorBean.MonitorsDTO> list1 = new ArrayList<>();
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * The last tapped monitor, whose name is also stored in name for the player title.
     */
    MonitorBean.MonitorsDTO bean;
    private String name = "";
    private String host = "wss://stream.example";
    /**
     * Prefix that jumpPlayActivity puts in front of relative play addresses.
     */
    private String host2 = "https://stream.example/";
    /**
     * Each check starts at 2, and handleMsg lowers it to 1 for the retry.
     */
    private int streamType = 2;
    /**
     * The code of the check in progress, kept so the retry can send it again, and cleared on
     * success.
     */
    private String streamCode = "";
    /**
     * tryCount is 0 until a status check fails and is set back to 0 on success or on the next tap.
     */
    private int tryCount = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002: {
                NewsResponse mBean = (NewsResponse) msg.obj;
                // Only replies whose arg1 is 2164, the value used in checkUrl, are processed.
                if (msg.arg1 == 2164){
                    Log.d("00000000",mBean.getData() + "-----------");
                    // This local bean hides the field, so the error text shown on the final
                    // failure comes from the reply and not from the tapped monitor.
                    MonitorPullBaseBean bean = (MonitorPullBaseBean) GsonUtil.map2Bean((Map<String, Object>) mBean.getDataObject(), MonitorPullBaseBean.class);
                    // An errno of 0 counts as success, and any other value goes to the retry
                    // branch.
                    if (bean.getErrno() == 0) {
                        tryCount = 0;
                        hideProgress();
                        streamCode = "";
                        // The same data map is parsed a second time into the wrapper type to reach
                        // its nested data.
                        MonitorPullTopBean monitorPullTopBean = (MonitorPullTopBean) GsonUtil.map2Bean((Map<String, Object>) mBean.getDataObject(),
                                MonitorPullTopBean.class);
                        MonitorPullBean result = monitorPullTopBean.getData();
                        if (result != null){
                            // If the result is null or has an empty flv, progress is hidden but
                            // nothing opens.
                            if (!StringUtil.isNullOrEmpty(result.getFlv())) {
                                jumpPlayActivity(this.name,  result.getFlv());
                            }
                        }
                    } else {
                        // The first failure resends the same code with streamType 1 and leaves
                        // progress showing. Both fields are restored when a pull monitor is next
                        // tapped.
                        if (tryCount == 0) {
                            // retry once with stream type 1
                            tryCount = 1;
                            streamType = 1;
                            checkUrl(streamCode);
                        }else{
                            // A second failure happens when tryCount is already 1 after the
                            // streamType 1 retry, so the reply's errmsg is shown and no further
                            // retry is sent.
                            hideProgress();
                            showMessage(bean.getErrmsg());
                        }
                    }
                }
            }
            break;
            case 4001: {
                // Only progress is hidden here, and tryCount and streamType keep their values
                // until the next tap.
                hideProgress();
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
        // This is null when the extra is missing, and the check below handles that case.
        list1 = (List<MonitorBean.MonitorsDTO>) getIntent().getSerializableExtra("data");
        adapter = new MonitorDetailAdapter(mContext,list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        // The spacing uses the same 2 columns as the layout manager above, with a spacing of 30.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bean = list.get(position);
                name = bean.getMonitorName();
                // An isPull of 1 needs a status check first, and any other value plays the stored
                // flv directly.
                if (bean.getIsPull() == 1){
                    tryCount = 0;
                    streamType = 2;
                    checkUrl(bean.getPlayCode());
                }else{
                    // An address of "/" is treated like an empty one, so tapping such a monitor
                    // does nothing.
                    if (!bean.getFlv().isEmpty() && !bean.getFlv().equals("/")) {
                        jumpPlayActivity(bean.getMonitorName(), bean.getFlv());
                    }
                }
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Any monitors copied in are shown, and otherwise the grid is hidden in favour of the
        // empty view.
        if (list1 != null && list1.size() > 0 ){
            list.addAll(list1);
            adapter.notifyDataSetChanged();
        }else{
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
    private void checkUrl(String streamCode) {
        this.streamCode = streamCode;
        // Progress stays visible until handleMsg hides it: on success, on the final failure, or in
        // the 4001 case.
        showProgress("");
        Map<String, Object> params = new HashMap<>();
        params.put("code", streamCode);
        params.put("streamType", streamType);
        // forceH264 is sent as the string "true", while streamType is sent as an int.
        params.put("forceH264","true");
        UserApi.getMethodVideo(handler, mContext, 2164, 2164,
                params, Urls.GET_MONITOR_STATUS, (BaseActivity) mContext);
    }

    private void jumpPlayActivity(String title, String playUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("name",title);
        if (playUrl.startsWith("http")){
            map.put("url",playUrl);
        }else{
            map.put("url", host2 + playUrl);
        }
        UiManager.switcher(mContext, map, MonitoringPlayActivity.class);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor_detail;
    }
}
