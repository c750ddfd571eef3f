/*
 * Shows the school's patrol points in a pull-to-refresh list and, once location permission is
 * granted, opens DingweiDetailActivity for a tapped row. onInitView sets up the title bar, adapter
 * and refresh listener, then fires the first request. getData sends the query through UserApi with
 * handler as the reply target, and handleMsg consumes the reply by refilling the shared list that
 * the adapter displays. Changes to that list appear on screen only after notifyDataSetChanged.
 */
package com.dalrania.security1.ui.home.activity.positioning;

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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.positioning.adapter.PatrolListAdapter;
import com.dalrania.security1.ui.home.mode.DingweiBean;
import com.dalrania.security1.ui.home.mode.DingweiTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll)
    LinearLayout ll;


    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;

    private String status = "";
    private String type = "";
    private String title = "";
    private String id = "";
    /**
     * The adapter was built over this same instance, so handleMsg must edit it in place rather
     * than assign a new list.
     */
    private List<DingweiBean> list = new ArrayList<>();
    private PatrolListAdapter adapter;
    /**
     * Sent as the page number. In this class it is only ever 1, because load-more is disabled and
     * each refresh resets it, so every successful reply replaces the whole list.
     */
    private int pageIndex = 1;
    private String time;

    private int jumpType = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // On failure both refresh indicators are stopped so the pull spinner does not hang.
            // The empty view is forced only when arg1 matches this screen's 2153 tag and the first
            // page was requested.
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse data = (NewsResponse) msg.obj;
                        int inf = msg.arg1;
                        if (inf == 2153 && pageIndex == 1) {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int info = msg.arg1;
                // Only replies tagged 2153, the tag getData passes, change the list here.
                if (info == 2153) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The payload arrives as a map and GsonUtil converts it to DingweiTopBean.
                    // Records are appended only when present and non-empty, so a null bean or
                    // empty records leaves the list empty after the page-1 clear.
                    DingweiTopBean bean = (DingweiTopBean) GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), DingweiTopBean.class);
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                        list.addAll(bean.getRecords());
                    }
                    adapter.notifyDataSetChanged();
                    // Example: a page-1 reply with 3 records shows 3 rows and hides the empty
                    // view, while a reply with no records leaves the list empty and shows
                    // no_data_view instead.
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_dingwei_list;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        jumpType = getIntent().getIntExtra("jumpType", 0);
        topTitle.setTitle("巡查任务");
        topTitle.setBgColor(3, PatrolListActivity.this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // The adapter and the tap listener share list, so the clicked position indexes the same
        // entry the user sees.
        adapter = new PatrolListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                checkPermission(position);
            }
        });

        // With load-more off, only pull-to-refresh triggers further requests, and each of those
        // asks for page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // The initial load runs once the views are bound and takes the same path as a refresh.
        getData();
    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("current", pageIndex + "");
        // Every row is asked for in a single page of up to 100 entries; because no later page is
        // ever requested, rows past 100 are not fetched.
        map.put("size", "100");
        // The 2153 passed here is the value handleMsg compares with arg1 to recognise this
        // request's reply.
        UserApi.getMethod(handler, mContext, 2153, 2153, map, Urls.GET_LATLNG, (BaseActivity) mContext);
    }

    /**
     * index is the adapter position from the item click. It is read inside onGranted, which runs
     * after the permission result arrives, so list must still hold that row at that time.
     */
    public void checkPermission(int index) {
        // Both fine and coarse location must be granted before the detail screen opens with the
        // tapped row's id and point. A denial only shows a toast.
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                Map<String, Object> map = new HashMap<>();
                // Both values come from the same tapped row: its targeting id and its stored
                // coordinate string.
                map.put("id", list.get(index).getTargetingId());
                map.put("latlng", list.get(index).getSaLatitudeLongitude());
                UiManager.switcher(mContext, map, DingweiDetailActivity.class);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show("位置权限拒绝", mContext);
            }
        });
    }


}
