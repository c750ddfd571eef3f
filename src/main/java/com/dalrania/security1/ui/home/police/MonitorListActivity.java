/*
 * Lists the monitoring entries for the user's school and opens VoiceListActivity for the one
 * tapped. getData asks the monitor-list URL for everything at once, passing only the school id.
 * handleMsg puts the parsed rows into list, which the adapter shares, or shows the empty view when
 * the first load yields nothing. Load-more is switched off, so pageIndex stays 1 unless a refresh
 * sets it to 1 again. A tap reads the entry's device monitor list and passes its codes under the
 * keys topCode and botCode, chosen by each device's type.
 */
package com.dalrania.security1.ui.home.police;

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
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.fragment.police.adapter.MonitorAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceMonitorBean;
import com.dalrania.security1.ui.fragment.police.mode.PoliceMonitorInnerBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MonitorListActivity extends BaseActivity {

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

    private int jumpType;
    /**
     * Shared with the adapter built in onInitView; it is cleared and refilled in place so the
     * adapter always reads the current rows.
     */
    private List<PoliceMonitorBean> list = new ArrayList<>();
    private MonitorAdapter adapter;
    private int pageIndex = 1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Both indicators are stopped because the reply may answer either a refresh or the
                // first load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;

                        switch (msg.arg1) {
                            case 2066:
                                // A failed first load shows the empty view; pageIndex is left as
                                // it is.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;

                            default:
                                break;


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
                NewsResponse result = (NewsResponse) msg.obj;

                switch (msg.arg1) {
                    case 2066:

                        // toList1 turns the reply's data object into PoliceMonitorBean rows; a
                        // null or empty result leaves list empty after the clear, so the empty
                        // view shows.
                        List<PoliceMonitorBean> alreadyRecordBeanList = JsonUtil.toList1(result.getDataObject(), PoliceMonitorBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (alreadyRecordBeanList != null && alreadyRecordBeanList.size() > 0) {
                            list.addAll(alreadyRecordBeanList);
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

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("");
        topTitle.setBgColor(6, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }

        });
        // The adapter keeps the same list instance, so the click handler's list.get(position)
        // matches the row tapped.
        adapter = new MonitorAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoliceMonitorBean bean = list.get(position);

                Map<String, Object> map = new HashMap<>();
                // Two or more devices: only the first two are read, and each code goes to topCode
                // when its type is 1 and to botCode otherwise. Example: types 2 then 1 with codes
                // A and B give botCode A and topCode B; if both are type 1, B overwrites A under
                // topCode and botCode is never set.
                if (bean.getDeviceMonitorList() != null && bean.getDeviceMonitorList().size() >= 2) {
                    PoliceMonitorInnerBean top = bean.getDeviceMonitorList().get(0);
                    PoliceMonitorInnerBean bot = bean.getDeviceMonitorList().get(1);
                    if (top != null && top.getDeviceMonitorType() == 1) {
                        map.put("topCode", top.getDeviceMonitorCode());
                    } else {
                        map.put("botCode", top.getDeviceMonitorCode());
                    }
                    if (bot != null && bot.getDeviceMonitorType() == 1) {
                        map.put("topCode", bot.getDeviceMonitorCode());
                    } else {
                        map.put("botCode", bot.getDeviceMonitorCode());
                    }
                } else if (bean.getDeviceMonitorList() != null && bean.getDeviceMonitorList().size() == 1) {
                    // A single device fills only one of the two keys, again chosen by its type.
                    PoliceMonitorInnerBean top = bean.getDeviceMonitorList().get(0);
                    if (top != null && top.getDeviceMonitorType() == 1) {
                        map.put("topCode", top.getDeviceMonitorCode());
                    } else {
                        map.put("botCode", top.getDeviceMonitorCode());
                    }
                } else {
                    // With no devices only a toast appears; the switcher call below still opens
                    // VoiceListActivity, with an empty map.
                    ToastUtil.show("没有监控", mContext);
                }

                UiManager.switcher(mContext, map, VoiceListActivity.class);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes handleMsg clear the old rows before adding the new ones.
                pageIndex = 1;
                getData();
            }
        });

        // Disabled so the list loads in one request; the load-more listener below stays
        // registered, but nothing in this class enables it again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        getData();


    }

    private void getData() {
        Map<String, String> params = new TreeMap<>();

        // Only the school id is sent, with no page size or number, so one reply holds the whole
        // list.
        params.put("schoolId", UserUtil.getSchoolId());

        // Uses request code 2066, the arg1 value handleMsg checks before touching the list.
        UserApi.getMethod(handler, mContext, 2066, 2066, params, Urls.GET_MONITOR_LIST, (BaseActivity) mContext);

    }


}
