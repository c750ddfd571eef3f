/*
 * Shows a paged list of records for one drill plan. onInitView reads the plan id, attaches
 * PlanRecordAdapter to list and requests page 1. Pull-to-refresh resets pageIndex to 1, and
 * load-more increments it, before each getData call. getData sends the request tagged 2146 through
 * UserApi with this activity's handler, and handleMsg receives the outcome: it replaces the list
 * on page 1, appends on later pages, and switches between the list and the empty view. pageIndex
 * is shared state that the listeners set before each request and that handleMsg steps back after
 * the last page or after a failed later page.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.PlanRecordAdapter;
import com.dalrania.security1.ui.home.mode.PlanRecordBean;
import com.dalrania.security1.ui.home.mode.PlanRecordTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContingencyPlanRecordActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    View no_data_view;
    private PlanRecordAdapter adapter;
    private List<PlanRecordBean> list = new ArrayList<>();
    /**
     * One-based page number of the latest request. It is set before each request and corrected in
     * handleMsg.
     */
    private int pageIndex = 1;
    private String id="";
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002://成功

                hideProgress();
                // Both spinners are stopped whichever action started the request, here on success
                // and below on failure.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response1 = (NewsResponse) msg.obj;
                // arg1 carries the request code passed to getMethod, so only replies to the record
                // request are handled.
                if (msg.arg1 == 2146) {
                    PlanRecordTopBean recordTopBean= (PlanRecordTopBean) GsonUtil.map2Bean((Map) response1.getDataObject(),PlanRecordTopBean.class);
                    // The first page replaces the list, so a refresh does not duplicate rows;
                    // later pages append.
                    if (1==pageIndex){
                        list.clear();
                    }
                    if (null!=recordTopBean){
                        if (null!=recordTopBean.getList()&&recordTopBean.getList().size()>0){
                            list.addAll(recordTopBean.getList());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size()>0 ){
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Load-more stays on only while more pages exist. For example, with pages 3
                    // and pageIndex 3, it is turned off and pageIndex drops to 2. A refresh sets
                    // it back to 1 anyway.
                    if (null!=recordTopBean&&recordTopBean.getPages()>pageIndex){
                        refreshLayout.setEnableLoadMore(true);
                    }else {
                        pageIndex--;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                break;
            case 4001://网络访问错误
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    // The cast sits inside try, so an obj that is not a NewsResponse is logged
                    // instead of crashing the handler.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2146) {
                            // A failed first page shows the empty view without clearing list. A
                            // failed later page rolls pageIndex back, so the next load-more asks
                            // for the same page again.
                            if (1==pageIndex){
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }else {
                                pageIndex--;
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
    protected int getLayoutResource() {
        return R.layout.activity_contingency_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        id= getIntent().getStringExtra("id");
        adapter = new PlanRecordAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        // Loads page 1 once at startup, while pageIndex still holds its initial value of 1.
        getData();


    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
    private void getData(){
        TreeMap<String,String> map=new TreeMap<>();
        // If the "id" extra was absent, id is null and id + "" sends the text "null".
        map.put("drillPlanId",id+"");
        map.put("pageNum",pageIndex+"");
        map.put("pageSize",30+"");
        UserApi.getMethod(handler, mContext, 2146, 2146, map, Urls.GET_PLAN_RECORD, (BaseActivity) mContext);
    }
}
