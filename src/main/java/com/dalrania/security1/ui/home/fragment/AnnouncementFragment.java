/*
 * Lists the announcements of one classification, given by the type argument, for the current user
 * and school, with pull-to-refresh. onInitView sets up the adapter and listeners and issues the
 * first request. getData posts the classification, school id and user id under request code 2101,
 * with no paging fields. handleMsg replaces the list while pageIndex is 1 and then shows either
 * the list or the empty view. Load-more is switched off during setup, and nothing in this class
 * turns it back on.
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
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.announcement.AnnouncementDetailActivity;
import com.dalrania.security1.ui.home.adapter.AnnouncementAdapter;
import com.dalrania.security1.ui.home.mode.AnnouncementBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AnnouncementFragment extends BaseFragment {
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
    private AnnouncementAdapter adapter;
    /**
     * Passed to the adapter when it is built and afterwards only cleared and refilled in place;
     * item clicks index into it by position.
     */
    private List<AnnouncementBean> list = new ArrayList<>();
    /**
     * Refresh and the "refreshAN" event reset it to 1. getData never sends it, so it only decides
     * whether a reply replaces the list or is appended to it.
     */
    private int pageIndex = 1;
    /**
     * Classification read from the "type" argument and sent as announcementClassification.
     */
    private int type;

    /**
     * Acts only on replies whose arg1 is 2101; a reply carrying any other request code leaves the
     * list and views unchanged.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: // 请求失败
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse data = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2101:

                                // A failure while pageIndex is 1 shows the empty view; any other
                                // failure lowers pageIndex by one.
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
                    case 2101:
                        // The data object is parsed directly as a list of AnnouncementBean, with
                        // no page-count wrapper.
                        List<AnnouncementBean> announcementBeans = JsonUtil.toList1(data.getDataObject(), AnnouncementBean.class);
                        // While load-more stays off, pageIndex remains 1, so every reply replaces
                        // the list instead of being appended.
                        if (pageIndex == 1)
                            list.clear();
                        if (announcementBeans != null && announcementBeans.size() > 0) {
                            list.addAll(announcementBeans);
                        }
                        adapter.notifyDataSetChanged();
                        // A null or empty reply on page 1 leaves the list empty, so the empty view
                        // is shown.
                        if (list.size() > 0){
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        // The load-more state is not touched here, so the setting made in
                        // onInitView stays in force.
                        break;

                }
                break;
        }

    }

    /**
     * The classification is stored in the arguments under "type", where onInitView reads it.
     */
    public static AnnouncementFragment newInstance(int type) {
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getArguments is used without a null check, so the fragment must be created through
     * newInstance. The method wires the list and its reload triggers before the first request.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        adapter = new AnnouncementAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, String> dataMap = new HashMap<>();
                // The detail screen receives the clicked announcement's id as a string under "id".
                dataMap.put("id", list.get(position).getId() + "");
                UiManager.switcher(mContext, dataMap, AnnouncementDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is disabled from the start, so the listener below runs only if something
        // enables it later.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
        // An external "refreshAN" event reloads the list in the same way a pull-to-refresh does.
        mRxManager.on("refreshAN", new Consumer<String>() {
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
     * The TreeMap sorts the fields by key, and the user id is sent as recipientId. The code 2101
     * is passed as both request codes and is what handleMsg matches in arg1, and mContext must be
     * a BaseActivity or the cast throws.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("announcementClassification", type + "");
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("recipientId", "" + UserUtil.getUserId());

        UserApi.postMethod(handler, mContext, 2101, 2101, map, Urls.GET_ANNOUNCEMENT, (BaseActivity) mContext);
    }

    /**
     * The fragment_home_news layout must contain every id bound to the fields above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

}
