/*
 * Shows one status tab of patrol tasks for a single target id as a list, or an empty view when
 * there are none. onInitView reads the Bundle written by newInstance and wires the adapter,
 * pull-to-refresh and a "refreshXuncha" bus event, then calls getData. getData sends the request
 * with the fragment's handler, and the reply comes back through handleMsg, which fills the list
 * that the adapter also holds. pageIndex is only ever set to 1, and load-more is off, so each
 * reply replaces the whole list.
 */
package com.dalrania.security1.ui.home.activity.positioning;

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
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.positioning.adapter.XunchaAdapter;
import com.dalrania.security1.ui.home.mode.XunchaTaskBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XunchaFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built over the same list instance this class fills, so changing list and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private XunchaAdapter adapter;
    /**
     * Status filter taken from the arguments; it is sent as supervisorsStatus and also passed on
     * to the detail screen.
     */
    private int type;
    private List<XunchaTaskBean> list = new ArrayList<>();
    /**
     * Reset to 1 before every fetch and never advanced in this class, so the page-1 branches in
     * handleMsg always run.
     */
    private int pageIndex = 1;

    private String id;
    private String latlng;


    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both cases first stop the refresh spinners, so a reply of either kind always ends a
        // pull-to-refresh.
        switch (msg.what) {
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // Only replies tagged 2161, the value getData passes to UserApi.getMethod,
                        // are handled; replies with other tags only stop the spinners.
                        if (msg.arg1 == 2161) {
                            // request failed on the first page: show the empty view
                            if (pageIndex == 1) {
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

                NewsResponse response = (NewsResponse) msg.obj;

                // Same 2161 tag check as above; a 4002 reply with another tag leaves the list
                // unchanged.
                if (msg.arg1 == 2161) {

                    List<XunchaTaskBean> itemResponses = JsonUtil.toList1(response.getDataObject(), XunchaTaskBean.class);

                    // Clearing on page 1 makes a refresh replace the old rows instead of adding to
                    // them.
                    if (pageIndex == 1) {
                        list.clear();
                    }

                    // A null or empty result leaves the list cleared, so the check below then
                    // shows the empty view.
                    if (itemResponses != null && itemResponses.size() > 0) {
                        list.addAll(itemResponses);
                    }

                    adapter.notifyDataSetChanged();

                    // Exactly one of the empty view and the list is visible, chosen by the final
                    // size: for example, 0 items shows no_data_view.
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }
                break;
        }
    }


    /**
     * The values travel in the arguments Bundle, which Android keeps when it recreates the
     * fragment, rather than in fields.
     */
    public static XunchaFragment newInstance(int type,String id,String latlng) {
        XunchaFragment fragment = new XunchaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("latlng", latlng);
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

        // Needs the Bundle set by newInstance; a fragment built another way has no arguments, and
        // these calls would fail.
        type = getArguments().getInt("type");
        id = getArguments().getString("id");
        latlng = getArguments().getString("latlng");
        adapter = new XunchaAdapter(mContext, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // position indexes the same list the adapter shows, so the clicked row's bean is
                // passed along with the target id, location and status.
                map.put("data", list.get(position));
                map.put("id", id);
                map.put("latlng", latlng);
                map.put("type", type);
                UiManager.switcher(mContext, map, DingweiDetailActivity2.class);

            }
        });

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        // Another screen can post this event to force a reload from page 1; the String payload is
        // ignored.
        mRxManager.on("refreshXuncha", new Consumer<String>() {
            @Override
            public void accept(String hidTaskId) throws Exception {
                pageIndex = 1;
                getData();
            }
        });


        // First load runs as soon as the views are bound, without waiting for a refresh gesture.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        // String concatenation turns a null id or user id into the text "null" instead of omitting
        // the parameter.
        map.put("targetingId", "" + id);
        map.put("supervisorsId", "" + UserUtil.getUserId());
        map.put("supervisorsStatus", "" + type);

        // The 2161 value is what handleMsg compares with msg.arg1; the cast requires the host
        // activity to be a BaseActivity.
        UserApi.getMethod(handler, mContext,
                2161,
                2161,
                map,
                Urls.GET_XUNCHA_TASK, (BaseActivity) mContext);
    }


}
