/*
 * Shows announcements in two swipeable tabs, "本单位发布" and "上级发布", each an AnnouncementFragment
 * created with index 0 or 1. onInitView first builds the tabs with setTabView and then sets up the
 * title bar. The title bar's left button hides the keyboard and closes the page, and its right
 * text "发布公告" opens AnnouncementAddActivity. Tab labels and fragments are kept in two parallel
 * lists, and the pager adapter pairs them by position.
 */
package com.dalrania.security1.ui.home.activity.announcement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.AnnouncementFragment;
import com.dalrania.security1.weight.MyTitleView;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告  展示activity
 */
public class AnnouncementActivity extends BaseActivity {



    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Parallel to mTitle: the fragment at index i is shown under the label at index i, so both
     * lists must be filled in the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_news_more;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // The tabs are built before the title bar is set up, and the two steps do not depend on
        // each other.
        setTabView();
        topTitle.setTitle("通知公告");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        topTitle.setRightText("发布公告");
        topTitle.setRightSize(14);
        topTitle.setRightColor(getResources().getColor(R.color.txt_333333));
        // Switches the right-hand view to wrap content so it fits the text set above. The cast
        // assumes iv_right sits in a RelativeLayout and throws otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topTitle.iv_right.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topTitle.iv_right.setLayoutParams(layoutParams);
        topTitle.setRightBtnListener(new MyTitleView.RightBtnListener() {
            @Override
            public void onRightBtnClick() {
                // Opens the add page. AnnouncementAddActivity posts "refreshAN" after a successful
                // publish.
                UiManager.switcher(mContext, AnnouncementAddActivity.class);
            }
        });
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("本单位发布");
        mTitle.add("上级发布");

        // The index passed to newInstance matches the tab order: 0 is the first label and 1 is the
        // second.
        mFragments.add(AnnouncementFragment.newInstance(0));
        mFragments.add(AnnouncementFragment.newInstance(1));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewpager.setAdapter(mPageAdapter);

        // The tab strip must be attached after the pager has its adapter, because it reads the
        // page titles from it.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        // Keeps up to two pages on each side alive when off screen, so with two tabs neither
        // fragment is destroyed when the user swipes between them.
        viewpager.setOffscreenPageLimit(2);
    }
}
