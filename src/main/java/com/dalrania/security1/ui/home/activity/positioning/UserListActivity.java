/*
 * Lists user names to choose from, hands the chosen name back through mRxManager under "user" and
 * closes. onInitView reads jumpType, sets up the title bar, whose right button opens
 * AddUserActivity, fills list with three fixed names and binds it to UserListAdapter. getData asks
 * for records under request code 2153, and handleMsg handles that code's replies, parsed as
 * DingweiTopBean, by matching it against msg.arg1. checkPermission asks for location permissions
 * before opening DingweiDetailActivity.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.Manifest;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.positioning.adapter.UserListAdapter;
import com.dalrania.security1.ui.home.mode.DingweiTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择用户
 *
 */
public class UserListActivity extends BaseActivity {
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

    private UserListAdapter adapter;

    private String status = "";
    private String type = "";
    private String title = "";
    private String id = "";
    /**
     * Names shown by the adapter; passed to UserListAdapter at creation and read by position in
     * the tap listener.
     */
    private List<String> list = new ArrayList<>();
    private String time;
    /**
     * Page number that getData sends as current; refresh sets it back to 1.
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
        // Read from the launching intent; 0 when the extra is absent.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        topTitle.setTitle("选择用户");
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
        topTitle.setRightText("添加用户");
        topTitle.setRightSize(12);
        topTitle.setRightColor(getResources().getColor(R.color.black));

        // Needs iv_right to sit in a RelativeLayout, or the cast throws; its size then follows its
        // content.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        rightParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        rightParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(rightParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                UiManager.switcher(mContext, AddUserActivity.class);
            }
        });
        // The three names are added before the adapter is built, so the list shows them without
        // any request.
        list.add("张三");
        list.add("李四");
        list.add("王五");

        adapter = new UserListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the tapped name itself, not its position, on the "user" channel, then
                // finishes this screen.
                mRxManager.post("user", list.get(position));
                finish();
            }
        });

        // Load-more is off; the refresh listener's only action is setting pageIndex back to 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;

            }

        });

    }

    /**
     * Asks for up to 100 records per page for the user's school, paged by current and size; the
     * reply comes back under code 2153.
     */
    private void getData() {
        Map<String, String> param = new HashMap();
        param.put("schoolId", UserUtil.getSchoolId());
        param.put("current", pageIndex + "");
        param.put("size", 100 + "");
        UserApi.getMethod(handler, mContext, 2153, 2153, param, Urls.GET_LATLNG, (BaseActivity) mContext);
    }

    /**
     * Asks for fine and coarse location through Acp; when granted it opens DingweiDetailActivity
     * with an empty extras map, and when denied it only shows a toast.
     */
    public void checkPermission(int type) {
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .build();
        Acp.getInstance(mContext).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                HashMap<String, Object> map = new HashMap<>();
                UiManager.switcher(UserListActivity.this.mContext, map, DingweiDetailActivity.class);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show("位置权限拒绝", UserListActivity.this.mContext);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_dingwei_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        // msg.what tells success from failure, and msg.arg1 carries the request code; 2153 is the
        // only code handled.
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002: // request succeeded
                hideProgress();
                NewsResponse objectNewResult = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2153:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object is cast to Map and converted to DingweiTopBean before
                        // any check on its contents.
                        DingweiTopBean listData = GsonUtil.map2Bean((Map) objectNewResult.getDataObject(), DingweiTopBean.class);
                        // A page-1 reply clears list, including the fixed names, before visibility
                        // is decided.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (listData != null) {
                            if (listData.getRecords() != null && listData.getRecords().size() > 0) {
                            }
                        }
                        adapter.notifyDataSetChanged();

                        // The empty view and the RecyclerView swap visibility depending on whether
                        // list holds any names after the reply.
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
            case 4001: // request failed
                hideProgress();
                // A failure ends both refresh indicators; with a null msg.obj nothing else
                // changes.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2153:
                                // Only a failed first-page load switches to the empty view; list
                                // itself is not cleared.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // A msg.obj that is not a NewsResponse fails the cast and is only printed
                        // here.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
