/*
 * Shows a paged list of assistant messages and marks an entry read when it is tapped. getData and
 * setRead send requests through UserApi with codes 2015 and 2016. Replies come back into
 * handleMsg, with the code in arg1 and the outcome in what. pageIndex is shared: the refresh and
 * load-more listeners change it before each request, and handleMsg steps it back when a later page
 * fails or the last page is reached. A tap on an unread row starts the mark-read request and opens
 * HiddenManagementMyActivity without waiting for the reply.
 */
package com.dalrania.security1.ui.news;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementMyActivity;
import com.dalrania.security1.ui.news.adapter.NewsAssistantAdapter;
import com.dalrania.security1.ui.news.mode.NewsBean;
import com.dalrania.security1.ui.news.mode.NewsTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NewsAssistantActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.no_data_view)
    View no_data_view;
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
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * The adapter is built on the same list instance, so handleMsg changes list and then calls
     * notifyDataSetChanged to redraw.
     */
    private NewsAssistantAdapter adapter;
    private List<NewsBean> list = new ArrayList<>();
    /**
     * A 1-based page number, sent as pageNum with a fixed page size of 10.
     */
    private int pageIndex = 1;

    /**
     * Position of the last tapped row.
     */
    private int operateIndex;

    /**
     * Entry of the last mark-read request, updated when the mark-read reply arrives.
     */
    private NewsBean operateBean;


    @Override
    protected int getLayoutResource() {
        // Reuses the activity_feedback_list layout, which supplies the refresh layout, list and
        // empty view bound above.
        return R.layout.activity_feedback_list;
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse mResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // message list
                    case 2015:
                        // Both finish calls run because the same reply serves a pull-to-refresh
                        // and a load-more, and only one of them is active.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // The reply's data object is a Map, which GsonUtil converts into a
                        // NewsTopBean holding the entries and the page count.
                        NewsTopBean bean1 = (NewsTopBean) GsonUtil.map2Bean((Map) mResponse.getDataObject(), NewsTopBean.class);
                        // Page 1 replaces the list, and later pages are appended, so a refresh
                        // drops everything loaded before.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (bean1.getList() != null && bean1.getList().size() > 0) {
                            list.addAll(bean1.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // With pages 3, replies for pageIndex 1 and 2 keep load-more on. At
                        // pageIndex 3, load-more turns off and pageIndex drops to 2; a later
                        // refresh resets it to 1.
                        if (bean1.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                    // mark as read
                    case 2016:
                        // operateBean is set only when an unread row is tapped. Setting isNew to 1
                        // makes the same row fail the getIsNew() == 0 test next time, so it is not
                        // sent again.
                        if (operateBean != null) {
                            operateBean.setIsNew(1);
                        }
                        adapter.notifyDataSetChanged();
                        // Publishes a "setRead" event with the value "cg" through mRxManager so
                        // that subscribers elsewhere can react to the read state.
                        mRxManager.post("setRead", "cg");
                        break;
                }
                break;
            // request failed
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure with no response object only stops the refresh animations and leaves
                // pageIndex and the list untouched.
                if (msg.obj != null) {
                    try {
                        NewsResponse errorResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2015:
                                // A failed first page shows the empty view. A failed later page
                                // steps pageIndex back, so the next load-more asks for the same
                                // page again: a failure at 2 resets it to 1, and load-more tries 2
                                // again.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("消息助手");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The keyboard is hidden before the activity finishes.
                hintKbTwo();
                finish();
            }
        });
        // The adapter and layout manager are attached before the first getData call, so the first
        // reply has a view to fill.
        adapter = new NewsAssistantAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the request is sent.
                operateIndex = position;
                // Reads from the activity's list, which is the same instance the adapter shows, so
                // the position matches the tapped row.
                NewsBean bean = list.get(position);
                // Only unread entries (isNew 0) trigger a request and replace operateBean; tapping
                // a read entry leaves operateBean pointing at the last unread one tapped.
                if (bean.getIsNew() == 0) {
                    operateBean = bean;
                    setRead(bean.getId()+"");
                }
                // Navigation happens for every tap, read or unread, whatever the mark-read request
                // returns.
                UiManager.switcher(mContext, HiddenManagementMyActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1, which also makes handleMsg clear the
                // list.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; handleMsg steps it back on failure or
                // when no further pages exist.
                pageIndex++;
                getData();
            }
        });

        // Initial load of page 1 when the view is first set up.
        getData();
    }

    private void getData() {
        // A TreeMap keeps the parameters sorted by key.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("recipientId", UserUtil.getUserId());
        map.put("pageSize", "10");
        map.put("pageNum", pageIndex + "");
        // The request code 2015 is passed twice and comes back in msg.arg1, where handleMsg uses
        // it to route the reply.
        UserApi.postMethod(handler, mContext, 2015, 2015, map, Urls.GET_NEWS_ASSISTANT_LIST, (BaseActivity) mContext);
    }

    /**
     * Sends the entry id under the key "Id" with request code 2016, whose success reply sets isNew
     * on operateBean.
     */
    private void setRead(String id) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("Id", id);
        UserApi.postMethod(handler, mContext, 2016, 2016, map, Urls.SET_NEWS_READ, (BaseActivity) mContext);
    }

}
