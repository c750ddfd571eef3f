/*
 * Shows the list of monitor groups for the user's school and opens the detail screen for a tapped
 * group. onInitView sets up the adapter and the refresh listeners, then calls getData. getData
 * sends the school id to Urls.GET_MONITORING, and the reply comes back as a Message through
 * handleMsg. handleMsg fills or empties the shared list and switches between the recycler and the
 * empty-state view. pageIndex ties the listeners to handleMsg: it decides whether a reply replaces
 * or appends, and it is stepped back when a later page fails.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.MonitorAdapter;
import com.dalrania.security1.ui.home.mode.MonitorBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MonitoringActivity extends BaseActivity {
    private MonitorAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private List<MonitorBean> list = new ArrayList<>();
    /**
     * When pageIndex is 1 the next reply replaces the list, and above 1 it appends.
     */
    private int pageIndex = 1;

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
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both cases hide progress and stop the refresh and load-more animations first, so the
        // layout never stays spinning whatever the outcome.
        switch (msg.what) {
            case 4002: {
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse mBean = (NewsResponse) msg.obj;
                // Only messages whose arg1 equals the 2118 passed in getData are handled, and any
                // other arg1 is ignored.
                if (msg.arg1 == 2118) {
                    List<MonitorBean> mList = JsonUtil.toList1(mBean.getDataObject(), MonitorBean.class);
                    // Page 1 replaces the list: with 3 old items and 2 new ones, a refresh leaves
                    // 2, while a later page would leave 5.
                    if (pageIndex == 1){
                        list.clear();
                    }
                    // A null or empty parse adds nothing, so a first page with no items leaves the
                    // list empty and the empty view is shown below.
                    if (mList != null && mList.size() >0){
                        list.addAll(mList);
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0 ){
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case 4001: {
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                try {
                    if (msg.obj != null) {
                        NewsResponse mBean = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2118) {
                            // A failed first page shows the empty view, and a failed later page
                            // steps pageIndex back, for example from 3 to 2, so the next load-more
                            // sets it to 3 again.
                            if (pageIndex == 1){
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }else{
                                pageIndex--;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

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

        // The adapter is created before getData runs, so it exists when the first reply reaches
        // handleMsg.
        adapter = new MonitorAdapter(mContext,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // Only the tapped group's monitors are passed on, under the key "data", which
                // MonitoringDetailActivity reads back as a serializable extra.
                map.put("data",list.get(position).getMonitors());
                UiManager.switcher(mContext,map, MonitoringDetailActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting pageIndex to 1 makes the reply replace the list instead of appending
                // to it.
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is switched off, so the listener below does nothing unless it is enabled
        // again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        // This is the initial load, and since pageIndex is still 1 the reply replaces the empty
        // list.
        getData();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData(){
        TreeMap<String, Object> mTreeMap = new TreeMap<>();
        // Appending "" turns the school id into a string whatever type it has.
        mTreeMap.put("schoolId", UserUtil.getSchoolId()+"");
        // The reply arrives on handler, and handleMsg filters it by the same 2118 value passed
        // here.
        UserApi.getMethod(handler, mContext, 2118, 2118, mTreeMap, Urls.GET_MONITORING, (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor;
    }
}
