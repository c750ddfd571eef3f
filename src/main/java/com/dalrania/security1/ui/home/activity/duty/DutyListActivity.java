/*
 * Pages through the school's duty track list and opens a detail screen for a tapped row. getData
 * asks Urls.GET_TRACK_LIST for page pageIndex, 10 rows per page, for the school id from UserUtil.
 * handleMsg merges the reply into list and switches between the recycler and the empty view.
 * Pull-to-refresh resets pageIndex to 1, and load-more increments it before requesting. handleMsg
 * steps pageIndex back when no later page exists or a later page's reply arrives as 4001. Tapping
 * a row passes its id as the "id" extra that DutyDetailActivity reads.
 */
package com.dalrania.security1.ui.home.activity.duty;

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
import com.dalrania.security1.ui.home.adapter.TrackAdapter;
import com.dalrania.security1.ui.home.mode.TrackBean;
import com.dalrania.security1.ui.home.mode.TrackTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 轨迹列表
 */
public class DutyListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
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
    @BindView(R.id.no_data_view)
    View no_data_view;
    /**
     * Rows handed to TrackAdapter. handleMsg changes this list in place and then calls
     * notifyDataSetChanged.
     */
    private List<TrackBean> list = new ArrayList<>();
    private TrackAdapter adapter;
    /**
     * 1-based page number sent as pageNum. It is changed before each request and stepped back by
     * handleMsg when there is no further page.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_duty_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new TrackAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> map = new HashMap<>();
                // The position indexes list directly, so list must hold the same rows, in the same
                // order, as the adapter shows.
                map.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, map, DutyDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1. handleMsg clears the list only when pageIndex
                // is 1, so this reset is what replaces the old rows.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so getData sends the next page number.
                pageIndex++;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // Both finish calls run on every reply, so whichever indicator is active stops
                // without tracking which gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2083:
                        Map<String, Object> map = (Map<String, Object>) response.getDataObject();
                        TrackTopBean data = GsonUtil.map2Bean(map, TrackTopBean.class);
                        // The list is cleared only once the reply arrives, so old rows stay
                        // visible while page 1 is loading.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            list.addAll(data.getList());
                        }
                        // The adapter is notified even when nothing was added, so a cleared page 1
                        // is redrawn empty.
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Example: with pages 3 and pageIndex 2, load-more stays on. With
                        // pageIndex 3, pageIndex steps back to 2 and load-more turns off. With
                        // pages 1 on page 1, pageIndex drops to 0 until the next refresh sets it
                        // to 1.
                        if (data != null && data.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response1 = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2083:
                                // For a 4001 reply to the list request, page 1 shows the empty
                                // view. A later page undoes its increment, so the next load-more
                                // asks for the same page again.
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
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData() {
        TreeMap<String, String> m = new TreeMap<>();
        // schoolId comes from UserUtil, and the page size is fixed at 10 rows.
        m.put("schoolId", UserUtil.getSchoolId() + "");
        m.put("pageNum", pageIndex + "");
        m.put("pageSize", "10");
        // 2083 is the arg1 value that handleMsg matches for this request.
        UserApi.getMethod(handler, mContext, 2083, 2083, m, Urls.GET_TRACK_LIST, (BaseActivity) mContext);
    }
}
