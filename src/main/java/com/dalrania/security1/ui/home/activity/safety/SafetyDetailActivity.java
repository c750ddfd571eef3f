/*
 * Shows a title and an HTML-formatted body taken from the "title" and "content" intent extras,
 * which the other two safety screens supply; the back image finishes it.
 */
package com.dalrania.security1.ui.home.activity.safety;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;

public class SafetyDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.yiqing_fangan_tv)
    TextView yiqingFanganTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private String title;
    private String content;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_safety_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Both extras are read after the base class binds the views, because the text views must
        // exist before they are filled.
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        // Html.fromHtml turns markup in content into styled text, so tags render as formatting
        // instead of literal text.
        yiqingFanganTv.setText(Html.fromHtml(content));
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }


}
