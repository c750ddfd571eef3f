/*
 * Shows the risk models available for one risk identification record, lets the user mark or unmark
 * each one as a check target, and submits the marked set to the server. onInitView reads the
 * record from the intent, wires up the list, and fires two requests: one for the risk type names
 * (2079) and one for the page of models (2075). handleMsg matches those codes, and the 2074 save
 * code, in msg.arg1. The fields list, checklist and num are shared state: list backs the adapter,
 * checklist holds the marked rows, and num mirrors checklist's size in the count label. The detail
 * row opens RiskCheckListActivity with checklist, and the edits made there come back through the
 * "checklist" event.
 */
package com.dalrania.security1.ui.home.activity.risk;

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
import com.dalrania.security1.ui.home.adapter.RiskCheckAdapter;
import com.dalrania.security1.ui.home.mode.RiskCheckBean;
import com.dalrania.security1.ui.home.mode.RiskCheckTopBean;
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;
import com.dalrania.security1.ui.home.mode.RiskTypeBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 核查对象
 */
public class RiskCheckActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.ong_detail)
    LinearLayout ongDetail;
    @BindView(R.id.add_risk)
    TextView addRisk;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter. RiskCheckAdapter is built over this same list instance, so
     * responses clear it and append to it in place.
     */
    private List<RiskCheckBean> list = new ArrayList<>();
    /**
     * Rows whose isCheckTarget flag is 1. The item-click toggle keeps it in step with the flags,
     * and each page response rebuilds it.
     */
    private List<RiskCheckBean> checklist = new ArrayList<>();
    private RiskCheckAdapter adapter;
    /**
     * The count shown in detailNum as "<num>项", updated together with checklist.
     */
    private int num = 0;
    /**
     * The 1-based page number sent as pageNum. onLoadMore increments it before requesting, and
     * handleMsg steps it back when no further page exists.
     */
    private int pageIndex = 1;
    private RiskIdentifyBean bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The record passed by the caller under "data". When it is missing, no request is made and
        // the list stays empty.
        bean = (RiskIdentifyBean) getIntent().getSerializableExtra("data");
        adapter = new RiskCheckAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After resetting the adapter's point to -1, the click flips the row's
                // isCheckTarget between 1 and 0, moves the row into or out of checklist, and
                // adjusts num. For example, marking a third row when num is 2 shows "3项".
                RiskCheckActivity.this.adapter.setPoint(-1);
                RiskCheckBean mode = list.get(position);
                if (mode.getIsCheckTarget() == 1) {
                    mode.setIsCheckTarget(0);
                    RiskCheckActivity.this.adapter.notifyItemChanged(position);
                    checklist.remove(mode);
                    num--;
                    detailNum.setText(num + "项");
                } else {
                    mode.setIsCheckTarget(1);
                    RiskCheckActivity.this.adapter.notifyItemChanged(position);
                    checklist.add(mode);
                    num++;
                    detailNum.setText(num + "项");
                }
            }
        });
        // Pull-to-refresh is switched off here. If the refresh listener is ever triggered, it
        // resets to page 1 before reloading.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request so that getData sends the next
                // page.
                pageIndex++;
                getData();
            }
        });
        if (bean != null) {
            // The type lookup and the first page request are issued back to back. The type name is
            // matched against the record's riskTypeId once 2079 returns.
            getType(bean.getAssessType() + "");
            getData();
        }
        // Receives the edited selection that RiskCheckListActivity posts when it closes. The
        // adapter is switched to show that list with its point set to 0, and checklist and num are
        // replaced by that list and its size.
        mRxManager.on("checklist", new Consumer<List<RiskCheckBean>>() {
            @Override
            public void accept(List<RiskCheckBean> listCheck) throws Exception {
                adapter.setList(listCheck);
                adapter.setPoint(0);
                adapter.notifyDataSetChanged();
                checklist.clear();
                checklist.addAll(listCheck);
                num = listCheck.size();
                detailNum.setText(num + "项");
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.send_tv, R.id.ong_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_tv:
                // An empty selection is refused with a message instead of being submitted by
                // edit().
                if (checklist.size() == 0) {
                    showMessage("没有选择检查对象");
                } else {
                    //保存有数据的时候
                    edit();
                }
                break;
            case R.id.ong_detail:
                Map<String, Object> map = new HashMap<>();
                // The marked rows are handed to RiskCheckListActivity, which reads them back from
                // its intent under the same "data" key.
                map.put("data", checklist);
                UiManager.switcher(mContext, map, RiskCheckListActivity.class);
                break;
        }
    }

    private void getType(String assessType) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("assessType", assessType);
        UserApi.getMethod(handler, mContext, 2079, 2079, params, Urls.GET_RISK_TYPE, (BaseActivity) mContext);
    }

    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("pageNum", pageIndex + "");
        // With a page size of 1000, a second page exists only when the record has more than 1000
        // models.
        params.put("pageSize", "1000");
        // bean must be non-null here; its id and riskTypeId select which models the server
        // returns.
        params.put("id", bean.getId() + "");
        params.put("riskTypeId", bean.getRiskTypeId() + "");
        UserApi.getMethod(handler, mContext, 2075, 2075, params, Urls.GET_RISK_IDENTIFY_MODE, (BaseActivity) mContext);
    }

    private void edit() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("riskIdentifyId", bean.getId() + "");
        // The server receives the marked models' ids as one comma-separated string built by
        // listToString.
        params.put("riskModelId", listToString(checklist, ','));
        UserApi.postMethod(handler, mContext, 2074, 2074, params, Urls.EDIT_RISK_IDENTIFY_MODE, (BaseActivity) mContext);
    }

    /**
     * Joins the risk model ids of the given items with the separator.
     */
    public static String listToString(List<RiskCheckBean> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            RiskCheckBean bean = list.get(i);
            // Each item's getRiskModel() must be non-null, or this throws a NullPointerException.
            sb.append(bean.getRiskModel().getId()).append(separator);
        }
        // Every id is followed by the separator, so the last character is cut off: ids 4 and 9
        // give "4,9," and then "4,9". An empty list returns "" before the cut, which would
        // otherwise fail with an end index of -1.
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // The 4001 case stops both refresh animations. For a 2075 page request it also steps
            // pageIndex back, unless the index is 1, so the next load-more asks for the same page
            // again.
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    try {
                        NewsResponse res = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2075:
                                if (pageIndex != 1) pageIndex--;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                // In the 4002 case the payload is a NewsResponse, and its data object is parsed
                // according to the request code in arg1.
                NewsResponse res = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2079:
                        List<RiskTypeBean> typelist = JsonUtil.toList1(res.getDataObject(), RiskTypeBean.class);
                        if (typelist != null && typelist.size() > 0) {
                            for (RiskTypeBean type : typelist) {
                                // Only the first type whose id equals the record's riskTypeId sets
                                // the label. With no match, addRisk keeps its current text.
                                if (type.getId() == bean.getRiskTypeId()) {
                                    addRisk.setText(type.getTypeName());
                                    break;
                                }
                            }
                        }
                        break;
                    case 2075:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        RiskCheckTopBean dataBean = (RiskCheckTopBean) GsonUtil.map2Bean((Map) res.getDataObject(), RiskCheckTopBean.class);
                        // Page 1 replaces everything, including the selection, while later pages
                        // append.
                        if (pageIndex == 1) {
                            list.clear();
                            checklist.clear();
                        }
                        // Only the rows added by this response are scanned, so rows already in
                        // checklist from earlier pages are not added twice. For example, 3 new
                        // rows of which 2 are marked grow checklist by 2.
                        int start = list.size();
                        if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() > 0) {
                            list.addAll(dataBean.getList());
                        }
                        for (int i = start; i < list.size(); i++) {
                            RiskCheckBean riskCheckBean = list.get(i);
                            if (riskCheckBean.getIsCheckTarget() == 1) {
                                checklist.add(riskCheckBean);
                            }
                        }
                        // num is recomputed from checklist, so any count built up by earlier
                        // toggles is replaced by the true size.
                        num = checklist.size();
                        detailNum.setText(num + "项");
                        adapter.notifyDataSetChanged();
                        // Load-more stays on only while the server reports more pages than the
                        // current index. With pages 3 at index 1 it is enabled; with pages 1 at
                        // index 1 it is disabled and pageIndex drops to 0.
                        if (dataBean != null && dataBean.getPages() > pageIndex) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            pageIndex--;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        break;
                    case 2074:
                        showMessage("修改成功");
                        // Notifies "refreshAssessment" subscribers that the record changed before
                        // this screen closes.
                        mRxManager.post("refreshAssessment", "cg");
                        finish();
                        break;
                }
                break;
        }
    }
}
