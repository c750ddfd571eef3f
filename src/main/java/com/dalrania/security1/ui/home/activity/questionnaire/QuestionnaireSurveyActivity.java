/*
 * Shows the questionnaires for the current user's school as a paged list with pull-to-refresh and
 * load-more, ten items per page, and opens QuestionnaireDetailActivity for a tapped item. Each
 * load goes through getData using the shared pageIndex. Replies come back to handleMsg, which
 * replaces or extends the list and decides whether more pages remain. A "question" event, posted
 * by the detail screen after a successful submission, reloads page 1.
 */
package com.dalrania.security1.ui.home.activity.questionnaire;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.QuestionAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireBean;
import com.dalrania.security1.ui.home.mode.QuestionnaireTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class QuestionnaireSurveyActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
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
     * Backing list shared with the adapter. A page-1 reply clears it and later pages append to it.
     */
    private List<QuestionnaireBean> list = new ArrayList<>();
    private QuestionAdapter adapter;
    /**
     * Next page to request, starting at 1. It is raised before a load-more request and lowered
     * again when that page fails or turns out to be the last one.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_check_list;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        titleTv.setText("问卷调查");
        adapter = new QuestionAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The tapped bean goes under "data", the key the detail screen reads its QuestionnaireBean
        // from.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionnaireBean bean = list.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("data", bean);
                UiManager.switcher(mContext, map, QuestionnaireDetailActivity.class);
            }
        });
        // A refresh resets to page 1 so the reply replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        getData();
        // Reloads page 1 whenever the detail screen posts "question" after a submission.
        mRxManager.on("question", new Consumer<String>() {
            @Override
            public void accept(String info) throws Exception {
                pageIndex =1;
                getData();
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    /**
     * Sends schoolId, pageNum and pageSize; the reply is matched in handleMsg by request code
     * 2091.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + 10);
        UserApi.getMethod(handler, mContext, 2091, 2091, map, Urls.GET_QUESTION_LIST, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                this.hideProgress();
                // Both indicators are stopped, whichever gesture started the load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2091:
                                // A failed first page shows the empty view. A failed later page
                                // undoes the increment from onLoadMore, so the next attempt asks
                                // for the same page again.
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
            case 4002:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2091:
                        // The payload map is converted to QuestionnaireTopBean. Its list holds
                        // this page's items, and getPages is compared with pageIndex below.
                        QuestionnaireTopBean mdata = (QuestionnaireTopBean) GsonUtil.map2Bean((Map) response.getDataObject(), QuestionnaireTopBean.class);
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (mdata != null && mdata.getList() != null && mdata.getList().size() > 0) {
                            list.addAll(mdata.getList());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Load-more stays on only while pages is above the page just loaded. For
                        // example, pages 3 after loading page 2 keeps it on; after page 3 it turns
                        // off and pageIndex drops back to 2.
                        if (mdata != null && mdata.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


}
