/*
 * Shows hidden-trouble statistics for a school over one period. getData sends a request with a
 * date range through UserApi; the reply comes back as a Message to handleMsg, and setView fills
 * the count labels, a four-slice pie chart and a daily line chart. getData runs once at init with
 * the current time and again whenever a Date is posted on the "statistical_data" RxManager
 * channel, so each reload redraws both charts from scratch. getData writes to a bound view, so the
 * ButterKnife bindings must exist before it runs.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.dalrania.security1.ui.statical.marker.MyMarkerView1;
import com.dalrania.security1.ui.statical.mode.StatisticalHideBean;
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

public class StatisticalHideFragment extends BaseFragment {

    @BindView(R.id.hid_zhenggai_tv)
    TextView hidZhenggaiTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.inspectioning)
    TextView inspectioning;
    @BindView(R.id.noHidden)
    TextView noHidden;
    @BindView(R.id.hiddened)
    TextView hiddened;
    @BindView(R.id.hid_line_time)
    TextView hidLineTime;
    @BindView(R.id.barchart)
    LineChart lineChart;

    @BindView(R.id.hid_zhenggai_tv1)
    TextView hidZhenggaiTv1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                // 2009 is the request code getData passes to UserApi.getMethod, so only replies to
                // that request are parsed here.
                if (msg.arg1 == 2009) {
                    // The data object is expected to be a Map, which GsonUtil turns into the bean;
                    // a null bean leaves the views as they were.
                    StatisticalHideBean bean = GsonUtil.map2Bean((Map) newsResponse.getDataObject(),StatisticalHideBean.class);
                    if (bean!=null){
                        setView(bean);
                    }
                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    // The cast and getMsg() can throw on an unexpected reply; the exception is
                    // only logged so the fragment keeps running.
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
     * Each section is filled only when the reply carries it, so a missing section leaves its views
     * showing the previous load.
     */
    private void setView(StatisticalHideBean bean) {
        if (bean.getTroubleInfo() != null) {
            StatisticalHideBean.TroubleInfoBean troubleInfo = bean.getTroubleInfo();
            // The "other" count is whatever the total leaves after the three listed states. For
            // example, a total of 10 with hiddening 2, hiddened 5 and noHidden 1 shows 2.
            otherTv.setText(troubleInfo.getHiddenTotal() - (troubleInfo.getHiddening() + troubleInfo.getHiddened() + troubleInfo.getNoHidden()) + "");
            inspectioning.setText(troubleInfo.getHiddening() + "");
            hiddened.setText(troubleInfo.getHiddened() + "");
            noHidden.setText(troubleInfo.getNoHidden() + "");
            hidZhenggaiTv.setText(troubleInfo.getHiddenScale() + "%");
            // The argument order here fixes the slice order, and so which colour from showPieChart
            // each count gets.
            List<PieEntry> mpiedata = getPieChartData(troubleInfo.getHiddening(), troubleInfo.getHiddened(), troubleInfo.getNoHidden(), troubleInfo.getHiddenTotal());
            showPieChart(mpiedata,troubleInfo.getHiddenTotal()+"");
        }
        if (bean.getTroubleStatistics()!=null&&bean.getTroubleStatistics().size()>0){
            setLine(bean.getTroubleStatistics());
        }
    }
/**
 * Stores the given type under the "type" argument key.
 */
public static StatisticalHideFragment  newInstance(int type){
        StatisticalHideFragment fragment = new StatisticalHideFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
}
    @Override
    protected void onInitView() {
        super.onInitView();
        // Each Date posted on this channel reloads the statistics for that date's range.
        mRxManager.on("statistical_data", new Consumer<Date>() {
            @Override
            public void accept(Date date) throws Exception {
                getData(date);
            }
        });
        // The first load uses the current date.
        getData(Calendar.getInstance().getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getData(Date time) {
        // The label shows the period the request below covers, taking its start and end from the
        // same Date.
        hidLineTime.setText(DataFormatUtil.getTime(time));
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("type", "2");
        map.put("startTime", DataFormatUtil.getStartTime(time));
        map.put("endTime", DataFormatUtil.getEndTime(time));
        // Request and result codes are both 2009, and handleMsg matches on that value in arg1. The
        // context is cast to BaseActivity, so the host must be one.
        UserApi.getMethod(handler, mContext, 2009, 2009, map, Urls.GET_STATISTICAL_HIDE, (BaseActivity) mContext);
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_statistics_hidden;
    }

    /**
     * Builds one point per day: the x label comes from the item's date string and the y value is
     * the sum of its four counts.
     */
    private void setLine(final List<StatisticalHideBean.TroubleStatisticsBean> mlist) {
        lineChart.setScaleMinima(1f, 1f);

        // Resets the viewport to an identity matrix. zoom() below scales relative to the current
        // state, so without this each reload would multiply the previous zoom.
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        XAxis xAxis = lineChart.getXAxis();
        List<String> xValues = new ArrayList<>();

        List<Integer> values = new ArrayList<>();
        for (StatisticalHideBean.TroubleStatisticsBean item:mlist){
            // Characters from index 8 onward are parsed as an int, which drops a leading zero, so
            // "07" becomes the label "7日".
            xValues.add(Integer.parseInt(item.getYm().substring(8))+"日");
            values.add(item.getAssigned()+item.getHandleed()+item.getReported()+item.getChecked());
        }
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xValues);
        xAxis.setValueFormatter(formatter);
        // Show about 14 days per screen width
        Float number=mlist.size()/14f;
      // For example, 28 days gives a factor of 2, so about 14 days fit on screen and the rest are
      // reached by dragging.
      lineChart.zoom(number, 1f, 0f, 0f);

        lineChart.animateXY(800, 800, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
        lineChart.setNoDataText("没有获取到数据哦~");
        lineChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        //底部留出余量
        lineChart.setExtraBottomOffset(10);
        xAxis.setDrawGridLines(false);//表格线条
        xAxis.setDrawAxisLine(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴位置
        xAxis.setLabelRotationAngle(-45f);
        xAxis.setTextSize(12f);
        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setEnabled(false);

        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setEnabled(false);
        List<Entry> yVals = new ArrayList<>();
        for (int k = 0; k < values.size(); k++) {
            Entry entry = new Entry(k, values.get(k));
            yVals.add(entry);
        }
        LineDataSet set1=new LineDataSet(yVals,"");
        set1.setColor(Color.parseColor("#9A8FFF"));
        set1.setLineWidth(1f);
        set1.setDrawCircles(true);
        set1.setCircleColorHole(Color.parseColor("#4EFF83"));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#B7EBFF"));
        set1.setHighlightEnabled(true);


        LineData data=new LineData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new MyValueFormatter());


        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.invalidate();
        // The marker receives the same list, so its entries line up with the x indices 0..n-1 used
        // for the points.
        MyMarkerView1 mv = new MyMarkerView1(mContext,mlist);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv);
        lineChart.setData(data);
        lineChart.invalidate();
    }


    /**
     * Draws the four fractions from getPieChartData with slice values hidden, and shows the total
     * passed in as numer as the centre text.
     */
    private void showPieChart(List<PieEntry> value,String numer) {

        PieDataSet pd=new PieDataSet(value,"Label");
        // Colours apply in entry order, so the first colour goes to the first count passed to
        // getPieChartData.
        List<Integer> colors=new ArrayList<>();
        colors.add(ColorTemplate.rgb("#6060FF"));
        colors.add(ColorTemplate.rgb("#FE6A6A"));
        colors.add(ColorTemplate.rgb("#F5C570"));
        colors.add(ColorTemplate.rgb("#72F5A7"));
        pd.setColors(colors);
        PieData data=new PieData(pd);
        Description description=new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setRotationAngle(-15);
        pd.setValueLinePart1OffsetPercentage(80);
        pd.setValueLineColor(Color.TRANSPARENT);
        pd.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pd.setSliceSpace(0.1f);
        Legend legend=pieChart.getLegend();
        legend.setEnabled(false);

        pieChart.setHoleColor(Color.rgb(255, 255, 255));
        pieChart.setExtraOffsets(0, 0, 0, 0);

        //内层圆大小
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(80f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setCenterTextRadiusPercent(70f);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1000,Easing. EasingOption. EaseInOutQuad);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextColor(getResources().getColor(R.color.qianlan));
        pieChart.setCenterTextSize(14);
        pieChart.setCenterText(numer+"\n隐患总数");
        data.setDrawValues(true);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(10f);
        // Transparent value text keeps the outside labels invisible, so only the slice sizes and
        // the centre total show.
        data.setValueTextColor(Color.TRANSPARENT);


        pieChart.setData(data);
        pieChart.postInvalidate();

    }

    /**
     * Each slice is its count divided by all, and the fourth slice is the share not covered by the
     * three counts. For example, 2, 5 and 1 out of 10 give 0.2, 0.5, 0.1 and 0.2.
     */
    private List<PieEntry> getPieChartData(float noInvestigation, float isInvestigation, float investigationing, float  all) {
        // Equal slices when there is nothing to show
        float value1 = 0.25f;
        float value2 = 0.25f;
        float value3 = 0.25f;
        float value4 = 0.25f;

        // The four equal quarters stay only when the three counts and all are zero.
        if (noInvestigation != 0 || isInvestigation != 0 || investigationing != 0 || all != 0) {
            value1 = noInvestigation / all;
            value2 = isInvestigation / all;
            value3 = investigationing / all;
            value4 = (all - (noInvestigation + isInvestigation + investigationing)) / all;
            Log.d("aaaaaaaaaaaaaaa", value1 + "---pie1--");
            Log.d("aaaaaaaaaaaaaaa", value2 + "--pie2---");
            Log.d("aaaaaaaaaaaaaaa", value3 + "---pie3--");
            Log.d("aaaaaaaaaaaaaaa", value4 + "---pie4--");
        }
        List<PieEntry> nums = new ArrayList<PieEntry>();
        nums.add(new PieEntry(value1));
        nums.add(new PieEntry(value2));
        nums.add(new PieEntry(value3));
        nums.add(new PieEntry(value4));
        return nums;

    }
}
