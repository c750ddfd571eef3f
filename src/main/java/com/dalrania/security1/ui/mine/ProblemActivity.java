/*
 * Shows a searchable, paged list of help questions and opens a detail screen for the entry the
 * user taps. getData builds a query from pageIndex and the search box text, then sends it through
 * UserApi.getMethod tagged 2021. The reply arrives in handleMsg, which either replaces or appends
 * to list and switches between the list and the empty view. Pull-to-refresh, load-more, the
 * keyboard search action and clearing the search box all lead to getData. Each of them sets
 * pageIndex first, and handleMsg later reads pageIndex to decide whether to clear the list.
 */
package com.dalrania.security1.ui.mine;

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
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.adapter.ProblemAdapter;
import com.dalrania.security1.ui.mine.mode.ProblemBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 问题帮助
 */

public class ProblemActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_problem;
    }

    @BindView(R.id.no_data_view)
    View no_data_view;

    @BindView(R.id.top_title)
    MyTitleView topTitle;

    @BindView(R.id.problem_help_et)
    EditText problemHelpEt;

    @BindView(R.id.problem_help_rl)
    LinearLayout problemHelpRl;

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

    /**
     * The adapter is built over this same list instance, so handleMsg changes list in place and
     * calls notifyDataSetChanged rather than assigning a new list.
     */
    private ProblemAdapter adapter;
    private List<ProblemBean> list = new ArrayList<>();

    /**
     * Holds the 1-based page number sent as pageNum. Search, clearing the box and pull-to-refresh
     * reset it to 1, load-more raises it, and a 4001 reply for request 2021 steps it back.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("问题帮助");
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

        adapter = new ProblemAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Passes the tapped ProblemBean to ProblemDetailActivity under the key data, the same key
        // that screen reads with getSerializableExtra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map map = new HashMap<>();
                map.put("data", list.get(position));
                UiManager.switcher(mContext, map, ProblemDetailActivity.class);
            }
        });

        problemHelpEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The keyboard is hidden; a
                // non-empty query restarts from page 1, and an empty one shows a prompt and sends
                // no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) problemHelpEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(problemHelpEt.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!StringUtil.isNullOrEmpty(problemHelpEt.getText().toString())) {
                        pageIndex = 1;
                        getData();
                    } else {
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    // Returning true consumes the search action; any other action returns false,
                    // so default handling still runs.
                    return true;
                }
                return false;
            }
        });

        problemHelpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads page 1 with an empty richTextContent, which brings back
                // the unfiltered list without pressing search. Typing text sends no request until
                // the search action.
                if (s.length() == 0) {
                    pageIndex = 1;
                    getData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so that handleMsg clears the list before adding the reply.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page: pageIndex goes from 1 to 2 and getData sends pageNum 2.
                // If the reply comes back as 4001, handleMsg undoes this increment.
                pageIndex++;
                getData();
            }
        });

        // The first load runs with an empty search box and pageIndex 1.
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse resposebeanSuccess = (NewsResponse) msg.obj;
                if (msg.arg1 == 2021) {
                    //帮助文档
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Turns the reply's data object into ProblemBean items; a null or empty result
                    // adds nothing.
                    List<ProblemBean> problemBeans = JsonUtil.
                            toList1(resposebeanSuccess.getDataObject(), ProblemBean.class);
                    // Page 1 replaces the list and later pages append to it.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (problemBeans != null && problemBeans.size() > 0) {
                        list.addAll(problemBeans);
                    }
                    adapter.notifyDataSetChanged();
                    // Visibility depends on the whole list, not on this page, so an empty later
                    // page keeps the earlier items on screen.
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
                        NewsResponse resposebean = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2021:
                                // On page 1 the empty view replaces the list; on later pages the
                                // items already loaded stay visible.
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
                // Steps pageIndex back so the next load-more asks for the same page again. For
                // example, a 4001 reply for page 3 leaves pageIndex at 2, and the next load-more
                // sends 3 again.
                if (msg.arg1 == 2021 && pageIndex > 1) {
                    pageIndex--;
                }
                break;
        }
    }

    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("type", "2");
        // The query sends type 2, 15 items per page, the current page, the user id and the trimmed
        // search text. TreeMap keeps the keys in sorted order.
        map.put("pageSize", "15");
        map.put("pageNum", "" + pageIndex);
        map.put("feedbackPersonId", UserUtil.getUserId());
        map.put("richTextContent", problemHelpEt.getText().toString().trim());
        // 2021 is handed to UserApi and then compared with msg.arg1 in handleMsg to pick out this
        // request's reply.
        UserApi.getMethod(handler, mContext, 2021, 2021,
                map, Urls.GET_PROBLEM_LIST, (BaseActivity) mContext);
    }
}
