/*
 * Shows a paged list of system messages, fetched 30 rows at a time through UserApi.getMethod, with
 * each reply handled as a handler message in handleMsg. onInitView sets up the title bar, adapter
 * and pull-to-refresh, then loads page 1. Refresh, load-more and the "setRead" bus event each set
 * pageIndex first and then call getData. handleMsg fills the shared list, toggles between the list
 * and the empty view, and enables or disables load-more. Tapping a row opens SystemDetailActivity
 * with that row.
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
import com.dalrania.security1.ui.news.adapter.NewsSystemAdapter;
import com.dalrania.security1.ui.news.mode.NewsBean;
import com.dalrania.security1.ui.news.mode.NewsTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NewsSystemActivity extends BaseActivity {

    /**
     * Rows shown by the adapter, which is built on this same instance. handleMsg only clears it
     * and appends to it, never reassigns it, so the adapter always reads the current rows.
     */
    private List<NewsBean> list = new ArrayList<>();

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
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.ll)
    LinearLayout ll;

    private NewsSystemAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * 初始化控件
     */
    @Override
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("系统消息");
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

        // Adapter and click handler share the list, so a position from the adapter indexes
        // straight into it.
        adapter = new NewsSystemAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // SystemDetailActivity reads the row back with getSerializableExtra("data"), so
                // this key has to match that one.
                Map map = new HashMap();
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, SystemDetailActivity.class);
            }
        });
        /**
         * 刷新
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes handleMsg clear the list before adding the reply, so a
                // refresh replaces rows instead of duplicating them.
                pageIndex = 1;
                getData();
            }
        });
        /**
         * 加载更多
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, handleMsg steps it back so
                // the same page is asked for again.
                pageIndex = pageIndex + 1;
                getData();
            }
        });

        getData();

        // SystemDetailActivity posts "setRead" after a mark-read succeeds. Reloading from page 1
        // refetches the rows so their read state is current. The string payload is ignored.
        mRxManager.on("setRead", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                pageIndex = 1;
                getData();
            }
        });
    }

    /**
     * 1-based page number sent as pageNum. handleMsg uses pageIndex == 1 to choose between
     * replacing and appending rows.
     */
    private int pageIndex = 1;

    private void getData() {
        // TreeMap keeps the parameters ordered by key, not by insertion.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", UserUtil.getUserId());
        params.put("pageSize", "30");
        params.put("pageNum", "" + pageIndex);
        // Request code 2014 is what handleMsg matches in msg.arg1 to recognise this list reply.
        UserApi.getMethod(handler, mContext, 2014, 2014, params, Urls.GET_NEWS_SYSTEM_LIST, (BaseActivity) mContext);

    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: // request failed
                hideProgress();
                // Both indicators are stopped because the failed request may have come from either
                // a refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2014:
                                // A failure on page 1 shows the empty view only when no rows are
                                // loaded. On later pages the loaded rows stay and the
                                // page number is rolled back.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                                    recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                                } else {
                                    // Example: load-more moves from page 2 to 3 and fails, so
                                    // pageIndex returns to 2. The next load-more asks for page 3
                                    // again.
                                    pageIndex = pageIndex - 1;
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002: // request succeeded
                hideProgress();
                // A success reply is expected to carry a NewsResponse whose data object is a Map.
                // GsonUtil converts that Map into a NewsTopBean.
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2014:

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        NewsTopBean bean = (NewsTopBean) GsonUtil.map2Bean((Map) response.getDataObject(), NewsTopBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        // A null or empty page adds nothing, but the adapter and the view toggling
                        // below still run.
                        if (bean.getList() != null && bean.getList().size() > 0)
                            list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // Example with pages = 3: after pages 1 and 2, 3 > pageIndex, so load-more
                        // stays on. After page 3, 3 > 3 is false, so load-more is turned off.
                        if ((int) bean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex = pageIndex - 1;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                }
                break;
        }
    }

}
