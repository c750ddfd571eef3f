/*
 * Lists the current school's special inspections ten per page, with pull-to-refresh and load-more,
 * and opens InspectionDetailActivity for a tapped row. pageIndex holds the page: refresh sets it
 * to 1, load-more increments it, and getData sends it as pageNum with request code 2061. handleMsg
 * replaces the list on page 1 or appends to it, toggles the empty view and enables load-more only
 * while pages remain. An "inspection" event, posted after a detail is submitted, reloads from page
 * 1.
 */
package com.dalrania.security1.ui.home.activity.inspection;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.dalrania.security1.ui.home.adapter.InspectionAdapter;
import com.dalrania.security1.ui.home.mode.InspectionBean;
import com.dalrania.security1.ui.home.mode.InspectionTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InspectionListActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.no_data_view)
    View no_data_view;
    /**
     * Shared with the adapter, so it is only cleared or appended to in place before
     * notifyDataSetChanged.
     */
    private List<InspectionBean> list = new ArrayList<>();
    private InspectionAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One-based page of the last request; handleMsg steps it back after a failed or final page so
     * the next load-more asks for the right page.
     */
    private int pageIndex = 1;

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("专项检查");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        adapter = new InspectionAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String,Object> map = new HashMap<>();
                // Each value is passed as a string; the detail screen compares status with "0",
                // and a null title becomes the text "null".
                map.put("id",list.get(position).getId()+"");
                map.put("status",list.get(position).getStatus()+"");
                map.put("title",list.get(position).getTitle()+"");
                UiManager.switcher(mContext,map,InspectionDetailActivity.class);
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
        getData();
        // Registered after the first request; any later "inspection" event restarts paging at page
        // 1.
        mRxManager.on("inspection", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        TreeMap<String, String> map1 = new TreeMap<>();
        map1.put("schoolId", UserUtil.getSchoolId() + "");
        // Page size is fixed at 10 and must match how the server counts pages, since getPages
        // decides whether load-more stays on.
        map1.put("pageSize", "10");
        map1.put("pageNum", pageIndex + "");
        UserApi.getMethod(handler, mContext, 2061, 2061, map1, Urls.GET_INSPECTION, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                // Both are called because it is unknown whether a refresh or a load-more started
                // the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse res = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2061:
                                // A failure on page 1 shows the empty view; on a later page it
                                // only undoes the increment, so if page 3 fails pageIndex returns
                                // to 2 and the next load-more asks for 3 again.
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
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse object = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2061:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        InspectionTopBean bean = (InspectionTopBean) GsonUtil.map2Bean((Map<String, Object>) object.getDataObject(), InspectionTopBean.class);
                        // Page 1 clears first, so a refresh replaces the rows instead of appending
                        // duplicates.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (bean!=null&&bean.getList() != null && bean.getList().size() > 0) {
                            list.addAll(bean.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // With 3 pages, page 2 leaves load-more on; page 3 fails the check,
                        // pageIndex drops to 2 and load-more is turned off. A null bean is handled
                        // the same way, and with one page pageIndex becomes 0 until the next
                        // refresh sets it to 1.
                        if (bean != null && bean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                }
                break;
        }
    }

}
