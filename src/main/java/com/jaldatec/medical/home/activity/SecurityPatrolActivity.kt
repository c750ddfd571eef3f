/*
 * Drives the security patrol screen: a three-page ViewPager with a row of three indicator views, a
 * set of daily counts, and a scan button. The day starts as the current time in seconds. A date
 * picked through PatrolDataTimeSelectListener replaces it and reloads the counts through
 * statistics(). Scanning launches CaptureActivity, and the scanned JSON comes back in
 * onActivityResult. Its code goes to record_Me, which asks the server for the record and opens the
 * matching inspection item. Each request sends a TreeMap of parameters signed with SignUtils,
 * using user data from GreenDaoUtils.
 */
package com.jaldatec.medical.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.TimePickerView
import com.cretin.tools.scancode.CaptureActivity
import com.cretin.tools.scancode.config.ScanConfig
import com.jaldatec.medical.EvenBus.PatrolTimeBean
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.TimeUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.bean.ScanBean
import com.jaldatec.medical.data.activity.RecordStatisticsActivity
import com.jaldatec.medical.home.adapter.ViewPagerAdapter
import com.jaldatec.medical.home.bean.PatrolBean
import com.jaldatec.medical.home.bean.RecordBean

import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_security_patrol.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 安保巡检
 */
class SecurityPatrolActivity : BaseActivity() {
    var dataTime: TimePickerView? = null
    private var viewPagerAdapter : ViewPagerAdapter? =null;

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_security_patrol)
        setStatusBar()
        //获取当前时间
        val data=(System.currentTimeMillis() / 1000).toInt()
        // data is seconds since the epoch truncated to Int, so 1,000,500 ms gives 1000. The same
        // value is shown as a day and saved as PatrolTimeBean.time, where a later date pick
        // overwrites it. It is also sent to statistics() for the first load.
        patrol_data.text= TimeUtils.times(data!!.toString(),"yyyy年MM月dd日")
        PatrolTimeBean.time=data.toString()
        statistics(data.toString())
    }

    override fun initViews() {
        // The three pages match the three indicator views patrol_v1, patrol_v2 and patrol_v3. The
        // page listener is only added afterwards, so page 0 is highlighted here directly.
        viewPagerAdapter= ViewPagerAdapter(this,supportFragmentManager,3)
        viewPager.adapter=viewPagerAdapter
        pion(0)


        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each newly selected page index is passed to pion() to move the highlight.
            override fun onPageSelected(position: Int) {
                Log.e("viewPager","position:"+position)
                pion(position)
            }

        })
    }

    /**
     * Highlights the indicator for the page index int. StarPoin() first resets all three
     * indicators to width 40 and gray, then the matching view gets the green background. An index
     * outside 0–2 leaves all three gray.
     */
    fun pion(int: Int){
        StarPoin()
        if (int==0){
            var params =patrol_v1.layoutParams
            params.width=60
            params=patrol_v1.layoutParams
            patrol_v1.setBackgroundResource(R.drawable.shape_green)
        }else if (int==1){
            var params =patrol_v2.layoutParams
            params.width=60
            params=patrol_v2.layoutParams
            patrol_v2.setBackgroundResource(R.drawable.shape_green)
        }else if (int==2){
            var params =patrol_v3.layoutParams
            params.width=60
            params=patrol_v3.layoutParams
            patrol_v3.setBackgroundResource(R.drawable.shape_green)
        }
    }


    /**
     * Restores each of the three indicators to width 40 with the gray shape. Assigning
     * layoutParams back to the view makes it apply the new width.
     */
    fun StarPoin(){
        var params =patrol_v1.layoutParams
        params.width=40
        patrol_v1.layoutParams=params
        patrol_v1.setBackgroundResource(R.drawable.shape_gray)

        var params2 =patrol_v2.layoutParams
        params2.width=40
        patrol_v2.layoutParams=params2
        patrol_v2.setBackgroundResource(R.drawable.shape_gray)

        var params3 =patrol_v3.layoutParams
        params3.width=40
        patrol_v3.layoutParams=params3
        patrol_v3.setBackgroundResource(R.drawable.shape_gray)
    }

    /**
     * The View parameter matches the signature a layout onClick handler needs; the method just
     * closes the screen.
     */
    fun Back(v:View){
        finish();
    }
    /**
     * Wires four click targets. statistics and tongji open other screens, patrol_saoyisao starts
     * scanning, and patrol_datas hands this activity to PatrolDataClickListener.
     */
    override fun initData() {
        statistics.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@SecurityPatrolActivity,RecordStatisticsActivity::class.java))
            }

        })

        patrol_saoyisao.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                goScan()
            }

        })


        tongji.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@SecurityPatrolActivity,PatrolRecordActivity::class.java))
            }

        })

        patrol_datas.setOnClickListener(PatrolDataClickListener(this@SecurityPatrolActivity))

    }


    /**
     * The scan result from CaptureActivity is read back in onActivityResult.
     */
    private fun goScan() {
        val config = ScanConfig()
                .setShowFlashlight(true)// 显示闪光灯
                .setShowGalary(true)// 显示图库
                .setNeedRing(true)// 成功提示音
        CaptureActivity.launch(this, config)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK and non-null data is handled. The scanned text comes
        // from the "extra_string" extra and must be JSON with a code field. Malformed JSON is
        // caught and becomes null, so a bad scan or a missing code never reaches record_Me.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val scanResult = data.extras!!.getString("extra_string")
               if (scanResult!=null){
                   var beans= try { JSON.parseObject(scanResult, ScanBean::class.java) } catch (e: Exception) { null }
                   val scanCode = beans?.code
                   if (scanCode != null) record_Me(scanCode)

               }
            }
        }
    }



    /**
     * Sends the scanned code together with the user id, signed with the current time in seconds.
     * On code 200, the id of the first RecordBean data entry is passed as "ids" to
     * InspectItemDetailsActivity. Any other code toasts the body's "messsage" field. A null body
     * ends the callback silently, and a network failure is only logged.
     */
    private fun record_Me(result:String){
        val data=(System.currentTimeMillis() / 1000).toInt()
        var userInfor=GreenDaoUtils.userInfor()
        // TreeMap keeps the parameters sorted by key when they are signed and sent.
        var map = TreeMap<String, String>()
        map.put("userId",userInfor.userId.toString())
        map.put("code",result!!)
        var sign= SignUtils.sign(map,"",data.toString()!!)


        GetDataFromServer.getInstance(this).service.
                record_Me(sign, userInfor.token
                        ,userInfor.userId.toString(), data.toString()!!,map)
                .enqueue(object : Callback<JSONObject> {
                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        Log.e("登录","@@11="+(t!!.message))
                    }

                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                        if (response?.body()==null)
                            return
                        Log.e("登录33","@@11="+(response.body().toString()))
                        var code=response.body().getInteger("code")
                        if (code!=null&&code==200){
                            var json=response.body().toString();
                            var bean=JSON.parseObject(json, RecordBean::class.java)

                            startActivity(Intent(this@SecurityPatrolActivity,InspectItemDetailsActivity::class.java)
                                    .putExtra("ids",""+bean.data[0].id))

                        }else{
                            toast(response.body().getString("messsage"))
                        }
                    }

                })
    }

    override fun ReinitViews() {
    }


    /**
     * 安保巡检统计
     */
    fun statistics(time:String){
        // time is the day's timestamp string. It is sent as currentdayTime and also used as the
        // signing timestamp and the request's timestamp argument.
        var userInfor=GreenDaoUtils.userInfor()
        var map = TreeMap<String, String>()
        map.put("schoolId",userInfor.schoolId.toString())
        map.put("currentdayTime",time)
        var sign= SignUtils.sign(map,"",time)


        GetDataFromServer.getInstance(this).service.
                statistics(sign, userInfor.token
                        ,userInfor.userId.toString(), time,map)
                .enqueue(object : Callback<JSONObject> {
                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        Log.e("登录","@@11="+(t!!.message))
                    }

                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                        if (response?.body()==null)
                            return
                        Log.e("登录33","@@11="+(response.body().toString()))
                        var code=response.body().getInteger("code")
                        // On code 200 the first three data entries are read. Entry 0 fills both
                        // patrol_nun and data_wait, entry 2 fills data_yes, and ata_total shows
                        // the sum of all three. For example, nums 3, 1, 4 give total 8, yes 4 and
                        // wait 3. Any other code, or a null body, leaves the previous numbers on
                        // screen.
                        if (code!=null&&code==200){
                            var json=response.body().toString();
                            var bean=JSON.parseObject(json, PatrolBean::class.java)
                            patrol_nun.text=""+bean.data[0].num
                            ata_total.text=""+(bean.data[0].num+bean.data[1].num+bean.data[2].num)
                            data_yes.text=""+bean.data[2].num
                            data_wait.text=""+bean.data[0].num

                        }
                    }

                })
    }


}
