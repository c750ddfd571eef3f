/*
 * Shows one emergency plan's name and description, taken from a PlanBeanNew passed as the intent
 * extra "data", and closes the screen when the back image is tapped.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;

public class ContingencyPlanFileActivityNew extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.content)
    TextView content;
    private PlanBeanNew detailBean;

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
        // A missing extra gives null and leaves both text views untouched; a value of another
        // Serializable type would throw ClassCastException at this cast.
        detailBean = (PlanBeanNew) getIntent().getSerializableExtra("data");
        if (detailBean != null) {
            // A null or empty name or description keeps whatever text the layout already holds
            // instead of clearing it.
            if (!StringUtil.isNullOrEmpty(detailBean.getEmergencyPlanName())) {
                titles.setText(detailBean.getEmergencyPlanName());
            }
            if (!StringUtil.isNullOrEmpty(detailBean.getEmergencyPlanDesc())) {
                content.setText(detailBean.getEmergencyPlanDesc());
            }
        }
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

}
