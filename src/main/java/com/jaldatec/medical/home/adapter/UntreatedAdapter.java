/*
 * Fills each hazard-report row with the reporter's name, the description, a formatted time, the
 * avatar, the photo, a sex label and a status label, and registers child clicks for the remind and
 * detail views. It can also send a reminder push for one item. setIds stores the id of the item to
 * remind. When that item's row is next bound, convert clears the stored id and calls userPush, but
 * only if more than 60 seconds have passed since that item's last reminder; otherwise it shows a
 * wait toast. So a reminder goes out only after setIds is followed by a rebind of the matching
 * row.
 */
package com.jaldatec.medical.home.adapter;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.bean.NewReportBean;
import com.dalrania.security1.R;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds one reported hazard row. The row of the item whose id is Ids also sends a reminder push,
 * at most once per minute per item.
 */
public class UntreatedAdapter extends BaseQuickAdapter<NewReportBean.DataBean, BaseViewHolder> {
    /**
     * "-1" means no reminder is wanted. Any other value is the id of the item whose row, when next
     * bound, sends the reminder; it is then reset to "-1".
     */
    private String Ids = "-1";

    public UntreatedAdapter(int layoutResId, List<NewReportBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setIds(String ids) {
        Ids = ids;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReportBean.DataBean Datas) {
        // Only registration happens here: taps on the tixing and un_detail views reach whatever
        // child-click listener the owner sets on the adapter. The add time is turned into a string
        // and formatted with the given pattern by TimeUtils.times.
        helper.setText(R.id.titles, Datas.getP1UserName()).setText(com.jaldatec.medical.R.id.un_content, Datas.getHiddenDangerDescribe()).addOnClickListener(com.jaldatec.medical.R.id.tixing).addOnClickListener(com.jaldatec.medical.R.id.un_detail).setText(R.id.times, TimeUtils.times(Datas.getAddtime() + "", "yyyy-MM-dd HH:mm:ss"));
        ImageView textView = helper.getView(com.jaldatec.medical.R.id.un_heardimg);
        // mContext is cast to Activity, so the adapter must be created with an Activity context.
        // The image URLs are the uploads base path followed by the relative file name stored on
        // the item.
        StringUtil.GlidCro((Activity) mContext, textView, "https://school.example/uploads/" + Datas.getHeadPortrait());
        ImageView imageView = helper.getView(com.jaldatec.medical.R.id.un_img);
        StringUtil.GlidCorner((Activity) mContext, imageView, "https://school.example/uploads/" + Datas.getHiddenDangerImgUrl(), false, false, true, true);
        TextView un_job = helper.getView(com.jaldatec.medical.R.id.un_job);
        // Sex 0 shows the male label and 1 the female label; any other value leaves the text view
        // unchanged.
        switch (Datas.getSex()) {
            case 0:
                un_job.setText("男");
                break;
            case 1:
                un_job.setText("女");
                break;
        }
        TextView un_status = helper.getView(com.jaldatec.medical.R.id.un_status);
        // Status codes 0 to 4 map to reported awaiting assignment, assigned awaiting handling,
        // handled awaiting acceptance, revoked, and accepted; any other code leaves the text
        // unchanged.
        switch (Datas.getHiddenDangerStatus()) {
            case 0:
                un_status.setText("已上报,待指派");
                break;
            case 1:
                un_status.setText("已指派,待处理");
                break;
            case 2:
                un_status.setText("已处理,待验收");
                break;
            case 3:
                un_status.setText("已撤销");
                break;
            case 4:
                un_status.setText("已验收");
                break;
        }

        // The id is compared as a string, so setIds("42") matches the item whose getId() is 42.
        // Ids is reset before the time check so that a later rebind of the same row sends nothing
        // unless setIds is called again.
        if (Ids.equals(Datas.getId() + "")) {
            Ids = "-1";
            // Seconds since the epoch. If the last reminder was at 1000, then at 1061 the gap is
            // 61 and a push is sent; at 1060 the gap is 60 and only the toast is shown.
            int tiems = (int) (System.currentTimeMillis() / 1000);
            if (tiems - Datas.getOnClictime() > 60) {
                Datas.setOnClictime(tiems);
                userPush(Datas);
            } else {
                Toast.makeText(mContext, "请一分钟后在次提醒", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Addresses the push to the reporter's user id as alias, with the hazard description as the
     * message and fixed title and content. It signs the request with a seconds timestamp and sends
     * the logged-in user's token and id. A confirmation toast appears only on code 200; failures
     * are only logged.
     */
    private void userPush(NewReportBean.DataBean datas) {
        int dto = (int) (System.currentTimeMillis() / 1000);
        UserInfor userInfor = GreenDaoUtils.userInfor();
        // A TreeMap keeps the parameters in sorted key order when they are handed to
        // SignUtils.sign.
        TreeMap<String, String> mapObj = new TreeMap<String, String>();
        mapObj.put("alias", datas.getP1UserId() + "");
        mapObj.put("msg", datas.getHiddenDangerDescribe() + "");
        mapObj.put("title", "隐患管理");
        mapObj.put("content", "隐患管理");
        String sign = SignUtils.sign(mapObj, "", dto + "");
        GetDataFromServer.getInstance(mContext).getService().userPush(sign, userInfor.getToken(), userInfor.getUserId() + "", dto + "", mapObj).enqueue(new Callback<JSONObject>() {

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so such replies end
                // here silently.
                if (response.body() == null) return;
                Log.e("登录", "@@11=" + response.body().toString());
                switch (response.body().getInteger("code")) {
                    case 200:
                        Toast.makeText(mContext, "隐患管理已发出提醒", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

}
