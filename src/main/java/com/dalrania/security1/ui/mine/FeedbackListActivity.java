/*
 * Shows the feedback history for the user id from UserUtil in a pull-to-refresh list. onInitView
 * wires the adapter to the shared list and makes the first getData call. The reply arrives in
 * handleMsg, which fills list, stops the refresh indicators and switches between the list and the
 * empty view. Load-more is turned off, so refreshing resets pageIndex to 1 and replaces the list's
 * contents.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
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
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.adapter.FeedbackAdapter;
import com.dalrania.security1.ui.mine.mode.FeedbackBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FeedbackListActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FeedbackAdapter adapter;
    /**
     * Shared with the adapter; handleMsg changes it in place and then notifies.
     */
    private List<FeedbackBean> list = new ArrayList<>();
    /**
     * 1 means the next reply replaces the list, while larger values append to it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void handleMsg(Message m) {
        super.handleMsg(m);
        NewsResponse response;
        switch (m.what) {
            case 4002:
                hideProgress();
                response = (NewsResponse) m.obj;
                // Only replies tagged 2023, getData's tag, are handled; both indicators are
                // stopped whichever one started the request.
                if (m.arg1 == 2023) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    List<FeedbackBean> list1 = JsonUtil.toList1(response.getDataObject(), FeedbackBean.class);
                    // E.g. refreshing with 3 items shown and a reply of 2 ends with 2; at
                    // pageIndex 2 it would end with 5.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    // A null or empty parse leaves list unchanged, so an empty first page shows
                    // the empty view below.
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                    }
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
                // Indicators stop even when obj is null.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (m.obj != null) {
                    try {
                        response = (NewsResponse) m.obj;
                        // Only a first-page 2023 failure shows the empty view, hiding the list
                        // even if it still has items.
                        if (m.arg1 == 2023) {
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
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("反馈记录");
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
        // The adapter holds this same list instance, which is why handleMsg clears and fills it
        // rather than replacing it.
        adapter = new FeedbackAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {      //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                pageIndex = 1;
                getData();
            }
        });
        // With load-more disabled, only the first call and pull-to-refresh reach getData from the
        // UI.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {    //加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The query map holds only userId; the reply reaches handler with tag 2023 in arg1.
        TreeMap map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        UserApi.getMethod(handler, mContext, 2023, 2023, map, Urls.GET_FEEDBACK_LIST, (BaseActivity) mContext);

    }
}
