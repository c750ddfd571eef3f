/*
 * Shows visitor records in two swipeable tabs and has a button that leads to the form for adding a
 * visitor. onInitView calls setTabView, which builds two VisitorsFragment pages and two tab
 * titles, then attaches them to the ViewPager and SlidingTabLayout. setTabView uses the bound view
 * fields directly, so it must only run after binding has filled them.
 */
package com.dalrania.security1.ui.home.activity.visitors;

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
import com.dalrania.security1.ui.home.fragment.VisitorsFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class VisitorsActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles and fragments are matched by index, so entry 0 of each list forms the first tab and
     * entry 1 the second.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_visitors;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
    }

    private PagerAdapter mPageAdapter;

    /**
     * Builds the two tabs, the all-visitors list first and the my-visitors list second, and
     * selects the first one.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.add("全部访客");
        mTitle.add("我的访客");
        // The int passed to newInstance equals the tab position: 0 for the all-visitors page and 1
        // for the my-visitors page.
        mFragments.add(VisitorsFragment.newInstance(0));
        mFragments.add(VisitorsFragment.newInstance(1));
        // The adapter receives both lists together and serves each page with the title at the same
        // index.
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear one down and rebuild it.
        viewPager.setOffscreenPageLimit(2);
        slidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_tv:
                // The sure_tv button opens the add form through UiManager.switcher, and this
                // screen does not wait for a result from it.
                UiManager.switcher(mContext, VisitorsAddActivity.class);
                break;
            default:
                break;
        }
    }

}
