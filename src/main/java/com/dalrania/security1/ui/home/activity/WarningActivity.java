/*
 * Paged list of warning records for one school, shown in one of two modes chosen by the "type"
 * intent extra. Type 0 loads with a POST to GET_WARNING (request code 2112), and any other value
 * loads with a GET to GET_WARING_EARLY (2113). Pull-to-refresh resets to page 1 and load-more
 * advances pageIndex; each reply reaches handleMsg through the shared handler. Replies are
 * appended to the list the adapter was built on. pageIndex is stepped back when a later page fails
 * or the last page arrives. The empty view and the load-more switch are set from the result.
 */
package com.dalrania.security1.ui.home.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.WarningAdapter;
import com.dalrania.security1.ui.home.mode.WarningBean;
import com.dalrania.security1.ui.home.mode.WarningTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WarningActivity extends BaseActivity {




    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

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


    private WarningAdapter adapter;


    /**
     * Same list instance the adapter was created with, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WarningBean> list = new ArrayList<>();

    /**
     * One-based page number sent as pageNum; it is changed before a request is sent and corrected
     * in handleMsg.
     */
    private int pageIndex = 1;

    /**
     * Read once in onInitView; 0 selects the first title and endpoint, any other value the second.
     */
    private int type;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_warning;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // what: 4001 = request failed, 4002 = request succeeded; arg1 identifies the request
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: {

                hideProgress();
                // Both indicators are stopped because either a refresh or a load-more may have
                // triggered this reply.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // With no response object, the empty view is not shown, but a failed later page
                // still steps pageIndex back.
                if (msg.obj != null) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2112:
                            case 2113:

                                // A failure on the first page leaves nothing to show, so the empty
                                // view replaces the list; on later pages the list stays and the
                                // increment from onLoadMore is undone, so the next load-more asks
                                // for the same page again.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    pageIndex -= 1;
                                }
                                break;


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (pageIndex > 1) {
                    pageIndex -= 1;
                }

                break;
            }

            case 4002: {
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Assumes a success message always carries a NewsResponse; its data object is read
                // as a map below.
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2112:
                    case 2113: {
                        // The generic map from the response is converted field by field into a
                        // WarningTopBean holding the page's items and the total page count.
                        WarningTopBean bean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), WarningTopBean.class);
                        // Page 1 means a refresh or the first load, so earlier items are dropped
                        // before the new ones are added.
                        if (pageIndex == 1)
                            list.clear();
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

                        // Load-more stays on only while pages remain. Example: pages=3,
                        // pageIndex=2 keeps it on; at pageIndex=3 it is turned off and pageIndex
                        // drops to 2. With pages=1 on the first load, pageIndex becomes 0, which
                        // the next refresh resets to 1.
                        if (bean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex -= 1;
                            refreshLayout.setEnableLoadMore(false);
                        }

                        break;
                    }

                }
                break;
            }
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Missing extra defaults to 0, the mode that uses getData().
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleTv.setText("出入校");
        } else {
            titleTv.setText("智能预警");
        }


        // The adapter also receives type, so the row layout can follow the selected mode.
        adapter = new WarningAdapter(mContext, list, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the list before adding the fresh
                // page.
                pageIndex = 1;
                if (type == 0) {
                     getData();
                } else {
                    getData1();
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the new page number is sent; handleMsg undoes
                // it on failure.
                pageIndex = pageIndex + 1;
                if (type == 0) {
                    getData();
                } else {
                    getData1();
                }
            }
        });


        // First load uses the initial pageIndex of 1, so the list starts empty and is filled from
        // page 1.
        if (type == 0) {
            getData();
        } else {
            getData1();
        }

    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }


    private void getData() {

        // Parameters are sent as sorted key/value strings: the school id, a fixed page size of 10
        // and the current page.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("pageSize", "" + 10);
        map.put("pageNum", "" + pageIndex);

        // The request code 2112 is the value handleMsg matches on in arg1 for both success and
        // failure.
        UserApi.postMethod(handler, mContext, 2112, 2112, map, Urls.GET_WARNING, (BaseActivity) mContext);

    }

    private void getData1() {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("pageSize", "" + 10);
        map.put("pageNum", "" + pageIndex);

        // Same parameters as getData(), but sent as a GET to the other endpoint under code 2113.
        UserApi.getMethod(handler, mContext, 2113, 2113, map, Urls.GET_WARING_EARLY, (BaseActivity) mContext);

    }
}
