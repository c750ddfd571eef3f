/*
 * Shows a paged list of risk assessments for the user's school, with pull-to-refresh, load-more
 * and an empty-state view that can replace the list. onInitView binds the adapter to the shared
 * list field, registers the refresh, load-more and "refreshAssessment" triggers, and makes the
 * first request. Every trigger sets pageIndex and then calls getData, which sends the school id,
 * page number and a page size of 10 to the risk assessment endpoint. Replies come back through
 * handleMsg, which replaces or appends rows, toggles the empty view and decides whether load-more
 * stays enabled. pageIndex is the only paging state, and both getData and handleMsg read it, so it
 * must be set before getData runs.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.risk.RiskDetailActivity;
import com.dalrania.security1.ui.home.adapter.RiskAssessmentAdapter;
import com.dalrania.security1.ui.home.mode.RiskAssessmentBean;
import com.dalrania.security1.ui.home.mode.RiskAssessmentTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RiskFragment2 extends BaseFragment {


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
     * Built once in onInitView over the same list instance, so handleMsg only changes list and
     * calls notifyDataSetChanged; assigning a new list object would leave the adapter showing the
     * old one.
     */
    private RiskAssessmentAdapter adapter;

    private List<RiskAssessmentBean> list = new ArrayList<>();

    private int type;
    /**
     * 1-based number of the last requested page; raised before a load-more request and lowered
     * again when that page fails or when the server reports no further pages.
     */
    private int pageIndex = 1;

    @BindView(R.id.no_data_view)
    View no_data_view;

    /**
     * Both branches first stop the progress indicator and end any running refresh or load-more
     * animation, whichever one started the request, before looking at the result.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse res = (NewsResponse) msg.obj;
                        // 2076 is the same request code getData passes to UserApi.getMethod, so
                        // only replies for the risk list are handled.
                        if (msg.arg1 == 2076) {
                            // A failed first page leaves nothing to show, so the empty view
                            // replaces the list; a failed later page rolls pageIndex back so the
                            // next load-more asks for that page again, e.g. a failure on page 3
                            // resets it to 2 and the next swipe requests 3 again.
                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                pageIndex--;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse res = (NewsResponse) msg.obj;
                if (msg.arg1 == 2076) {
                    // The payload map is converted into a bean that carries this page's items and
                    // the total page count.
                    RiskAssessmentTopBean rm = (RiskAssessmentTopBean) GsonUtil.map2Bean((Map) res.getDataObject(), RiskAssessmentTopBean.class);
                    // A first page replaces the existing rows, while later pages are appended
                    // below them.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if(rm!=null&&rm.getList()!=null&&rm.getList().size()>0) {
                        list.addAll(rm.getList());
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Load-more stays on only while the reported page count exceeds the page just
                    // loaded, e.g. 3 pages after page 2; otherwise pageIndex steps back by one and
                    // load-more is turned off, so no further page is requested until a refresh
                    // resets pageIndex to 1.
                    if (rm != null && rm.getPages() > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        pageIndex--;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                break;
        }
    }


    public static RiskFragment2 newInstance(int param) {
        RiskFragment2 fragment = new RiskFragment2();
        Bundle args = new Bundle();
        args.putInt("type", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Relies on the fragment having been created through newInstance, which puts the argument
        // bundle in place.
        type = getArguments().getInt("type");
        adapter = new RiskAssessmentAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The clicked row's id is passed to RiskDetailActivity as a string under the key
                // "id".
                map.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, map, RiskDetailActivity.class);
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
        // Any part of the app that posts "refreshAssessment" reloads this list from the first
        // page; the string payload is ignored.
        mRxManager.on("refreshAssessment", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds the query from the current pageIndex with a fixed page size of 10; the reply arrives
     * on handler under request code 2076. mContext is cast to BaseActivity, so the fragment must
     * be hosted in one.
     */
    private void getData() {
        TreeMap<String, Object> subMap = new TreeMap<>();
        subMap.put("schoolId", UserUtil.getSchoolId() + "");
        subMap.put("pageNum", pageIndex + "");
        subMap.put("pageSize", "10");
        UserApi.getMethod(handler, mContext, 2076, 2076, subMap, Urls.GET_RISK_ASSESSMENT, (BaseActivity) mContext);
    }
}
