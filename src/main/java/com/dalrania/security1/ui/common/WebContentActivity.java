/*
 * Shows a title and a text body passed in the starting intent under the extras title and content,
 * with a back button that closes the screen. The body goes through StringUtil.delHTMLTag before
 * display, and a null or empty body leaves the text view blank.
 */
package com.dalrania.security1.ui.common;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.weight.MyTitleView;

public class WebContentActivity extends BaseActivity {
    //web内容

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.content_tv)
    TextView contentTv;

    private String title = "";
    private String content = "";


    @Override
    protected void onInitView() {
        super.onInitView();
        // Either extra may be absent; getStringExtra then returns null, which replaces the
        // empty-string defaults.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        Log.d("AAAA",content+"--------");
        topTitle.setTitle(title);
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        if (!StringUtil.isNullOrEmpty(content)) {
            contentTv.setText(StringUtil.delHTMLTag(content));
        } else {
            contentTv.setText("");
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the base class's onCreate; both are required ids, so a
        // layout without them throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_content;
    }
}
