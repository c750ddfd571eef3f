/*
 * Shows the alarm records for the user's school in a pull-to-refresh list, with an empty-data view
 * when there are none. onInitView gives the adapter the shared `list`, sets the refresh and
 * load-more listeners, and sends the first request. getData posts the school id under request code
 * 2115. The reply comes back through handleMsg as message what 4002 (success) or 4001 (failure),
 * with arg1 matched against 2115. pageIndex decides whether a successful reply replaces the list
 * or adds to it, and whether a failure shows the empty view or steps the page back.
 */
package com.dalrania.security1.ui.home.activity.alarm;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.AlarmAdapter;
import com.dalrania.security1.ui.home.mode.AlarmBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 预警
 */
public class AlarmRecordActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.datas)
    TextView datas;
    @BindView(R.id.titles)
    TextView titles;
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


    /**
     * Page being requested, starting at 1. When it is 1, the next successful reply replaces the
     * list instead of adding to it. Refresh resets it to 1, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Given to the adapter in onInitView. handleMsg changes it in place and then notifies the
     * adapter, so the adapter and this field must keep pointing at the same list.
     */
    private List<AlarmBean> list = new ArrayList<>();
    private AlarmAdapter adapter;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Success reply. Both refresh and load-more indicators are finished before arg1 is
            // checked, so the spinner stops even when the reply belongs to another request code.
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2115:
                        // A null or empty parse adds nothing. For example, a page-1 reply with 3
                        // records clears the list, adds 3 and shows the RecyclerView; a page-1
                        // reply with none clears the list and shows the empty view.
                        List<AlarmBean> mlist = JsonUtil.toList1(response.getDataObject(), AlarmBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (mlist != null && mlist.size() > 0) {
                            list.addAll(mlist);
                        }
                        adapter.notifyDataSetChanged();
                        // The visibility depends on the whole accumulated list, not on this page
                        // alone. An empty later page therefore keeps the existing rows visible.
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
            // Failure reply. On page 1 the empty view replaces the list, and any old rows stay in
            // the adapter but are hidden. On a later page the index is stepped back: a failure at
            // page 3 sets it to 2, so the next load-more asks for 3 again.
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Catches any error from the cast of msg.obj, so a malformed failure reply is only
                // logged.
                try {
                    if (msg.obj != null) {
                        NewsResponse response1 = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2115:
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    pageIndex--;
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarm_record;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new AlarmAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, so the reply replaces the
                // list.
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is switched off in the layout, so the load-more listener below is not reached
        // by user gestures while this stays false.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        // The first fetch happens as soon as the views are ready, with pageIndex still at 1.
        getData();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    //    获取预警记录
    private void getData() {
        // Only schoolId is sent. 2115 is the code that handleMsg expects in arg1 for this reply.
        TreeMap<String, Object> parms = new TreeMap<>();
        parms.put("schoolId", "" + UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2115, 2115, parms, Urls.GET_ALARM_RECORD, (BaseActivity) mContext);
    }

}
