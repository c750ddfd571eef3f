/*
 * Shows the hidden-danger list for one status value. The status comes from the arguments bundle,
 * is passed to the adapter, and is sent as hiddenDangerStatus with every request. getData posts a
 * request tagged 2045 through UserApi, and the reply reaches handleMsg. That method refills the
 * shared list, notifies the adapter, switches between the list and the empty view, and posts the
 * row count on an event named num plus the status. Pull-to-refresh and three RxManager events
 * restart loading at page 1; two of those events also set or clear the school filter that getData
 * reads.
 */
package com.dalrania.security1.ui.logistics.fragment;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.ui.home.mode.SchoolBean;
import com.dalrania.security1.ui.logistics.activity.LogisticsHiddenDetailActivity;
import com.dalrania.security1.ui.logistics.adapter.LogisticsManageAdapter;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 隐患
 */
public class LogisticsMangerFragment extends BaseFragment {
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
    private LogisticsManageAdapter adapter;
    /**
     * The adapter shows these rows, and the item click reads from this same list by position, so
     * the list must stay in step with what is displayed.
     */
    private List<HiddenBean> list = new ArrayList<>();
    /**
     * Every reload path sets this to 1 before calling getData, so the next 2045 reply clears the
     * list before adding its rows.
     */
    private int pageIndex = 1;
    /**
     * When set, requests filter by this school's id; when null, they filter by the user's
     * logistics id.
     */
    private SchoolBean schoolBean;
    private int type;

    /**
     * Stores the status in the arguments so that onInitView can read it back, including after the
     * system recreates the fragment.
     */
    public static LogisticsMangerFragment newInstance(int type) {
        LogisticsMangerFragment newsFragment = new LogisticsMangerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        adapter = new LogisticsManageAdapter(mContext, list, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked bean to the detail screen under the key data.
                Map<String, Object> map = new HashMap<>();
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, LogisticsHiddenDetailActivity.class);
            }
        });
        // Only pull-to-refresh is offered; loading more by scrolling is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        mRxManager.on("refreshHidden", new Consumer<String>() {
            @Override
            public void accept(String value) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        // Choosing a school narrows this request and every later one to that school, until
        // sel_part1 clears the choice.
        mRxManager.on("sel_part", new Consumer<SchoolBean>() {
            @Override
            public void accept(SchoolBean value) throws Exception {
                schoolBean = value;
                pageIndex = 1;
                getData();
            }
        });
        // Clearing the selection goes back to filtering by the user's logistics id.
        mRxManager.on("sel_part1", new Consumer<String>() {
            @Override
            public void accept(String value) throws Exception {
                schoolBean = null;
                pageIndex = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // On 4001 the response is not parsed. For a 2045 request on page 1, the count 0 is
            // posted and the empty view replaces the list, while rows already in the list are
            // kept.
            case 4001:
                hideProgress();
                // Both the refresh and load-more indicators are stopped whatever the response
                // holds.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse baseRespose = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2045) {
                            if (pageIndex == 1) {
                                mRxManager.post("num" + type, 0);
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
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
                NewsResponse baseRespose = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2045:
                        // Example: with pageIndex 1 and a reply of three beans, the list is
                        // cleared and refilled with three rows, num plus type receives 3, and the
                        // list is shown. A null or empty result leaves the list empty and shows
                        // the empty view.
                        List<HiddenBean> datas = JsonUtil.toList1(baseRespose.getDataObject(), HiddenBean.class);
                        if (pageIndex == 1)
                            list.clear();
                        if (datas != null && datas.size() > 0) {
                            list.addAll(datas);
                        }
                        adapter.notifyDataSetChanged();
                        // Example: with status 2 the count is posted on num2.
                        mRxManager.post("num" + type, list.size());
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }
    }

    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        // Exactly one of schoolId or logisticsId is sent.
        if (schoolBean != null) {
            map.put("schoolId", schoolBean.getSchoolId() + "");
        } else {
            map.put("logisticsId", UserUtil.getLogisticsId() + "");
        }

        map.put("hiddenDangerStatus", type + "");
        UserApi.postMethod(handler, mContext, 2045, 2045, map, Urls.GET_HIDDEN_LIST, (BaseActivity) mContext);
    }

    /**
     * Sends the given user id and the current user's name as supervisor nickname in a GET request
     * tagged 2046.
     */
    private void addRemind(String id) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("DisposeUserId", id);
        map.put("nicknameOfSupervisor", DBManager.getUserBean().getUserName() + "");
        UserApi.getMethod(handler, mContext, 2046, 2046, map, Urls.ADD_HIDDEN_PUSH, (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }
}
