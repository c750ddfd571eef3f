/*
 * Lets a user report a hazard by picking a responsible leader from a bottom dialog, choosing a
 * photo, setting a status radio and filling in place and description. At creation teamLeader
 * requests the leader list, and its response fills DialogAdapter. Tapping a dialog row stores that
 * leader's userId in hidids. A picked file comes back through onActivityResult to upload, which
 * keeps the server path in ImgUrl or videoPath. The submit button checks hidids and the place,
 * then hiddenDangers sends every field and, on code 200, posts a refresh event and closes.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaldatec.medical.EvenBus.Evenrefresh
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.ButtomDialog
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.LeaderAdapter
import com.jaldatec.medical.home.bean.LeaderBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportHazardActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_report_hazard)
        setStatusBarBlack()
        // The leader request starts at creation, but its callback reaches the list only through
        // DialogAdapter?.setNewData, so nothing is shown if the adapter is still null when the
        // response arrives.
        teamLeader()
    }
    override fun ReinitViews() {

    }

    override fun initViews() {
        findViewById<TextView>(R.id.haz_fabu).setOnClickListener {
            // hidids stays -1 until a dialog row is tapped, so -1 means no leader is chosen yet
            // and blocks submission.
            if(hidids==-1){
                toast("请选择负责人")
                return@setOnClickListener
            }
            var haz_adress= findViewById<EditText>(R.id.haz_adress).text.toString() as String
            // A blank or whitespace-only place stops submission; the description and the image are
            // not checked here.
            if(haz_adress.trim().equals("")){
                toast("请填写隐患地点")
                return@setOnClickListener
            }
            hiddenDangers()
        }
        findViewById<RadioGroup>(R.id.ra1bg).setOnCheckedChangeListener(object:
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The button ra1 maps to status 2, and any other checked id maps to 0; hidStatus
                // is later sent as hiddenDangerStatus.
                when(checkedId) {
                    R.id.ra1->{  Log.e("上传文件","idcard=111")
                        hidStatus=2}
                    else-> {  Log.e("上传文件","idcard=00")
                        hidStatus=0}
                }
            }
        })
        // One dialog view is inflated once and reused for every show; its RecyclerView uses the
        // same adapter that the leader request fills.
        contentview= LayoutInflater.from(this)
            .inflate(R.layout.dialog_button, null)
        val dialogView = ButtomDialog(this, contentview , true, true)
        DialogAdapter = LeaderAdapter(R.layout.dialog_list, lists)
        val linearLayoutManager = LinearLayoutManager(this)
        contentview?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = linearLayoutManager
        contentview?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = DialogAdapter
        findViewById<RelativeLayout>(R.id.haz_leader).setOnClickListener {
            dialogView.show()
        }
        DialogAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                dialogView.dismiss()
                // Row i of the adapter data gives both the shown name and the id; the !! throws if
                // that row's userId is null.
                findViewById<TextView>(R.id.haz_leader_tv).setText(DialogAdapter?.data?.get(i)?.userName)
                hidids= DialogAdapter?.data?.get(i)?.userId!!
            }
        })
    }
    /**
     * Null until initViews builds it, and teamLeader's response reaches the list only through this
     * reference.
     */
    var DialogAdapter: LeaderAdapter? = null
    fun Back(v:View){
        finish()
    }
    override fun initData() {
        // 选择隐患图片
        findViewById<RelativeLayout>(R.id.haz_img).setOnClickListener {
            // Request code 101 routes this pick to the image branch of onActivityResult, and at
            // most one image can be picked.
            PictureSelector.create(this@ReportHazardActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns early, so an empty result is never read.
        if (resultCode == RESULT_CANCELED) {//取消拍照
            return
        }
        //获取选择器返回的数据
        var imgpath=""
        when (requestCode) {
            101 -> {
                var selectList= PictureSelector.obtainMultipleResult(data)
                // get(0) expects the picker to return at least one item; with maxSelectNum(1) that
                // is the single selection.
                var media:LocalMedia=selectList.get(0) as LocalMedia
                imgpath=media.path
                upload(0,imgpath)
            }
            // Code 102 is uploaded as type 1, so its remote path is stored in videoPath.
            102->{
                var selectList= PictureSelector.obtainMultipleResult(data)
                var media:LocalMedia=selectList.get(0) as LocalMedia
                imgpath=media.path
                Log.e("上传文件","idcard="+imgpath)
                upload(1,imgpath)
            }
        }
    }
    /**
     * 上传文件
     */
    var ImgUrl:String=""
    /**
     * Like ImgUrl, this stays empty until an upload succeeds, and hiddenDangers sends whatever it
     * holds, empty or not.
     */
    var videoPath:String=""
    var contentview:View?=null
    /**
     * Sends the file as a multipart part named "file" with a generic binary type. The remote path
     * is read from the response's data object under a key equal to the local file name; for
     * example, a local "x.jpg" is looked up as data["x.jpg"]. Type 0 stores the path in ImgUrl and
     * previews into haz_img_iv; any other type stores it in videoPath and previews into
     * haz_video_iv, both using the local filePath.
     */
    private fun upload(type:Int,filePath:String) {
        Log.e("BaseActivity", "2112"+filePath)
        val file = File(filePath)
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        GetDataFromServer.getInstance(this).service.uploadImage(body)
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    var data = response.body()
                    Log.e("BaseActivity", "@@11=" + data)
                    // A null body ends silently with no toast, leaving the stored paths unchanged.
                    if (response.body() == null) {
                        return
                    }
                    var code = data!!.getInteger("code")
                    if (code == 200) {
                        var remotePath=response.body()!!.getJSONObject("data").getString(file.name)
                        Log.e("上传文件","2112"+remotePath)
                        if(type==0){
                            ImgUrl=remotePath
                            StringUtil.GlidCorner(this@ReportHazardActivity,findViewById(R.id.haz_img_iv),filePath)
                        }else{
                            videoPath=remotePath
                            StringUtil.GlidCornervideo(this@ReportHazardActivity,findViewById(R.id.haz_video_iv),filePath)
                        }
                    } else {
                        toast("上传失败")
                    }
                }
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("获取学习天地文章类别", "@@11=" + t)
                    toast("上传失败")
                }
            })
    }
    /**
     * Defaults to 0 until the radio group changes it.
     */
    var hidStatus=0
    /**
     * 上报隐患
     */
    var hidids=-1
    private fun hiddenDangers() {
        val userInfo = GreenDaoUtils.userInfor()!!
        // Seconds since the epoch, so 1700000000123 ms becomes 1700000000; the same value is
        // passed to the sign and as the timestamp argument.
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        // TreeMap keeps the keys sorted by name, giving a fixed order for the params handed to
        // SignUtils.sign.
        val params = TreeMap<String, String>()
        params["schoolId"] = userInfo.getSchoolId().toString() + ""
        params["hiddenDangerImgUrl"] = ImgUrl+""
        params["videoPath"] = videoPath+""
        params["hiddenDangerPosition"] = (findViewById<EditText>(R.id.haz_adress).text.toString() as String).trim().toString() + ""
        // Leader text and id are joined with an underscore, so text "A" and id 7 give "A_7";
        // reportUserName uses the same name_id form.
        params["principalName"] = (findViewById<TextView>(R.id.haz_leader_tv).text.toString()).trim().toString() + "_"+hidids
        params["hiddenDangerStatus"] = hidStatus.toString()+""
        params["reportUserName"] = userInfo.getUserName() + "_"+userInfo.getUserId()
        params["hiddenDangerDescribe"] = (findViewById<EditText>(R.id.haz_describe).text.toString() as String).trim().toString() + ""
        val sign = SignUtils.sign(params, "", timestamp.toString() + "")
        GetDataFromServer.getInstance(this).service
            .hiddenDangers(sign, userInfo.getToken(), userInfo.getUserId().toString() + "", timestamp.toString() + "", params)
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (response.body() == null) {
                        return
                    }
                    var code = response.body()!!.getInteger("code")
                    // Any code other than 200 toasts the message read from the body, and the
                    // screen stays open.
                    if (code != 200) {
                        //获取返回体的信息
                        StringUtil.toast(response.body()!!.getString("messsage"))
                    } else {
                        // On success, Evenrefresh(0, 0) is posted on the default EventBus before
                        // the screen closes, so subscribers can reload.
                        EventBus.getDefault().post(Evenrefresh(0, 0))
                        finish()
                    }
                }
                // A network failure is only logged and shows no toast.
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("infoinfoinfo", "@@22=" + t.message)
                }
            })
    }
    /**
     * Starts empty and backs the dialog adapter when it is built; setNewData later replaces the
     * adapter's data.
     */
    var lists:List<LeaderBean.DataBean> = ArrayList()
    /**
     * 获取整改负责人
     */
    private fun teamLeader() {
        val userInfor = GreenDaoUtils.userInfor()!!
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val param = TreeMap<String, String>()
        param["schoolId"] = userInfor.getSchoolId().toString() + ""
        val sign = SignUtils.sign(param, "", timestamp.toString() + "")
        GetDataFromServer.getInstance(this).service.teamLeader(sign,
            userInfor.getToken(),
            userInfor.getUserId().toString() + "",
            timestamp.toString() + "", param).enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                Log.e("insertRecordsertRecord", "@@11=" + response.body().toString())
                if (response.body() == null) {
                    return
                }
                var data = response.body()
                var code = data!!.getInteger("code")
                if (code != 200) {
                    //获取返回体的信息
                    StringUtil.toast(data!!.getString("messsage"))
                } else {
                    // The body is turned back into text and parsed into LeaderBean, so its data
                    // list can be given to the adapter.
                    var datas = JSON.parseObject(response.body()!!.toString(), LeaderBean::class.java)
                   var bean = datas.data
                    DialogAdapter?.setNewData(bean)
                }
            }
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }
        })
    }
}
