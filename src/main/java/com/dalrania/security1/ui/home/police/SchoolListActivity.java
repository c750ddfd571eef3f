/*
 * Lists schools from Urls.GET_SCHOOL_LIST ten per page, with an optional name filter typed into
 * searchEd, and lets the user pick one to bind. getData builds the query from pageIndex, the
 * search text and the user id. Replies return through handleMsg, which replaces the list on page
 * 1, appends on later pages, and switches between the list and the empty view. Tapping isDown_tv
 * in a row stores that school's id and name in preferences and posts an "upSchool" event. The
 * adapter shares the list object, so each change to list is followed by notifyDataSetChanged.
 */
package com.dalrania.security1.ui.home.police;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.fragment.police.adapter.SchoolAdapter;
import com.dalrania.security1.ui.fragment.police.mode.SchoolBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SchoolListActivity extends BaseActivity {
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.search_ed)
    EditText searchEd;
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

    private SchoolAdapter adapter;
    /**
     * Shared by reference with SchoolAdapter; handleMsg changes it in place so the adapter keeps
     * seeing the same data.
     */
    private List<SchoolBean> list = new ArrayList<>();
    /**
     * Page number sent as pageNum, starting at 1. Pull-to-refresh resets it to 1, and load more
     * raises it by one.
     */
    private int pageIndex = 1;
    private int jumpType;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guard_school_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // Both the refresh and load-more indicators are finished in each branch, since
                // either gesture could have started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                Object obj = msg.obj;
                NewsResponse response = (NewsResponse) obj;
                // 2066 is the code getData passes. For example, page 1 returning 4 schools clears
                // list, adds the 4 and shows the list; a later page returning none keeps the
                // existing rows visible.
                if (msg.arg1 == 2066) {
                    List<SchoolBean>list1 = JsonUtil.toList1(response.getDataObject(), SchoolBean.class);
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    // A null or empty parse adds nothing, so an empty page 1 ends in the empty
                    // view below.
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size() > 0) {
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse errorResponse = (NewsResponse) msg.obj;
                        // When a page-1 request fails, the empty view replaces the list; failures
                        // on later pages leave the rows already loaded on screen.
                        if (msg.arg1 == 2066) {
                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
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

        topTitle.setTitle("");
        topTitle.setBgColor(6, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        adapter = new SchoolAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // Only taps on isDown_tv act; taps on other child views do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.isDown_tv){
                    Log.d("999",list.get(position).getSchoolId()+"----getSchoolId--------");
                    // Stores the chosen school under the keys schoolId and schoolName, posts
                    // "upSchool" so other subscribers of mRxManager can react, and then redraws
                    // all rows.
                    PreferencesManager.getInstance().putString("schoolId",""+list.get(position).getSchoolId());
                    PreferencesManager.getInstance().putString("schoolName",""+list.get(position).getHxgSchoolName());
                    mRxManager.post("upSchool", "cg");
                    SchoolListActivity.this.adapter.notifyDataSetChanged();
                    ToastUtil.show("绑定成功",mContext);
                }

            }
        });

        // Only the keyboard's search action runs a query, using the current pageIndex and the
        // trimmed text. Returning true consumes that action; other actions return false and keep
        // their default handling.
        searchEd.setOnEditorActionListener((v, actionId, event) -> {
            if( actionId == EditorInfo.IME_ACTION_SEARCH){
                // 执行后台搜索
                getData();
                return true;
            }
            return false;
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        // Load more is switched off here. The listener below still defines what a load-more does:
        // advance pageIndex and fetch.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });

        // The first fetch uses page 1 and an empty search box, so the schoolName key is left out.
        getData();
    }


    /**
     * The parameters sit in a TreeMap, so their keys reach UserApi.getMethod in sorted order:
     * pageNum, pageSize, schoolName, userId. Search text " abc " is sent as schoolName "abc", and
     * blank text omits the key.
     */
    private void getData() {
        TreeMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("pageSize", "10");
        hashMap.put("pageNum", pageIndex + "");
        if (!StringUtil.isNullOrEmpty(searchEd.getText().toString().trim())) {
            hashMap.put("schoolName", searchEd.getText().toString().trim());
        }
        hashMap.put("userId", UserUtil.getUserId());
        String url = Urls.GET_SCHOOL_LIST;
        UserApi.getMethod(handler, mContext, 2066, 2066, hashMap, url, (BaseActivity) mContext);
    }
}
