/*
 * Fragment that loads inspection statistics for one date range and draws them as text counts, a
 * pie chart of proportions and a line chart of daily totals. onInitView subscribes to
 * "statistical_data" dates and also fetches once for the current time; each fetch goes through
 * getData to UserApi.getMethod, which reports back through handleMsg on the fragment's handler. On
 * the 4002 branch with arg1 2011 the response map becomes a StatisticalCheckBean, and setView
 * fills the labels, calls getPieChartData and showPieChart, and, for a non-empty list, setLine.
 * The view fields are filled by StatisticalCheckFragment_ViewBinding before any of this runs.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.statical.marker.MyMarkerView3;
import com.dalrania.security1.ui.statical.mode.StatisticalCheckBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.MyValueFormatter;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StatisticalCheckFragment extends BaseFragment {
    @BindView(R.id.hid_zhenggai_tv1)
    TextView hidZhenggaiTv1;
    @BindView(R.id.hid_zhenggai_tv)
    TextView hidZhenggaiTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @BindView(R.id.noHidden)
    TextView noHidden;
    @BindView(R.id.hiddened)
    TextView hiddened;
    @BindView(R.id.inspectioning)
    TextView inspectioning;
    @BindView(R.id.hid_line_time)
    TextView hidLineTime;
    @BindView(R.id.barchart)
    LineChart lineChart;
    private int pageIndex = 1;

    /**
     * Receives the results of requests that getData sends with this fragment's handler; both
     * handled branches hide the progress indicator before anything else.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                // msg.obj is cast before arg1 is checked, so the 4002 branch relies on every such
                // message carrying a NewsResponse.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                hideProgress();
                switch (msg.arg1) {
                    case 2011://数据统计
                        // getDataObject is cast unchecked to a Map and converted field by field;
                        // if conversion yields null, setView is skipped and the views keep what
                        // they showed before.
                        StatisticalCheckBean bean = (StatisticalCheckBean) GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), StatisticalCheckBean.class);
                        if (bean != null) {
                            setView(bean);
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // A null obj only hides progress; any exception from reading or converting the
                // message is caught and printed so the handler keeps running.
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The view named inspectioning receives getInspectioned, hiddened receives getInspectioning
     * and noHidden receives getNoInspection; the pie chart is then built from the same three
     * counts in that order.
     */
    private void setView(StatisticalCheckBean bean) {
        if (bean.getInspectionInfo() != null) {
            //顶部
            StatisticalCheckBean.InspectionInfoBean inspectionInfo = bean.getInspectionInfo();
            inspectioning.setText("" + inspectionInfo.getInspectioned());
            hiddened.setText("" + inspectionInfo.getInspectioning());
            noHidden.setText("" + inspectionInfo.getNoInspection());
            // The scale value is shown exactly as received with a percent sign appended; no
            // rounding or scaling is done here.
            hidZhenggaiTv.setText(inspectionInfo.getInspectionScale() + "%");
            //想设置的值就设在这里
            showPieChart(getPieChartData(inspectionInfo.getInspectioned(), inspectionInfo.getInspectioning(), inspectionInfo.getNoInspection()), inspectionInfo.getInspectionTotal() + "");
        }
        //折线图的数据
        if (bean.getInspectionStatistics() != null && bean.getInspectionStatistics().size() > 0) {
            // A null or empty list leaves the line chart as it was, since setLine is never called.
            setLine(bean.getInspectionStatistics());
        }

    }


    /**
     * Stores resId in the arguments bundle under the key "type".
     */
    public static StatisticalCheckFragment newInstance(int resId) {
        StatisticalCheckFragment newFragment = new StatisticalCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", resId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Subscribing before the first load means every Date posted on "statistical_data" triggers a
     * fresh getData; the initial call uses the current time.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        mRxManager.on("statistical_data", new Consumer<Date>() {
            @Override
            public void accept(Date o) throws Exception {
                getData(o);
            }
        });
        getData(Calendar.getInstance().getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Updates the date label first, then sends the school id, a fixed type "2" and the start and
     * end times derived from the date. The TreeMap keeps parameters sorted by key. mContext is
     * cast to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException here.
     */
    private void getData(Date date) {
        hidLineTime.setText(DataFormatUtil.getTime(date));
        TreeMap map = new TreeMap();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("type", "2");
        map.put("startTime", DataFormatUtil.getStartTime(date));
        map.put("endTime", DataFormatUtil.getEndTime(date));
        UserApi.getMethod(handler, mContext, 2011, 2011, map, Urls.GET_STATISTICAL_CHECK, (BaseActivity) mContext);
    }

    /**
     * Builds one point per list item: the x value is the item's index and the y value is the sum
     * of its three counts. For example, counts 3, 1 and 2 give y = 6.
     */
    private void setLine(List<StatisticalCheckBean.InspectionStatisticsBean> list) {
        //显示固定范围
        lineChart.setScaleMinima(1f, 1f);
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        XAxis xAxis = lineChart.getXAxis();
        final List<String> xLabel = new ArrayList<>();
        List<Integer> nu = new ArrayList<>();
        for (StatisticalCheckBean.InspectionStatisticsBean mDayStatisticBat : list) {
            // The label is the integer value of getYm from index 8 onward, plus 日; a tail of "07"
            // becomes "7日". A shorter string or a non-numeric tail throws here.
            xLabel.add(Integer.parseInt(mDayStatisticBat.getYm().substring(8)) + "日");
            nu.add(mDayStatisticBat.getInspectioned() + mDayStatisticBat.getInspectioning() + mDayStatisticBat.getNoInspection());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabel));
        //设置缩放比例
        Float a = list.size() / 14f;
        lineChart.zoom(a, 1f, 0, 0);
        //设置动画
        lineChart.animateXY(800, 800, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
        //设置没有数据时显示的文字
        lineChart.setNoDataText("没有获取到数据哦~");
        lineChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        //设置背景颜色
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        //是否缩放
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);

        lineChart.setExtraBottomOffset(10f);   //底部增加偏移，避免文字被遮挡
        xAxis.setDrawGridLines(false); //是否绘制网格线
        xAxis.setDrawAxisLine(false);   // 不绘制坐标轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置label的位置，默认是top
        xAxis.setLabelRotationAngle(-45);     //设置label的旋转角度
        xAxis.setTextSize(12);
        YAxis leftAxis = lineChart.getAxisLeft();// 获取左边的坐标轴
        leftAxis.setAxisMinimum(0.0f);//设置最小值
        leftAxis.setEnabled(false);//设置不显示左边y轴
        YAxis rightAxis = lineChart.getAxisRight();// 获取右边的坐标轴
        rightAxis.setEnabled(false);//设置不显示右边y轴
        // Using the index as x lets IndexAxisValueFormatter map each point back to its entry in
        // xLabel.
        List<Entry> vals = new ArrayList<>();
        for (int i = 0; i < nu.size(); i++) {
            vals.add(new Entry(i, nu.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(vals, "");
        dataSet.setColor(Color.parseColor("#9A8FFF"));//设置折线线段的颜色
        dataSet.setLineWidth(1f);//设置曲线粗细
        dataSet.setDrawCircles(true);   //是否在拐点处可以画实心圆
        dataSet.setCircleColorHole(Color.parseColor("#4EFF83"));
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); //折线中的圆角
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.parseColor("#B7EBFF"));
        dataSet.setHighlightEnabled(true);

        LineData data = new LineData(dataSet);
        data.setDrawValues(true);
        data.setValueFormatter(new MyValueFormatter());
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.invalidate();
        // The marker receives the same list the entries were built from, in the same order as the
        // x indexes.
        MyMarkerView3 myMarkerView2 = new MyMarkerView3(mContext, list);
        myMarkerView2.setChartView(lineChart);
        lineChart.setMarker(myMarkerView2);
        // The data is attached after the axes, styling and marker are configured, and is followed
        // by a redraw.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    private void showPieChart(List<PieEntry> pieChartData, String number) {
        com.github.mikephil.charting.data.PieDataSet pieDataSet = new com.github.mikephil.charting.data.PieDataSet(pieChartData, "Label");
        // 设置数据块颜色
        List<Integer> colors = new ArrayList<>();
        colors.add(ColorTemplate.rgb("#6060FF"));
        colors.add(ColorTemplate.rgb("#FE6A6A"));
        colors.add(ColorTemplate.rgb("#F5C570"));
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        //是否设置描述
        description.setEnabled(false);
        pieChart.setDescription(description);
        // 设置透明圈半径
        pieChart.setTransparentCircleRadius(0f);
        // 设置饼形图旋转角度
        pieChart.setRotationAngle(-15);
        // 设置饼图文字的外于内的比例
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        // 设置数据过长时的连接线的颜色
        pieDataSet.setValueLineColor(Color.TRANSPARENT);
        // 饼状表一方文字显示在饼图外
        pieDataSet.setYValuePosition(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 饼图之间的距离
        pieDataSet.setSliceSpace(0.1f);
        // 设置表格是否显示
        pieChart.getLegend().setEnabled(false);
        // 将终点的颜色设置为白色
        pieChart.setHoleColor(Color.rgb(255, 255, 255));
        // 设置饼状图字体的边距样式
        pieChart.setExtraOffsets(0.f, 0.f, 0.f, 0.f);
        // 设置饼图中心开的大小
        pieChart.setHoleRadius(70f);
        // 设置透明圆半径
        pieChart.setTransparentCircleRadius(80f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setCenterTextRadiusPercent(70);
        pieChart.setRotationEnabled(true);
        //点击图表是否上移
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(getResources().getColor(R.color.qianlan));
        pieChart.setCenterTextSize(14);
        pieChart.setCenterText(number + "\n检查总数");
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new MyValueFormatter());
        // 设置数据块文本颜色，大小
        pieData.setValueTextSize(10f);
        // Values are still drawn with MyValueFormatter, but their text color is transparent, so
        // they do not show on the slices.
        pieData.setValueTextColor(Color.TRANSPARENT);

        // 更新
        pieChart.setData(pieData);
        pieChart.postInvalidate();
    }

    //设置饼状图数据的方法
    private List<PieEntry> getPieChartData(float pNormal, float pShenHe, float pNoStart) {
        float noCheck = 0.333f;
        float qianlan = 0.333f;
        float shenhe = 0.333f;
        if (pNormal == 0 && pShenHe == 0 && pNoStart == 0) {

        } else {
            float total = pNormal + pShenHe + pNoStart;
            qianlan = pShenHe / total;
            shenhe = pNormal / total;
            noCheck = pNoStart / total;
        }
        List<PieEntry> entryList = new ArrayList<>();
        entryList.add(new PieEntry(shenhe));
        entryList.add(new PieEntry(qianlan));
        entryList.add(new PieEntry(noCheck));

        return entryList;
    }


    /**
     * Layout inflated by the base class; it must contain every id bound above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_statistics_check;
    }
}
