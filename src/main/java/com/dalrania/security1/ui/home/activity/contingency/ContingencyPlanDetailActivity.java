/*
 * Shows one drill plan: its commander names, a running timer and an eight-tile grid that opens
 * related screens or starts and stops the drill. Each UserApi request carries a code that comes
 * back as msg.arg1 in handleMsg, where 4002 means success and 4001 failure. Starting chains start,
 * then editRecord with status 1, then getData; stopping chains stop_radio and stop, then
 * editRecord with status 0, then contentAdd. The click handler and the response handler share
 * isStart, status, currn and the tile at index 7.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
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
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.PlanLinePop;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity1;
import com.dalrania.security1.ui.home.adapter.PlanDetailAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.ui.home.mode.PlanBean;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.TimeUtils;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ContingencyPlanDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.plan_details_rv)
    RecyclerView planDetailsRv;
    @BindView(R.id.titles)
    TextView titles;

    private PlanDetailAdapter adapter;
    /**
     * Plan read from the intent extra "data"; every request sends its id, so the screen needs it
     * present.
     */
    private PlanBean planBean;
    /**
     * Stays null until the first 2145 response succeeds, and the tile click handler refuses to act
     * while it is null.
     */
    private PlanDetailBean detailBean;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.chronometer)
    Chronometer chronometer;

    /**
     * Set optimistically when the start/stop tile is tapped, rolled back by a failed 2147 or 2149
     * response, and overwritten from the server status in setview.
     */
    private boolean isStart = false;
    /**
     * Second counter the tick listener displays and advances, so the shown time comes from this
     * field rather than from the chronometer's base.
     */
    private int currn = 0;

    /**
     * Route image values from the latest detail response; the evacuation tile shows them in a
     * popup.
     */
    private List<String> routList = new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                // A failure hides the progress indicator and, for a start or stop request, restores
                // the button state; the cast result is not used and no message is shown.
                hideProgress();
                // Undoes the optimistic toggle: a failed start (2147) gives isStart false and
                // "立即启动", while a failed stop (2149) gives true and "立即停止".
                if (msg.arg1 == 2147 || msg.arg1 == 2149) {
                    isStart = msg.arg1 == 2149;
                    functionBeanList.get(7).setTitle(isStart ? "立即停止" : "立即启动");
                    adapter.notifyItemChanged(7);
                }
                if (msg.obj != null) {
                    try {
                        NewsResponse errorResponse = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse successResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2145:
                        // The payload is expected to be a Map parsed from JSON; a null conversion
                        // result leaves the earlier detailBean and view untouched.
                        Object obj = successResponse.getDataObject();
                        Map objMap = (Map) obj;
                        PlanDetailBean bean = (PlanDetailBean) GsonUtil.map2Bean(objMap, PlanDetailBean.class);
                        if (bean != null) {
                            detailBean = bean;
                            setview(bean);
                        }
                        break;
                    case 2136:
                        //删除缓存
                        PreferencesManager.getInstance().putString("IDS", "");
                        break;
                    case 2147:
                        showMessage("演习开始");
                        // status is read again in the 2150 branch once editRecord returns, which
                        // decides whether the timer starts or stops.
                        status = 1;
                        editRecord();
                        break;
                    case 2148:
                        showMessage("演习结束");
                        break;
                    case 2149:
                        status = 0;
                        editRecord();
                        break;
                    case 2150:
                        // status 1 means the drill was just opened, so the timer restarts from
                        // zero and details are reloaded; anything else is treated as a stop.
                        if (status == 1) {
                            currn = 0;
                            chronometer.setBase(0);
                            chronometer.start();
                            chronometer.setTextColor(getResources().getColor(R.color.home_blue));
                            // Reloading runs setview again, which picks up the new record and
                            // recomputes currn from the server open time.
                            getData();
                        } else {
                            currn = 0;
                            chronometer.setText("00:00:00");
                            chronometer.stop();
                            chronometer.setTextColor(getResources().getColor(R.color.home_blue));

                            // Logs the end-of-drill entry; its 2148 success is what shows the
                            // "演习结束" message.
                            contentAdd();
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void setview(PlanDetailBean planDetailBean) {
        // When the details object is null nothing is updated, including routList and the
        // start/stop tile.
        PlanDetailBean.DrillPlanDetailsBean drillPlanDetails = planDetailBean.getDrillPlanDetails();
        if (drillPlanDetails != null) {
            routList.clear();
            name1.setText("总指挥：" + drillPlanDetails.getDirectName());
            name2.setText("副指挥：" + drillPlanDetails.getViceDirectName());

            if (drillPlanDetails.getStatus() == 1) {
                isStart = true;
                functionBeanList.get(7).setTitle("立即停止");
                adapter.notifyItemChanged(7);

                // An open time of zero counts from zero; otherwise it is taken as epoch seconds,
                // e.g. now 1000100 and open time 1000040 give currn 60.
                if (drillPlanDetails.getOpenTime() == 0) {
                    currn = 0;
                } else {
                    long cu = System.currentTimeMillis() / 1000;
                    int second = (int) (cu - drillPlanDetails.getOpenTime());
                    currn = second;
                }
                chronometer.setBase(currn);
                chronometer.start();
                chronometer.setTextColor(getResources().getColor(R.color.home_blue));
            } else {
                isStart = false;
                functionBeanList.get(7).setTitle("立即启动");
                adapter.notifyItemChanged(7);
                chronometer.setText("00:00:00");
                chronometer.setTextColor(getResources().getColor(R.color.home_blue));
            }

            // Collects one image per route entry in server order; an empty or null route list
            // leaves routList empty after the clear.
            if (planDetailBean.getSafeDrillPlanRoute() != null && planDetailBean.getSafeDrillPlanRoute().size() > 0) {
                for (int i = 0; i < planDetailBean.getSafeDrillPlanRoute().size(); i++) {
                    PlanDetailBean.SafeDrillPlanRouteBean routeBean =
                            (PlanDetailBean.SafeDrillPlanRouteBean) planDetailBean.getSafeDrillPlanRoute().get(i);
                    routList.add(routeBean.getSafeDrillRoute().getImg());
                }
            }
        }

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Grid tiles built by setData; index 7 holds levelid "8", the start/stop tile, which other
     * methods address by that index.
     */
    private List<HomeFunctionBean> functionBeanList = new ArrayList<>();
    /**
     * Intent extras map, rebuilt for each tile that opens another screen.
     */
    Map map;

    @Override
    protected void onInitView() {
        super.onInitView();

        planBean = (PlanBean) getIntent().getSerializableExtra("data");
        if (planBean != null) {
            titles.setText(planBean.getTitle());
        }

        // Replaces the chronometer's own text on every tick with the formatted currn, then
        // advances it by one.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                chronometer.setText(TimeUtils.FormatMiss(currn));
                currn++;
            }
        });
        // Tiles must exist before the adapter and before any response touches index 7.
        setData();
        adapter = new PlanDetailAdapter(mContext, functionBeanList);
        planDetailsRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        planDetailsRv.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        planDetailsRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (detailBean == null) {
                    showMessage("暂无数据");
                    return;
                }
                // Tiles are dispatched by their levelid, not by grid position.
                String id = functionBeanList.get(position).getLevelid();
                switch (id) {
                    case "1":
                        map = new HashMap();
                        map.put("data", detailBean);
                        UiManager.switcher(mContext, map, ContingencyPlanVideoActivity.class);
                        break;
                    case "2":
                        map = new HashMap();
                        map.put("id", planBean.getId() + "");
                        map.put("recordId", detailBean.getDrillPlanDetails().getRecordId() + "");
                        UiManager.switcher(mContext, map, ContingencyPlanLivingActivity.class);
                        break;
                    case "3":
                        map = new HashMap();
                        map.put("id", detailBean.getDrillPlanDetails().getRecordId() + "");
                        map.put("data", detailBean);
                        UiManager.switcher(mContext, map, ShoutingActivity1.class);
                        break;
                    case "4":
                        if (routList == null || routList.size() <= 0) {
                            showMessage("暂无路线图");
                            return;
                        }
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new PlanLinePop(ContingencyPlanDetailActivity.this,
                                        routList)).show();
                        break;
                    case "5":
                        map = new HashMap();
                        map.put("data", detailBean);
                        UiManager.switcher(mContext, map, ContingencyPlanTeamActivity.class);
                        break;
                    case "6":
                        map = new HashMap();
                        map.put("data", detailBean);
                        UiManager.switcher(mContext, map, ContingencyPlanMachineActivity.class);
                        break;
                    case "7":
                        map = new HashMap();
                        map.put("data", detailBean);
                        UiManager.switcher(mContext, map, ContingencyPlanFileActivity.class);
                        break;
                    case "8":
                        // Only the director or vice director may toggle the drill; their numeric
                        // ids are compared to the user id as strings.
                        if (!UserUtil.getUserId().equals(detailBean.getDrillPlanDetails().getDirectId() + "") &&
                                !UserUtil.getUserId().equals(detailBean.getDrillPlanDetails().getViceDirectId() + "")) {
                            showMessage("操作无权限");
                            return;
                        }
                        // The title flips before the server answers; a failure response flips it
                        // back in handleMsg.
                        if (!isStart) {
                            start();
                            isStart = true;
                            functionBeanList.get(7).setTitle("立即停止");
                            adapter.notifyItemChanged(7);

                        } else {
                            // Ends any active broadcast first; stop_radio sends nothing when no
                            // ids are stored.
                            stop_radio();
                            stop();
                            isStart = false;
                            functionBeanList.get(7).setTitle("立即开始");
                            adapter.notifyItemChanged(7);
                        }
                        break;
                }
            }
        });


        // Loaded last so the response finds the adapter and tile list ready.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除时间
        currn = 0;
        chronometer.setText("00:00:00");
        chronometer.stop();
        chronometer.setTextColor(getResources().getColor(R.color.home_blue));
    }


    private void setData() {
        functionBeanList.clear();
        functionBeanList.add(new HomeFunctionBean("应急监控", "", "1", R.drawable.jiankong));
        functionBeanList.add(new HomeFunctionBean("应急演练（直播）", "", "2", R.drawable.yanlianzhibo));
        functionBeanList.add(new HomeFunctionBean("应急广播（喊话）", "", "3", R.drawable.guangbo));
        functionBeanList.add(new HomeFunctionBean("紧急疏散（路线图）", "", "4", R.drawable.shusanluxian));
        functionBeanList.add(new HomeFunctionBean("应急队伍", "", "5", R.drawable.duiwu));
        functionBeanList.add(new HomeFunctionBean("应急演练（器材）", "", "6", R.drawable.yanlianqicai));
        functionBeanList.add(new HomeFunctionBean("应急演练（文件）", "", "7", R.drawable.yanlianwenjian));
        functionBeanList.add(new HomeFunctionBean("立即启动", "", "8", R.drawable.qidong));

    }

    @OnClick({R.id.back_iv, R.id.record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.record:
                Map map = new HashMap();
                map.put("id", planBean.getId() + "");
                UiManager.switcher(mContext, map, ContingencyPlanRecordActivity.class);

                break;
        }
    }

    /**
     * Fetches the plan detail for the user's school; the 2145 response feeds setview.
     */
    private void getData() {
        TreeMap map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId() + "");
        map.put("id", planBean.getId() + "");
        UserApi.getMethod(handler, mContext, 2145,
                2145, map, Urls.GET_PLAN_DETAIL,
                (BaseActivity) mContext);
    }

    //开始
    private void start() {
        TreeMap map = new TreeMap<>();
        map.put("opener", UserUtil.getUserId() + "");
        map.put("drillPlanId", planBean.getId() + "");
        UserApi.postMethod(handler, mContext, 2147,
                2147, map, Urls.ADD_PLAN,
                (BaseActivity) mContext);
    }

    //关闭喊话
    private void stop_radio() {
        // Ids stored under "IDS" are sent as one value, and the 2136 success handler clears them.
        String ids = PreferencesManager.getInstance().getString("IDS", "");
        if (StringUtil.isNullOrEmpty(ids)) {
            return;
        }
        TreeMap map = new TreeMap<>();
        map.put("sId", ids);
        UserApi.getMethod(handler, mContext, 2136,
                2136, map, Urls.RADIO_DESTROY,
                (BaseActivity) mContext);
    }

    //结束
    private void stop() {
        TreeMap map = new TreeMap<>();
        map.put("drillPlanId", planBean.getId() + "");
        UserApi.postMethod(handler, mContext, 2149,
                2149, map, Urls.EDIT_PLAN_RECORD,
                (BaseActivity) mContext);
    }

    /**
     * Drill status sent by editRecord: -1 until a start or stop succeeds, then 1 after a start and
     * 0 after a stop.
     */
    int status = -1;

    /**
     * Sends the current status for this plan; the 2150 response continues the start or stop chain.
     */
    private void editRecord() {
        TreeMap map = new TreeMap<>();
        map.put("status", status + "");
        map.put("id", planBean.getId() + "");
        UserApi.getMethod(handler, mContext, 2150,
                2150, map, Urls.EDIT_PLAN_STATUS,
                (BaseActivity) mContext);
    }

    /**
     * Adds a type "4" log line for the current record naming the local user; it needs detailBean
     * already loaded.
     */
    private void contentAdd() {
        TreeMap map = new TreeMap<>();
        map.put("type", "4");
        map.put("recordId", detailBean.getDrillPlanDetails().getRecordId() + "");
        map.put("operate", DBManager.getUserBean().getUserName() + "演练结束");
        UserApi.postMethod(handler, mContext, 2148,
                2148, map, Urls.ADD_PLAN_CONTENT,
                (BaseActivity) mContext);
    }
}
