/*
 * Shows one status of records from Urls.GET_HIDDEN_LIST for the logged-in user, as a
 * pull-to-refresh list with a reminder action per row. newInstance stores the status, and
 * onInitView reads it, attaches the adapter to the shared list, registers the refresh triggers and
 * calls getData. Replies from getData and addRemind come back through the handler to handleMsg,
 * which refills the list or shows a toast and switches between the list and the empty view. Each
 * list load publishes the row count on mRxManager under "num_my" plus the status, so these counts
 * stay apart from HiddenMangerFragment's "num" keys.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenDetailActivity;
import com.dalrania.security1.ui.home.adapter.HiddenManageAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HiddenMangerMyFragment extends BaseFragment {
    /**
     * HiddenMangerMyFragment_ViewBinding binds this. Whenever handleMsg changes visibility, it
     * sets the list opposite to no_data_view.
     */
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
     * Status from the "type" argument. It feeds hiddenDangerStatus, the "num_my" key, the adapter
     * mode, the detail screen and the reminder rules.
     */
    private int type;
    private HiddenManageAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<HiddenBean> list = new ArrayList<>();
    /**
     * Only ever 1 in this class, and load-more is off, so each list reply clears the list first.
     */
    private int pageIndex = 1;

    /**
     * Handles replies on the handler given to UserApi. msg.arg1 tells a list reply (2045) from a
     * reminder reply (2046). Both what-paths first stop the progress indicator and both refresh
     * animations.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // On the 4001 path, only a first-page list request resets the count to 0
                        // and shows the empty view; a reminder reply here only stops the spinners.
                        if (msg.arg1 == 2045 && pageIndex == 1) {
                            mRxManager.post("num_my" + type, 0);
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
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
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2045:
                        List<HiddenBean> beanList = JsonUtil.toList1(response.getDataObject(), HiddenBean.class);
                        // Example: 4 rows shown and 0 beans returned leaves the list empty, posts
                        // 0 on "num_my"+type and shows the empty view.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (beanList != null && beanList.size() > 0) {
                            list.addAll(beanList);
                        }
                        adapter.notifyDataSetChanged();
                        // Type 1, for example, posts the size on "num_my1".
                        mRxManager.post("num_my" + type, list.size());
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
                    // A reminder reply shows only a success toast and does not reload.
                    case 2046:

                        showMessage("提醒成功");
                        break;
                }
                break;
        }

    }

    /**
     * Puts the status in the arguments so onInitView can read it. Without arguments,
     * getArguments().getInt would throw there.
     */
    public static HiddenMangerMyFragment newInstance(int type) {

        HiddenMangerMyFragment fragment = new HiddenMangerMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_news;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        adapter = new HiddenManageAdapter(mContext, list, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Opens HiddenDetailActivity with the row under "data" and the status under "type", so the
        // detail screen knows which status it came from.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, HiddenDetailActivity.class);
            }
        });
        // Child-view clicks send at most one reminder per row every 60 seconds, and only when the
        // current user's id matches the id this status checks.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HiddenBean item = list.get(position);
                switch (type) {
                    // Statuses 0 and 2: the current user must match getP1UserId, and the reminder
                    // goes to getP3UserId.
                    case 0:
                    case 2:
                        if (!StringUtil.isNullOrEmpty(item.getP1UserId()) && item.getP1UserId().equals("" + UserUtil.getUserId())) {
                            int onClictime = (int) item.getOnClictime();
                            int now = (int) (System.currentTimeMillis() / 1000);
                            // Throttle in seconds: if the last click was at 500, a click at 540
                            // (gap 40) shows the wait message, and a click at 561 (gap 61) stores
                            // 561 and sends. The time is stored before the request goes out.
                            if (now - onClictime > 60) {
                                item.setOnClictime((int) now);
                                addRemind("" + item.getP3UserId());
                            } else {
                                showMessage("请一分钟后在次提醒");
                            }
                        } else {
                            showMessage("没权限提醒");
                        }
                        break;
                    // Status 1: the current user must match getP3UserId, and the reminder goes to
                    // getP2UserId.
                    case 1:
                        if (!StringUtil.isNullOrEmpty(item.getP3UserId()) && item.getP3UserId().equals("" + UserUtil.getUserId())) {
                            // The null test comes first because "" + null would give "null", which
                            // is not empty. A null, empty or "0" id shows the no-assignee message,
                            // and the stored click time stays unchanged.
                            if (item.getP2UserId() == null || StringUtil.isNullOrEmpty("" + item.getP2UserId())||item.getP2UserId().equals("0")){
                                showMessage("还没指派人，暂无法提醒");
                            }else {
                                int onClictime = (int) item.getOnClictime();
                                int now = (int) (System.currentTimeMillis() / 1000);
                                if (now - onClictime > 60) {
                                    item.setOnClictime((int) now);
                                    addRemind("" + item.getP2UserId());
                                } else {
                                    showMessage("请一分钟后在次提醒");
                                }
                            }





                        } else {
                            showMessage("没权限提醒");
                        }
                        break;
                }

            }
        });
        // Only pull-to-refresh is active, so pageIndex never moves past 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Any "refreshHidden" event reloads from the first page, whatever the payload.
        mRxManager.on("refreshHidden", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                getData();
            }
        });
        // First load, made after the adapter and listeners are ready.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);


        return view;
    }

    /**
     * Sends the school id, the status and the current user's id under "loginPersonoId"; that last
     * key is the one HiddenMangerFragment's request lacks. The reply comes back with arg1 2045.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");//schoolId
        map.put("hiddenDangerStatus", type + "");
        map.put("loginPersonoId", "" + UserUtil.getUserId());
        UserApi.postMethod(handler, mContext, 2045, 2045, map, Urls.GET_HIDDEN_LIST, (BaseActivity) mContext);
    }

    /**
     * Sends a reminder as a GET request with code 2046 for the given user id and the stored user's
     * name, and the reply ends in a toast from handleMsg.
     */
    private void addRemind(String userId) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("DisposeUserId", userId);//指派人
        map.put("nicknameOfSupervisor", DBManager.getUserBean().getUserName() + "");//督办人
        UserApi.getMethod(handler, mContext, 2046, 2046, map, Urls.ADD_HIDDEN_PUSH, (BaseActivity) mContext);
    }
}
