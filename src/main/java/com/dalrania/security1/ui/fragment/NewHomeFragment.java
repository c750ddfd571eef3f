/*
 * Builds the home tab: a header title, a fixed row of shortcut tiles, a server-driven grid of
 * function tiles, a carousel, a patrol-ranking banner, pending-task counts and up to six news
 * items. onInitView wires the adapters to list fields that later code clears and refills, then
 * fires the function-list and home-info requests. Each request passes the shared handler and a
 * request code, and handleMsg routes the result by that code in msg.arg1 to the matching view
 * update. Bus events ("function", "up_patrol", "code", "banner") re-run these requests or start a
 * scan lookup. Tapping a server tile first asks for authority and navigates only when that request
 * succeeds.
 */
package com.dalrania.security1.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.home.AllFunctionActivity;
import com.dalrania.security1.ui.home.NewsDetailActivity;
import com.dalrania.security1.ui.home.NewsMoreActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity2;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.ui.home.activity.positioning.PatrolActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity1;
import com.dalrania.security1.ui.home.adapter.HomeBannerAdapter;
import com.dalrania.security1.ui.home.adapter.HomeFunctionAdapter;
import com.dalrania.security1.ui.home.adapter.HomeFunctionTopAdapter;
import com.dalrania.security1.ui.home.adapter.HomeNewsAdapter;
import com.dalrania.security1.ui.home.adapter.ImageTitleAdapter2;
import com.dalrania.security1.ui.home.mode.BannerBean;
import com.dalrania.security1.ui.home.mode.FunctionBean;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.ui.home.mode.HomeInfoBean;
import com.dalrania.security1.ui.home.mode.NewsBean;
import com.dalrania.security1.ui.home.mode.PatrolRankBean;
import com.dalrania.security1.ui.home.police.MonitorListActivity;
import com.dalrania.security1.ui.home.police.MonitorListActivity2;
import com.dalrania.security1.ui.home.police.PostGuardActivity;
import com.dalrania.security1.ui.home.police.PostGuardDetailActivity;
import com.dalrania.security1.ui.mine.FontSizeActivity;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.JumpUtil;
import com.dalrania.security1.utils.ScanUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views below are only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_news)
    RecyclerView recyclerviewNews;
    @BindView(R.id.recyclerview_top)
    RecyclerView recyclerviewTop;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.moshi_tv)
    TextView moshiTv;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_rank)
    Banner bannerRank;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.xun_num_tv)
    TextView xunNumTv;
    @BindView(R.id.xun_ll)
    LinearLayout xunLl;
    @BindView(R.id.yinhuan_num_tv)
    TextView yinhuanNumTv;
    @BindView(R.id.yinhuan_ll)
    LinearLayout yinhuanLl;
    @BindView(R.id.sm_ll)
    LinearLayout smLl;
    @BindView(R.id.wt_ll)
    LinearLayout wtLl;
    @BindView(R.id.jk_ll)
    LinearLayout jkLl;
    @BindView(R.id.scan_iv)
    ImageView scanIv;
    @BindView(R.id.more_news_iv)
    RelativeLayout moreNewsIv;
    @BindView(R.id.banner_no)
    ImageView bannerNo;
    @BindView(R.id.no_banner)
    View noBanner;
    /**
     * The adapters keep references to the lists declared beside them, so updates are made by
     * clearing and refilling those same list objects and then notifying the adapter, never by
     * assigning new lists.
     */
    private HomeNewsAdapter newsAdapter;
    private List<NewsBean> newsBeanList = new ArrayList<>();
    private HomeFunctionTopAdapter functionTopAdapter;
    private List<HomeFunctionBean> functionTopBeanList = new ArrayList<>();
    private HomeFunctionAdapter functionAdapter;
    private List<HomeFunctionBean> functionBeanList = new ArrayList<>();
    /**
     * Full server function list; functionBeanList holds only the displayed subset plus the
     * trailing "more" tile.
     */
    private List<HomeFunctionBean> functionBeanListAll = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_home_new;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Only pull-to-refresh is used; a pull re-runs getData, and handleMsg ends the refresh
        // animation on success of 2006 or on any failure.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // Another screen can post "function" to make this tab reload its function grid.
        mRxManager.on("function", new Consumer<String>() {
            @Override
            public void accept(String role) throws Exception {
                getFunction();
            }
        });
        // The top list is filled before the adapters are built; the function grid and home info
        // are then loaded asynchronously.
        initTopData();
        initAdapter();
        getFunction();
        getData();
        // 上报巡更任务-成功更新消息
        mRxManager.on("up_patrol", (Consumer<String>) role -> getData());
        // A scanned code arrives on this event as a string and is sent to the server by scan.
        mRxManager.on("code", scanType -> {
            scan((String) scanType);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutResource; binding must follow so the
        // @BindView fields point into this view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife绑定
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references so they do not outlive the destroyed view.
        unbinder.unbind();
    }

    @OnClick({R.id.more_news_iv, R.id.xun_ll, R.id.yinhuan_ll, R.id.sm_ll, R.id.wt_ll, R.id.jk_ll, R.id.moshi_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_news_iv:
                UiManager.switcher(mContext, NewsMoreActivity.class);
                break;
            case R.id.xun_ll:
                //巡查任务
                int now_time = (int) (System.currentTimeMillis() / 1000);
                // Start of the current day in UTC+8: shifting by 8 hours and taking the remainder
                // of 86400 gives seconds since local midnight. Example: now_time 100000 gives
                // (128800 % 86400) = 42400, so zero_time = 57600, and 57600 + 28800 is exactly one
                // day.
                int zero_time = now_time - (now_time + 8 * 3600) % 86400;
                // The stored user supplies the title and id passed to the patrol list, together
                // with today's start time and fixed status and type values.
                UserBean bean = DBManager.getUserBean();
                Map<String, Object> map8 = new HashMap<>();
                map8.put("jumpType", 0);
                map8.put("status", "0");
                map8.put("type", "1");
                map8.put("time", zero_time + "");
                map8.put("title", bean.getUserName());
                map8.put("id", bean.getUserId() + "");
                UiManager.switcher(mContext, map8, SecurityPatrolListActivity1.class);
                break;
            case R.id.yinhuan_ll:
                // Users with role "-1" and a logistics id that is neither empty nor "0" get the
                // second hidden-trouble screen; everyone else gets the first.
                if (UserUtil.getUserRole().equals("-1") && !StringUtil.isNullOrEmpty(UserUtil.getLogisticsId()) && !UserUtil.getLogisticsId().equals("0")) {
                    UiManager.switcher(mContext, HiddenManagementActivity2.class);
                } else {
                    UiManager.switcher(mContext, HiddenManagementActivity.class);
                }
                break;
            case R.id.sm_ll:
                //扫码巡逻
                checkPermissionShowDialog_Scan(1);
                break;
            case R.id.wt_ll:
                UiManager.switcher(mContext, MonitorListActivity2.class);
                break;
            case R.id.jk_ll:
                UiManager.switcher(mContext, MonitorListActivity.class);
                break;
            case R.id.moshi_tv:
                UiManager.switcher(mContext, FontSizeActivity.class);
                break;
        }
    }

    /**
     * Last successfully parsed home info; it is only assigned here, in handleMsg.
     */
    private HomeInfoBean InfoBean;
    private void setView(HomeInfoBean bean) {
        // A null or empty head name shows as blank text rather than "null".
        topTitle.setText(StringUtil.isNullOrEmpty(bean.getHeadName()) ? "" : bean.getHeadName());
        // 轮播图
        if (bean.getTheCarousel() != null && bean.getTheCarousel().size() > 0) {
            noBanner.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
            setLunBoData(bean.getTheCarousel());
        } else {
            noBanner.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }
        // 巡查排名
        if (bean.getPatrolRanks().size() >= 1) {
            bannerRank.setVisibility(View.VISIBLE);
            bannerNo.setVisibility(View.GONE);
            ImageTitleAdapter2 bannerImageAdapter;
            List<List<PatrolRankBean>> data1 = new ArrayList<>();
            List<PatrolRankBean> d2 = null;
            // Splits the ranks into pages of three for the rank banner, and records each item's
            // overall index with setPos. Example: seven ranks give pages [0,1,2], [3,4,5] and [6].
            // Index 0 always opens the first page, so d2 is never null when an item is added.
            for (int i = 0; i < bean.getPatrolRanks().size(); i++) {
                bean.getPatrolRanks().get(i).setPos(i);
                if (i % 3 == 0) {
                    d2 = new ArrayList<>();
                    data1.add(d2);
                }
                d2.add(bean.getPatrolRanks().get(i));
            }
            bannerImageAdapter = new ImageTitleAdapter2(data1);
            // The rank banner is tied to the activity's lifecycle, while the carousel in
            // setLunBoData is tied to this fragment.
            bannerRank.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(getActivity());
        } else {
            bannerRank.setVisibility(View.GONE);
            bannerNo.setVisibility(View.VISIBLE);
        }
        // 待处理任务
        if (bean.getMyPatrol().intValue() > 0) {
            xunNumTv.setText("您有" + bean.getMyPatrol() + "项巡查任务");
        } else {
            xunNumTv.setText("暂无巡查任务");
        }
        if (bean.getMyHid().intValue() > 0) {
            yinhuanNumTv.setText("您有" + bean.getMyHid() + "项隐患任务");
        } else {
            yinhuanNumTv.setText("暂无隐患任务");
        }
        // 消息
        if (bean.getNewsBack() != null) {
            noDataLl.setVisibility(View.GONE);
            recyclerviewNews.setVisibility(View.VISIBLE);
            newsBeanList.clear();
            if (bean.getNewsBack().size() >= 6) {
                //如果返回的数据超过六条，需手动取前六条
                newsBeanList.addAll(bean.getNewsBack().subList(0, 6));
                newsAdapter.notifyDataSetChanged();
            } else if (bean.getNewsBack().size() == 0) {
                noDataLl.setVisibility(View.VISIBLE);
                recyclerviewNews.setVisibility(View.GONE);
            } else {
                newsBeanList.addAll(bean.getNewsBack());
                newsAdapter.notifyDataSetChanged();
            }
        } else {
            noDataLl.setVisibility(View.VISIBLE);
            recyclerviewNews.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the carousel: 30 px rounded corners, a zoom-out page transformer, a 5000 ms loop
     * and a rectangle indicator. It then starts it and listens for "banner" events, presumably
     * posted by the carousel adapter.
     */
    private void setLunBoData(List<BannerBean> list) {
        //适配数据
        HomeBannerAdapter adapter = new HomeBannerAdapter(list);
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setBannerRound(30)
                .addPageTransformer(new ZoomOutPageTransformer(.9f, 0.5f))
                .setLoopTime(5000)
                .setIndicator(new RectangleIndicator(getContext()));
        banner.start();
        mRxManager.on("banner", new Consumer<String>() {
            @Override
            public void accept(String content) throws Exception {
                // An empty or null payload is ignored. Otherwise the content opens the news detail
                // screen with type 1, unlike a list tap, which passes the whole NewsBean under
                // "data".
                if (!StringUtil.isNullOrEmpty(content)) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("content", content);
                    map1.put("type", 1);
                    UiManager.switcher(mContext, map1, NewsDetailActivity.class);
                }
            }
        });
    }

    private void initAdapter() {
        //新闻列表
        newsAdapter = new HomeNewsAdapter(mContext, newsBeanList);
        recyclerviewNews.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The position indexes newsBeanList directly, which matches because that list is
                // the adapter's data.
                map.put("data", newsBeanList.get(position));
                UiManager.switcher(mContext, map, NewsDetailActivity.class);
            }
        });
        //功能列表
        functionAdapter = new HomeFunctionAdapter(mContext, functionBeanList);
        // Both grids use four columns with 20 px spacing and no outer edge spacing.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        recyclerview.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeFunctionBean bean = functionBeanList.get(position);
                // "-1" is the local "more apps" tile added in handleMsg. Any other id is a server
                // module id. It is stored in functionId and checked for authority before
                // navigating.
                switch (bean.getLevelid()) {
                    case "-1":
                        //所有应用
                        UiManager.switcher(mContext, AllFunctionActivity.class);
                        break;
                    default:
                        functionId = bean.getLevelid();
                        getAuthority(functionId);
                        break;
                }
            }
        });
        //顶部功能列表
        functionTopAdapter = new HomeFunctionTopAdapter(mContext, functionTopBeanList);
        recyclerviewTop.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerviewTop.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
        recyclerviewTop.setAdapter(functionTopAdapter);
        functionTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeFunctionBean bean = functionTopBeanList.get(position);
                // Negative ids are local actions handled on the spot. Positive ids from
                // initTopData, such as "6101" and "6129", go through the same authority check as
                // the server grid.
                switch (bean.getLevelid()) {
                    case "-2":
                        // 扫一扫
                        checkPermissionShowDialog_Scan(0);
                        break;
                    case "-3":
                        // 巡更签到
                        UiManager.switcher(mContext, PatrolActivity.class);
                        break;
                    case "-4":
                        // 隐患上报
                        Map<String, Object> map4 = new HashMap<>();
                        map4.put("jumpType", 1);
                        UiManager.switcher(mContext, map4, UploadHiddenActivity.class);
                        break;
                    default:
                        functionId = bean.getLevelid();
                        getAuthority(functionId);
                        break;
                }
            }
        });
    }

    /**
     * Id of the last tapped function tile. The authority response does not carry the id back, so
     * handleMsg reads this field on success; a later tap overwrites it before an earlier response
     * arrives.
     */
    private String functionId;

    //检测相机权限（扫一扫使用）
    private void checkPermissionShowDialog_Scan(int type) {
        // If the camera is already granted, the Acp request goes ahead directly. Otherwise an
        // explanation dialog is shown first, and the request runs only when the user confirms.
        if (checkPermissionAllGranted(new String[]{Manifest.permission.CAMERA})) {
            checkPermissionScan(type);
        } else {
            showPermissionDialog("需要权限:相机权限", "用途:扫一扫功能需要", type);
        }
    }

    private void checkPermissionScan(int type) {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The scan type chosen by the tapped tile is carried through to the
                        // scanner unchanged.
                        ScanUtil.scan(getActivity(), type);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied permission names are shown as their list string followed by a
                        // "denied" suffix.
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    private void showPermissionDialog(String s, String s1, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", s);
        bundle.putString("content1", s1);
        bundle.putString("rightBtn", "确定");
        // Type 4 and the title, content, content1 and rightBtn keys are the arguments
        // OperationDialogFragment reads. The confirm button label is "确定".
        bundle.putInt("type", 4);
        OperationDialogFragment dialogFragment = new OperationDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), "operationDialog");
        // The listener is attached after show; confirming starts the Acp request and then closes
        // the dialog. Dismissing in any other way requests nothing.
        dialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionScan(type);
                dialogFragment.dismiss();
            }
        });
    }

    /**
     * Appends the four fixed shortcut tiles; it adds without clearing, so calling it more than
     * once would duplicate them.
     */
    private void initTopData() {
        functionTopBeanList.add(new HomeFunctionBean("扫一扫", "", "-2", R.drawable.sys));
        functionTopBeanList.add(new HomeFunctionBean("安全巡查", "", "6101", R.drawable.aqxc));
        functionTopBeanList.add(new HomeFunctionBean("隐患上报", "", "-4", R.drawable.yhsb));
        functionTopBeanList.add(new HomeFunctionBean("值班上报", "", "6129", R.drawable.zbsb_new));
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // GET request for home info keyed by user and school; handleMsg handles it under arg1
        // 2006, and setView renders the result.
        map.put("userId", UserUtil.getUserId());
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2006, 2006, map, Urls.GET_HOME_INFO, (BaseActivity) mContext);
    }

    private void getFunction() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        // POST for the user's function modules, handled under 2007. On failure with code 101, a
        // built-in default grid is shown instead.
        UserApi.postMethod(handler, mContext, 2007, 2007, map, Urls.GET_HOME_FUNCTION, (BaseActivity) mContext);
    }

    private void getAuthority(String funcId) {
        // TreeMap keeps the parameters in key order, so genericId comes before userId when the map
        // is iterated.
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("genericId", funcId);
        UserApi.postMethod(handler, mContext, 2008, 2008, map, Urls.GET_AUTHORITY, (BaseActivity) mContext);
    }

    //扫码
    private void scan(String qrcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("qrCode", qrcode);
        map.put("userId", UserUtil.getUserId());
        // Unlike the other requests, this one posts a JSON string built from the map rather than
        // the map itself. The result comes back under 2168.
        String json = JsonUtil.toJSON(map);
        UserApi.postMethod(handler, mContext, 2168, 2168, json, Urls.SCAN_POLICE, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what tells failure (4001) from success (4002), and msg.arg1 carries the request code
        // passed to UserApi.
        switch (msg.what) {
            // 请求错误失败
            case 4001:
                hideProgress();
                // Any failed request ends a running pull-to-refresh, not only the home-info
                // request.
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2007:
                                // Only code 101 on the function request replaces the grid with six
                                // default tiles, ending in "more apps". Other failure codes leave
                                // the current grid as it is.
                                if (response.getCode() == 101) {
                                    functionBeanList.clear();
                                    functionBeanListAll.clear();
                                    functionBeanList.add(new HomeFunctionBean("隐患管理", "", "6102", R.drawable.yinhuan));
                                    functionBeanList.add(new HomeFunctionBean("安全巡查", "", "6101", R.drawable.anquan));
                                    functionBeanList.add(new HomeFunctionBean("视频监控", "", "6106", R.drawable.shipin));
                                    functionBeanList.add(new HomeFunctionBean("应急预案", "", "6105", R.drawable.yingjiyuan));
                                    functionBeanList.add(new HomeFunctionBean("热点新闻", "", "6111", R.drawable.anquanjiaoyu4));
                                    functionBeanList.add(new HomeFunctionBean("更多应用", "", "-1", R.drawable.anquanketang));
                                    functionAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 2008:
                                // Code 102 on the authority check means no permission. Any other
                                // failure shows the server's message, and no navigation happens.
                                if (response.getCode() == 102) {
                                    showMessage("没有操作权限");
                                } else {
                                    showMessage(response.getMsg().toString());
                                }
                                break;
                            default:
                                showMessage(response.getMsg().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // 请求成功
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2006:
                        // 刷新结束
                        refreshLayout.finishRefresh();
                        // The data object is converted field by field into HomeInfoBean. A null
                        // result leaves the screen and InfoBean unchanged.
                        HomeInfoBean bean = GsonUtil.map2Bean((Map<String, String>) response.getDataObject(), HomeInfoBean.class);
                        if (bean != null) {
                            InfoBean = bean;
                            setView(bean);
                        }
                        break;
                    case 2007:
                        // A null or empty module list still clears both lists, so the grid ends up
                        // showing only the "more apps" tile.
                        List<FunctionBean> beanList = JsonUtil.toList1(response.getDataObject(), FunctionBean.class);
                        functionBeanList.clear();
                        functionBeanListAll.clear();
                        if (beanList != null && beanList.size() > 0) {
                            for (FunctionBean fb : beanList) {
                                // Module ids become strings so they can be compared with the local
                                // negative ids in the click handlers. The module icon and record
                                // id are kept alongside them.
                                functionBeanListAll.add(new HomeFunctionBean(fb.getModuleName(), "",
                                        fb.getModuleId() + "", 1, fb.getModuleIcon(), fb.getId()));
                            }
                            // At most seven server tiles are shown, and "more apps" is always
                            // added last, so the grid never exceeds eight tiles (two rows of
                            // four). Example: ten modules show tiles 0 to 6 plus "more apps";
                            // three modules show all three plus "more apps".
                            if (functionBeanListAll.size() >= 7) {
                                //超过6个,去掉后面的和所有应用一起显示
                                for (int i = 0; i < 7; i++) {
                                    functionBeanList.add(functionBeanListAll.get(i));
                                }
                            } else {
                                functionBeanList.addAll(functionBeanListAll);
                            }
                        }
                        functionBeanList.add(new HomeFunctionBean("更多应用", "", "-1", R.drawable.anquanketang));
                        functionAdapter.notifyDataSetChanged();
                        break;
                    case 2008:
                        // Reaching success for 2008 is the permission grant; the jump target is
                        // whatever functionId holds now.
                        JumpUtil.jump(mContext, functionId);
                        break;
                    case 2168: // 扫码
                        try {
                            // The response data is re-serialized to JSON and parsed again to read
                            // its own "code" and "data" fields.
                            JSONObject jsonObject = new JSONObject(GsonUtil.getJson(response.data));
                            int code = jsonObject.getInt("code");
                            Object data = jsonObject.opt("data");
                            // Code 1 opens the post-guard detail screen and code 2 opens the
                            // post-guard screen, each with the data as a string. Code 3 shows the
                            // data as a toast, and any other code does nothing.
                            switch (code) {
                                case 1:
                                    Map<String, Object> map8 = new HashMap<>();
                                    map8.put("data", data.toString());
                                    UiManager.switcher(mContext, map8, PostGuardDetailActivity.class);
                                    break;
                                case 2:
                                    Map<String, Object> map9 = new HashMap<>();
                                    map9.put("data", data.toString());
                                    UiManager.switcher(mContext, map9, PostGuardActivity.class);
                                    break;
                                case 3:
                                    ToastUtil.show(data.toString(), mContext);
                                    break;
                            }
                        } catch (JSONException e) {
                            // A missing "code" field or malformed data ends up here; it is logged
                            // and no screen opens.
                            Log.e("999", "Error parsing JSON", e);
                        }
                        break;
                }
                break;
        }
    }
}
