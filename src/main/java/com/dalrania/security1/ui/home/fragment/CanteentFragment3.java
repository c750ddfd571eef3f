/*
 * Shows a paged, pull-to-refresh list of supplier records for the school id that
 * UserUtil.getSchoolId() returns at each request. onInitView builds the adapter over the shared
 * list, wires the refresh, load-more and image-tap listeners, and loads page 1. getData posts the
 * page with request code 2068, and handleMsg receives the reply through handler. There, what 4002
 * parses and appends a page, while what 4001 only stops the indicators and steps the page counter
 * back. The list and pageIndex are shared state between the listeners, the request builder and the
 * reply handler.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.CanteentSupplierAdapter;
import com.dalrania.security1.ui.home.mode.CanteenBaseBean;
import com.dalrania.security1.ui.home.mode.CanteenBaseTopBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CanteentFragment3 extends BaseFragment {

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

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    private CanteentSupplierAdapter adapter;
    /**
     * Changed in place and never reassigned, because the adapter was built with this instance.
     */
    private List<CanteenBaseBean> list = new ArrayList<>();
    /**
     * One-based page to request; refresh sets it to 1 and load-more raises it before sending.
     */
    private int pageIndex = 1;

    private int type;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Page reply: both indicators are stopped since the request may have come from either
            // a refresh or a load-more.
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse result = (NewsResponse) msg.obj;
                int what = msg.arg1;
                // Handles only replies whose arg1 is this fragment's request code 2068.
                if (what == 2068) {
                    CanteenBaseTopBean bean = (CanteenBaseTopBean) GsonUtil.map2Bean((Map) result.getDataObject(), CanteenBaseTopBean.class);
                    // Page 1 replaces the rows, so pulling to refresh does not stack duplicates.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        list.addAll(bean.getList());
                    }
                    adapter.notifyDataSetChanged();

                    // Visibility depends on all rows held, so an empty later page still leaves
                    // earlier rows visible.
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // Load-more remains enabled only while the reported page count exceeds the
                    // page just loaded; e.g. 4 pages after page 1 keeps it on, and after page 4
                    // turns it off.
                    if (bean != null && bean.getPages() > pageIndex) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        pageIndex--;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

                break;
            // Failed reply: page 1 shows the empty view; on a later page the load-more increment
            // is undone so a retry requests the same page.
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse result1 = (NewsResponse) msg.obj;
                        int what1 = msg.arg1;
                        if (what1 == 2068) {

                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                pageIndex--;
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    /**
     * Stores the int under "type" in the arguments. onInitView reads it back, so a fragment built
     * without this factory has null getArguments() there.
     */
    public static CanteentFragment3 newInstance(int type) {
        CanteentFragment3 fragment = new CanteentFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        type = getArguments().getInt("type");

        adapter = new CanteentSupplierAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Tapping the supplier image passes that row's business-licence image value through
        // UrlUtil.isAll to startPreview, starting at index 0.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_supplier_iv: {
                        startPreview(UrlUtil.isAll(list.get(position).getBusinessLicenseImgurl()), 0);
                    }
                    break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });

        // Reset explicitly so that a repeated onInitView starts from page 1 rather than a leftover
        // page number.
        pageIndex = 1;
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    private void getData() {

        // Form body: the school id, the current page and a fixed page size of 10, each converted
        // to a string.
        TreeMap<String, String> data = new TreeMap<>();
        data.put("schoolId", "" + UserUtil.getSchoolId());
        data.put("pageNum", "" + pageIndex);
        data.put("pageSize", "" + 10);

        // Code 2068 comes back in arg1 for handleMsg to match. The cast requires the host context
        // to be a BaseActivity.
        UserApi.postMethod(handler, mContext, 2068, 2068, data, Urls.GET_CANTEEN_BASE_INFO, (BaseActivity) mContext);
    }
}
