/*
 * Shows a paged, refreshable list of type "2" entries and opens SafetyDetailActivity with an
 * entry's title and content when it is tapped. pageIndex and list are shared state:
 * pull-to-refresh resets pageIndex to 1, load-more increments it, and each of them calls getData.
 * The result arrives on handleMsg, which replaces the list on page 1 or appends to it on later
 * pages. It then switches between the RecyclerView and the empty-state view, and it turns
 * load-more on or off by comparing the server's page count with pageIndex.
 */
package com.dalrania.security1.ui.home.activity.safety;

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
import com.dalrania.security1.ui.home.adapter.SafetyAdapter;
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;
import com.dalrania.security1.ui.home.mode.SafetyBean;
import com.dalrania.security1.ui.home.mode.SafetyTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SafetyListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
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
     * The adapter is given this same list, so changes made in handleMsg show after
     * notifyDataSetChanged.
     */
    private List<SafetyBean> list = new ArrayList<>();
    private SafetyAdapter adapter;
    private RiskIdentifyBean bean;
    /**
     * Page most recently requested; handleMsg decrements it after a failed load-more or once the
     * last page is reached.
     */
    private int pageIndex = 1;



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_check_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        titleTv.setText("防控知识");
        adapter = new SafetyAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into list.
                SafetyBean safetyBean = list.get(position);
                Map<String, Object> map;
                map=new HashMap<>();
                map.put("title",safetyBean.getTitle());
                map.put("content",safetyBean.getContent());
                UiManager.switcher(mContext,map,SafetyDetailActivity.class);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old items before it adds the
                // new ones.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first; if the request fails, handleMsg steps it back.
                pageIndex++;
                getData();
            }
        });
        // First load for page 1, run after the listeners are in place.
        getData();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        // Sends the current page as a string, with a fixed page size of 10 and type "2".
        paramsMap.put("pageNum", pageIndex + "");
        paramsMap.put("pageSize", "10");
        paramsMap.put("type", "2");
        UserApi.getMethod(handler, mContext, 2095, 2095, paramsMap, Urls.GET_EPIDEMIC, (BaseActivity) mContext);
    }

    private int num = 0;
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                // Both indicators are stopped because the message does not say whether refresh or
                // load-more started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();


                if (null != msg.obj) {
                    try {
                        NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2095) {
                            // A failed first page shows the empty view; a failed later page undoes
                            // the increment, so the next load-more retries it. Example: page 3
                            // fails, pageIndex returns to 2, and the next load-more asks for 3
                            // again.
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
                NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                if (msg.arg1 == 2095) {
                    SafetyTopBean bean = GsonUtil.map2Bean((Map<String, Object>) mNewsResponse.getDataObject(),
                            SafetyTopBean.class);
                    // Page 1 replaces the contents and later pages append to them.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        list.addAll(bean.getList());
                    }
                    adapter.notifyDataSetChanged();
                    // Visibility follows the total list size, not just this page, so an empty
                    // later page keeps the earlier items shown.
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // A null bean counts as 0 pages, which turns load-more off.
                    int max = bean != null ? bean.getPages() : 0;
                    // Example: with 3 pages, after page 2 (3 > 2) load-more stays on; after page 3
                    // it is turned off and pageIndex drops to 2.
                    if (max > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        pageIndex--;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

                break;

        }
    }

}
