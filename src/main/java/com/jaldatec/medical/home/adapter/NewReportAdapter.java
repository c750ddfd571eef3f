/*
 * Binds reported hazards into list rows with the reporter's name, head portrait, description,
 * photo, sex, status and report time. Tapping the photo opens it in a full-screen viewer. The id
 * set through setIds marks one hazard for a reminder push; when that hazard's row is next bound,
 * the push is sent through a signed request, but only if more than a minute has passed since the
 * last reminder for that hazard. point set to 0 hides the remind button on rows bound while it
 * holds.
 */
package com.jaldatec.medical.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SeePhotoViewUtil;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.bean.NewReportBean;
import com.dalrania.security1.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewReportAdapter extends BaseQuickAdapter<NewReportBean.DataBean, BaseViewHolder> {

    /**
     * Base prefixed to the stored relative paths of both head portraits and hazard photos.
     */
    private static final String urlHead = "https://files.example/uploads/";

    private int point = -1;
    /**
     * The sentinel -1 means no reminder is pending; convert compares it with each item's id as
     * text.
     */
    private String Ids = "-1";

    public NewReportAdapter(int layoutResId, List<NewReportBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Setting an id only takes effect when that item's row is next bound, since convert is where
     * the reminder is checked and sent.
     */
    public void setIds(String ids) {
        this.Ids = ids;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReportBean.DataBean item) {
        // Clicks on the remind button and the detail button go to the adapter's item child click
        // listener rather than being handled here.
        helper.setText(R.id.titles, item.getP1UserName())
                .setText(com.jaldatec.medical.R.id.new_content, item.getHiddenDangerDescribe())
                .addOnClickListener(com.jaldatec.medical.R.id.tixing)
                .addOnClickListener(com.jaldatec.medical.R.id.un_detail)
                .setText(R.id.times, TimeUtils.times(item.getAddtime() + "", "yyyy-MM-dd HH:mm:ss"));

        ImageView new_heardimg = helper.getView(com.jaldatec.medical.R.id.new_heardimg);
        // The context is cast to an Activity for image loading, so this adapter must be created
        // with an Activity context.
        StringUtil.GlidCro((Activity) mContext, new_heardimg, urlHead + item.getHeadPortrait());

        ImageView imageView = helper.getView(com.jaldatec.medical.R.id.new_img);
        StringUtil.GlidCorner10((Activity) mContext, imageView, urlHead + item.getHiddenDangerImgUrl(), false, false, false, false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hazard with no photo path ignores the tap, so the viewer is never opened on
                // the bare base address.
                if (item.getHiddenDangerImgUrl() == null || "" == item.getHiddenDangerImgUrl() || TextUtils.isEmpty(item.getHiddenDangerImgUrl())) {
                    return;
                }
                Log.e("getHiddenDanImgUrl", "@@11=" + item.getHiddenDangerImgUrl());
                // The viewer gets a one-image list whose original and thumbnail are the same full
                // address, opened at index 0.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setOriginUrl(urlHead +item.getHiddenDangerImgUrl());
                info.setThumbnailUrl(urlHead +item.getHiddenDangerImgUrl());
                imageInfo.add(info);
                SeePhotoViewUtil.INSTANCE.toPhotoView(mContext, imageInfo, 0);
            }
        });
        TextView new_job = helper.getView(com.jaldatec.medical.R.id.new_job);
        // Sex 0 shows the male label and 1 the female label; any other value leaves the view's
        // text unchanged.
        switch (item.getSex()) {
            case 0:
                new_job.setText("男");
                break;
            case 1:
                new_job.setText("女");
                break;
        }
        TextView new_status = helper.getView(com.jaldatec.medical.R.id.new_status);
        // Statuses 0 to 4 map to reported, assigned, handled, revoked and accepted labels; any
        // other value leaves the text as it was.
        switch (item.getHiddenDangerStatus()) {
            case 0:
                new_status.setText("已上报,待指派");
                break;
            case 1:
                new_status.setText("已指派,待处理");
                break;
            case 2:
                new_status.setText("已处理,待验收");
                break;
            case 3:
                new_status.setText("已撤销");
                break;
            case 4:
                new_status.setText("已验收");
                break;
        }

        // Ids selects the one item to remind, and is reset once its row is bound. The wait is
        // kept per item in its click time: a push goes out only after more than 60 seconds, so
        // last 1000 and now 1061 sends, while now 1060 shows the wait toast.
        if (Ids.equals(item.getId() + "")) {
            Ids = "-1";
            int time = (int) (System.currentTimeMillis() / 1000);
            if (time - item.getOnClictime() > 60) {
                item.setOnClictime(time);
                userPush(item);
            } else {
                Toast.makeText(mContext, "请一分钟后在次提醒", Toast.LENGTH_SHORT).show();

            }
        }

        TextView tixing = helper.getView(com.jaldatec.medical.R.id.tixing);

        // Only point 0 changes the remind button; any other value leaves its visibility unchanged
        // here.
        if (point == 0) {
            tixing.setVisibility(View.GONE);
        }


    }

    /**
     * Sends a hazard reminder push to the user held in the item's P3 user id, signed in the same
     * way as other requests.
     */
    private void userPush(NewReportBean.DataBean item) {
        int times = (int) ((System.currentTimeMillis()) / 1000);
        UserInfor infor = GreenDaoUtils.userInfor();
        TreeMap<String, String> map = new TreeMap<>();
        // The recipient's id is sent as the push alias, and the message is the hazard description
        // with a leading 1.
        map.put("alias", item.getP3UserId() + "");
        map.put("msg", "1" + item.getHiddenDangerDescribe());
        map.put("title", "隐患管理");
        map.put("content", "隐患管理");


        // The signature covers the sorted map and the same seconds value that is sent as the
        // request time.
        String sign = SignUtils.sign(map, "", "" + times);
        GetDataFromServer.getInstance(mContext).getService()
                .userPush(sign, infor.getToken(), infor.getUserId() + "", times + "", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        if (response.body() == null) {
                            return;
                        }
                        Log.e("登录", "@@11=" + response.body().toString());
                        // Only code 200 confirms the reminder with a toast; other codes and a
                        // missing body give no message to the user.
                        if (response.body().getInteger("code") == 200) {
                            Toast.makeText(mContext, "隐患管理已发出提醒", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A failed send is only logged, and the click time stored before the call
                        // stays set, so the next reminder for this hazard still waits a minute.
                        Log.e("登录", "@@22=" + t.getMessage());
                    }

                });
    }


}
