/*
 * Shows one announcement's title, content, author, release time and attachments, which it fetches
 * from the server by notice id and current user id. onInitView reads the "id" extra, connects the
 * attachment RecyclerView to a shared list and calls getData. getData posts a request with code
 * 2102 through UserApi using this activity's handler. The reply arrives in handleMsg. For what
 * 4002 with arg1 2102, the response's data map becomes an AnnouncementDetailBean, and setView
 * fills the texts and appends the attachments to the list the adapter already holds. Tapping an
 * attachment opens its path with an ACTION_VIEW intent.
 */
package com.dalrania.security1.ui.home.activity.announcement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.AnnouncementDetailAdapter;
import com.dalrania.security1.ui.home.mode.AnnouncementDetailBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AnnouncementDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.contents)
    TextView contents;
    /**
     * The notice id from the launching intent; it must be set before getData runs, because getData
     * sends it as the noticeId parameter.
     */
    private String id;

    /**
     * The adapter holds this same list instance, so setView only appends to it and then notifies;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AnnouncementDetailBean.AnnexListBean> list = new ArrayList<>();
    private AnnouncementDetailAdapter adapter;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what){
            // Only hides the progress indicator; if the reply is not a NewsResponse, the cast
            // exception is caught and its stack trace printed.
            case 4001:
                hideProgress();
                if (msg.obj!=null) {
                    try {
                        NewsResponse mReponse = (NewsResponse) msg.obj;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse ok = (NewsResponse) msg.obj;
                // Only a reply tagged with arg1 2102, the code getData passes, is treated as the
                // detail response.
                if (msg.arg1 == 2102){
                    // The response's data object is converted from a map into the bean by
                    // GsonUtil; if no bean comes back, the screen stays as it is.
                    AnnouncementDetailBean bean = (AnnouncementDetailBean) GsonUtil.map2Bean((Map) ok.getDataObject(),AnnouncementDetailBean.class);
                    if (bean!=null){
                        setView(bean);
                    }
                }
                break;
        }
    }

    private void setView(AnnouncementDetailBean bean) {
        titles.setText(bean.getNotificationTitle());
        contents.setText(bean.getNotificationContent());

        AnnouncementDetailBean.TuserBean tuser = bean.getTuser();
        if (tuser!=null){
            // The time line is filled only when the announcement has a user: the user name, two
            // spaces, then the release time turned into a string and formatted by DataFormatUtil
            // with the given pattern.
            times.setText(tuser.getUserName()+"  "+ DataFormatUtil.times(bean.getReleaseTime()+"", "yyyy-MM-dd HH:mm:ss"));
        }

        // A null or empty attachment list leaves the list and the adapter untouched.
        if (bean.getAnnexList()!=null&&bean.getAnnexList().size()>0){
            list.addAll(bean.getAnnexList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_announce_detail;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Read before getData is called at the end of this method, because the request uses it.
        id = getIntent().getStringExtra("id");

        // The adapter is created before getData, so setView always has an adapter to notify when
        // the reply arrives.
        adapter = new AnnouncementDetailAdapter(mContext,list);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                // StringUtil decides whether the tapped attachment has a path; if it reports null
                // or empty, the tap does nothing.
                if (StringUtil.isNullOrEmpty(""+list.get(position).getAttachmentPath())){
                    return;
                }
                Intent intent= new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                // The stored path goes through UrlUtil.isAll before parsing, and any app that
                // handles ACTION_VIEW for that URI opens it.
                Uri content_url = Uri.parse(UrlUtil.isAll(list.get(position).getAttachmentPath()));
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        getData();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData() {
        // A TreeMap keeps the parameters ordered by key, so noticeId comes before recipientId.
        TreeMap<String, String> param = new TreeMap<>();
        param.put("noticeId",""+id);
        param.put("recipientId",""+ UserUtil.getUserId());
        // The reply is posted to this activity's handler, and handleMsg picks it out by the 2102
        // code.
        UserApi.postMethod(handler, mContext, 2102, 2102, param,
                Urls.GET_ANNOUNCEMENT_DETAIL, (BaseActivity) mContext);
    }
}
