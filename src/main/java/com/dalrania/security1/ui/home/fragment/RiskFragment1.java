/*
 * Shows a paged list of risk-identification records for the user's school, loaded 10 per page by a
 * GET request. onInitView wires the adapter to the shared list and registers refresh, load-more
 * and two bus events before loading page 1. handleMsg fills the list from each reply and turns
 * load-more on or off from the page count reported by the server. Tapping "change" on a row
 * records its position in operate. A later "edit_identify" event then copies the edited fields
 * into that row in place, so the list does not have to be reloaded.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalrania.security1.ui.home.activity.risk.ChangeRiskActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskCheckActivity;
import com.dalrania.security1.ui.home.adapter.RiskIdentifyAdapter;
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;
import com.dalrania.security1.ui.home.mode.RiskIdentifyTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RiskFragment1 extends BaseFragment {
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
    private RiskIdentifyAdapter adapter;
    /**
     * The adapter and the listeners share this list, and it is only changed in place.
     */
    private List<RiskIdentifyBean> list = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * operate is the position of the row last opened for change, and stays -1 until the first such
     * tap; type is read from the arguments.
     */
    private int type,operate=-1;
    /**
     * Reused on each tap to carry the tapped bean to the next screen under the key "data".
     */
    private Map map;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    /**
     * Handles replies posted to the handler, acting only when arg1 is 2071, the code used in
     * getData.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse res = (NewsResponse) msg.obj;
                if (msg.arg1 == 2071) {
                    RiskIdentifyTopBean bean = GsonUtil.map2Bean((Map<String, Object>) res.getDataObject(), RiskIdentifyTopBean.class);
                    // Page 1 replaces the rows, and later pages are appended.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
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


                    // Compares the server's page count with the current page. For example, with 3
                    // pages and pageIndex 2, load-more stays on. With pageIndex 3 it is turned off
                    // and pageIndex drops to 2. A null bean also takes the second branch.
                    if (bean != null && bean.getPages() > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                        pageIndex--;
                    }
                }
                break;

            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse errorResponse = (NewsResponse) msg.obj;

                        if (msg.arg1 == 2071) {
                            // A failed first page shows the empty view.
                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                // A failed later page steps pageIndex back, so the next load-more
                                // asks for the same page again.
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

    public static RiskFragment1 newInstance(int type) {
        RiskFragment1 fragment = new RiskFragment1();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Needs the arguments set by newInstance; otherwise getArguments() returns null.
        type = getArguments().getInt("type");
        adapter = new RiskIdentifyAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    //修改风险辨识
                    case R.id.ide_change:
                        // Remembers which row is being changed, so that the "edit_identify"
                        // handler can update that row.
                        operate=position;
                        map = new HashMap<>();
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, ChangeRiskActivity.class);
                        break;
                    //风险自检
                    case R.id.ide_editor:
                        // Opening the self-check screen does not touch operate.
                        map = new HashMap<>();
                        map.put("data", list.get(position));
                        UiManager.switcher(mContext, map, RiskCheckActivity.class);
                        break;
                }
            }
        });
        // Pull-to-refresh restarts at page 1, which makes handleMsg clear the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // The page is advanced before the request, and the error branch steps it back on failure.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        //添加风险辨识
        mRxManager.on("add_identify",new Consumer<String>() {
            // An "add_identify" event reloads from page 1 so the new record appears; the payload
            // is ignored.
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        //修改风险辨识内容
        mRxManager.on("edit_identify",new Consumer<RiskIdentifyBean>() {
            // Copies the title, project type and remarks from the event's bean into the row at
            // operate, then redraws the list.
            @Override
            public void accept(RiskIdentifyBean bean) throws Exception {
                // list.get throws IndexOutOfBoundsException if operate is still -1 or the list has
                // shrunk below that position since the tap.
                RiskIdentifyBean bean1=list.get(operate);
                bean1.setTaskTitle(bean.getTaskTitle());
                bean1.setProjectType(bean.getProjectType());
                bean1.setRemarks(bean.getRemarks());
                adapter.notifyDataSetChanged();
            }
        });
        // Loads page 1 once the listeners are in place.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);


        return view;

    }

    /**
     * Sends only the school id, page number and a page size of 10, with keys kept sorted by the
     * TreeMap. The reply comes back tagged 2071.
     */
    private void getData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", 10 + "");
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        UserApi.getMethod(handler, mContext, 2071, 2071,
                map, Urls.GET_RISK_IDENTIFY, (BaseActivity) mContext);
    }
}
