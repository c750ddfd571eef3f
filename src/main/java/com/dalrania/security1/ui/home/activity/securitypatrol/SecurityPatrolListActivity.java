/*
 * Shows patrol records in a pull-to-refresh list whose source depends on the jumpType intent
 * extra. With 0 or 2 it fetches rows from the server using the status, type, id and time extras.
 * With 1 it shows rows handed in through the data extra, and refresh is off. Fetches go out
 * through UserApi.getMethod with id 2038, and handleMsg fills the shared list the adapter draws
 * from and switches between the list and the empty view. With jumpType 1 or 2, tapping a row asks
 * for location permission and then opens SecurityPatrolDetailActivity, and an up_patrol event
 * reloads or closes the screen.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.Manifest;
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
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.SecurityRecordListAdapter;
import com.dalrania.security1.ui.home.mode.RecordBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SecurityPatrolListActivity extends BaseActivity {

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
    /**
     * Built over list in onInitView, so each change to list needs a notify call before rows
     * redraw.
     */
    private SecurityRecordListAdapter adapter;
    @BindView(R.id.no_data_view)
    View no_data_view;
    /**
     * Read once in onInitView and 0 when the extra is absent; it picks the data source, the tap
     * behaviour and the up_patrol reaction.
     */
    private int jumpType;

    private String status = "";
    private String type = "";
    private String title="";
    /**
     * Unlike the other strings it starts as null, and it stays null unless jumpType is 0 or 2.
     */
    private String time;
    private String id = "";

    /**
     * Cleared and refilled in place; the same object is handed to the adapter in onInitView.
     */
    private List<RecordBean> list = new ArrayList<>();

    /**
     * Only ever set to 1 in this class, so every 2038 reply in the 4002 branch replaces the rows
     * instead of appending.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_list;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        jumpType = getIntent().getIntExtra("jumpType", 0);
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // The adapter is attached before the jumpType 1 branch below adds rows and calls
        // notifyDataSetChanged.
        adapter = new SecurityRecordListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing for jumpType 0.
                if (jumpType == 1 || jumpType == 2) {
                    checkPermission(position);
                }
            }
        });
        // With load-more off, pull-to-refresh and the up_patrol event are the only reload paths.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        // getStringExtra gives null for a missing extra, so these fields can be null and getData
        // then sends the text null for them.
        if (jumpType == 0 || jumpType == 2) {
            status = getIntent().getStringExtra("status");
            type = getIntent().getStringExtra("type");
            title=getIntent().getStringExtra("title");
            time=getIntent().getStringExtra("time");
            id = getIntent().getStringExtra("id");
            topTitle.setTitle(title);
            getData();
        } else {
            topTitle.setTitle("巡查区域");
            refreshLayout.setEnableRefresh(false);
            // The unchecked cast expects a serializable List of RecordBean under data; a missing
            // or empty extra leaves the empty view showing.
            List<RecordBean> beans = (List<RecordBean>) getIntent().getSerializableExtra("data");
            if (beans != null && beans.size() > 0) {
                list.addAll(beans);
                adapter.notifyDataSetChanged();
            } else {
                no_data_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        // jumpType 2 reloads from page 1, jumpType 1 closes the screen, and jumpType 0 ignores the
        // event.
        mRxManager.on("up_patrol", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                if (jumpType == 2) {
                    pageIndex = 1;
                    getData();
                } else if (jumpType == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // Both finish calls run before the response is read, so the spinner stops even
                // when the cast in the try fails.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // arg1 is the id getData passes to UserApi.getMethod. The empty view
                        // appears only when no rows are held, so rows already shown stay.
                        if (msg.arg1 == 2038) {
                            if (list.isEmpty()) {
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
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2038:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // toList1 may give null or an empty list, and either one leaves list just
                        // cleared. Example: with 3 rows held, a reply with 0 rows clears list to
                        // 0, and the empty view replaces the recycler.
                        List<RecordBean> newsBeans = JsonUtil.toList1(response.getDataObject(), RecordBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (newsBeans != null && newsBeans.size() > 0) {
                            list.addAll(newsBeans);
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
     * The TreeMap hands the keys to UserApi.getMethod sorted by name, and the "" prefix turns
     * every value, null included, into a String.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("status", "" + status);
        map.put("type", "" + type);
        map.put("id", "" + id);
        map.put("currentdayTime", "" + time);
        UserApi.getMethod(handler, mContext, 2038,
                2038, map, Urls.GET_PATROL_STATISTICS_RECORD_LIST,
                (BaseActivity) mContext);
    }

    /**
     * Asks Acp for fine and coarse location. Only on grant does it read the tapped row and open
     * SecurityPatrolDetailActivity with the row's id as text and its status. On denial it shows a
     * toast and opens nothing.
     */
    public void checkPermission(int position) {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        Map<String, Object> data = new HashMap<>();
                        // list.get(position) runs when permission is granted, so it reads the row
                        // at that index at that moment.
                        data.put("id", "" + list.get(position).getId());
                        data.put("status", list.get(position).getStatus());
                        UiManager.switcher(mContext, data, SecurityPatrolDetailActivity.class);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });
    }
}
