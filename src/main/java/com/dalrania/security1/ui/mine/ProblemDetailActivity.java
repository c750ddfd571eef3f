/*
 * Shows one help question's title, formatted add time and HTML body, all read from the ProblemBean
 * that ProblemActivity passes in. It makes no network request of its own.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.mine.mode.ProblemBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.weight.MyTitleView;

/**
 * 问题详情
 */

public class ProblemDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_problem_detail;
    }

    @BindView(R.id.top_title)
    MyTitleView topTitle;

    @BindView(R.id.problem_details_title)
    TextView problemDetailsTitle;

    @BindView(R.id.problem_details_time)
    TextView problemDetailsTime;

    @BindView(R.id.problem_details_content)
    TextView problemDetailsContent;

    private ProblemBean problemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("问题详情");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The back button calls hintKbTwo before finishing, the same as in
                // ProblemActivity.
                hintKbTwo();
                finish();
            }
        });

        // Expects a serializable ProblemBean extra under the key data; without it problemBean is
        // null and the next line throws.
        problemBean = (ProblemBean) getIntent().getSerializableExtra("data");
        problemDetailsTitle.setText(problemBean.getHeader());
        // addTime is turned into a string and formatted as yyyy-MM-dd HH:mm by
        // DataFormatUtil.times.
        problemDetailsTime.setText(DataFormatUtil.
                times("" + problemBean.getAddTime(), "yyyy-MM-dd HH:mm"));
        // The body is parsed as HTML, so markup in richTextContent shows as styled text rather
        // than raw tags.
        problemDetailsContent.setText(Html.fromHtml(problemBean.getRichTextContent()));
    }
}
