/*
 * Screen that shows two swipeable news lists under a sliding tab strip. After BaseActivity has
 * bound the views, onInitView builds the pages, then sets up the title bar, whose back button
 * leaves the screen. Each page is a HomeNewsFragment made with its index, paired by position with
 * a tab title. The fragment list and the title list are handed to one PagerAdapter, and the tab
 * layout follows the ViewPager.
 */
package com.dalrania.security1.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.HomeNewsFragment;
import com.dalrania.security1.weight.MyTitleView;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsMoreActivity extends BaseActivity {


    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;


    /**
     * Tab titles, matched by index to mFragments; both lists are passed to the pager adapter, so
     * their order decides which title labels which page.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_news_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Pages are built before the title bar is styled; both only need the views already bound
        // by the base class.
        setTabView();
        topTitle.setTitle("时事新闻");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                // The back button runs hintKbTwo() before finish() closes the screen.
                hintKbTwo();
                finish();
            }
        });
    }


    private void setTabView() {
        // Only the fragment list is cleared here; the titles are appended to whatever mTitle
        // already holds.
        mFragments.clear();

        mTitle.add("热点新闻");
        mTitle.add("安全动态");
        // Index 0 goes with the first title and index 1 with the second, so swapping either list
        // changes which tab shows which list.
        mFragments.add(HomeNewsFragment.newInstance(0));
        mFragments.add(HomeNewsFragment.newInstance(1));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        // Tabs are taken from the pager's adapter, so the adapter must be set first.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With a limit of 2 and only two pages, neither fragment is released when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
    }
}
