/*
 * Shows one day's patrol statistics for the current school: a ranking list, two status counts, a
 * patrol-rate label and a two-slice donut chart. onInitView reads the starting time from the
 * "type" argument, attaches the adapter to list and calls getData, and each "sel_time" event sets
 * a new time and fetches again. getData's reply reaches handleMsg with request code 2034, which
 * refills list, sums the two status counts and passes them through getPieChartData into
 * showPieChart. list is shared with SecurityDayAdapter, so it is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.dalrania.security1.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.SecurityDayAdapter;
import com.dalrania.security1.ui.home.mode.SecurityDayTopBean;
import com.dalrania.security1.utils.MyValueFormatter;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SecurityPatrolFragment1 extends BaseFragment {
    @BindView(R.id.hid_zhenggai_tv1)
    TextView hidZhenggaiTv1;
    @BindView(R.id.xunchalv_tv)
    TextView xunchalvTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    /**
     * Passed to SecurityDayAdapter in onInitView, and handleMsg clears and refills this same
     * instance instead of assigning a new list.
     */
    private List<SecurityDayTopBean.PatrolRankingsBean> list = new ArrayList<>();

    @BindView(R.id.no_num)
    TextView noNum;
    @BindView(R.id.yes_num)
    TextView yesNum;

    private SecurityDayAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int pageIndex = 1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // On failure only the progress indicator is hidden, and the list, labels and chart
            // keep the previous load's values.
            case 4001:
                hideProgress();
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
                // Only replies tagged with 2034, the code getData sends, are handled; other codes
                // leave the screen untouched.
                if (msg.arg1 == 2034) {
                    // The payload arrives as a generic map and is converted to SecurityDayTopBean.
                    // A null bean leaves list, labels and chart as they were, but the adapter is
                    // still notified below.
                    SecurityDayTopBean dayTopBean = GsonUtil.map2Bean((Map) response.getDataObject(), SecurityDayTopBean.class);
                    if (dayTopBean != null) {
                        // Cleared before refilling, so a reply with no rankings shows an empty
                        // list instead of the old rows.
                        list.clear();

                        if (dayTopBean.getPatrolRankings() != null && dayTopBean.getPatrolRankings().size() > 0) {
                            list.addAll(dayTopBean.getPatrolRankings());
                        }
                        int noCount = 0;
                        int yesCount = 0;
                        int allCount = 0;
                        // Each entry is matched by its status text and entries with any other
                        // status are ignored. If a status appears twice, the later count wins
                        // because the count is assigned, not added.
                        if (dayTopBean.getPatrolStatistics() != null && dayTopBean.getPatrolStatistics().size() > 0) {
                            for (int i = 0; i < dayTopBean.getPatrolStatistics().size(); i++) {
                                SecurityDayTopBean.PatrolStatisticsBean patrolStatisticsBean = dayTopBean.getPatrolStatistics().get(i);
                                if (patrolStatisticsBean.getSupervisorsStatus().equals("已巡查")) {
                                    PieEntry pieEntry = new PieEntry((float) (0.1) * (float) (patrolStatisticsBean.getNum()), patrolStatisticsBean.getSupervisorsStatus() + "");
                                    pieEntry.setX(10);
                                    // Both count labels are set again after the loop, so a
                                    // reply without this status shows 0 rather than the
                                    // previous load's number.
                                    yesNum.setText(patrolStatisticsBean.getNum() + "");
                                    yesCount = patrolStatisticsBean.getNum();
                                } else if (patrolStatisticsBean.getSupervisorsStatus().equals("已过期")) {
                                    PieEntry pieEntry = new PieEntry((float) (0.1) * (float) (patrolStatisticsBean.getNum()), patrolStatisticsBean.getSupervisorsStatus() + "");
                                    pieEntry.setX(10);
                                    noNum.setText(patrolStatisticsBean.getNum() + "");
                                    noCount = patrolStatisticsBean.getNum();
                                }
                            }
                            // Example: 7 patrolled and 3 expired give allCount 10, which is shown
                            // in the chart centre. Without statistics it stays 0.
                            allCount = yesCount + noCount;
                        }
                        yesNum.setText(yesCount + "");
                        noNum.setText(noCount + "");
                        // noCount is passed first and yesCount second, and that order sets which
                        // slice gets which colour in showPieChart.
                        showPieChart(getPieChartData(noCount, yesCount), allCount + "");
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Stores the time value under "type", which onInitView reads back as the first query time.
     */
    public static SecurityPatrolFragment1 newInstance(int type) {
        SecurityPatrolFragment1 fragment = new SecurityPatrolFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sent as currentdayTime. It starts from the arguments and is replaced by each sel_time event.
     */
    private int time;

    @Override
    protected void onInitView() {
        super.onInitView();
        time = getArguments().getInt("type");
        adapter = new SecurityDayAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        getData();
        // Each "sel_time" event replaces time and reloads, so the view follows the newly selected
        // time.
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
        return R.layout.fragment_security_patrol1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * The reply comes back later through handler to handleMsg with arg1 2034. Because mContext is
     * cast to BaseActivity, the fragment must be hosted by one or the cast throws.
     */
    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("schoolId", UserUtil.getSchoolId() + "");
        params.put("currentdayTime", time + "");

        UserApi.getMethod(handler, mContext, 2034, 2034, params, Urls.GET_PATROL_STATISTICS_RECORD_DAY, (BaseActivity) mContext);
    }

    /**
     * 显示饼状图
     */
    private void showPieChart(List<PieEntry> list, String num) {

        // A new data set is built on every call, so each load fully replaces the previous slices.
        // Colours are applied by entry index: the first slice (expired share) is #6060FF and the
        // second (patrolled share) is #FE6A6A.
        PieDataSet set = new PieDataSet(list, "Label");
        List<Integer> colors = new ArrayList<>();
        colors.add(ColorTemplate.rgb("#6060FF"));
        colors.add(ColorTemplate.rgb("#FE6A6A"));
        //---------------------------------------------------绘制内容-------------------------------------------
        set.setColors(colors);
        //饼图数据
        PieData data = new PieData(set);
        Description description = new Description();
        description.setEnabled(false);
        //设置右下角图形描述
        pieChart.setDescription(description);
        //设置空心
        pieChart.setTransparentCircleRadius(0f);
        //旋转角度 default -90f
        pieChart.setRotationAngle(-15f);

        //设置文字位置溢出百分比
        set.setValueLinePart1OffsetPercentage(80f);
        //设置文字溢出线条的颜色
        set.setValueLineColor(Color.TRANSPARENT);

        //数值显示在切片外
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //设置 切片空间
        set.setSliceSpace(0.1f);

        //空心的颜色
        pieChart.setHoleColor(Color.rgb(255, 255, 255));

        //左、上、右、下
        pieChart.setExtraOffsets(0, 0, 0, 0);//设置饼状图距离上下左右的偏移量

        pieChart.setHoleRadius(70);   //半径

        // This overrides the 0 set earlier with 80, just outside the hole radius of 70, so 80 is
        // the value that is drawn.
        pieChart.setTransparentCircleRadius(80f); // 半透明空心半径

        pieChart.setTransparentCircleColor(Color.WHITE); //半透明空心的颜色

        pieChart.setHoleColor(Color.WHITE); //空心的颜色

        pieChart.setCenterTextRadiusPercent(70f);

        pieChart.setRotationEnabled(true);

        pieChart.setHighlightPerTapEnabled(true);

        pieChart.getLegend().setEnabled(false);

        // 设置动画
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);

        //不绘制条目标签
        pieChart.setDrawEntryLabels(false);
        //显示中间文字
        pieChart.setDrawCenterText(true);

        pieChart.setCenterTextColor(ContextCompat.getColor(mContext, R.color.qianlan));
        pieChart.setCenterTextSize(14f);
        // The centre shows the total from handleMsg on one line with the label below it, for
        // example "10" over the label.
        pieChart.setCenterText(num + "\n" + "巡查总数");
        data.setDrawValues(true);
        //数值格式化
        data.setValueFormatter(new MyValueFormatter());

        data.setValueTextSize(10f);
        // Values are drawn in a transparent colour and the value line is transparent too, so the
        // slices show no visible numbers. The counts appear in yesNum and noNum instead.
        data.setValueTextColor(Color.TRANSPARENT);

        //设置数据
        pieChart.setData(data);

        // Requests a redraw so that the newly set data is shown.
        pieChart.postInvalidate();

    }

    /**
     * Turns the two counts into slice fractions and also sets the patrol-rate label.
     */
    private List<PieEntry> getPieChartData(float no, float yes) {
        float noRate = 0.5f;
        float yesRate = 0.5f;
        // When both counts are zero the division is skipped, and the chart falls back to two equal
        // halves of 0.5.
        if (no != 0 || yes != 0) {
            float all = no + yes;
            yesRate = (float) (yes / all);
            noRate = (float) (no / all);
        }
        // A zero patrolled count shows "0%" directly, which also covers the case where both counts
        // are zero without dividing.
        if (yes == 0) {
            xunchalvTv.setText(0 + "%");
        } else {
            // Example: no 3 and yes 7 give 700 / 10 = 70, which is formatted to two decimals as
            // "70.00" and passed through NumberUtil.moneyNoZero before the percent sign is added.
            String percent = String.format("%.2f", ((float) (yes) * 100) / ((float) (no) + yes));
            xunchalvTv.setText(NumberUtil.moneyNoZero(percent + "") + "%");
        }
        List<PieEntry> entryList = new ArrayList<>();
        // Entries stay in the order no, then yes, which matches the colour list in showPieChart.
        entryList.add(new PieEntry(noRate));
        entryList.add(new PieEntry(yesRate));
        return entryList;

    }
}
