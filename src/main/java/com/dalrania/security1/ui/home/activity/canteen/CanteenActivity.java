/*
 * Shows a three-tab pager for one canteen. onInitView reads the int extra "id" into jumpType, then
 * setTabView builds three fragments that each receive jumpType through newInstance. It wraps those
 * fragments and the tab titles in a PagerAdapter and links the pager to the sliding tab strip.
 * Tapping the back image closes the screen. jumpType must be read before setTabView runs, because
 * the fragments are created with its value at that moment.
 */
package com.dalrania.security1.ui.home.activity.canteen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.CanteentFragment1;
import com.dalrania.security1.ui.home.fragment.CanteentFragment2;
import com.dalrania.security1.ui.home.fragment.CanteentFragment3;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CanteenActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView  backIv;
    @BindView(R.id.title_tv)
    TextView   titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.viewPager)
    ViewPager  viewPager;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Built by setTabView from the fragment list and the title list, which must keep the same
     * order so that each title labels its own fragment.
     */
    private PagerAdapter mPageAdapter;
    private List<String>mTitle=new ArrayList<>();
    private ArrayList<Fragment>mFragments=new ArrayList<>();
    //跳转类型
   private int jumpType;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_canteen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Defaults to 0 when the extra is absent. CanteenListActivity puts the tapped row's id
        // under this key.
        jumpType = getIntent().getIntExtra("id",0);
        setTabView();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("食堂信息");
        mTitle.add("食堂员工");
        mTitle.add("供应商");
        mFragments.add(CanteentFragment1.newInstance(jumpType));
        mFragments.add(CanteentFragment2.newInstance(jumpType));
        mFragments.add(CanteentFragment3.newInstance(jumpType));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // The limit of 3 applies on each side, and there are only three pages, so every fragment
        // stays alive while swiping instead of being rebuilt.
        viewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setCurrentTab(0);
    }
}
