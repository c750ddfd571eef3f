/*
 * Shows the visitor list for the user's school in a RecyclerView with pull-to-refresh. getData
 * posts the school id, plus the user id when the "type" argument is 1. handleMsg fills the shared
 * list from the reply to request code 2106 and switches between the list and the empty-data view.
 * A refresh, a "refreshVisitor" event and the first onInitView call each reset to page 1 and fetch
 * again. Tapping a row opens VisitorsDetailActivity with that visitor's id.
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
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.visitors.VisitorsDetailActivity;
import com.dalrania.security1.ui.home.adapter.VisitorAdapter;
import com.dalrania.security1.ui.home.mode.VisitorBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VisitorsFragment extends BaseFragment {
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
    private VisitorAdapter adapter;

    /**
     * The adapter holds this same instance, so replies change it in place and then notify the
     * adapter instead of assigning a new list.
     */
    private List<VisitorBean> list = new ArrayList<>();
    /**
     * Decides only whether a reply replaces or extends the list, since getData does not send it;
     * refresh sets it back to 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2106:
                        List<VisitorBean> result = JsonUtil.toList1(response.getDataObject(), VisitorBean.class);
                        // Page 1 replaces the list and later pages append. A null or empty result
                        // leaves the list as it is but still updates the empty view.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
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
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2106:
                                // On page 1 a failure shows the empty view; on later pages it
                                // undoes the increment from onLoadMore, e.g. 2 back to 1, so the
                                // next load asks for the same page.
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

    /**
     * Read from the arguments in onInitView; getInt gives 0 when the key is absent, and only 1
     * adds the user filter.
     */
    private int type;
    public static VisitorsFragment newInstance(int i) {
        VisitorsFragment newsFragment = new VisitorsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        adapter = new VisitorAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The detail screen receives the id as a string under the "id" key.
                map.put("id", "" + list.get(position).getId());
                UiManager.switcher(mContext, map, VisitorsDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is turned off, so the listener below never runs unless load-more is turned on
        // again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        mRxManager.on("refreshVisitor", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        // Initial fetch, made after the adapter and listeners are set so the reply has a list and
        // views to fill.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("schoolId", "" + UserUtil.getSchoolId());
        if (type == 1) {
            params.put("userId", "" + UserUtil.getUserId());
        }
        UserApi.postMethod(handler, mContext,
                2106, 2106, params, Urls.GET_VISITOR_LIST, (BaseActivity) mContext);
    }
}
