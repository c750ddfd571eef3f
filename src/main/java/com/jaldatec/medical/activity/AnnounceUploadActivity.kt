/*
 * Lets the user write a notice (title, red header, content), pick one recipient and attach files,
 * then publishes the notice and pushes it to that recipient. The recipient picker and the file
 * chooser both return through onActivityResult: the first sets recipientId, the second uploads
 * each chosen file and stores the server path in Path. Tapping `sure` runs announce only once a
 * recipient has been chosen. A 200 from announce chains into userPush, and a 200 from userPush
 * closes the screen. recipientId and Path are written by those result callbacks and read when the
 * notice is built, so the notice carries whatever they hold at send time.
 */
package com.jaldatec.medical.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.ContentUriUtil
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.activity.PersonnelActivity

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnounceUploadActivity : BaseActivity() {
    //选择文件
    private val FILE_SELECT_CODE = 102

    /**
     * -1 means no recipient chosen yet; the `sure` click handler refuses to send while it holds.
     */
    var recipientId: Int = -1//选择收件人的id
    private val TAG = "请求OKHttp"
    /**
     * Server-side path of an uploaded attachment; each successful upload overwrites it, so after a
     * multi-file pick only the last response to arrive is kept.
     */
    var Path: String = ""
    override fun setContentView(savedInstanceState: Bundle?) {
        // The translucent status and navigation flags are set on the window before the layout is
        // inflated.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        setContentView(R.layout.activity_announce_upload)
        setStatusBarBlack()
    }

    override fun ReinitViews() {}
    override fun initViews() {
        findViewById<TextView>(R.id.sure).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                ////发布通知
                if (recipientId == -1) {
                    toast("请选择收件人")
                } else {
                    announce()
                }
            }
        })
    }

    //返回
    fun Back(v: View) {
        finish()
    }

    override fun initData() {
        ///选择通知的收件人
        findViewById<LinearLayout>(R.id.ann_shoujain).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the picker with extra status 101 and request code 101; onActivityResult
                // accepts its answer only when the result code is also 101.
                startActivityForResult(
                    Intent(
                        this@AnnounceUploadActivity,
                        PersonnelActivity::class.java
                    )
                        .putExtra("status", 101), 101
                )
            }
        })


        //上传附件
        findViewById<LinearLayout>(R.id.an_uplod).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val intent =
                    Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("*/*") //选择文件的类型
                // Allowing multiple selection means picks can come back as ClipData instead of a
                // single data Uri, which onActivityResult handles separately.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivityForResult(
                        Intent.createChooser(intent, "请选择文件"),
                        FILE_SELECT_CODE
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this@AnnounceUploadActivity, "请 安装文件管理器", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    private fun announce() {
        val userInfor = GreenDaoUtils.userInfor()
        val time: Int = (System.currentTimeMillis() / 1000).toInt()
        // The body nests a one-entry attachment list, the announcement fields, a one-entry
        // recipient list and noticeType "0"; TreeMaps keep every level's keys sorted.
        val Map = TreeMap<String, Any>()
        val bodyList: MutableList<Any> = ArrayList()
        val annex = TreeMap<String, Any>()
        annex["attachmentPath"] = "" + Path
        bodyList.add(annex)
        Map["noticeAnnexList"] = bodyList


        val map = TreeMap<String, Any>()
        map["notificationContent"] = "" + findViewById<EditText>(R.id.content).text.toString().trim()
        map["notificationTitle"] = "" + findViewById<EditText>(R.id.an_titles).text.toString().trim()
        map["publisherId"] = "" + userInfor.userId
        map["redHead"] = "" + findViewById<EditText>(R.id.an_red).text.toString().trim()
        map["schoolId"] = "" + userInfor.schoolId
        // whetherToDeposit is always sent as "0" from this screen.
        map["whetherToDeposit"] = "0"
        Map["noticeAnnouncement"] = map

        val list: MutableList<Any> = ArrayList()
        val reci = TreeMap<String, Any>()
        reci["recipientId"] = "" + recipientId
        list.add(reci)
        Map["noticeReceiverList"] = list
        Map["noticeType"] = "0"
        // The signature is computed over the annex map alone, with the same timestamp that is
        // passed as a request argument.
        val sign = SignUtils.sign(annex, "", time.toString() + "")
        GetDataFromServer.getInstance(this).getService().announce(
            sign, userInfor.token,
            userInfor.userId.toString() + "", time.toString() + "", Map
        )
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    Log.e("insertRecordsertRecord", "@@11=" + response.body().toString())
                    if (response.body() == null) {
                        return
                    }
                    // On success the push step runs next, and only a successful push closes the
                    // screen; any other code shows the server's message.
                    if (response.body()!!.getInteger("code") == 200) {
                        userPush()
                    } else {
                        StringUtil.toast(response.body()!!.getString("messsage"))
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("infoinfoinfo", "@@22=" + t.message)
                }
            })
    }

    private fun upload(str: String) {
        // An empty path produces no request, and Path stays as it was.
        if (TextUtils.isEmpty(str)) {
            return
        }
        Log.e(TAG, 2112.toString() + str)
        val file = File(str)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.getName(), requestBody)
        GetDataFromServer.getInstance(this).getService().uploadImage(part).enqueue(
            object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    Log.e(TAG, "@@11upload=" + response.body().toString())
                    if (response.body() == null) {
                        return
                    }
                    if (response.body()!!.getInteger("code") == 200) {
                        StringUtil.toast(response.body()!!.getString("messsage")) //上传图片成功
                        // The response's data object is keyed by file name, so uploading
                        // report.pdf reads data["report.pdf"]; that value becomes Path and is
                        // shown in an_path.
                        Path =
                            response.body()!!.getJSONObject("data").getString(file.getName())
                        Log.e(TAG, "@upload@imgpath=" + Path)
                        findViewById<TextView>(R.id.an_path).setText(Path)
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("获取学习天地文章类别", "@@11=" + t.toString())
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {                              //接收人
            // Only result code 101 is treated as a completed pick; it carries the display names in
            // "names" and the id in "Ids".
            if (resultCode == 101) {
                findViewById<TextView>(R.id.ann_shoujain_tv).setText(data?.getStringExtra("names"))
                // If "Ids" is missing, the id falls back to -1, so the send guard still blocks
                // publishing.
                recipientId = data!!.getIntExtra("Ids", -1)
            }
        }
        else if (requestCode == FILE_SELECT_CODE && data != null) {      //上传文件
            // With ClipData, every picked file's path is resolved, logged and passed to upload().
            if (data.getClipData() != null) {
                val count: Int = data.getClipData()!!.getItemCount()
                Log.i(TAG, "url count ：  " + count)
                // Each file starts its own asynchronous upload, so responses can return in any
                // order, and each success rewrites Path.
                for (i in 0 until count) {
                    val imageUri: Uri = data.getClipData()!!.getItemAt(i).getUri()
                    val path = ContentUriUtil.getPath(this, imageUri)
                    Log.e(TAG, "url $path")
                    upload(path)
                }
            } else if (data.data != null) {
                val path = ContentUriUtil.getPath(this, data.data)
                Log.e(TAG, "Single image path ---- $path")
                upload(path)
            }
        }
    }

    private fun userPush() {
        val userInfor = GreenDaoUtils.userInfor()
        val time: Int = (System.currentTimeMillis() / 1000).toInt()
        val Map = TreeMap<String, Any>()
        // The push is addressed by alias, set to the recipient id as text; for example,
        // recipientId 42 gives alias "42".
        Map["alias"] = "" + recipientId
        //通知
        Map["msg"] = "" + findViewById<EditText>(R.id.an_titles).text.toString().trim()
        Map["title"] = "" + findViewById<EditText>(R.id.an_red).text.toString().trim()
        //内容
        Map["content"] = "" + findViewById<EditText>(R.id.content).text.toString().trim()
        val sign = SignUtils.sign(Map, "", time.toString() + "")
        GetDataFromServer.getInstance(this).getService().userPush(
            sign, userInfor.token,
            userInfor.userId.toString() + "", time.toString() + "", Map
        )
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    Log.e("insertRecordsertRecord", "@@11=" + response.body().toString())
                    if (response.body() == null) {
                        return
                    }
                    // The server message is toasted for any non-null body; only code 200 also
                    // finishes the activity.
                    StringUtil.toast(response.body()!!.getString("messsage"))
                    if (response.body()!!.getInteger("code") == 200) {
                        finish()
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("infoinfoinfo", "@@22=" + t.message)
                }
            })
    }
}
