/*
 * Builds a two-page ViewPager with one fragment per tab, connects it to a SlidingTabLayout and
 * opens on the first tab. The title bar's back and send icons are handled in one onClick.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.RiskFragment1;
import com.dalrania.security1.ui.home.fragment.RiskFragment2;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险管控：标签"风险辨识"（RiskFragment1）和"风险评估"（RiskFragment2）；右上角新增风险辨识。
 */
public class RiskListActivity extends BaseActivity {
    /**
     * Package-visible so RiskListActivity_ViewBinding, in the same package, can assign it. The
     * other bound fields follow the same rule.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * mTitle.get(i) labels mFragments.get(i), so both lists must be filled in the same order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_list;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // titleTv is assigned only by the binding class, so binding must have happened before this
        // runs.
        titleTv.setText("风险管控");
        mTitle.add("风险辨识");
        mTitle.add("风险评估");
        mFragments.add(RiskFragment1.newInstance(1));
        mFragments.add(RiskFragment2.newInstance(2));
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle));
        slidingTabLayout.setViewPager(viewPager);
        // A limit of 2 covers both pages, so switching tabs keeps both fragments instead of
        // recreating one.
        viewPager.setOffscreenPageLimit(2);
        slidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.back_iv, R.id.send_iv})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id would fall through
        // with no action.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_iv:
                UiManager.switcher(mContext, AddRiskActivity.class);
                break;
        }
    }
}
