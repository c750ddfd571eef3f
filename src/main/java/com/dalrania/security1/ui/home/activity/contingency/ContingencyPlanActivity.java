/*
 * Shows a paged list of plans with pull-to-refresh and load-more. getData requests the page held
 * in pageIndex. handleMsg takes the reply, fills list, switches between the list and the empty
 * view, and turns load-more on or off by comparing the reply's page count with pageIndex.
 * pageIndex is the shared state: refresh resets it to 1, load-more raises it, and running out of
 * data or a failure steps it back. Tapping a row opens ContingencyPlanDetailActivityNew with that
 * row's PlanBean.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.PlanAdapter;
import com.dalrania.security1.ui.home.mode.PlanBean;
import com.dalrania.security1.ui.home.mode.PlanTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContingencyPlanActivity extends BaseActivity {
    private PlanAdapter adapter;
    /**
     * Handed to PlanAdapter in onInitView, then changed in handleMsg, which calls
     * notifyDataSetChanged after each change; item clicks read it by position.
     */
    private List<PlanBean> list = new ArrayList<>();
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;

    /**
     * Page number sent as pageNum, starting at 1; handleMsg moves it back at the last page or on
     * failure.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new PlanAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped PlanBean goes under the key "data" in the map given to
                // UiManager.switcher.
                Map<String, Object> map = new HashMap<>();
                PlanBean data = list.get(position);
                map.put("data", data);
                UiManager.switcher(mContext, map, ContingencyPlanDetailActivityNew.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        // The first page is requested as soon as the views and listeners are set up.
        getData();
    }

    @Override
    protected void handleMsg(Message m) {
        super.handleMsg(m);
        switch (m.what) {
            case 4002://加载成功返回
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) m.obj;
                switch (m.arg1) {
                    case 2144://获取预案列表
                        // The reply's data object is a map that GsonUtil turns into a PlanTopBean;
                        // its list holds the rows, and getPages is compared with pageIndex below.
                        PlanTopBean dataList = (PlanTopBean) GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), PlanTopBean.class);
                        // Page 1 replaces the list and later pages append to it. A null or empty
                        // page adds nothing, but the adapter and the empty view are still
                        // refreshed.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (dataList != null && dataList.getList() != null && dataList.getList().size() > 0) {
                            list.addAll(dataList.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Load-more stays on while getPages exceeds pageIndex; otherwise pageIndex
                        // steps back. With getPages 3, after page 1, 3 > 1 keeps load-more on.
                        // Pages 2 and 3 then load, and at pageIndex 3 the test 3 > 3 fails, so
                        // pageIndex drops to 2 and load-more is switched off. A null dataList
                        // takes the same else path.
                        if (dataList != null && dataList.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                }
                break;
            case 4001://加载错误返回
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // With no response object, the indicators are stopped and a failed load-more steps
                // pageIndex back.
                if (m.obj != null) {
                    try {
                        NewsResponse r = (NewsResponse) m.obj;
                        switch (m.arg1) {
                            case 2144://获取预案列表
                                // On a failed plan-list reply, page 1 shows the empty view in
                                // place of the list. A failed later page only undoes the increment
                                // from onLoadMore, so the next load-more asks for the same page
                                // again.
                                if (pageIndex == 1) {//下拉刷新失败
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    pageIndex--;
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (pageIndex > 1) {
                    pageIndex--;
                }
                break;
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData() {
        // TreeMap keeps the parameters sorted by key, so they iterate as pageNum, pageSize,
        // schoolId.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("pageNum", pageIndex + "");
        params.put("pageSize", "10");
        // 2144 is the code handleMsg matches on arg1 to recognise this reply; mContext is cast to
        // BaseActivity for the call.
        UserApi.getMethod(handler, mContext, 2144, 2144, params, Urls.GET_PLAN_LIST, (BaseActivity) mContext);
    }
}
