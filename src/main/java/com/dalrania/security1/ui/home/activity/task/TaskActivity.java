/*
 * Shows a filterable list of tasks from the server and opens a detail screen for the tapped one.
 * onInitView wires the adapter, pull-to-refresh and two event channels, then sends the first
 * request through getData. The reply comes back to handleMsg, which refills the shared list and
 * switches between the RecyclerView and the empty view. The two header buttons open popups
 * anchored under ll. Values arriving on the task1 and task2 channels update type1 and type2,
 * restyle the headers and trigger a new request with those filters.
 */
package com.dalrania.security1.ui.home.activity.task;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.TaskPop;
import com.dalrania.security1.ui.common.pop.TaskPop2;
import com.dalrania.security1.ui.home.adapter.TaskAdapter;
import com.dalrania.security1.ui.home.mode.TaskBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 任务列表
 */
public class TaskActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task;
    }

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.renwu)
    TextView renwu;
    @BindView(R.id.renwu_iv)
    ImageView renwuIv;
    @BindView(R.id.all_renwu)
    LinearLayout allRenwu;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.leixing_iv)
    ImageView leixingIv;
    @BindView(R.id.all_leixing)
    LinearLayout allLeixing;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * handleMsg changes this list in place and then calls notifyDataSetChanged, rather than
     * handing the adapter a new list.
     */
    private List<TaskBean> list = new ArrayList<>();
    private TaskAdapter adapter;
    /**
     * Pull-to-refresh resets this to 1. At 1 the next data reply replaces the list instead of
     * appending to it. A 4001 reply on a later page steps it back by one.
     */
    private int pageIndex = 1;
    TaskPop pop1;//任务
    TaskPop2 pop2;//全部类型
    /**
     * Sent as whetherSuperiorTask only when it is not "2"; type2 is handled the same way as
     * whetherTheTaskOverdue.
     */
    private String type1 = "2";//2全部任务 1是上级任务 0是本级任务
    private String type2 = "2";//2全部类型 1已过期 0未过期

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // In both handled cases the progress and both refresh animations are ended first, so the
        // spinner stops whatever the reply was.
        switch (msg.what) {
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse datas = (NewsResponse) msg.obj;
                // 2104 is the code getData passes to UserApi.postMethod, so this branch handles
                // the task-list reply.
                switch (msg.arg1) {
                    case 2104:
                        // toList1 may give null or an empty list; the check below treats both the
                        // same and appends nothing.
                        List<TaskBean> l = JsonUtil.toList1(datas.getDataObject(), TaskBean.class);
                        // When pageIndex is 1, old rows are dropped first. For example, with 5
                        // rows shown, a reply of 3 leaves 3, and a reply of 0 leaves an empty list
                        // and shows no_data_view.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (l != null && l.size() > 0) {
                            list.addAll(l);
                        }
                        adapter.notifyDataSetChanged();
                        // Visibility follows the list after the merge, not the reply alone.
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
            case 4001:

                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null obj skips everything and leaves the views as they were.
                if (msg.obj != null) {
                    try {
                        NewsResponse responses = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2104:
                                // On page 1 the empty view is shown over the list without clearing
                                // it. On a later page the index is rolled back by one.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    pageIndex--;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new TaskAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The tapped TaskBean is passed on under the key "data", the same key
                // TaskDetailActivity reads with getSerializableExtra.
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, TaskDetailActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes handleMsg replace the rows rather than append to
                // them.
                pageIndex = 1;
                getData();
            }
        });
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
        refreshLayout.setEnableLoadMore(false);
        // The first request runs with both filters at "2", so no filter keys are sent.
        getData();
        // Each value on task1 becomes type1 and triggers a reload. A value outside 0, 1 and 2
        // still does both, but leaves the header text and style unchanged.
        mRxManager.on("task1", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                type1 = s;
                switch (s) {
                    case "2":
                        renwu.setText("全部任务");
                        setView(false);
                        break;
                    case "1":
                        renwu.setText("上级任务");
                        setView(true);
                        break;
                    case "0":
                        renwu.setText("本级任务");
                        setView(true);
                        break;
                }
                getData();
            }
        });
        // Same flow as task1, applied to type2 and the type header.
        mRxManager.on("task2", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                type2 = s;
                switch (s) {
                    case "2":
                        leixing.setText("全部类型");
                        setView1(false);
                        break;
                    case "1":
                        leixing.setText("已过期");
                        setView1(true);
                        break;
                    case "0":
                        leixing.setText("未过期");
                        setView1(true);
                        break;
                }
                getData();
            }
        });
        // Both popups are built once and reused, and onClick toggles these same instances.
        pop1 = new TaskPop(mContext, 1);
        pop2 = new TaskPop2(mContext, 2);
    }

    /**
     * Styles the task header: true gives the blue arrow and homecolor text of an active filter,
     * false gives the gray arrow and black text of "2".
     */
    private void setView(boolean b) {
        if (b) {
            renwuIv.setImageResource(R.drawable.arrow_down_blue);
            renwu.setTextColor(getResources().getColor(R.color.homecolor));
        } else {
            renwuIv.setImageResource(R.drawable.arrow_down_gray);
            renwu.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void setView1(boolean b) {
        if (b) {
            leixingIv.setImageResource(R.drawable.arrow_down_blue);
            leixing.setTextColor(getResources().getColor(R.color.homecolor));
        } else {
            leixingIv.setImageResource(R.drawable.arrow_down_gray);
            leixing.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @OnClick({R.id.back_iv, R.id.all_renwu, R.id.all_leixing})
    public void onClick(View view) {
        // Each header tap first closes the other header's popup, then toggles its own, so a second
        // tap on the same header closes it instead of opening another.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.all_renwu:
                if (pop2 != null && pop2.isShow()) {
                    pop2.dismiss();
                }
                if (pop1 != null && pop1.isShow()) {
                    pop1.dismiss();
                } else {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).hasShadowBg(true)
                            .atView(ll)
                            .asCustom(pop1)
                            .show();
                }
                break;
            case R.id.all_leixing:
                if (pop1 != null && pop1.isShow()) {
                    pop1.dismiss();
                }
                if (pop2 != null && pop2.isShow()) {
                    pop2.dismiss();
                } else {
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).hasShadowBg(true)
                            .atView(ll)
                            .asCustom(pop2)
                            .show();
                }
                break;
        }
    }

    /**
     * Sends the signed-in user's school and user ids plus any filter not at "2". For example,
     * type1 "1" and type2 "0" add whetherSuperiorTask=1 and whetherTheTaskOverdue=0, while both at
     * "2" send only schoolId and userId.
     */
    private void getData() {
        TreeMap map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("userId", "" + UserUtil.getUserId());
        if (!type1.equals("2")) {
            map.put("whetherSuperiorTask", type1);
        }
        if (!type2.equals("2")) {
            map.put("whetherTheTaskOverdue", type2);
        }
        UserApi.postMethod(handler, mContext, 2104, 2104, map, Urls.GET_TASK, (BaseActivity) mContext);
    }
}
