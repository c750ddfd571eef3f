/*
 * Shows the repair management screen: a title, a back button, a button that opens
 * AddRepairActivity, and four swipeable tabs. Each tab is a RepairFragment created with an
 * argument from 1 to 4 by tab position. onInitView, an override of the base activity's hook, sets
 * the title and builds the tabs, and clicks on back and send reach onClick through the view
 * binding.
 */
package com.dalrania.security1.ui.home.activity.repair;

import android.os.Bundle;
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
import com.dalrania.security1.ui.home.fragment.RepairFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RepairManageActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.my_iv)
    ImageView myIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.send_iv)
    ImageView sendIv;

    private PagerAdapter mPageAdapter;

    /**
     * Titles and fragments are paired by index in the adapter, so both lists must hold their
     * entries in the same order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_management3;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        titleTv.setText("维修管理");
        setTabView();
    }
    private void setTabView() {
        mFragments.clear();
        mTitle.add("已上报");
        mTitle.add("未处理");
        mTitle.add("已处理");
        mTitle.add("已验收");

        // Each fragment gets its tab position plus one, so tab 0 gets 1 and tab 3 gets 4.
        mFragments.add(RepairFragment.newInstance(1));
        mFragments.add(RepairFragment.newInstance(2));
        mFragments.add(RepairFragment.newInstance(3));
        mFragments.add(RepairFragment.newInstance(4));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(),mFragments,mTitle);
        viewPager.setAdapter(mPageAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With four pages, a limit of 4 keeps every tab's fragment alive once it is created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.back_iv,R.id.send_iv})
    public void onClick(View view) {
        // Only the two ids bound in the annotation can arrive here; send opens the add-repair
        // screen and back closes this one.
        switch (view.getId()) {
            case R.id.send_iv:  // 发布
                UiManager.switcher(mContext,AddRepairActivity.class);
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
