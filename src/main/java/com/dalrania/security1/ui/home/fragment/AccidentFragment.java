/*
 * Pages through accident records for the current user's school, filtered by the status passed to
 * newInstance, and lists them with pull-to-refresh and load-more. onInitView wires the adapter and
 * listeners and sends the first request. Every request goes through getData, which posts pageIndex
 * with a page size of 10 under request code 2055. The reply arrives in handleMsg, which replaces
 * or extends the list, switches between the list and the empty view, and enables load-more only
 * while the server reports more pages than pageIndex. Refresh and the "refreshAccident" event
 * reset pageIndex to 1, load-more raises it, and a failure or the last page lowers it again.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.accident.AccidentDetailActivity;
import com.dalrania.security1.ui.home.adapter.AccidentAdapter;
import com.dalrania.security1.ui.home.mode.AccidentBean;
import com.dalrania.security1.ui.home.mode.AccidentTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AccidentFragment extends BaseFragment {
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
    private AccidentAdapter adapter;
    /**
     * Passed to the adapter when it is built. After that the list is only cleared and appended to
     * in place, followed by a notify, and item clicks index into it by position.
     */
    private List<AccidentBean> list = new ArrayList<>();
    /**
     * 1-based number of the page last requested. onLoadMore raises it before the request is sent,
     * and handleMsg lowers it again when that request fails or turns out to be the last page.
     */
    private int pageIndex = 1;
    /**
     * Accident status filter read from the "type" argument and sent as the status field.
     */
    private int type;

    /**
     * Acts only on replies whose arg1 is 2055; a reply carrying any other request code passes
     * through without touching the list.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: // 请求失败
                hideProgress();
                // Both indicators are finished because the handler cannot tell whether the request
                // came from a refresh or from a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse data = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2055:

                                // A failed first page shows the empty view. A failed later page
                                // undoes onLoadMore's increment, so the next load-more asks for
                                // the same page again.
                                if (pageIndex == 1){
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                else pageIndex--;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002: // 请求成功
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse data = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2055:
                        // The data object is read as a map and converted to AccidentTopBean, which
                        // carries this page's records and the total page count.
                        AccidentTopBean accidentTopBean = (AccidentTopBean) GsonUtil.map2Bean((Map<String, Object>) data.getDataObject(), AccidentTopBean.class);
                        // Page 1, reached by the first load, a refresh or the refreshAccident
                        // event, replaces the list; any later page is appended to it.
                        if (pageIndex == 1)
                            list.clear();
                        if (accidentTopBean != null && accidentTopBean.getList() != null && accidentTopBean.getList().size() > 0) {
                            list.addAll(accidentTopBean.getList());
                        }
                        adapter.notifyDataSetChanged();
                        // Visibility depends on the whole accumulated list, so an empty later page
                        // keeps the rows already shown.
                        if (list.size() > 0){
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Load-more stays on only while the reported page count exceeds the page
                        // just loaded. Otherwise pageIndex is stepped back: with 3 pages and
                        // pageIndex 3 it drops to 2 and load-more turns off, and with a single
                        // page it drops from 1 to 0 until a refresh sets it back to 1.
                        if (accidentTopBean != null && accidentTopBean.getPages() > pageIndex){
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

    /**
     * The status is stored in the arguments under "type", where onInitView reads it, including
     * after the fragment is recreated.
     */
    public static AccidentFragment newInstance(int type) {
        AccidentFragment fragment = new AccidentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getArguments is used without a null check, so the fragment must be created through
     * newInstance. The method sets up the list and all three reload triggers before requesting
     * page 1.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        adapter = new AccidentAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> dataMap = new HashMap<>();
                // The detail screen receives the clicked record's id as a string under "id".
                dataMap.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, dataMap, AccidentDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        // An external "refreshAccident" event reloads from page 1, the same way a pull-to-refresh
        // does.
        mRxManager.on("refreshAccident", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        getData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The TreeMap keeps the request fields sorted by key. The code 2055 is passed as both request
     * codes and is the value handleMsg matches in msg.arg1, and mContext must be a BaseActivity or
     * the cast throws ClassCastException.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "10");
        map.put("status", "" + type);
        UserApi.postMethod(handler, mContext, 2055, 2055, map, Urls.GET_ACCIDENT, (BaseActivity) mContext);
    }

    /**
     * The fragment_home_news layout must contain every id bound to the fields above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

}
