/*
 * Shows a paged, pull-to-refresh list of canteens for the user's school and opens CanteenActivity
 * for a tapped row. getData sends a request tagged 2066 with the current pageIndex. The reply
 * comes back through handleMsg, which either fills the list or undoes the page step. pageIndex is
 * shared by the refresh listener, the load-more listener and handleMsg. Each listener must adjust
 * it before calling getData, and each reply relies on it still naming the page that was just
 * requested.
 */
package com.dalrania.security1.ui.home.activity.canteen;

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
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.CanteenListAdapter;
import com.dalrania.security1.ui.home.mode.CanteenListBean;
import com.dalrania.security1.ui.home.mode.CanteenListTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CanteenListActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView        topTitle;
    @BindView(R.id.recyclerView)
    RecyclerView       recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView          listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView           listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView                  listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout        refreshLayout;
    @BindView(R.id.ll)
    LinearLayout       ll;
    @BindView(R.id.no_data_view)
    View               no_data_view;
    /**
     * Backing list shared with the adapter. handleMsg changes it in place and then notifies the
     * adapter.
     */
    private List<CanteenListBean> list = new ArrayList<>();
    private CanteenListAdapter    adapter;
    /**
     * 1-based page number, sent as pageNum. Page 1 replaces the list; later pages are appended to
     * it.
     */
    private int                   pageIndex = 1;//页数
    //跳转类型
    private int jumpType;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("食堂列表");
        topTitle.setBgColor(3,this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        adapter = new CanteenListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // Passes the row's id under "id", the key that CanteenActivity reads into
                // jumpType.
                map.put("id", list.get(position).getId());
                UiManager.switcher(mContext, map, CanteenActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, so the reply clears the old rows before
                // adding new ones.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is stepped before fetching. A failed reply, or a reply for the last
                // page, steps it back.
                pageIndex++;
                getData();
            }
        });
        getData();
    }


    private void getData() {
        // A TreeMap keeps the parameters sorted by key: pageNum, pageSize, schoolId.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId()+"");
        map.put("pageSize", "10");
        map.put("pageNum", pageIndex + "");
        UserApi.getMethod(handler, mContext, 2066,
                2066,
                map, Urls.GET_CANTEEN_LIST, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both branches below stop the refresh and load-more spinners first, so a failed or empty
        // reply never leaves them running.
        switch (msg.what) {
            case 4001://业务异常
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse sbObj = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2066:
                                // If the first page fails, the no-data view replaces the list. On
                                // a later page the step is undone: a failed load of page 3 sets
                                // pageIndex back to 2, so the next load-more asks for page 3
                                // again.
                                if (pageIndex==1){
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else if (pageIndex > 1) {
                                    pageIndex--;
                                }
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
                NewsResponse sbObj1 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2066:
                        // Converts the reply's data object, read as a map, into the bean that
                        // holds the rows and the page count.
                        CanteenListTopBean baseBeanListTopBean1 = (CanteenListTopBean) GsonUtil.map2Bean((Map<String, Object>) sbObj1.getDataObject(), CanteenListTopBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        // A null bean or an empty row list adds nothing. On page 1 this leaves the
                        // list empty, so the no-data view is shown below.
                        if (baseBeanListTopBean1 != null && baseBeanListTopBean1.getList() != null && baseBeanListTopBean1.getList().size() > 0) {
                            list.addAll(baseBeanListTopBean1.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size()>0){
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // A missing bean counts as zero pages, which turns load-more off. Example
                        // with pages 3: at pageIndex 2, load-more stays on; at pageIndex 3, the
                        // else branch sets pageIndex to 2 and turns load-more off.
                        int pages = baseBeanListTopBean1 != null ? baseBeanListTopBean1.getPages() : 0;
                        if (pages > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;

                }
        }
    }
}
