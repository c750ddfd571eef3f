/*
 * Shows a list of PeiCanTaskBean entries for one day and opens the detail screen for a tapped
 * entry. onInitView wires the adapter to the shared list, turns off pull-to-refresh and load-more,
 * and calls getData(). getData() posts the school, the user and the day with request code 2119.
 * handleMsg refills list from the reply and switches between the list and the empty view. Later
 * "sel_time" events replace the day and fetch again, and "refreshPeiCan" events fetch again with
 * the same day.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.peican.PeiCanDetailActivity;
import com.dalrania.security1.ui.home.adapter.PeicanTaskAdapter;
import com.dalrania.security1.ui.home.mode.PeiCanTaskBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PeiCanFragment1 extends BaseFragment {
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

    /**
     * The adapter is built on this same list, so changes here appear only after
     * notifyDataSetChanged.
     */
    private List<PeiCanTaskBean> list = new ArrayList<>();
    /**
     * Never changed in the shown code, so it stays 1 and every successful reply replaces the list
     * instead of appending to it.
     */
    private int pageIndex=1;
    private PeicanTaskAdapter adapter;
    /**
     * The day sent as dayTime. It is set first from the arguments and then from each "sel_time"
     * event.
     */
    private String time;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2119:
                            // The reply's data object is parsed into task beans. A null or empty
                            // result leaves list empty after the clear below.
                            List<PeiCanTaskBean> lis = (List<PeiCanTaskBean>) JsonUtil.toList1(response.getDataObject(), PeiCanTaskBean.class);
                            if (pageIndex == 1) {
                                list.clear();
                            }
                            if (lis != null && lis.size() > 0) {
                                list.addAll(lis);
                            }
                            adapter.notifyDataSetChanged();
                            // For example, a reply with 3 tasks shows the list, while a reply with
                            // none hides the list and shows no_data_view.
                            if (list.size() > 0) {
                                no_data_view.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                        break;
                }
                break;
            // request failed
            case 4001:
                hideProgress();
                // Views change only when a response object is present and the code is 2119. list
                // keeps its old items, but the RecyclerView holding them is hidden behind the
                // empty view.
                if (msg.obj != null) {
                    try {
                        NewsResponse errResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2119:
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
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
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    public static PeiCanFragment1 newInstance(String time) {
        PeiCanFragment1 fragment = new PeiCanFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        time=getArguments().getString("time");
        adapter = new PeicanTaskAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // position indexes list directly, which lines up because the adapter shows that same list.
        // This screen passes type 0 with a task bean, while PeiCanFragment2 passes 1 with a record
        // bean.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("type",0);
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, PeiCanDetailActivity.class);
            }
        });
        // Both gestures are off, so data is fetched only at start and on the two events registered
        // below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The first fetch runs before the listeners are registered and uses the day from the
        // arguments.
        getData();
        mRxManager.on("sel_time", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                time=s;
                getData();
            }
        });
        mRxManager.on("refreshPeiCan", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    private void getData() {
        Log.d("OOOOOOOOOO",time+"-------time-----");
        TreeMap<String, String> map = new TreeMap<>();
        // Appending "" turns each value into text, so a null time is sent as the string "null".
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("userId", UserUtil.getUserId() + "");
        map.put("dayTime", time+"");
        // mContext is cast to BaseActivity, so the host must be one. The reply returns to
        // handleMsg with arg1 set to 2119.
        UserApi.postMethod(handler, mContext, 2119, 2119, map, Urls.GET_PEICAN_TASK, (BaseActivity) mContext);
    }
}
