/*
 * Shows a paged list of psychological test records for the user's school, which can be filtered by
 * a student-name search. Every load goes through getTest, which sends the current pageIndex and
 * the search text. The reply lands in handleMsg under request code 2099: it replaces the list on
 * page 1 or appends on later pages, toggles the empty view, and keeps load-more on only while more
 * pages remain. Pull-to-refresh, search submits and clearing the search box reset pageIndex to 1
 * before loading, while load-more increments it first, so pageIndex names the page in flight.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.TestNameAdapter;
import com.dalrania.security1.ui.home.mode.TestNameBean;
import com.dalrania.security1.ui.home.mode.TestNameTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @describe 心理测试列表页面
 */
public class PsychologicalListActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.psy_title)
    TextView psyTitle;
    @BindView(R.id.psy_search_et)
    EditText psySearchEt;
    @BindView(R.id.psy_search_iv)
    ImageView psySearchIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refrashlayout)
    SmartRefreshLayout refrashlayout;
    @BindView(R.id.psy_details_view)
    View psyDetailsView;
    @BindView(R.id.no_data_view)
    View no_data_view;

    private TestNameAdapter adapter;
    /**
     * TestNameAdapter is built on this same list; handleMsg clears or extends it and then notifies
     * the adapter.
     */
    private List<TestNameBean> list = new ArrayList<>();

    /**
     * This 1-based page number is sent as pageNum. handleMsg may roll it back by one after a
     * failed load or after reaching the last page.
     */
    private int pageIndex = 1;//初始页数

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_psychological_list;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://失败
                hideProgress();
                // Both the refresh and load-more animations stop, whichever gesture started the
                // request.
                refrashlayout.finishRefresh();
                refrashlayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // Only a failed record load that carries a response object is handled
                        // here. On page 1 the empty view replaces the list; on a later page
                        // pageIndex is rolled back, so the next load-more asks for the same page
                        // again.
                        if (msg.arg1 == 2099) {
                            if (pageIndex == 1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                pageIndex--;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://成功
                hideProgress();
                refrashlayout.finishRefresh();
                refrashlayout.finishLoadMore();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2099://获取测试记录
                        TestNameTopBean testNameTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), TestNameTopBean.class);
                        // Page 1 (first load, refresh or new search) replaces the list; later
                        // pages append to it.
                        if(pageIndex==1){
                            list.clear();
                        }

                        if (testNameTopBean != null && testNameTopBean.getList() != null && testNameTopBean.getList().size() > 0) {
                            list.addAll(testNameTopBean.getList());
                        }
                        adapter.notifyDataSetChanged();

                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }


                        //返回总页数
                        int page = testNameTopBean != null ? testNameTopBean.getPages() : 0;
                        // pages is the server's total page count, or 0 when the bean is missing.
                        // With 3 pages, loading pages 1 and 2 leaves load-more on. Loading page 3
                        // finds 3 > 3 false, so load-more turns off and pageIndex drops back to 2.
                        // With a single page, pageIndex goes from 1 to 0.
                        if (page > pageIndex) {//还有更多，可以加载
                            refrashlayout.setEnableLoadMore(true);
                        } else {//没有更多了
                            pageIndex--;
                            refrashlayout.setEnableLoadMore(false);
                        }

                        break;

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
        // The adapter is tied to list once here; later loads only change the list's contents.
        adapter = new TestNameAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        refrashlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //更新
                pageIndex = 1;
                getTest();
            }
        });

        refrashlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the failure and last-page branches of handleMsg
                // undo this step.
                pageIndex++;
                getTest();
            }
        });

        // The first load runs with pageIndex 1 and whatever the search box holds, normally
        // nothing.
        getTest();
        psySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); other actions
                // return false and get default handling. Empty text shows a prompt instead of
                // loading. The check uses untrimmed text, so input of only spaces still loads,
                // with an empty studentName once getTest trims it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //收起软键盘
                    ((InputMethodManager) psySearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(psySearchEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!StringUtil.isNullOrEmpty(psySearchEt.getText().toString())) {
                        pageIndex = 1;
                        getTest();
                    }else{
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    return true;
                }
                return false;
            }
        });

        psySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box by any means reloads page 1 without a name filter, so clearing
                // a search restores the full list.
                if (editable.length() == 0) {
                    pageIndex = 1;
                    getTest();
                }

            }
        });

    }

    @OnClick({R.id.back_iv, R.id.psy_search_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.psy_search_iv:
                // The first tap swaps the title for the search box. A tap with non-blank text also
                // runs the search from page 1.
                psyTitle.setVisibility(View.GONE);
                psySearchEt.setVisibility(View.VISIBLE);
                psySearchIv.setSelected(true);
                if (!StringUtil.isNullOrEmpty(psySearchEt.getText().toString().trim())) {
                    pageIndex = 1;
                    getTest();
                }
                break;
        }
    }

    /**
     * 取测试记录
     */
    private void getTest() {
        TreeMap<String, String> params = new TreeMap<>();
        /**
         *  String schoolId,
         *  String pageSize 10页        String pageNum 页数        String studentName  关键字搜索
         *
         */
        params.put("schoolId", UserUtil.getSchoolId() + "");
        // pageSize is fixed at 10. studentName is always sent, and it is an empty string when the
        // box is blank, which means no filter.
        params.put("pageSize", "10");
        params.put("pageNum", pageIndex + "");
        params.put("studentName", psySearchEt.getText().toString().trim());
        // Code 2099 is what handleMsg matches in msg.arg1 for this reply.
        UserApi.getMethod(handler, mContext, 2099, 2099, params, Urls.GET_TEST_RECORD, (BaseActivity) mContext);
    }

}
