/*
 * Shows one category of news as a list loaded from the server, with pull-to-refresh. onInitView
 * reads the category from the arguments, attaches the adapter to the shared list and calls
 * getData. getData posts a request tagged 2024, and the reply comes back through handleMsg with
 * what 4001 for failure or 4002 for success. On success the parsed items go into the list, and
 * either the list or the empty-state view is shown. Tapping a row opens the detail screen with
 * that row's item.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.NewsDetailActivity;
import com.dalrania.security1.ui.home.adapter.HotNewsAdapter;
import com.dalrania.security1.ui.home.mode.NewsBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeNewsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    View no_data_view;
    /**
     * Handed to the adapter in onInitView; handleMsg only changes it in place (clear/addAll) and
     * then notifies the adapter.
     */
    private List<NewsBean> list = new ArrayList<>();
    private HotNewsAdapter adapter;
    /**
     * Sent to the server as the newsCategory string in getData.
     */
    private int type;//新闻类型
    /**
     * Reset to 1 on every pull-to-refresh; while it is 1 a success replaces the list and a failure
     * shows the empty view.
     */
    private int pageIndex = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // arg1 carries the request code given to postMethod in getData, so 2024 marks the news
        // list request.
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                // Both indicators are finished so the spinner stops whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure with no response object only stops the indicators and leaves the
                // current list and views as they were.
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2024://热点新闻
                                if (pageIndex == 1) {//首页显示无数据布局
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://请求成功
                hideProgress();
                // Unlike the failure branch, obj is used without a null check.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2024://热点新闻
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<NewsBean> subList = JsonUtil.toList1(newsResponse.getDataObject(), NewsBean.class);
                        // Example: with 3 old items and pageIndex 1, receiving 2 items leaves 2;
                        // receiving none leaves 0, so the empty view is shown below.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (subList != null && subList.size() > 0) {
                            list.addAll(subList);
                        }
                        adapter.notifyDataSetChanged();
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

    /**
     * Stores the category in the fragment arguments, which onInitView reads back.
     */
    public static HomeNewsFragment newInstance(int type) {
        HomeNewsFragment fragment = new HomeNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Needs the fragment to be created through newInstance, because the arguments bundle is
        // read without a null check.
        type = getArguments().getInt("type");
        adapter = new HotNewsAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is passed under the key "data" to NewsDetailActivity.
                Map<String, Object> map = new HashMap<>();
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, NewsDetailActivity.class);
            }
        });
        // With load-more off, only the first load and pull-to-refresh call getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        getData();
    }

    //获取新闻消息
    private void getData() {
        TreeMap treeMap = new TreeMap();
        treeMap.put("schoolId", UserUtil.getSchoolId());
        treeMap.put("newsCategory", "" + type);
        // The handler routes the reply back to handleMsg, and the host must be a BaseActivity
        // because mContext is cast to it.
        UserApi.postMethod(handler, mContext, 2024, 2024, treeMap, Urls.GET_HOT_NEWS, (BaseActivity) mContext);
    }
}
