/*
 * Shows a paged list of repair records for one status, where the status comes from the "type"
 * argument given to newInstance. onInitView wires the adapter to the shared list and starts the
 * first load. It also registers pull-to-refresh, load-more and the "refreshRepair" bus event, and
 * each of these sets pageIndex before calling getData. getData posts the request, and the reply
 * comes back through the handler into handleMsg. handleMsg replaces the list on page 1 and appends
 * on later pages, publishes the item count and switches between the list and the empty view.
 * pageIndex is the state they share, so it must be set before each getData call.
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
import com.dalrania.security1.ui.home.activity.repair.RepairDetailActivity;
import com.dalrania.security1.ui.home.adapter.RepairAdapter;
import com.dalrania.security1.ui.home.mode.RepairBean;
import com.dalrania.security1.ui.home.mode.RepairTopBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RepairFragment extends BaseFragment {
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
    private RepairAdapter adapter;
    /**
     * The same instance is handed to the adapter in onInitView and is read by position in the
     * click listeners, so handleMsg only changes it in place and never reassigns it.
     */
    private List<RepairBean> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNum; handleMsg reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    /**
     * Status filter read from the arguments; it is sent as "status" and is also the suffix of the
     * "num" event name.
     */
    private int type;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    /**
     * Handles replies posted to the fragment's handler, and acts only when arg1 is 2084, the code
     * that getData passes with its request.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // Both spinners are stopped because either a refresh or a load-more may have
                // started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse res = (NewsResponse) msg.obj;
                if (msg.arg1 == 2084) {
                    RepairTopBean bean = GsonUtil.map2Bean((Map<String, Object>) res.getDataObject(), RepairTopBean.class);
                    // A refresh sets pageIndex to 1, so the old rows are dropped and the new page
                    // replaces them; on a later page, 10 new rows after 10 existing ones give 20
                    // rows.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        list.addAll(bean.getList());
                    }
                    // Publishes the running total under "num" plus the status, for example "num3"
                    // for type 3, so each status tab can show its own count.
                    mRxManager.post("num"+type,list.size());
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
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

                        if (msg.arg1 == 2084) {
                            // A failed first page posts a count of 0 and shows the empty view.
                            if (pageIndex == 1) {
                                mRxManager.post("num"+type,0);
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                // Undoes the increment made in onLoadMore, so if page 2 fails
                                // pageIndex goes back to 1 and the next load-more asks for page 2
                                // again.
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

    /**
     * Stores type in the arguments Bundle, which Android restores when the fragment is re-created,
     * so onInitView can always read it.
     */
    public static RepairFragment newInstance(int type) {
        RepairFragment fragment = new RepairFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getArguments() is only non-null when the fragment was created through newInstance, or
        // otherwise had arguments set.
        type = getArguments().getInt("type");
        adapter = new RepairAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is passed under the key "data" to the detail screen.
                Map<String, Object> map = new HashMap<>();
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, RepairDetailActivity.class);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_repair_iv:
                        // A tap on the item's picture opens the preview at index 0 of what
                        // UrlUtil.isAll returns for that item's repair pictures.
                        startPreview(UrlUtil.isAll(list.get(position).getRepairPictures()), 0);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes handleMsg clear the list before adding the reply.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error branch in handleMsg steps
                // it back if the request fails.
                pageIndex++;
                getData();
            }
        });
        // Any "refreshRepair" event reloads from page 1; the String payload is ignored.
        mRxManager.on("refreshRepair",new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex=1;
                getData();
            }
        });
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);


        return view;

    }

    /**
     * Builds the request in a TreeMap, so the keys are kept in alphabetical order, and every value
     * is turned into a String. The page size is fixed at 10, and the reply reaches handleMsg
     * tagged 2084.
     */
    private void getData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", 10 + "");
        map.put("userId", UserUtil.getUserId() + "");
        map.put("status", type + "");
        // The cast means the host activity must be a BaseActivity, or a ClassCastException is
        // thrown.
        UserApi.postMethod(handler, mContext, 2084, 2084,
                map, Urls.GET_REPAIR_LIST, (BaseActivity) mContext);
    }
}
