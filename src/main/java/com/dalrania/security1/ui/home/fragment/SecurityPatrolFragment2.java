/*
 * Shows one month's patrol statistics for the current school: the participant count and two status
 * counts, each of which opens a detail screen when tapped. onInitView reads the first time from
 * the "type" argument, turns off refresh gestures and calls getData, and each "sel_time" event
 * sets a new time and reloads. Replies with code 2035 reach handleMsg, which refills list and
 * updates the labels through setView. list is shared with onClick, which acts only while the list
 * holds exactly two entries.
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

public class SecurityPatrolFragment2 extends BaseFragment {


    private List<SecurityBean> list = new ArrayList<>();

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
     * Rebuilt on each tap to carry the chosen entry under "data" to the detail screen.
     */
    private Map map;
    private int pageIndex = 1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // On failure any refresh or load-more state is ended and the progress indicator is
            // hidden. The labels keep their previous values.
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                try {
                    if (msg.obj != null) {
                        NewsResponse response = (NewsResponse) msg.obj;

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case 4002://请求-成功

                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // The list is cleared before parsing, so after a reply with no statistics onClick
                // does nothing. The count labels keep their old text because setView is not called
                // in that case.
                if (msg.arg1 == 2035) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    list.clear();
                    SecurityTopBean bean = GsonUtil.map2Bean((Map) response.getDataObject(), SecurityTopBean.class);
                    // The payload must convert to a non-null SecurityTopBean, because its
                    // participant count is read straight away.
                    anquanMonthPeople.setText("(参与人数" + bean.getPeopleNum() + "人)");
                    if (bean.getPatrolStatistics() != null && bean.getPatrolStatistics().size() > 0) {
                        // A third entry is dropped so only the first two statuses remain. Lists of
                        // any other size are kept whole, and setView and onClick then skip them
                        // unless exactly two entries are left.
                        if (bean.getPatrolStatistics().size() == 3) {
                            bean.getPatrolStatistics().remove(2);
                        }
                        list.addAll(bean.getPatrolStatistics());
                        setView();
                    }
                }
                break;
        }
    }

    /**
     * Writes counts only when there are exactly two entries: the first goes into numTv1 and the
     * second into numTv2, matching the entry each layout opens in onClick.
     */
    private void setView() {
        if (list.size() == 2) {
            numTv1.setText(list.get(0).getNum() + "");
            numTv2.setText(list.get(1).getNum() + "");
        }
    }


    /**
     * Sent as currentdayTime. It starts from the "type" argument and changes on each sel_time
     * event.
     */
    private int time;

    public static SecurityPatrolFragment2 newInstance(int type) {
        SecurityPatrolFragment2 fragment = new SecurityPatrolFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        time = getArguments().getInt("type");
        // Pull-to-refresh and load-more are both turned off, so reloads come only from onInitView
        // and sel_time events.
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

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_security_patrol2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("currentdayTime", time + "");

        // Code 2035 links the reply to this fragment's branch in handleMsg. mContext must be a
        // BaseActivity for the cast to succeed.
        UserApi.getMethod(handler, mContext, 2035, 2035, params, Urls.GET_PATROL_STATISTICS_RECORD_MONTH, (BaseActivity) mContext);
    }

    /**
     * Each layout opens SecurityPatrolStatisticalDetailActivity with its own entry under "data":
     * num_ll1 passes the first entry and num_ll2 the second. Taps made before a two-entry reply
     * arrives do nothing.
     */
    @OnClick({R.id.num_ll1, R.id.num_ll2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.num_ll1:
                if (list.size() == 2) {
                    map = new HashMap();
                    map.put("data", list.get(0));
                    UiManager.switcher(mContext, map, SecurityPatrolStatisticalDetailActivity.class);
                }
                break;
            case R.id.num_ll2:
                if (list.size() == 2) {
                    map = new HashMap();
                    map.put("data", list.get(1));
                    UiManager.switcher(mContext, map, SecurityPatrolStatisticalDetailActivity.class);
                }
                break;
        }
    }
}
