/*
 * Shows a school's departments in a list and expands one department at a time to list its users.
 * onInitView sets up the title and adapter, then getData requests the departments. handleMsg
 * receives every reply on the activity's handler: msg.what separates success (4002) from failure
 * (4001), and msg.arg1 separates the department list (2064) from department users (2065). Results
 * are written into the shared list and the adapter. Tapping a department row toggles the selected
 * index in current and, when a row opens, fetches that department's users. The page finishes when
 * a "sel_people" event arrives through mRxManager.
 */
package com.dalrania.security1.ui.home.activity.structure;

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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.DepartmentAdapter;
import com.dalrania.security1.ui.home.mode.DepartmentBean;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.ui.home.mode.DepartmentUserTopBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 组织架构
 */
public class StructureActivity extends BaseActivity {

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

    /**
     * The same list instance is passed to DepartmentAdapter, and handleMsg refills it in place
     * rather than replacing it.
     */
    private List<DepartmentBean> list = new ArrayList<>();
    private DepartmentAdapter adapter;

    /**
     * Position of the expanded department row, or -1 when none is expanded; every change is pushed
     * to the adapter through setCurrent.
     */
    private int current = -1;
    /**
     * Read from the "jumpType" intent extra, defaulting to 0; it chooses the title and is handed
     * to the adapter.
     */
    private int jumpType = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002://成功
                hideProgress();
                // Both refresh and load-more are finished on every reply, so the layout's
                // indicator stops whichever of them started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2064://部门
                        List<DepartmentBean> departmentBeans = JsonUtil.toList1(response.getDataObject(), DepartmentBean.class);
                        // The list is cleared even when parsing yields null or an empty list, so
                        // an empty reply shows no departments instead of the old ones.
                        list.clear();
                        if (departmentBeans != null && departmentBeans.size() > 0) {
                            list.addAll(departmentBeans);
                        }
                        // Re-applies the selection; onLoadMore resets current to -1 before
                        // reloading, so a reload collapses any expanded row.
                        adapter.setCurrent(current);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2065://部门用户

                        // The data object is cast to Map and converted with GsonUtil. Users reach
                        // the adapter only when the list is non-empty, so an empty reply leaves
                        // the null set when the row was opened.
                        DepartmentUserTopBean data = GsonUtil.map2Bean((Map) response.getDataObject(), DepartmentUserTopBean.class);
                        if (data != null) {
                            if (data.getList() != null && data.getList().size() > 0) {
                                adapter.setUserBeans(data.getList());
                            }
                        }
                        break;
                }
                break;
            case 4001://失败
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if (msg.obj != null) {
                    try {
                        NewsResponse info = (NewsResponse) msg.obj;
                        // Only a failed user request clears the adapter's users; a failed
                        // department request leaves the list untouched.
                        if (msg.arg1 == 2065) {
                            adapter.setUserBeans(null);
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
        jumpType = getIntent().getIntExtra("jumpType", 0);
        switch (jumpType) {
            case 0:
                topTitle.setTitle("组织架构");
                break;
            case 1:
                topTitle.setTitle("");

                break;

        }
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();

                finish();
            }
        });

        adapter = new DepartmentAdapter(mContext, list, jumpType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_orgin_rl:
                        // Tapping the open row again collapses it without a request. Tapping
                        // another row moves the selection, drops the old users and requests the
                        // new department's users. Example: with current=2, tapping row 2 sets -1;
                        // tapping row 5 sets current=5 and sends a 2065 request for list.get(5).
                        if (current == position) {
                            current = -1;
                            StructureActivity.this.adapter.setCurrent(current);
                            StructureActivity.this.adapter.notifyDataSetChanged();
                        } else {
                            current = position;
                            StructureActivity.this.adapter.setCurrent(current);
                            StructureActivity.this.adapter.setUserBeans(null);
                            getUserData(list.get(position).getDepartmentId() + "");

                        }
                        break;
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);
        // Resets the selection, then reloads the department list from scratch.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                current = -1;

                getData();
            }
        });

        getData();


        // Any DepartmentUserBean posted under "sel_people" closes this page; the bean itself is
        // not read.
        mRxManager.on("sel_people", new Consumer<DepartmentUserBean>() {
            @Override
            public void accept(DepartmentUserBean departmentUserBean) throws Exception {
                //选中人员，页面关闭
                finish();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Departments are requested for the current user's school id, sent as a string. The code
        // 2064 is passed twice and matches the arg1 case handled in handleMsg.
        TreeMap map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        UserApi.getMethod(handler, mContext, 2064,
                2064, map, Urls.GET_DEPARTMENT, (BaseActivity) mContext);
    }

    /**
     * 获取部门用户
     */
    private void getUserData(String departmentId) {
        TreeMap map = new TreeMap<>();
        map.put("departmentId", departmentId);
        // Asks for page 1 with 100 entries, so at most the first 100 users of a department are
        // returned, and their reply is handled under arg1 2065.
        map.put("pageNum", "1");
        map.put("pageSize", "100");

        UserApi.getMethod(handler, mContext, 2065,
                2065, map, Urls.GET_DEPARTMENT_USER, (BaseActivity) mContext);
    }
}
