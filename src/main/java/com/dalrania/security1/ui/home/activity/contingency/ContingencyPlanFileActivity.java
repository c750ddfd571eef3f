/*
 * Displays the title and content of the drill plan details from a PlanDetailBean passed under
 * "data"; the back button closes the screen.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

public class ContingencyPlanFileActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content)
    TextView content;
    private PlanDetailBean detailBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        detailBean = (PlanDetailBean) getIntent().getSerializableExtra("data");
        // Both null checks guard the chained getter; if either is null, the views keep their
        // layout defaults.
        if (detailBean != null&& detailBean.getDrillPlanDetails()!=null){
            // The title is written to the shared header view titles, not to titleTv.
            titles.setText(detailBean.getDrillPlanDetails().getTitle());
            content.setText(detailBean.getDrillPlanDetails().getContent());
        }
    }

    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }
}
