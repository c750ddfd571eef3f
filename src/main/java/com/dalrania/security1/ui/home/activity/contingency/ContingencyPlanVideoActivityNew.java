/*
 * Shows a two-column grid of monitoring entries read from a JSON string in the "data" intent
 * extra, and opens a player for the entry the user taps. A tap stores the entry's name and calls
 * checkUrl with its device id, which sends a request tagged 2164. The reply comes back through
 * handleMsg. On success the returned flv address goes to jumpPlayActivity. On failure the request
 * is sent once more with streamType 1. The fields name, streamCode, streamType and tryCount carry
 * state from the tap through the request to the reply, so they must stay in step with that order.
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
import com.dalrania.security1.ui.home.adapter.PlanVideoAdapterNew;
import com.dalrania.security1.ui.home.mode.MonitorPullBaseBean;
import com.dalrania.security1.ui.home.mode.MonitorPullBean;
import com.dalrania.security1.ui.home.mode.MonitorPullTopBean;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;
import com.dalrania.security1.ui.home.mode.plan.PlanMonitorBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContingencyPlanVideoActivityNew extends BaseActivity {
    /**
     * Backs the adapter and is filled only once in onInitView, so a click position indexes it
     * directly.
     */
    private List<PlanMonitorBean> list = new ArrayList<>();
    private PlanBeanNew detailBean;
    private PlanVideoAdapterNew adapter;
    /**
     * Monitor name of the last tapped entry, later passed to the player as "name".
     */
    private String name = "";
    private String host = "wss://video.example";
    private String host2 = "https://video.example/";
    /**
     * Sent with every request. It starts at 2 and the retry branch in handleMsg sets it to 1.
     */
    private int streamType = 2;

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
     * Code of the request in flight, kept so the retry can resend it. A successful reply clears
     * it.
     */
    private String streamCode = "";
    private int tryCount = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * What 4001 only hides progress. What 4002 carries a NewsResponse, and arg1 2164 matches the
     * tag that checkUrl uses.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                break;
            case 4002:
                NewsResponse response1 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2164:
                        Log.d("00000000", response1.getData() + "-----------");
                        // The same data map is parsed twice: first here only to read errno, then
                        // below as MonitorPullTopBean to reach the payload.
                        MonitorPullBaseBean baseBean=GsonUtil.map2Bean((Map<String, Object>) response1.getDataObject(),MonitorPullBaseBean.class);
                        if(baseBean.getErrno()==0){
                            tryCount=0;
                            hideProgress();
                            streamCode="";
                            MonitorPullTopBean bean=GsonUtil.map2Bean((Map<String, Object>) response1.getDataObject(),MonitorPullTopBean.class);
                            MonitorPullBean monitorPullBean=bean.getData();
                            // With no payload, progress is already hidden and nothing opens.
                            if(monitorPullBean==null){
                                return;
                            }

                            // An empty or null flv address leaves the user on this screen without
                            // a message.
                            if(!StringUtil.isNullOrEmpty(monitorPullBean.getFlv())){
                                jumpPlayActivity(name,monitorPullBean.getFlv());
                            }

                        }else{
                            // retry once with a different stream type before reporting the error
                            if(tryCount==0){
                                // Trace: the first failure moves tryCount from 0 to 1 and resends
                                // streamCode with streamType 1. A second failure sets tryCount
                                // back to 0 and shows errmsg.
                                tryCount=1;
                                streamType=1;
                                checkUrl(streamCode);
                            }else{
                                tryCount=0;
                                hideProgress();
                                showMessage(baseBean.getErrmsg());
                            }
                        }
                        break;

                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Null when the extra is absent; the check below then leaves the list empty.
        detailBean = (PlanBeanNew) getIntent().getSerializableExtra("data");
        adapter = new PlanVideoAdapterNew(mContext, list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on this same list, so the position maps straight to its
                // entry.
                PlanMonitorBean bean = list.get(position);
                if(bean!=null){
                    name=bean.getMonitorName();
                    // Entries without a device id send no request, but name is still overwritten.
                    if(!StringUtil.isNullOrEmpty(bean.getDeviceId())){
                        checkUrl(bean.getDeviceId());
                    }
                }

            }
        });

        // Both gestures are off because the list comes only from the intent and is never reloaded.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        if (detailBean != null && !StringUtil.isNullOrEmpty(detailBean.getEmergencyMonitorVideoJson())) {
            // A null or empty parse result adds nothing, so the no-data branch below shows.
            List<PlanMonitorBean> pictures = GsonUtil.GsonToList(detailBean.getEmergencyMonitorVideoJson(), PlanMonitorBean.class);
            if (pictures != null && pictures.size() > 0) {
                list.addAll(pictures);
            }
        }
        adapter.notifyDataSetChanged();

        if (list.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }


    /**
     * Records the code for a possible retry, shows progress and sends code, the current streamType
     * and forceH264. The same 2164 tag is passed twice, and the reply arrives in handleMsg.
     */
    private void checkUrl(String code){
        streamCode=code;
        showProgress("");
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("streamType", streamType);
        map.put("forceH264", "true");
        UserApi.getMethodVideo(handler, mContext, 2164,
                2164, map, Urls.GET_MONITOR_STATUS, (BaseActivity) mContext);

    }


    private void jumpPlayActivity(String name,String url){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("name", name);
        // Addresses starting with "http" (which includes "https") are used as they are. A relative
        // one such as "live/a.flv" gets host2 put in front of it.
        if(url.startsWith("http")){
            objectMap.put("url", url);
        }else{
            objectMap.put("url", host2+url);
        }
        UiManager.switcher(mContext, objectMap, MonitoringPlayActivity.class);

    }

}
