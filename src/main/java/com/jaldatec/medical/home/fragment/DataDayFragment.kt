/*
 * Shows one day of patrol statistics: a pie chart of patrolled versus not-patrolled counts, the
 * two counts as text, and a ranking list. onCreateView inflates the layout and enqueues the signed
 * request before initVIew builds the adapter. The Retrofit callback runs on the main thread after
 * onCreateView returns, so the adapter normally exists when results arrive. The callback fills
 * dayView's labels and chart and swaps the adapter data. The date label comes from the shared
 * PatrolTimeBean.time, not from the timestamp sent with the request.
 */
package com.jaldatec.medical.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.EvenBus.PatrolTimeBean
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.TimeUtils
import com.jaldatec.medical.home.adapter.DataDayAdapter
import com.jaldatec.medical.home.bean.DataDayBean
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate

import java.util.TreeMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataDayFragment :Fragment() {
    var dayView: View? = null
    var emptyView: View? = null
    var listAdapter: DataDayAdapter? = null
    /**
     * Empty list that the adapter starts with, and that it is reset to when there are no rankings
     * or the code is not 200.
     */
    var datas: List<DataDayBean.DataBean.PatrolRankingsBean> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dayView=inflater.inflate(R.layout.fragment_data_day,container,false)
         // Inflated without a parent; it is handed to the adapter as its empty view only when no
         // rankings come back.
         emptyView = layoutInflater.inflate(R.layout.item_empty,null)
        statistics_day()
        initVIew()
        // Formats PatrolTimeBean.time with a year-month-day Chinese pattern.
        dayView?.findViewById<TextView>(com.jaldatec.medical.R.id.day_time)?.text=""+TimeUtils.times(PatrolTimeBean.time, "yyyy年MM月dd日")
        return dayView
    }
    /**
     * Builds six fixed entries with values 0.0, 0.1, … 0.5 (i * 0.1 for i = 0..5), each with x
     * forced to 10.
     */
    private fun getPieChartData(): List<PieEntry> {
        val list = ArrayList<PieEntry>()
        for (i in 0..5) {
            val entry = PieEntry(i * 0.1f, "多少$i")
            entry.x = 10f
            list.add(entry)
        }
        return list
    }

    private fun initVIew() {
        listAdapter = DataDayAdapter(R.layout.item_patrol_day,datas)
        val manager = LinearLayoutManager(activity)
        dayView?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager =manager
        dayView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter =listAdapter

    }

    /**
     * Styles the chart and binds pieList to it; num is not read. Slices take colours in list
     * order, so the first slice gets the light purple and later slices take the VORDIPLOM template
     * colours.
     */
    private fun showPieChart(pieChart: PieChart, pieList: List<PieEntry>, num:String) {
        val dataSet = PieDataSet(pieList, "Label")
        // 设置饼状区块颜色

        val colors = ArrayList<Int>()
        for (c in intArrayOf(Color.rgb(200, 172, 255))) {
            colors.add(c)
        }
        for (c in ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c)

        }
        dataSet.setColors(colors)
        val data = PieData(dataSet)
        val description = Description()
        description.isEnabled = false
        pieChart.description = description

        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        dataSet.valueLinePart1OffsetPercentage = 80f // 偏移量，表示第一条折线开始放线的点是距离扇形边缘的百分比
        // A colour int of 0 is fully transparent, so the outside-slice connector lines are not
        // visible.
        dataSet.valueLineColor = 0
        //下标安排
        dataSet.yValuePosition=PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.sliceSpace = 0.1f // 每块分区的间隔
        dataSet.isHighlightEnabled = true // 允许点击某分区的时候放大
        // 隐藏图例
        val legend = pieChart.legend
        legend.isEnabled = false
        // 设置内边距
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f)
        // 是否可以手动旋转
        pieChart.isRotationEnabled = true
        //调用高亮显示的方法
        pieChart.isHighlightPerTapEnabled = true
        //执行动画
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad)//设置Y轴动画

        //是否绘制某块的值和符号
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        pieChart.setCenterTextColor(R.color.qianlan)
        pieChart.setCenterTextSize(12f)
        data.setDrawValues(true)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        // Value text colour 0 is fully transparent.
        data.setValueTextColor(0)
        pieChart.data = data
        // Schedules a redraw so the new data and the Y animation show.
        pieChart.postInvalidate()
    }

    /**
     * Requests today's statistics, signed over the parameters, and updates the UI in the callback.
     */
    private fun statistics_day() {
        // Epoch seconds as Int, e.g. 1700000000123 ms gives 1700000000.
        var currentdayTime=(System.currentTimeMillis() / 1000).toInt()
        var infor=GreenDaoUtils.userInfor()
        // TreeMap keeps the keys sorted, so the signer sees currentdayTime before schoolId
        // whatever the insertion order.
        var map: TreeMap<String, String> = TreeMap<String, String>()
        map["schoolId"] = "" + infor.schoolId
        map["currentdayTime"] = "" + currentdayTime
        var sign = SignUtils.sign(map, "", "" + currentdayTime)
        val service = GetDataFromServer.getInstance(activity).getService()
        val call = service.statistics_day(sign, infor.token, "" + infor.userId, "" + currentdayTime,map)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(
                call: Call<JSONObject>,
                response: Response<JSONObject>
            ) {
                // A null body leaves the labels, chart and list untouched.
                if (response.body() !=null){
                    Log.e("登录33", "@@11=" + response.body()!!.toString())
                    var jsonObject=response.body()
                    var code= jsonObject!!.getInteger("code")
                    // Only code 200 counts as success; a missing code takes the else branch.
                    if (code != null && code==200){

                        var patrolBean=JSON.parseObject(response.body()!!.toString(),DataDayBean::class.java)
                        var bean:DataDayBean.DataBean=patrolBean.data
                        //饼状
                        var  pieList = ArrayList<PieEntry>()
                        // Values are num * 0.1, e.g. num 7 gives 0.7; scaling both slices alike
                        // keeps their proportions. The chart is drawn only when the "未巡查" item is
                        // reached, using the entries collected so far. A "已巡查" item coming after
                        // it is therefore left out, and without a "未巡查" item no chart is drawn.
                        for (c in bean.patrolStatistics) {
                            Log.e("Tuuuuuu", "@@11=" + c.num+"--"+c.supervisorsStatus)
                            if (c.supervisorsStatus.equals("已巡查")){
                                var entry = PieEntry(c.num*0.1f, ""+c.supervisorsStatus)
                                entry.x=10f
                                pieList.add(entry)
                                dayView?.findViewById<TextView>(R.id.yes_num)?.text=""+c.num
                            }else if (c.supervisorsStatus.equals("未巡查")){
                                var entry = PieEntry(c.num*0.1f, ""+c.supervisorsStatus)
                                entry.x=10f
                                pieList.add(entry)
                                dayView?.findViewById<TextView>(R.id.no_num)?.text=""+c.num
                                showPieChart(dayView?.findViewById<PieChart>(R.id.pie_chart)!!, pieList,""+c.num)
                            }
                        }

                        // An empty ranking list shows the empty view instead of rows.
                        if (bean.patrolRankings.size>0){
                            listAdapter?.setNewData(bean.patrolRankings)
                        }else {
                            listAdapter?.setNewData(datas)
                            listAdapter?.setEmptyView(emptyView)
                        }
                    }else {
                        listAdapter?.setNewData(datas)
                        listAdapter?.setEmptyView(emptyView)
                    }
                }
            }

            // Failure is only logged; the screen keeps its initial empty state.
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })

    }
}
