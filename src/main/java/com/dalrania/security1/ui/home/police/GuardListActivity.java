/*
 * Shows the current user's records as a paged list that pulls ten rows per request and supports
 * pull-to-refresh and load-more. getData sends the page number held in pageIndex to the guard-list
 * URL through UserApi, along with the activity's handler. The reply comes back to handleMsg tagged
 * with request code 2066, either as message 4002, whose data is parsed into rows, or as 4001,
 * which only adjusts the empty view or pageIndex. The refresh listener resets pageIndex to 1 and
 * the load-more listener advances it before requesting. handleMsg steps it back when a page fails
 * or when no further pages exist.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.fragment.police.adapter.GuardAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceScanBean;
import com.dalrania.security1.ui.fragment.police.mode.PoliceTopScanBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GuardListActivity extends BaseActivity {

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
     * Same instance the adapter draws from; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<PoliceScanBean> list = new ArrayList<>();
    private GuardAdapter adapter;
    /**
     * One-based number of the page last requested; read by getData and changed by the refresh and
     * load-more listeners and by handleMsg.
     */
    private int pageIndex = 1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                // Either a refresh or a load-more may be pending, so both indicators are stopped
                // whatever the reply holds.
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;

                        switch (msg.arg1) {
                            case 2066:
                                // Failing on the first page means nothing is shown, so the empty
                                // view replaces the list.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    // The page that did not load is asked for again next time.
                                    pageIndex--;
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
                        // The data object is expected to be a Map, which GsonUtil turns into a
                        // PoliceTopScanBean holding this page's rows and the total page count.
                        PoliceTopScanBean bean = (PoliceTopScanBean) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), PoliceTopScanBean.class);
                        // Page 1 comes from the first load or a refresh, so older rows are
                        // dropped; later pages are appended to what is already shown.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            list.addAll(bean.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Example: with pages 3, loading page 2 keeps load-more on; loading page 3
                        // turns it off and sets pageIndex back to 2, which the next refresh resets
                        // to 1 anyway.
                        if (bean != null && bean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;

                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guard_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("护学记录");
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


        adapter = new GuardAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes handleMsg clear the old rows, and load-more is enabled
                // again only if the reply reports more than one page.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so getData asks for the next page; handleMsg undoes
                // this when that page fails or turns out to be the last.
                pageIndex++;
                getData();
            }
        });

        getData();


    }

    private void getData() {
        Map<String, String> params = new TreeMap<>();

        params.put("pageSize", "10");
        params.put("pageNum", "" + pageIndex);
        params.put("userId", UserUtil.getUserId());
        // handleMsg reacts only to replies whose arg1 is 2066, the code passed here; mContext is
        // cast to BaseActivity, so it must be this activity or another BaseActivity.
        UserApi.getMethod(handler, mContext, 2066, 2066, params, Urls.GET_GUARD_LIST, (BaseActivity) mContext);

    }


}
