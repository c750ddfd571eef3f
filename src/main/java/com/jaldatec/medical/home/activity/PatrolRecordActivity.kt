/*
 * Shows patrol records fetched from the server, filtered by a status tab (0, 1 or 2) and a
 * grouping tab (0 or 1). Each tab click stores its value in Status or Types, restyles its group
 * and calls record_statistics. That call sends both values with the user's school and a seconds
 * timestamp, then replaces the adapter's rows with the reply. Tapping a row opens
 * LaboratoryActivity with the current Status and Types plus that row's id and info.
 * record_statistics also runs from setContentView, and RecordAdapter is only touched through safe
 * calls, so a reply that arrives while it is still null changes nothing.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaldatec.medical.EvenBus.PatrolTimeBean
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.MyDialog
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StatusBarUtil
import com.jaldatec.medical.Utils.TimeUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.PatrolRecordAdapter
import com.jaldatec.medical.home.bean.PatrolRecordBean

import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_patrol_record.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PatrolRecordActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_patrol_record)
        // Inflated once with no parent and reused as the adapter's empty view whenever a reply
        // carries an error code.
        emptyView=layoutInflater.inflate(R.layout.item_empty,null)

        // The white status bar with dark icons is applied only above API 19; on KITKAT and below
        // the system default stays.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setColorNoTranslucent(this, resources.getColor(R.color.white))
            StatusBarUtil.setLightMode(this)
        }
        record_statistics()
    }

    override fun ReinitViews() {

    }

    var RecordAdapter:PatrolRecordAdapter?=null
    var dataTime:TimePickerView?=null
    var emptyView:View?=null
    override fun initViews() {
        // The adapter starts with datas, the same list the failure and error paths fall back to,
        // so the list starts empty until a reply with code 200 fills it.
        RecordAdapter= PatrolRecordAdapter(R.layout.item_patrolrecord,datas)
        val manager= LinearLayoutManager(this)
        recyclerview.layoutManager=manager
        recyclerview.adapter=RecordAdapter
        RecordAdapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                // Status and Types are read when the row is tapped, so the detail screen gets the
                // tabs selected at that moment; the row's info travels under the key "titles".
                startActivity(Intent(this@PatrolRecordActivity,LaboratoryActivity::class.java) .putExtra("status",Status).putExtra("type",Types)
                        .putExtra("id",RecordAdapter?.data?.get(i)?.id)
                        .putExtra("titles",RecordAdapter?.data?.get(i)?.info)
                )
            }

        } )
        // The date label is computed once here, and the tab clicks below do not refresh it.
        record_times.text=TimeUtils.times(PatrolTimeBean.time,"yyyy年MM月dd日")+""
        record_times.setOnClickListener { dataTime?.show() }


    }

    fun Back(v: View) {
        finish()
    }

    /**
     * The shown code never fills this list, so passing it to the adapter clears the rows.
     */
    var datas:List<PatrolRecordBean.DataBean> = ArrayList()
    /**
     * Status filter: 0 for patro_wait, 1 for patro_finish, 2 for patro_unfinish. Types is 0 for
     * patro_addre and 1 for patro_people. Both are sent as strings and start at 0.
     */
    private var Status = 0
    private var Types : Int = 0
    override fun initData() {
     patro_wait.setOnClickListener(object : View.OnClickListener {
         override fun onClick(v: View?) {
             Status=0
             setChaxunStatue(true,false,false)

         }

     })

        patro_finish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Status=1
                setChaxunStatue(false,true,false)

            }

        })

        patro_unfinish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Status=2
                setChaxunStatue(false,false,true)


            }

        })

        patro_addre.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Types=0
                setTongjinStatue(true,false)

            }

        })


        patro_people.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Types=1
                setTongjinStatue(false,true)

            }

        })


        // Both dialog buttons only dismiss it; nothing is sent or changed.
        record_messge.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val view= layoutInflater.inflate(R.layout.dialog_unfinish,null)
                val dialogs=  MyDialog(this@PatrolRecordActivity,view,true,true)

                view.findViewById<TextView>(R.id.cancel).setOnClickListener { dialogs.dismiss() }

                view.findViewById<TextView>(R.id.finish).setOnClickListener { dialogs.dismiss() }


                dialogs.show()

            }

        })


    }

    /**
     * Each caller passes exactly one true flag, so one button turns green and the other two gray.
     * The list then reloads with the Status the caller set just before.
     */
    fun setChaxunStatue(wait: Boolean, finish: Boolean, unfinish: Boolean) {

        patro_wait.setBackgroundResource(if (wait)R.drawable.shape_green else R.drawable.shape_gray)
        patro_finish.setBackgroundResource(if (finish)R.drawable.shape_green else R.drawable.shape_gray)
        patro_unfinish.setBackgroundResource(if (unfinish)R.drawable.shape_green else R.drawable.shape_gray)


        record_statistics()

    }

    /**
     * The chosen grouping tab gets the home color and a green underline, and the other gets
     * textcolor2 and a transparent background. The list then reloads with the new Types.
     */
    fun setTongjinStatue(address: Boolean, people: Boolean) {
        patro_addre_tv.setTextColor(if (address)resources.getColor(R.color.homecolor)else resources.getColor(R.color.textcolor2))
        patro_addre_v.setBackgroundResource(if (address)R.drawable.shape_green else R.color.transparent)


        patro_people_tv.setTextColor(if (people)resources.getColor(R.color.homecolor)else resources.getColor(R.color.textcolor2))
        patro_people_v.setBackgroundResource(if (people)R.drawable.shape_green else R.color.transparent)


        record_statistics()

    }

    private fun record_statistics() {

        Log.e("PatrolRecord","@@11=")

        var infor = GreenDaoUtils.userInfor()

        // Seconds since the epoch as an Int, e.g. 1700000000123 ms becomes 1700000000. The same
        // value goes into currentdayTime, the signature and the request call.
        var mTimestamp = (System.currentTimeMillis() / 1000).toInt()

        // TreeMap keeps keys sorted (currentdayTime, schoolId, status, type), so SignUtils.sign
        // sees the same key order whatever order they were put in.
        var params = TreeMap<String, String>()

        params.put("status", "" + Status)
        params.put("type", "" + Types)
        params.put("schoolId", "" + infor.schoolId)
        params.put("currentdayTime", "" + mTimestamp)

        var sign = SignUtils.sign(params, "", "" + mTimestamp)
        var getDataFromServerInterface = GetDataFromServer.getInstance(this).service

        getDataFromServerInterface.record_statistics(sign, infor.token, "" + infor.userId, "" + mTimestamp, params).enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                // On a network failure the rows are replaced by the empty datas list, but no empty
                // view is set here.
                RecordAdapter?.setNewData(datas)
                Log.e("PatrolRecord", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                // A reply without a body returns before touching the adapter, so the previous rows
                // stay on screen.
                if (response.body() == null) {
                    return
                }
                Log.e("PatrolRecord", "@@11=" + response.body().toString())
                if (response.body().getInteger("code") != null && response.body().getInteger("code") == 200) {
                    // The whole body is turned back into a string and parsed into
                    // PatrolRecordBean, and its data list replaces the rows.
                    var bean = JSON.parseObject(response.body().toString(), PatrolRecordBean::class.java)
                    RecordAdapter?.setNewData(bean.data)

                } else {
                    // Code -1 clears the list without a message. Any other code, including a
                    // missing one, also clears it and then shows the body's messsage field as a
                    // toast.
                    if (response.body().getInteger("code") != null && response.body().getInteger("code") == -1) {
                        RecordAdapter?.setNewData(datas)
                        RecordAdapter?.setEmptyView(emptyView)
                        return
                    }
                    RecordAdapter?.setNewData(datas)
                    RecordAdapter?.setEmptyView(emptyView)
                    toast(response.body().getString("messsage"))
                }

            }

        })

    }
}
