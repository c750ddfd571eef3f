/*
 * Shows the entries the current user uploaded, scoped to their school, in a list where taps toggle
 * selection and the title bar's right button deletes the selected entries. onInitView sets up the
 * title bar, adapter, tap toggling and pull-to-refresh, then calls getData. getData and del send
 * requests through UserApi with the activity's handler. handleMsg receives each reply and tells
 * them apart by msg.arg1: 2153 for the list and 2160 for a delete. list and Sellist are shared by
 * the tap listener, del and handleMsg, and an entry's isCheckTarget flag is 1 exactly while it is
 * in Sellist.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.positioning.adapter.TaskListAdapter;
import com.dalrania.security1.ui.home.mode.XunchaBean;
import com.dalrania.security1.ui.home.mode.XunchaTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的上传
 *
 */
public class TaskListActivity extends BaseActivity {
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

    private TaskListAdapter adapter;

    private String status = "";
    private String type = "";
    private String title = "";
    private String id = "";
    /**
     * Items shown by the adapter; passed to TaskListAdapter at creation and then changed in place,
     * with the adapter notified after each change.
     */
    private List<XunchaBean> list = new ArrayList<>();
    /**
     * Entries picked for deletion, in tap order; del sends their ids in this order, and a
     * first-page reply clears it together with list so it does not keep entries from a replaced
     * list.
     */
    private List<XunchaBean> Sellist = new ArrayList<>();     //选中的列表
    private String time;
    /**
     * Page sent by getData; nothing here sets it to anything but 1, and load-more is disabled, so
     * every list reply replaces the whole list.
     */
    private int pageIndex = 1;
    private int jumpType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("我的上传");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(0);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        topTitle.setRightText("删除");
        topTitle.setRightSize(14);
        topTitle.setRightColor(getResources().getColor(R.color.black));
        // The cast requires iv_right's parent to be a RelativeLayout; WRAP_CONTENT on both sides
        // makes that view take its size from its content.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        rightParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        rightParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(rightParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // With nothing selected del is not called, so no request with an empty ids array
                // goes out.
                if (Sellist.size() == 0) {
                    showMessage("请选择删除内容");
                    return;
                }
                del();
            }
        });

        adapter = new TaskListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag and Sellist membership change together, so a bean is added at most
                // once, and a second tap on the same row returns Sellist to what it was.
                XunchaBean bean = list.get(position);
                if (bean.getIsCheckTarget() == 1) {
                    bean.setIsCheckTarget(0);
                    TaskListActivity.this.adapter.notifyItemChanged(position);
                    Sellist.remove(bean);
                } else {
                    bean.setIsCheckTarget(1);
                    TaskListActivity.this.adapter.notifyItemChanged(position);
                    Sellist.add(bean);
                }
            }
        });

        // Only pull-to-refresh is enabled; it restarts at page 1, so handleMsg clears list and
        // Sellist before refilling them.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();

            }

        });

        getData();

    }

    /**
     * Asks for the current user's uploads in their school as a single page of up to 1000 entries;
     * the reply arrives in handleMsg under code 2153.
     */
    private void getData() {
        Map<String, String> param = new HashMap();
        param.put("schoolId", UserUtil.getSchoolId());
        param.put("uploader", UserUtil.getUserId());
        param.put("pageNum", pageIndex + "");
        param.put("pageSize", 1000 + "");
        UserApi.getMethod(handler, mContext, 2153, 2153, param, Urls.GET_LATLNG, (BaseActivity) mContext);
    }

    private void del() {
        // Each selected id is converted to an Integer, so selected ids 12 and 15 become the body
        // {"ids":[12,15]}, which fastjson serialises and which is posted under code 2160.
        List<Integer> arry = new ArrayList();
        for (int i = 0; i < Sellist.size(); i++) {
            arry.add(Integer.valueOf(Sellist.get(i).getId()));
        }
        Map<String, Object> param = new HashMap();
        param.put("ids", arry);
        String str = JSON.toJSONString(param);
        UserApi.postMethod(handler, mContext, 2160, 2160, str, Urls.DEL_LATLNG, (BaseActivity) mContext);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_dingwei_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002: // request succeeded
                hideProgress();
                NewsResponse objectNewResult = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2153:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object is cast to Map and mapped into XunchaTopBean; a null
                        // result, or a missing or empty list, adds nothing.
                        XunchaTopBean listData = GsonUtil.map2Bean((Map) objectNewResult.getDataObject(), XunchaTopBean.class);
                        // On the first page the old beans leave list, so the selection that
                        // pointed at them is dropped too.
                        if (pageIndex == 1) {
                            list.clear();
                            Sellist.clear();
                        }
                        if (listData != null) {
                            if (listData.getList() != null && listData.getList().size() > 0) {
                                for (int i = 0; i < listData.getList().size(); i++) {
                                    XunchaBean xunchaBean = listData.getList().get(i);
                                    // New entries start unselected, which matches the emptied
                                    // Sellist.
                                    xunchaBean.setIsCheckTarget(0);
                                    list.add(xunchaBean);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                        // The empty view and the RecyclerView are never visible together: no
                        // entries shows the empty view, otherwise the list.
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        break;

                    case 2160:
                        showMessage("删除成功");
                        // Reloads after a delete; pageIndex is still 1, so list and Sellist are
                        // rebuilt from the server and the deleted rows disappear.
                        getData();
                        break;

                }
                break;
            case 4001: // request failed
                hideProgress();
                // A failure also ends the refresh animation; with a null msg.obj nothing else
                // happens.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2153:
                                // A failed first-page load shows the empty view, while any rows
                                // already in list are left as they are.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                            case 2160:
                                // A failed delete keeps the current selection and shows the
                                // server's message, so the same delete can be sent again.
                                showMessage(newsResponse.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        // A msg.obj that is not a NewsResponse fails the cast and ends up here,
                        // where the error is only printed.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
