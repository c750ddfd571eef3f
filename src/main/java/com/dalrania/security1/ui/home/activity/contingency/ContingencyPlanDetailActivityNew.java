/*
 * Shows one emergency plan, passed in the launching intent under "data", as a two-column grid of
 * eight function tiles, and starts or stops that plan on the server. onInitView reads the plan and
 * fills functionBeanList through setData before building PlanDetailAdapter. setview then copies
 * the plan's state into isStart and its evacuation map URLs into routList. Tile clicks route by
 * level id to other screens, some only while isStart is true. Tile 8 and the grid image both call
 * setPlanStatus, which stores the requested state in mStatus and posts it; handleMsg later reads
 * mStatus to change isStart, the status label and tile 8's title together.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.PlanLinePop;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity2;
import com.dalrania.security1.ui.home.adapter.PlanDetailAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;
import com.dalrania.security1.ui.home.mode.plan.PlanMapBean;
import com.dalrania.security1.utils.TimeUtils;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContingencyPlanDetailActivityNew extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.plan_details_rv)
    RecyclerView planDetailsRv;
    @BindView(R.id.grid_img)
    ImageView gridImg;
    @BindView(R.id.grid_name)
    TextView gridName;
    @BindView(R.id.start_ll)
    LinearLayout startLl;
    /**
     * Whether the plan counts as running. It is set from the plan's state in setview and switched
     * in handleMsg, it gates the live and broadcast tiles, and it decides which state
     * setPlanStatus asks for.
     */
    private boolean isStart = false;

    /**
     * Tick counter for the chronometer listener; it is formatted before it is incremented, so the
     * first tick shows the value 0. onDestroy puts it back to 0.
     */
    private int currn = 0;

    private PlanDetailAdapter adapter;

    private PlanBeanNew planBean;
    /**
     * Evacuation map image URLs taken from the plan's JSON in setview; while it is empty, tile 4
     * shows a message instead of opening PlanLinePop.
     */
    private List<String> routList = new ArrayList<>();
    private String director = "-1";
    private String director2 = "-1";
    /**
     * Carries extras to UiManager.switcher from the tile click handler; each branch assigns a new
     * HashMap before filling it.
     */
    Map map;
    /**
     * Passed to UserApi.postMethod and matched against msg.arg1 in handleMsg, which picks out the
     * plan status reply from other messages.
     */
    public static final int SET_PLAN_STATUS = 2147;//设置预案启动或结束
    /**
     * State last requested through setPlanStatus, "1" to start and "0" to stop; handleMsg reads
     * this value, not the response body, to decide which way the screen changes.
     */
    private String mStatus;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // The screen follows mStatus: "1" sets the running state, and any other value,
                // including null or empty, sets the stopped state.
                if (msg.arg1 == SET_PLAN_STATUS) {
                    if (!StringUtil.isNullOrEmpty(mStatus) && mStatus.equals("1")) {
                        showMessage("演习开始");
                        // Sends the new state on the "upbean" channel of mRxManager, 1 for started
                        // and 0 for stopped.
                        mRxManager.post("upbean", 1);
                        isStart = true;
                        gridName.setText("立即停止");
                        statusTv.setText("预案已启动");
                        // Index 7 is the start/stop tile, the last of the eight added in setData,
                        // so its title changes in step with gridName.
                        functionBeanList.get(7).setTitle("立即停止");
                        adapter.notifyItemChanged(7);
                        statusTv.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        showMessage("演习结束");
                        mRxManager.post("upbean", 0);
                        isStart = false;
                        gridName.setText("立即启动");
                        statusTv.setText("预案未启动");
                        statusTv.setTextColor(getResources().getColor(R.color.blue));
                        functionBeanList.get(7).setTitle("立即启动");
                        adapter.notifyItemChanged(7);
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_detail_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        planBean = (PlanBeanNew) getIntent().getSerializableExtra("data");
        if (planBean != null) {
            titles.setText(planBean.getEmergencyPlanName());
        }


        // The listener writes the text itself from currn, so the shown time is based on the tick
        // count rather than on the chronometer's own elapsed-time text.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                chronometer.setText(TimeUtils.FormatMiss(currn));
                currn++;
            }
        });
        // Order matters here: setData must fill functionBeanList before the adapter wraps it, and
        // setview runs afterwards because it calls adapter.notifyItemChanged.
        setData();
        adapter = new PlanDetailAdapter(mContext, functionBeanList);
        planDetailsRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        planDetailsRv.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        planDetailsRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tile needs the plan, so a missing "data" extra blocks all of them with a
                // message.
                if (planBean == null) {
                    showMessage("暂无数据");
                    return;
                }
                // Dispatches on the tile's level id string, not on its position; ids "1" to "8"
                // are the ones assigned in setData.
                switch (functionBeanList.get(position).getLevelid()) {
                    case "1":
                        map = new HashMap();
                        map.put("data", planBean);
                        UiManager.switcher(mContext, map, ContingencyPlanVideoActivityNew.class);
                        break;
                    case "2":
                        // Live view and broadcast open only while the plan is running; otherwise
                        // the user is told to start it first.
                        if (isStart) {
                            map = new HashMap();
                            map.put("id", planBean.getEmergencyPlanId() + "");
                            map.put("recordId", "");
                            UiManager.switcher(mContext, map, ContingencyPlanLivingActivityNew.class);
                        } else
                            showMessage("请先点击立即启动,启动预案");
                        break;
                    case "3":
                        if (isStart) {
                            map = new HashMap();
                            map.put("id", "");
                            map.put("data", planBean);
                            UiManager.switcher(mContext, map, ShoutingActivity2.class);
                        } else
                            showMessage("请先点击立即启动,启动预案");
                        break;
                    case "4":
                        // Opens the route pop-up only when setview found at least one map URL.
                        if (routList == null || routList.size() <= 0) {
                            showMessage("暂无路线图");
                        } else {
                            new XPopup.Builder(mContext).hasStatusBarShadow(false)
                                    .asCustom(new PlanLinePop(ContingencyPlanDetailActivityNew.this, routList))
                                    .show();
                        }
                        break;
                    case "5":
                        map = new HashMap();
                        map.put("data", planBean);
                        UiManager.switcher(mContext, map, ContingencyPlanTeamActivityNew.class);
                        break;
                    case "6":
                        map = new HashMap();
                        map.put("data", planBean);
                        UiManager.switcher(mContext, map, ContingencyPlanMachineActivityNew.class);
                        break;
                    case "7":
                        map = new HashMap();
                        map.put("data", planBean);
                        UiManager.switcher(mContext, map, ContingencyPlanFileActivityNew.class);
                        break;
                    // Asks for the opposite of isStart. isStart itself changes only when handleMsg
                    // handles the reply, so the tile's title stays the same until then.
                    case "8":
                        if (!isStart)
                            setPlanStatus("1");
                        else
                            setPlanStatus("0");
                        break;
                }
            }
        });
        // setview reads fields of the bean, so it runs only when a plan was passed in.
        if (planBean != null)
            setview(planBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the counter and the displayed time and stops the chronometer, so no later tick
        // rewrites the text.
        currn = 0;
        chronometer.setText("00:00:00");
        chronometer.stop();
        chronometer.setTextColor(getResources().getColor(R.color.home_blue));
    }

    private void setview(PlanBeanNew bean) {
        if (!StringUtil.isNullOrEmpty(bean.getEmergencyPlanState() + "")) {
            // A state of 1 marks the plan as running; any other value shows it as not started,
            // with tile 8 offering to start it.
            if (bean.getEmergencyPlanState() == 1) {
                isStart = true;
                statusTv.setText("预案已启动");
                functionBeanList.get(7).setTitle("立即停止");
                adapter.notifyItemChanged(7);
                statusTv.setTextColor(getResources().getColor(R.color.red));
            } else {
                isStart = false;
                statusTv.setText("预案未启动");
                statusTv.setTextColor(getResources().getColor(R.color.blue));
                functionBeanList.get(7).setTitle("立即启动");
                adapter.notifyItemChanged(7);
            }
        }

        // Each parsed PlanMapBean adds its evacuateMapUrl to routList in list order; an empty or
        // null parse result leaves routList unchanged.
        if (!StringUtil.isNullOrEmpty(bean.getEmergencyEvacuateMapJson())) {
            List<PlanMapBean> list = GsonUtil.GsonToList(bean.getEmergencyEvacuateMapJson(), PlanMapBean.class);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    routList.add(list.get(i).getEvacuateMapUrl());
                }
            }
        }
    }

    private void setData() {
        // Clears the list and rebuilds all eight tiles. Their order fixes their positions, and
        // setview and handleMsg rely on the start/stop tile sitting at index 7. The third argument
        // is the level id that the click handler switches on.
        functionBeanList.clear();
        functionBeanList.add(new HomeFunctionBean("应急监控", "", "1", R.drawable.jiankong));
        functionBeanList.add(new HomeFunctionBean("应急直播", "", "2", R.drawable.yanlianzhibo));
        functionBeanList.add(new HomeFunctionBean("应急广播", "", "3", R.drawable.guangbo));
        functionBeanList.add(new HomeFunctionBean("疏散路线图", "", "4", R.drawable.shusanluxian));
        functionBeanList.add(new HomeFunctionBean("应急队伍", "", "5", R.drawable.duiwu));
        functionBeanList.add(new HomeFunctionBean("演练器材", "", "6", R.drawable.yanlianqicai));
        functionBeanList.add(new HomeFunctionBean("演练预案", "", "7", R.drawable.yanlianwenjian));
        functionBeanList.add(new HomeFunctionBean("立即启动", "", "8", R.drawable.qidong));

    }

    @OnClick({R.id.back_iv, R.id.record, R.id.grid_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();

                break;

            // Opens the record screen with the plan id converted to a string; without a plan it
            // only shows a message.
            case R.id.record:
                if (planBean == null) {
                    showMessage("暂无数据");
                    return;
                }
                Map map = new HashMap();
                map.put("id", planBean.getEmergencyPlanId() + "");
                UiManager.switcher(mContext, map, ContingencyPlanRecordActivity.class);
                break;

            // The grid image toggles the plan the same way tile 8 does.
            case R.id.grid_img:
                if (planBean == null) {
                    showMessage("暂无数据");
                    return;
                }
                if (!isStart)
                    setPlanStatus("1");
                else
                    setPlanStatus("0");
                break;
        }
    }

    /**
     * List shared with PlanDetailAdapter; tiles are changed in place and redrawn through
     * notifyItemChanged.
     */
    private List<HomeFunctionBean> functionBeanList = new ArrayList<>();

    @BindView(R.id.status_tv)
    TextView statusTv;

    /**
     * 设置预案启动或结束
     *  1启动  0 结束
     */
    private void setPlanStatus(String status) {
        // Saved before the request is sent, so handleMsg knows which way to switch the screen when
        // the reply arrives.
        mStatus = status;
        // A TreeMap keeps the request parameters in key order.
        TreeMap map = new TreeMap<>();
        map.put("emergencyPlanState", status);
        // Callers check planBean for null first, because it is dereferenced here.
        map.put("emergencyPlanId", planBean.getEmergencyPlanId() + "");
        UserApi.postMethod(handler, mContext, SET_PLAN_STATUS, SET_PLAN_STATUS, map, Urls.SET_PLAN_STATUS, (BaseActivity) mContext);
    }

}
