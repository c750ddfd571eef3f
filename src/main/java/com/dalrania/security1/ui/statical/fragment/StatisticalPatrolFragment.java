/*
 * Shows patrol statistics for one date range: a pie of patrolled against unpatrolled counts, a
 * patrol percentage, and a per-day line chart. getData sends the query through UserApi with
 * request code 2010 and this fragment's handler. handleMsg turns the reply into a
 * StatisticalPatrolBean and hands it to setView, which fills the text views, draws the pie from
 * getPieChartData's fractions, and calls setLine when per-day rows exist. A load runs once in
 * onInitView for the current time, then again for each Date posted on "statistical_data".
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
import com.dalrania.security1.ui.statical.marker.MyMarkerView2;
import com.dalrania.security1.ui.statical.mode.StatisticalPatrolBean;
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

public class StatisticalPatrolFragment extends BaseFragment{


    /**
     * The bound view fields are package-visible so the view binding can assign them, and they are
     * null after unbind, so the update methods need a live view.
     */
    @BindView(R.id.hid_zhenggai_tv)
    TextView hidZhenggaiTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.noHidden)
    TextView noHidden;
    @BindView(R.id.hiddened)
    TextView hiddened;
    @BindView(R.id.barchart)
    LineChart lineChart;
    @BindView(R.id.hid_line_time)
    TextView hidLineTime;
    @BindView(R.id.hid_zhenggai_tv1)
    TextView hidZhenggaiTv1;

    private int pageIndex=1;

    /**
     * Handles results posted to handler: 4001 is an error response, and 4002 a success response
     * whose arg1 names the request it answers.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://错误
                hideProgress();
                if(msg.obj!=null){
                    // The cast and the message lookup are wrapped so a payload of another type, or
                    // a null message, is printed rather than crashing the handler.
                    try {
                        NewsResponse re=(NewsResponse) msg.obj;
                        showMessage(re.getMsg().toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://返回数据
                hideProgress();
                NewsResponse re= (NewsResponse) msg.obj;
                // Only the reply carrying 2010, the code getData sends, is processed; other codes
                // just hide the progress.
                if (msg.arg1== 2010) {
                   // The payload Map is converted into StatisticalPatrolBean; if that yields null
                   // the views stay unchanged.
                   StatisticalPatrolBean sb= (StatisticalPatrolBean) GsonUtil.map2Bean((Map) re.getDataObject(),StatisticalPatrolBean.class);
                    if(sb!=null){
                        setView(sb);
                    }

                }
                break;
        }

    }

    /**
     * Summary and line chart update independently: without patrol info the totals and pie keep
     * their old values, and a null or empty per-day list skips setLine, so setLine always has at
     * least one row.
     */
    private void setView(StatisticalPatrolBean sb) {
        if(sb.getPatrolInfo()!=null){
            StatisticalPatrolBean.PatrolInfoBean patrolInfo=sb.getPatrolInfo();
            hiddened.setText(patrolInfo.getPatroled()+"");
            noHidden.setText(patrolInfo.getNoPatrol()+"");
            // The percentage text is the server's patrol scale with "%" appended; it is not
            // computed from the two counts.
            hidZhenggaiTv.setText(patrolInfo.getPatroleScale()+"%");
            // Unpatrolled is passed first, so it takes the first pie colour and patrolled takes
            // the second.
            List<PieEntry> dataList = getPieChartData(patrolInfo.getNoPatrol(), patrolInfo.getPatroled());
            // The centre text shows the total number supplied by the server, not the sum of the
            // two counts above.
            showPieChart(dataList,patrolInfo.getPatrolTotalNum()+"");

        }
        if(sb.getPatrolStatistics()!=null&&sb.getPatrolStatistics().size()>0){
                setLine(sb.getPatrolStatistics());
        }
    }


    /**
     * Puts index under "type" in the arguments Bundle, which survives the fragment being
     * recreated.
     */
    public static StatisticalPatrolFragment newInstance(int index) {
        StatisticalPatrolFragment fragment = new StatisticalPatrolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every Date sent on "statistical_data" triggers getData for that date; the first request uses
     * the current time.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        mRxManager.on("statistical_data", new Consumer<Date>() {
            @Override
            public void accept(Date bean) throws Exception {
                getData(bean);
            }
        });
        getData(Calendar.getInstance().getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        return v;
    }


    /**
     * Sends the request and returns at once; the reply is picked up in handleMsg by its code 2010.
     * The label and both time bounds are derived from the same date.
     */
    private void getData(Date date) {
        hidLineTime.setText(DataFormatUtil.getTime(date));
        // Parameters go into a TreeMap, so they stay sorted by key; type is always "2".
        TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("type", "2");
        map.put("startTime", DataFormatUtil.getStartTime(date));
        map.put("endTime", DataFormatUtil.getEndTime(date));
        // Casting mContext to BaseActivity requires a BaseActivity host; any other host makes this
        // throw ClassCastException.
        UserApi.getMethod(handler, mContext, 2010, 2010, map, Urls.GET_STATISTICAL_PATROL, (BaseActivity) mContext);
    }

    /**
     * Rebuilds the line chart from the per-day rows, one point per row, with the day number as the
     * x label and the daily total as the y value.
     */
    private void setLine(List<StatisticalPatrolBean.PatrolStatisticsBean> patrolStatisticsBean) {
        // Setting the minimum scale and an identity viewport matrix removes the previous zoom,
        // because the zoom below multiplies whatever scale is current and repeated loads would
        // otherwise keep widening the axis.
        lineChart.setScaleMinima(1f, 1f);
        //重置视图矩阵
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        final XAxis xAxis = lineChart.getXAxis();
        List<String> xValues = new ArrayList<>();
        List<Integer> yValues = new ArrayList<>();
        for (StatisticalPatrolBean.PatrolStatisticsBean bean : patrolStatisticsBean) {
            // Reads the ym text from index 8 onward as an int: a tail of "15" becomes the label
            // "15日". Eight characters or fewer, or a non-numeric tail, throws and ends the update.
            int i = Integer.parseInt(bean.getYm().substring(8));
            xValues.add(i + "日");
            // The plotted value is patrolled plus unpatrolled for that day.
            yValues.add(bean.getPatroled() + bean.getNoPatrol());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));//设置X轴上面的值格式化类
        // Zooms the x-axis by the row count over 14, so about 14 days fit on screen: 42 rows give
        // 3, showing a third at a time.
        float f = patrolStatisticsBean.size() / 14f;
        lineChart.zoom(f, 1f, 0, 0);// 此处是改变宽高的数值

        lineChart.animateXY(800, 800, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
        lineChart.setNoDataText("没有获取到数据哦~");
        lineChart.setNoDataTextColor(Color.parseColor("#00bcef"));
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));//设置背景颜色

        // Pinch scaling is turned off, leaving the zoom above fixed; the user moves along the days
        // by dragging.
        lineChart.setScaleEnabled(false);// 设置不可缩放
        lineChart.getDescription().setEnabled(false);  // 不显示描述
        lineChart.setDrawBorders(false);//不绘制边框
        lineChart.getLegend().setEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setExtraBottomOffset(10);

        xAxis.setDrawGridLines(false);  //设置x轴网格线为false
        xAxis.setDrawAxisLine(false);   //不绘制X轴轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴数据显示在底部

        xAxis.setLabelRotationAngle(-45f);//设置标签旋转角度

        xAxis.setTextSize(12f);
        YAxis y_left = lineChart.getAxisLeft();
        y_left.setAxisMinimum(0f);
        y_left.setEnabled(false);//设置轴启用或禁用，如果禁用以下的设置全部不生效
        lineChart.getAxisRight().setEnabled(false);//不显示右边Y轴
        List<Entry> yValueList = new ArrayList<Entry>();   //y轴的数据集合
        for (int i = 0; i < yValues.size(); i++) {
            // Entry x equals the row index, the same index IndexAxisValueFormatter uses to read
            // xValues, which keeps each point under its day label.
            yValueList.add(new Entry(i, yValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(yValueList, ""); // y轴的数据
        lineDataSet.setColor(Color.parseColor("#9A8FFF"));//设置折线颜色
        lineDataSet.setLineWidth(1f);   //设置线宽
        lineDataSet.setDrawCircles(true);   //显示数据的时候是否显示圆心
        lineDataSet.setCircleColorHole(Color.parseColor("#4EFF83"));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);    //设置线性为曲线
        lineDataSet.setDrawFilled(true);    //是否填充颜色
        lineDataSet.setFillColor(Color.parseColor("#B7EBFF"));

        lineDataSet.setHighlightEnabled(true);


        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(true); //显示数据
        lineData.setValueFormatter(new MyValueFormatter());

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);     //是否可以手势拖拽

        lineChart.invalidate();
        // The marker is built from the same row list, in the same order as the entry indexes.
        MyMarkerView2 mv = new MyMarkerView2(mContext, patrolStatisticsBean);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        // Data is assigned after the axes and the marker are set up, and invalidate then redraws
        // the chart.
        lineChart.setData(lineData);   //赋值
        lineChart.invalidate();     // 刷新表格
    }




    /**
     * Draws the two-slice pie with text, the total, above the label in the hole. Values and value
     * lines are transparent, so only the slice colours and the centre text show.
     */
    private void showPieChart(List<PieEntry> pieEntries,String text) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "Label");
        List<Integer> colors = new ArrayList<>();
        colors.add(ColorTemplate.rgb("#6060FF"));
        colors.add(ColorTemplate.rgb("#FE6A6A"));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        // setTransparentCircleRadius(80f) and the second setHoleColor call later overwrite these,
        // so the last call of each is what takes effect.
        pieChart.setTransparentCircleRadius(0);   //设置饼图中心透明圆半径
        pieChart.setRotationAngle(-15);
        dataSet.setValueLinePart1OffsetPercentage(80.f);//设置连线的长度
        dataSet.setValueLineColor(Color.TRANSPARENT);//设置不显示连接线
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置数据显示在外侧
        dataSet.setSliceSpace(0.1f);//设置饼块之间的间隔
        pieChart.getLegend().setEnabled(false);  //不显示图例
        pieChart.setHoleColor(Color.rgb(255, 255, 255));
        pieChart.setExtraOffsets(0, 0, 0, 0);// 饼状图到周围的边距
        pieChart.setHoleRadius(70f);   //设置PieChart内部圆的半径
        pieChart.setTransparentCircleRadius(80f);   // 半透明圈
        pieChart.setTransparentCircleColor(-1);
        pieChart.setHoleColor(-1);
        pieChart.setCenterTextRadiusPercent(70f);
        pieChart.setRotationEnabled(true);  //设置可以手动旋转
        pieChart.setHighlightPerTapEnabled(true);   //设置点击每一块扇形时会高亮显示
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawCenterText(true);//显示中间文字
        pieChart.setCenterTextColor(getResources().getColor(R.color.qianlan));
        pieChart.setCenterTextSize(14f);
        pieChart.setCenterText(text+"\n巡查总数");
        data.setDrawValues(true);
        data.setValueFormatter(new MyValueFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.TRANSPARENT);//设置数据为透明色
        pieChart.setData(data);
        pieChart.postInvalidate(); // 重绘
    }

    /**
     * Converts two counts into their shares of the sum: 1 and 4 give 0.2 and 0.8.
     */
    private List<PieEntry> getPieChartData(float pie1, float pie2) {
        float f1 = 0.5f;
        float f2 = 0.5f;
        // If both are zero the sum is zero and the division would yield NaN, so the pie falls back
        // to two equal halves.
        if (pie1 == 0&&pie2==0) {
            f1 = 0.50f;
            f2 = 0.50f;
        } else {
            float f3 = pie1 + pie2;
            f1 = pie1 / f3;
            f2 = pie2 / f3;
            // Logs both shares to logcat each time counts are non-zero.
            Log.d("aaaaaaaa", f1 + "--pie1---");
            Log.d("aaaaaaaa", f2 + "---pie2----");
        }


        List<PieEntry> mPieEntry = new ArrayList<>();
        mPieEntry.add(new PieEntry(f1));
        mPieEntry.add(new PieEntry(f2));
        return mPieEntry;
    }

    /**
     * Returns the layout the base fragment inflates; it must hold every id bound in this fragment.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_statistics_patrol;
    }

}
