/*
 * Shows patrol statistics records for the user's school on a given day, filtered by a status
 * passed in and by one of two tabs the user switches between. onInitView binds the adapter to the
 * shared list, turns load-more off, wires pull-to-refresh and the "sel_time" event that changes
 * the day, and makes the first request. getData sends the status, tab type, school id and day to
 * the patrol statistics endpoint, and handleMsg puts the returned items into list and toggles the
 * empty view. Tapping an item opens the patrol list screen with the same filters plus the item's
 * title and id, so status, type and time must match what is currently shown.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity1;
import com.dalrania.security1.ui.home.adapter.SecurityRecordAdapter;
import com.dalrania.security1.ui.home.mode.SecurityDetailBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SecurityDetailFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.patro_addre_tv)
    TextView patroAddreTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_top1)
    ImageView riskTop1;
    @BindView(R.id.patro_addre)
    RelativeLayout patroAddre;
    @BindView(R.id.patro_people_tv)
    TextView patroPeopleTv;
    @BindView(R.id.risk_top2)
    ImageView riskTop2;
    @BindView(R.id.patro_people)
    RelativeLayout patroPeople;
    @BindView(R.id.no_data_view)
    View no_data_view;
    private SecurityRecordAdapter adapter;

    private List<SecurityDetailBean> list = new ArrayList<>();

    /**
     * Reset to 1 by every trigger; only the failure branch reads it, to decide whether to show the
     * empty view.
     */
    private int pageIndex = 1;

    /**
     * Taken from the "type" argument of newInstance and sent as the request's status filter.
     */
    private int status;
    private String time;

    /**
     * Selected tab: "0" for the patro_addre tab and "1" for the patro_people tab, as set by
     * setView; starts on "0".
     */
    private String type = "0";
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse res = (NewsResponse) msg.obj;
                        // 2037 is the request code getData passes, so other replies are ignored;
                        // on failure the empty view is shown only when pageIndex is 1.
                        if (msg.arg1 == 2037){
                            if(pageIndex==1){
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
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
                NewsResponse res = (NewsResponse) msg.obj;
                if (msg.arg1 == 2037) {
                    // Here the refresh is finished only for a matching reply, while the failure
                    // branch finishes it for any request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The payload is converted into a list of SecurityDetailBean; list is emptied
                    // before the new rows are added, so each reply replaces every shown row.
                    List<SecurityDetailBean> rm = JsonUtil.toList1(res.getDataObject(),SecurityDetailBean.class);
                    list.clear();
                    if(pageIndex==1){
                        list.clear();
                    }
                    if(rm!=null&&rm.size()>0) {
                        list.addAll(rm);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty or null result shows the empty view in place of the list.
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
     * param becomes the status filter and time the starting day string; onInitView reads both back
     * from the arguments.
     */
    public static SecurityDetailFragment newInstance(int param,String time) {
        SecurityDetailFragment fragment = new SecurityDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", param);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_patrol;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        status = getArguments().getInt("type");
        time = getArguments().getString("time");
        adapter = new SecurityRecordAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Load-more stays off; getData sends no page number, so only pull-to-refresh reloads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // jumpType is put as an int while the other values are strings; time is the
                // currently selected day, including after a "sel_time" change.
                Map<String, Object> map = new HashMap<>();
                map.put("jumpType", 0);
                map.put("status", status + "");
                map.put("type", type + "");
                map.put("time", time + "");
                map.put("title", list.get(position).getInfo() + "");
                map.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, map, SecurityPatrolListActivity1.class);
            }
        });
        getData();
        // The "sel_time" payload is the new day string; it replaces time and reloads, so later
        // item taps also carry the new day.
        mRxManager.on("sel_time", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                time = s;
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * All values are sent as strings, and a null time becomes the text "null" through string
     * concatenation. mContext is cast to BaseActivity, so the host must be one.
     */
    private void getData() {
        TreeMap<String, Object> subMap = new TreeMap<>();
        subMap.put("status", status + "");
        subMap.put("type", type + "");
        subMap.put("schoolId", UserUtil.getSchoolId()+"");
        subMap.put("currentdayTime", time + "");
        UserApi.getMethod(handler, mContext, 2037, 2037, subMap, Urls.GET_PATROL_STATISTICS_RECORD, (BaseActivity) mContext);
    }

    /**
     * Each tab click goes through setView, which highlights the chosen tab and reloads.
     */
    @OnClick({R.id.patro_addre, R.id.patro_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.patro_addre:
                setView(true);
                break;
            case R.id.patro_people:
                setView(false);
                break;
        }
    }

    /**
     * true selects the patro_addre tab (type "0") and false the patro_people tab (type "1"); the
     * chosen tab's label turns home_blue, the other txt_666666, and only the chosen tab's marker
     * image is visible. type is set before getData because getData reads it.
     */
    private void setView(Boolean b) {
        if (b) {
            patroAddreTv.setTextColor(getResources().getColor(R.color.home_blue));
            patroPeopleTv.setTextColor(getResources().getColor(R.color.txt_666666));
            riskTop1.setVisibility(View.VISIBLE);
            riskTop2.setVisibility(View.INVISIBLE);
            type = "0";
            pageIndex = 1;
            getData();
        } else {
            patroAddreTv.setTextColor(getResources().getColor(R.color.txt_666666));
            patroPeopleTv.setTextColor(getResources().getColor(R.color.home_blue));
            riskTop1.setVisibility(View.INVISIBLE);
            riskTop2.setVisibility(View.VISIBLE);
            type = "1";
            pageIndex = 1;
            getData();
        }
    }
}
