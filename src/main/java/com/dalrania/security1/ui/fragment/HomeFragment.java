/*
 * Drives the home tab: it loads a home-info payload and a list of function modules through
 * UserApi, then fills a title, a carousel, a paged patrol-rank banner, two task counters, a grid
 * of up to six news items and a four-column function grid. Requests start from onInitView, from
 * pull-to-refresh and from RxManager events. Replies are read in handleMsg, where msg.arg1 carries
 * the code each request passed to UserApi. Tapping a function tile first asks for authority and
 * jumps only from the 4002 branch of handleMsg, using the tile id kept in functionId between the
 * two steps. Both tile lists are handed to their adapters once, so every update mutates them in
 * place and then notifies.
 */
package com.dalrania.security1.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dalrania.security1.ui.home.AllFunctionActivity;
import com.dalrania.security1.ui.home.NewsDetailActivity;
import com.dalrania.security1.ui.home.NewsMoreActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementActivity2;
import com.dalrania.security1.ui.home.activity.positioning.MapActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity;
import com.dalrania.security1.ui.home.adapter.HomeBannerAdapter;
import com.dalrania.security1.ui.home.adapter.HomeFunctionAdapter;
import com.dalrania.security1.ui.home.adapter.HomeNewsAdapter;
import com.dalrania.security1.ui.home.adapter.ImageTitleAdapter;
import com.dalrania.security1.ui.home.mode.BannerBean;
import com.dalrania.security1.ui.home.mode.FunctionBean;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.ui.home.mode.HomeInfoBean;
import com.dalrania.security1.ui.home.mode.NewsBean;
import com.dalrania.security1.ui.home.mode.PatrolRankBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.JumpUtil;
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

public class HomeFragment extends BaseFragment {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.scan_iv)
    ImageView scanIv;

    @BindView(R.id.viewTop)
    View viewTop;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.banner_rank)
    Banner bannerRank;
    @BindView(R.id.patrol_tv)
    TextView patrolTv;
    @BindView(R.id.patrol_ll)
    LinearLayout patrolLl;
    @BindView(R.id.trouble_tv)
    TextView troubleTv;
    @BindView(R.id.trouble_ll)
    LinearLayout troubleLl;
    @BindView(R.id.banner_ll)
    LinearLayout bannerLl;
    @BindView(R.id.recyclerview_news)
    RecyclerView recyclerviewNews;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding throws if
     * unbound twice, so it is unbound once per view.
     */
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_banner)
    View noBanner;
    @BindView(R.id.home_new_more)
    LinearLayout homeNewMore;
    @BindView(R.id.xiaoyuan_new)
    RelativeLayout xiaoyuanNew;
    /**
     * Last home-info payload that converted to a non-null bean; kept after setView renders it.
     */
    private HomeInfoBean InfoBean;
    private HomeNewsAdapter newsAdapter;
    /**
     * Handed to HomeNewsAdapter in initAdapter and read by position in the click listener, so
     * setView clears and refills it rather than reassigning it.
     */
    private List<NewsBean> newsBeanList = new ArrayList<>();

    /**
     * Each rebuild in handleMsg ends this list with the levelid "-1" tile that opens
     * AllFunctionActivity; like newsBeanList it is only mutated in place.
     */
    private List<HomeFunctionBean> functionBeanList = new ArrayList<>();
    private HomeFunctionAdapter functionAdapter;
    /**
     * levelid of the last tapped tile other than "-1"; set before getAuthority and read by the
     * 2008 success branch, so a second tap before the first reply arrives changes which function
     * is opened.
     */
    private String functionId;

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Only pull-down is used; each pull re-runs getData, and handleMsg calls finishRefresh
        // when a reply comes back.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        mRxManager.on("function", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getFunction();
            }
        });
        // Must run before the first requests, because the reply handlers notify newsAdapter and
        // functionAdapter.
        initAdapter();
        getFunction();
        getData();
        mRxManager.on("up_patrol", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData();
            }
        });
        // A non-empty payload opens NewsDetailActivity with it as content and type 1; a null or
        // empty one is ignored.
        mRxManager.on("banner", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                if (!StringUtil.isNullOrEmpty(result)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", result);
                    map.put("type", 1);
                    UiManager.switcher(mContext, map, NewsDetailActivity.class);
                }
            }
        });
    }

    /**
     * All four clicks arrive through the binding's debounced listeners; the view id picks the
     * destination.
     */
    @OnClick({R.id.scan_iv, R.id.patrol_ll, R.id.trouble_ll, R.id.home_new_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_new_more:
                UiManager.switcher(mContext, NewsMoreActivity.class);
                break;
            case R.id.scan_iv:
                // Opens the map screen and asks for camera access in the same tap; the permission
                // result does not gate the navigation.
                UiManager.switcher(mContext, MapActivity.class);
                // 发起摄像头访问
                checkPermission();

                break;
            case R.id.patrol_ll:
                // Worked example: mm = 100000 gives (100000 + 28800) % 86400 = 42400, so
                // CurrentTime = 57600, and 57600 + 28800 = 86400 lands on a midnight in UTC+8.
                long r = System.currentTimeMillis() / 1000;
                int mm = (int) r;
                // start of the current day in UTC+8, in seconds
                int CurrentTime = mm - (mm + 28800) % 86400;
                // The locally stored user supplies the list's title and id; like the other extras,
                // the id and time go out as strings.
                UserBean patrolUser = DBManager.getUserBean();
                Map<String, Object> rankMap = new HashMap<>();
                rankMap.put("jumpType", 0);
                rankMap.put("status", "0");
                rankMap.put("type", "1");
                rankMap.put("time", "" + CurrentTime);
                rankMap.put("title", patrolUser.getUserName());
                rankMap.put("id", "" + patrolUser.getUserId());
                UiManager.switcher(mContext, rankMap, SecurityPatrolListActivity.class);
                break;
            case R.id.trouble_ll:
                // Users with role "-1" and a logistics id that is neither empty nor "0" get the
                // second hidden-management screen; everyone else gets the first.
                if (UserUtil.getUserRole().equals("-1") && !StringUtil.isNullOrEmpty(UserUtil.getLogisticsId())
                        && !UserUtil.getLogisticsId().equals("0")) {
                    UiManager.switcher(mContext, HiddenManagementActivity2.class);
                } else {
                    UiManager.switcher(mContext, HiddenManagementActivity.class);
                }

                break;
        }
    }

    /**
     * Renders one home-info payload; each section is shown or hidden from its own part of the
     * bean, so a refresh redraws all of them, and the title falls back to empty text when the head
     * name is null or empty.
     */
    private void setView(HomeInfoBean infoBean) {
        topTitle.setText(!StringUtil.isNullOrEmpty(infoBean.getHeadName()) ? infoBean.getHeadName() : "");
        // A null or empty carousel hides the banner and shows the placeholder view instead.
        if (infoBean.getTheCarousel() != null && infoBean.getTheCarousel().size() > 0) {
            noBanner.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            setLunBoData(infoBean.getTheCarousel());
        } else {
            noBanner.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
        if (infoBean.getPatrolRanks().size() >= 1) {
            bannerLl.setVisibility(View.VISIBLE);
            // group the ranks in pages of two
            List<List<PatrolRankBean>> list1 = new ArrayList<>();
            List<PatrolRankBean> list = null;
            // x % 2 opens a new page on even indexes, so list is created before the first add;
            // five ranks give pages [0,1], [2,3], [4], each rank tagged with its index by setPos.
            for (int x = 0; x < infoBean.getPatrolRanks().size(); x++) {
                infoBean.getPatrolRanks().get(x).setPos(x);
                if (x % 2 == 0) {
                    list = new ArrayList<>();
                    list1.add(list);
                }
                list.add(infoBean.getPatrolRanks().get(x));
            }
            ImageTitleAdapter adapter = new ImageTitleAdapter(list1);
            bannerRank.setAdapter(adapter).addBannerLifecycleObserver(getActivity());
        } else {
            bannerLl.setVisibility(View.GONE);
        }
        // Counts of zero or less show the no-task text instead of a number; the same rule applies
        // to the hidden-trouble count below.
        if (infoBean.getMyPatrol() > 0) {
            patrolTv.setText("您今天有" + infoBean.getMyPatrol() + "项巡查任务");
        } else {
            patrolTv.setText("您今天暂无巡查任务");
        }
        if (infoBean.getMyHid() > 0) {
            troubleTv.setText("您今天有" + infoBean.getMyHid() + "项隐患任务");
        } else {
            troubleTv.setText("您今天暂无隐患任务");
        }
        xiaoyuanNew.setVisibility(View.VISIBLE);
        if (infoBean.getNewsBack() != null) {
            newsBeanList.clear();
            // At most six news items are shown: eight returned give the first six, three give all
            // three, and zero or a null list hides the whole news block.
            if (infoBean.getNewsBack().size() >= 6) {
                newsBeanList.addAll(infoBean.getNewsBack().subList(0, 6));
                newsAdapter.notifyDataSetChanged();
            } else if (infoBean.getNewsBack().size() == 0) {
                xiaoyuanNew.setVisibility(View.GONE);
            } else {
                newsBeanList.addAll(infoBean.getNewsBack());
                newsAdapter.notifyDataSetChanged();
            }
        } else {
            xiaoyuanNew.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the carousel with rounded corners of 30, a zoom-out page transform, a 5000 ms loop
     * and a rectangle indicator; its lifecycle observer is this fragment, while the rank banner in
     * setView observes the activity.
     */
    private void setLunBoData(List<BannerBean> list) {
        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(list);
        banner.setAdapter(homeBannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound(30)
                .addPageTransformer(new ZoomOutPageTransformer(0.9f, 0.5f))
                .setLoopTime(5000)
                .setIndicator(new RectangleIndicator(getContext()))
                .start();
    }

    /**
     * Sets up a two-column news grid with spacing 20 and a four-column function grid; each click
     * listener reads its backing list by position, so positions match the lists handleMsg fills.
     */
    private void initAdapter() {
        newsAdapter = new HomeNewsAdapter(mContext, newsBeanList);
        recyclerviewNews.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerviewNews.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        recyclerviewNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("data", newsBeanList.get(position));
                UiManager.switcher(mContext, map, NewsDetailActivity.class);
            }
        });
        functionAdapter = new HomeFunctionAdapter(mContext, functionBeanList);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerview.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeFunctionBean functionBean = functionBeanList.get(position);
                // Tile "-1" opens the full function list directly; any other id goes through the
                // authority check, and the jump happens only when its reply is handled.
                switch (functionBean.getLevelid()) {
                    case "-1":
                        UiManager.switcher(mContext, AllFunctionActivity.class);
                        break;
                    default:
                        functionId = functionBean.getLevelid();
                        getAuthority(functionId);
                        break;
                }

            }
        });
    }

    /**
     * Asks for the camera through Acp; a grant needs no action here, and a denial shows the denied
     * permission list in a message.
     */
    private void checkPermission() {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * arg1 matches the code passed to UserApi: 2006 from getData, 2007 from getFunction, 2008 from
     * getAuthority.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Hides progress and stops pull-to-refresh for every request code, then reacts to
            // bean.getCode(); any exception, such as a failed cast or a null message, is printed
            // and swallowed.
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse bean = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2007:
                                // Code 101 on the function request leaves only the tile that opens
                                // AllFunctionActivity.
                                if (bean.getCode() == 101) {
                                    functionBeanList.clear();
                                    functionBeanList.add(new HomeFunctionBean("更多应用", "", "-1", R.drawable.anquanketang));
                                    functionAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 2008:
                                if (bean.getCode() == 102) {
                                    showMessage("没有操作权限");
                                } else {
                                    showMessage(bean.getMsg().toString());
                                }
                                break;
                            default:
                                showMessage(bean.getMsg().toString());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // In this branch refresh is stopped only for 2006, the request a pull triggers.
            case 4002:
                hideProgress();
                NewsResponse mBean = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2007:
                        // Each parsed module becomes a tile keyed by its moduleId as a string; a
                        // null or empty parse still leaves the trailing "-1" tile.
                        List<FunctionBean> functionBeans = JsonUtil.toList1(mBean.getDataObject(), FunctionBean.class);
                        functionBeanList.clear();
                        if (functionBeans != null && functionBeans.size() > 0) {
                            for (FunctionBean bean : functionBeans) {
                                functionBeanList.add(new HomeFunctionBean(bean.getModuleName(), "",
                                        bean.getModuleId() + "", 1, bean.getModuleIcon(), bean.getId()));
                            }
                        }
                        functionBeanList.add(new HomeFunctionBean("更多应用", "", "-1", R.drawable.anquanketang));
                        functionAdapter.notifyDataSetChanged();
                        break;
                    case 2006:
                        refreshLayout.finishRefresh();
                        // dataObject is cast to a map and converted by GsonUtil; a null result
                        // leaves the previous InfoBean and the current view untouched.
                        Map<String, Object> map = (Map<String, Object>) mBean.getDataObject();
                        HomeInfoBean infoBean = GsonUtil.map2Bean(map, HomeInfoBean.class);
                        if (infoBean != null) {
                            InfoBean = infoBean;
                            setView(InfoBean);
                        }
                        break;
                    case 2008:
                        // Uses the id stored when the tile was tapped, not one carried in the
                        // reply.
                        JumpUtil.jump(mContext, functionId);
                        break;
                }
                break;
        }
    }

    /**
     * Fetches home info through UserApi.getMethod with the user and school ids; the reply comes
     * back with arg1 2006. The (BaseActivity) cast needs the host activity to be a BaseActivity or
     * it throws ClassCastException, as in the two methods below.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2006, 2006,
                map, Urls.GET_HOME_INFO, (BaseActivity) mContext);
    }

    /**
     * Fetches the user's function modules; the reply comes back with arg1 2007 and rebuilds
     * functionBeanList.
     */
    private void getFunction() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", UserUtil.getUserId());
        UserApi.postMethod(handler, mContext, 2007, 2007,
                map, Urls.GET_HOME_FUNCTION, (BaseActivity) mContext);
    }

    //跳转功能权限
    private void getAuthority(String genericId) {
        // TreeMap keeps keys sorted, so genericId comes before userId whenever the map is
        // iterated.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("genericId", genericId);
        UserApi.postMethod(handler, mContext, 2008, 2008,
                map, Urls.GET_AUTHORITY, (BaseActivity) mContext);
    }

}
