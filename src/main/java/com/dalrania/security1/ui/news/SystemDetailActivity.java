/*
 * Shows one system message passed in under the "data" extra: its header in a TextView and its
 * rich-text body through RichTextUtils. When the message's status is 2, it posts a mark-read
 * request. On success, handleMsg posts the "setRead" bus event, and NewsSystemActivity listens for
 * that to reload its list. A failure reply shows the response's message text.
 */
package com.dalrania.security1.ui.news;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.news.mode.NewsBean;
import com.dalrania.security1.utils.RichTextUtils;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.TreeMap;

public class SystemDetailActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.de_title)
    TextView deTitle;
    @BindView(R.id.de_cont)
    TextView deCont;
    @BindView(R.id.web_view)
    WebView webView;

    private NewsBean bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_system_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化控件
     */
    @Override
    protected void onInitView() {
        super.onInitView();

        // Null when the extra is missing. Everything that reads the bean below is inside the null
        // check.
        bean = (NewsBean) getIntent().getSerializableExtra("data");

        topTitle.setTitle("消息详情");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });


        if (bean != null) {
            // A null or empty header shows as blank text.
            deTitle.setText(StringUtil.isNullOrEmpty(bean.getHeader()) ? "" : bean.getHeader());

            RichTextUtils.showRichHtmlWithImageUrl(deCont, bean.getRich_text_content());

            // Only status 2 sends the mark-read request. Any other status leaves the message as it
            // is.
            if (!StringUtil.isNullOrEmpty(bean.getStatus() + "") && bean.getStatus() == 2) {
                setRead();
            }
        }
    }


    private void setRead() {
        // The parameters go out as a JSON body, not query parameters. The id is joined to "" so it
        // is sent as a string.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("userId", UserUtil.getUserId());
        params.put("generalMessageHelpId", bean.getId() + "");
        String json = JSON.toJSONString(params);
        // Request code 2047 is what handleMsg matches in msg.arg1 to recognise the mark-read
        // reply.
        UserApi.postMethod(handler, mContext, 2047, 2047, json, Urls.SET_SYS_NEWS_READ, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: // request failed
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // Any cast or null error here is caught and only printed, so a malformed
                        // failure reply shows nothing.
                        showMessage(response.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002: // request succeeded
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2047:
                        // "setRead" tells the list screen to reload from page 1. Its listener
                        // ignores the "cg" payload.
                        mRxManager.post("setRead", "cg");
                        break;
                }
                break;
        }
    }


}
