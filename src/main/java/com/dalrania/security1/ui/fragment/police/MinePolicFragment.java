/*
 * Shows the police profile tab: the stored user's name and phone at the top and a paged list of
 * guard records below. getFunction requests one page of ten for the current pageIndex. handleMsg
 * merges the reply into functionBeanList, which the GuardAdapter displays, resetting it on page 1
 * and appending on later pages. Pull-to-refresh and the "upData" bus event both restart at page 1.
 * The more link and the settings icon open other screens.
 */
package com.dalrania.security1.ui.fragment.police;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.fragment.police.adapter.GuardAdapter;
import com.dalrania.security1.ui.fragment.police.mode.PoliceScanBean;
import com.dalrania.security1.ui.fragment.police.mode.PoliceTopScanBean;
import com.dalrania.security1.ui.home.police.GuardListActivity;
import com.dalrania.security1.ui.home.police.SettingPoliceActivity;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MinePolicFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.ceter_data)
    LinearLayout ceterData;
    @BindView(R.id.mine_sex_tv)
    TextView mineSexTv;
    @BindView(R.id.mine_sex_rl)
    RelativeLayout mineSexRl;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.school)
    TextView school;

    @BindView(R.id.nicname)
    TextView nicname;
    @BindView(R.id.iv_heard)
    ImageView ivHeard;
    @BindView(R.id.setting_iv)
    ImageView settingIv;
    /**
     * Built over functionBeanList in iniAdapter; the 4002 branch of handleMsg edits that list and
     * then notifies this adapter.
     */
    private GuardAdapter functionAdapter;
    private List<PoliceScanBean> functionBeanList = new ArrayList<>();
    /**
     * One-based page number of the latest request: reset to 1 by refresh and "upData", raised by
     * one per load-more.
     */
    private int pageIndex = 1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // The refresh and load-more spinners are stopped only when the reply carries an
                // object.
                if (msg.obj != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        int arg1 = msg.arg1;
                        switch (arg1) {
                            case 2007:
                                // A failed list request on page 1 empties the list and shows the
                                // no-data view, while on later pages the rows already shown stay.
                                // Other request codes just show the reply message.
                                if (pageIndex == 1) {
                                    functionBeanList.clear();
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                showMessage(response.getMsg().toString());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2007:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The data object must be a Map to be converted into PoliceTopScanBean;
                        // any other type makes the cast throw.
                        PoliceTopScanBean policeScanBean = GsonUtil.map2Bean((Map) response.getDataObject(), PoliceTopScanBean.class);
                        // Example: with pageIndex 2 and a reply of 10 items on top of 10 already
                        // shown, the list grows to 20, while with pageIndex 1 it holds only the
                        // new 10. An empty or missing list adds nothing, so page 1 then ends empty
                        // and shows the no-data view.
                        if (pageIndex == 1) {
                            functionBeanList.clear();
                        }
                        if (policeScanBean != null && policeScanBean.getList() != null && policeScanBean.getList().size() > 0) {
                            functionBeanList.addAll(policeScanBean.getList());
                        }
                        functionAdapter.notifyDataSetChanged();
                        if (functionBeanList.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The adapter has to exist before a 2007 reply is handled, so iniAdapter runs before the
        // first getFunction.
        iniAdapter();
        getFunction();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getFunction();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; the reply then appends instead of replacing, because
                // pageIndex is no longer 1.
                pageIndex = pageIndex + 1;
                getFunction();
            }
        });
        mRxManager.on("upData", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                pageIndex = 1;
                getFunction();
            }
        });
        // User data comes from the local database. With no stored user, the name and phone views
        // keep their layout text. The phone is written into the view bound as school.
        UserBean bean = DBManager.getUserBean();
        if (bean != null) {
            nicname.setText(bean.getUserName());
            school.setText(bean.getUserPhone());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_mine_police;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.more_tv, R.id.setting_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_tv:
                UiManager.switcher(mContext, GuardListActivity.class);
                break;
            case R.id.setting_iv:
                // SettingPoliceActivity receives "open" set to 1 in its extras map.
                Map<String, Object> data = new HashMap<>();
                data.put("open", 1);
                UiManager.switcher(mContext, data, SettingPoliceActivity.class);
                break;
        }
    }

    private void iniAdapter() {
        functionAdapter = new GuardAdapter(mContext, functionBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(functionAdapter);
    }

    private void getFunction() {
        // Parameters are sent as strings: pageSize is fixed at "10" and pageNum comes from
        // pageIndex, so pageIndex 3 sends "3". The reply returns under code 2007, and mContext
        // must be a BaseActivity.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "" + pageIndex);
        map.put("userId", UserUtil.getUserId());
        UserApi.getMethod(handler, mContext, 2007, 2007, map, Urls.GET_GUARD_LIST, (BaseActivity) mContext);
    }

}
