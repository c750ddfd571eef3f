/*
 * Shows a paged list of safety knowledge videos and opens a player for the tapped one. onInitView
 * wires the adapter and the click, refresh and load-more listeners, then calls getData for the
 * first page. getData posts a request carrying pageIndex and code 2070, and the reply arrives in
 * handleMsg. handleMsg fills or appends to the shared list, switches between the list and the
 * empty view, and turns load-more on or off, stepping pageIndex back when no further page exists.
 */
package com.dalrania.security1.ui.home.activity.knowledge;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.SafeKnowledgeAdapter;
import com.dalrania.security1.ui.home.mode.SafeKnowledgeBean;
import com.dalrania.security1.ui.home.mode.SafeKnowledgeTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Description 安全教育视频
 */
public class KnowledgeActivity extends BaseActivity {

    @BindView(R.id.safety_knowledge_iv)
    ImageView safetyKnowledgeIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.ll)
    RelativeLayout ll;

    /**
     * The adapter is built over this same list object, so handleMsg edits the list in place and
     * then notifies the adapter rather than replacing the list.
     */
    private SafeKnowledgeAdapter adapter;
    private List<SafeKnowledgeBean> list = new ArrayList<>();
    /**
     * Page last requested, starting at 1. Refresh resets it and load-more raises it before getData
     * reads it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_knowledge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();

        adapter = new SafeKnowledgeAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type 1 makes VideoPlayActivity use the passed title. The + "" turns a null path
                // or title into the text "null" rather than null.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                map.put("url", list.get(position).getVideoPath() + "");
                map.put("title", list.get(position).getMovieTitle() + "");
                UiManager.switcher(mContext, map, VideoPlayActivity.class);
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request goes out; handleMsg steps it back if that page is past
                // the end or the request fails.
                pageIndex = pageIndex + 1;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            //请求成功
            case 4002:
                hideProgress();
                NewsResponse response2 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2070: //获取安全知识视频
                        // Both indicators are finished whichever gesture started the request,
                        // since one code path serves refresh and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        SafeKnowledgeTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response2.getDataObject(), SafeKnowledgeTopBean.class);
                        // Page 1 replaces the rows, so a pull-to-refresh drops stale entries;
                        // later pages append.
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
                        // Load-more stays on only while more pages remain. With getPages 3, a
                        // reply for page 2 enables it; a reply for page 3 disables it and sets
                        // pageIndex back to 2. A null bean counts as the last page.
                        if(bean != null && bean.getPages()>pageIndex){
                            refreshLayout.setEnableLoadMore(true);
                        }else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }

                        break;
                }
                break;
            //请求失败
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // With no response object, only the page step is undone, and only past the first
                // page; the views are left as they were.
                if (msg.obj == null) {
                    if (msg.arg1 == 2070 && pageIndex > 1) {
                        pageIndex--;
                    }
                    return;
                }
                try {
                    NewsResponse response = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2070: //获取安全知识视频
                            // A failed first page shows the empty view. A failed later page keeps
                            // the rows already shown and rolls pageIndex back, so the next
                            // load-more asks for the same page again.
                            if(pageIndex==1){
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }else {
                                pageIndex--;
                            }

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void getData() {
        // Sends a fixed page size of 10 with the current pageIndex. handleMsg expects 2070 back in
        // arg1.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", pageIndex + "");
        UserApi.postMethod(handler, mContext, 2070, 2070, map,
                Urls.GET_SAFE_KNOWLEDGE, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }
}
