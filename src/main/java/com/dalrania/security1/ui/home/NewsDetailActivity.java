/*
 * Shows one piece of rich-text content chosen by the "type" extra. Type 1 shows raw HTML from the
 * "content" extra under a plain title and hides the header block; any other value shows a
 * serialized news item with its headline, source, time and HTML body. Both paths render the HTML
 * into deCont, whose link movement method makes its links clickable, and the back button hides the
 * keyboard and closes the screen.
 */
package com.dalrania.security1.ui.home;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.mode.NewsBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.RichTextUtils;
import com.dalrania.security1.weight.MyTitleView;

// 详情
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.de_title)
    TextView deTitle;
    @BindView(R.id.deta_sour)
    TextView detaSour;
    @BindView(R.id.deta_time)
    TextView detaTime;
    @BindView(R.id.de_cont)
    TextView deCont;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.web_view)
    WebView webView;

    private NewsBean bean;
    private int type;
    private String content;

    private Html.ImageGetter imageGetter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // A missing extra reads as 0, which takes the news path.
        type = getIntent().getIntExtra("type", 0);
        deCont.setMovementMethod(LinkMovementMethod.getInstance());
        if (type == 1) {
            topTitle.setTitle("详情");
            content = getIntent().getStringExtra("content");
            topLl.setVisibility(View.GONE);
            RichTextUtils.showRichHtmlWithImageUrl(deCont, content);
        } else {
            topTitle.setTitle("新闻详情");
            // If the "data" extra is absent, the fields keep their layout values and only the
            // title bar is set up.
            bean = (NewsBean) getIntent().getSerializableExtra("data");
            if (bean != null) {
                deTitle.setText(!StringUtil.isNullOrEmpty(bean.getHeadlines()) ? bean.getHeadlines() : "");
                detaSour.setText(!StringUtil.isNullOrEmpty(bean.getNewsSource()) ? bean.getNewsSource() : "");
                // The add time is passed as text to DataFormatUtil.times with a seconds-precision
                // pattern.
                String times = DataFormatUtil.times(bean.getAddTime() + "", "yyyy-MM-dd HH:mm:ss");
                detaTime.setText(times);
                RichTextUtils.showRichHtmlWithImageUrl(deCont, bean.getNewsContent());
            }
        }
        // Title bar styling runs for both types, after the content is set.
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

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_news_detail;
    }

}
