/*
 * Shows a paged list of plans for the user's school and refreshes it on pull-down, on load-more
 * and on return to the screen. Every load goes through getData, which sends the school id, page
 * number and a fixed page size of 20 under request tag 2144. handleMsg then takes the reply and
 * either replaces or appends rows, and switches between the list and the empty view. pageIndex is
 * shared by the refresh, load-more and onResume paths, so it is always set before getData runs and
 * corrected once a reply arrives. A tapped row opens the detail screen, and an "upbean" event
 * later writes a new state back into that same row.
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
import com.dalrania.security1.ui.home.adapter.PlanAdapterNew;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;
import com.dalrania.security1.ui.home.mode.PlanTopBeanNew;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description：应急预案列表
 */
public class ContingencyPlanActivityNew extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter; handleMsg changes this list in place and then notifies the
     * adapter.
     */
    private List<PlanBeanNew> list = new ArrayList<>();
    private PlanAdapterNew adapter;
    /**
     * 1-based page sent as pageNum; it is raised before a load-more and lowered again when a reply
     * brings no further page.
     */
    private int pageIndex = 1;
    /**
     * Index of the last tapped row, read by the "upbean" handler; it stays -1 until the first tap.
     */
    private int pos = -1;
    /**
     * Stays 0 until the first onResume, so that call does not repeat the load onInitView already
     * started.
     */
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The adapter gets the same list instance that handleMsg fills, so notifying it is enough
        // to redraw.
        adapter = new PlanAdapterNew(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Remember the row so a later "upbean" state change can be applied to it.
                pos = i;
                Map<String, Object> map = new HashMap<>();
                map.put("data", list.get(i));
                UiManager.switcher(mContext, map, ContingencyPlanDetailActivityNew.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down goes back to page 1; handleMsg then clears the list before adding the
                // reply.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page.
                pageIndex++;
                getData();
            }
        });
        getData();
        // The event carries a new plan state; only the row at pos is updated and redrawn.
        mRxManager.on("upbean", new Consumer<Integer>() {
            @Override
            public void accept(Integer i) throws Exception {
                list.get(pos).setEmergencyPlanState(i);
                adapter.notifyItemChanged(pos);
            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only marks num, since onInitView has already loaded. Later resumes, for
        // example after returning from the detail screen, reload page 1.
        if (num == 0) {
            num = 1;
        } else {
            pageIndex = 1;
            getData();
        }
    }

    private void getData() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("pageNum", pageIndex + "");
        params.put("pageSize", "20");
        // 2144 is the tag that handleMsg matches in msg.arg1 to recognise this request.
        UserApi.getMethod(handler, mContext, 2144, 2144, params, Urls.NEW_GET_PLAN_LIST, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // In this branch the response body is not read; both refresh indicators stop because
            // either one may be running.
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2144:
                                // With no data on page 1 the empty view replaces the list; on a
                                // later page the increment is undone, so the next load-more asks
                                // for the same page again.
                                if (pageIndex == 1) {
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
                }
                break;
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse res = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2144:
                        // Converts the map in dataObject into a PlanTopBeanNew that holds the rows
                        // and the page count.
                        PlanTopBeanNew bean = (PlanTopBeanNew) GsonUtil.map2Bean((Map<String, Object>) res.getDataObject(), PlanTopBeanNew.class);
                        // Page 1 replaces the old rows; any later page is appended.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            list.addAll(bean.getList());
                        }
                        adapter.notifyDataSetChanged();

                        // Which of the two views is shown depends on the whole list, not just this
                        // page.
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // Example: with pages=3, at pageIndex 1 or 2 load-more stays on. At
                        // pageIndex 3, 3>3 fails, so pageIndex drops to 2 and load-more is turned
                        // off until a refresh resets it.
                        if (bean != null && bean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                }

        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_plan;
    }
}
