/*
 * Shows two patrol statistics counts for the current user's school and lets the user open a detail
 * screen for either one. onInitView reads the initial time from the arguments and calls getData,
 * which sends the statistics request with request tag 2036. The reply reaches handleMsg, which
 * refills the shared list and calls setView to write the two counts. A "sel_time" bus event
 * replaces the time and repeats the request, so the counts follow the selected time. The click
 * handler reads the same list, so it acts only after a reply has left exactly two entries in it.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolStatisticalDetailActivity;
import com.dalrania.security1.ui.home.adapter.SecurityMonthAdapter;
import com.dalrania.security1.ui.home.mode.SecurityBean;
import com.dalrania.security1.ui.home.mode.SecurityTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SecurityPatrolFragment3 extends BaseFragment {


    @BindView(R.id.anquan_month_people)
    TextView anquanMonthPeople;
    @BindView(R.id.num_tv1)
    TextView numTv1;
    @BindView(R.id.num_ll1)
    LinearLayout numLl1;
    @BindView(R.id.num_tv2)
    TextView numTv2;
    @BindView(R.id.num_ll2)
    LinearLayout numLl2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SecurityMonthAdapter adapter;
    /**
     * Holds the statistics from the latest reply; setView and onClick both use it only when it has
     * exactly two entries.
     */
    private List<SecurityBean> list = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Sent as currentdayTime; it starts as the "type" argument and is replaced by each "sel_time"
     * event.
     */
    private int time;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();// 关闭刷新动画
                refreshLayout.finishLoadMore();// 关闭加载更多动画
                if (null != msg.obj) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                // arg1 carries the request tag given to UserApi.getMethod, so case 2036 handles
                // the reply to getData.
                int requestTagId = msg.arg1;
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                switch (requestTagId) {
                    case 2036:
                        refreshLayout.finishRefresh();// 关闭刷新动画
                        refreshLayout.finishLoadMore();// 关闭加载更多动画

                        // The list is cleared before parsing. A reply with no statistics therefore
                        // leaves it empty: taps then do nothing, while the TextViews keep the
                        // counts from the previous reply.
                        list.clear();
                        SecurityTopBean topBean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), SecurityTopBean.class);
                        if (topBean.getPatrolStatistics()!=null&&topBean.getPatrolStatistics().size()>0){
                            // Only two entries are displayed, so a third is dropped; for example
                            // [a, b, c] becomes [a, b], and setView writes the counts of a and b.
                            // Any other non-zero size is kept whole, and setView then writes
                            // nothing unless the size is two.
                            if (topBean.getPatrolStatistics().size()==3){
                                topBean.getPatrolStatistics().remove(2);
                            }
                            list.addAll(topBean.getPatrolStatistics());
                            setView();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * The value is stored under the key "type" and read back in onInitView as the initial time.
     */
    public static SecurityPatrolFragment3 newInstance(int time) {
        SecurityPatrolFragment3 fragment = new SecurityPatrolFragment3();
        Bundle bundle = new Bundle();
        bundle.putInt("type", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        time =getArguments().getInt("type");
        // Pull-to-refresh and load-more are both turned off, so data reloads only through getData
        // calls from this method and from the "sel_time" listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        getData();

        mRxManager.on("sel_time", new Consumer<Integer>() {
            @Override
            public void accept(Integer s) throws Exception {
              time = s;
              getData();
            }
        });
    }

    private void setView() {
        // Both TextViews are written only when the list holds exactly two entries, matching the
        // two layouts the user can tap.
        if (list.size()==2){
            numTv1.setText(""+list.get(0).getNum());
            numTv2.setText(""+list.get(1).getNum());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getData(){
        TreeMap<String, String> treeMap = new TreeMap<>();
        // schoolId and userId come from UserUtil, and every value is sent as a string; the TreeMap
        // keeps the parameters in key order.
        treeMap.put("schoolId", UserUtil.getSchoolId() + "");
        treeMap.put("userId", UserUtil.getUserId() + "");
        treeMap.put("currentdayTime", time + "");

        // The reply comes back to this fragment's handler and is dispatched by request tag 2036.
        // mContext must be a BaseActivity, or the cast throws.
        UserApi.getMethod(handler, mContext, 2036, 2036, treeMap,
                Urls.GET_PATROL_STATISTICS_RECORD_MY, (BaseActivity) mContext);
    }

    @OnClick({R.id.num_ll1, R.id.num_ll2})
    public void onClick(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            // Each layout opens the detail activity with its matching entry under "data": num_ll1
            // passes the first entry and num_ll2 the second. Before a two-entry reply arrives, a
            // tap does nothing.
            case R.id.num_ll1:
                if (list.size()==2){
                    map = new HashMap<>();
                    map.put("data", list.get(0));
                    UiManager.switcher(mContext, map, SecurityPatrolStatisticalDetailActivity.class);
                }
                break;
            case R.id.num_ll2:
                if (list.size()==2){
                    map = new HashMap<>();
                    map.put("data", list.get(1));
                    UiManager.switcher(mContext, map, SecurityPatrolStatisticalDetailActivity.class);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_security_patrol3;
    }
}
