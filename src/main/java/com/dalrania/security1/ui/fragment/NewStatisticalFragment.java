/*
 * Shows a statistics screen made of four child fragments in a `ViewPager` driven by a
 * `SlidingTabLayout`, plus a calendar icon. Tapping the icon opens a year-and-month picker, and
 * the chosen `Date` is broadcast through `mRxManager` under `"statistical_data"` for whatever page
 * subscribes to it. ButterKnife binds the views in `onCreateView` and releases them in
 * `onDestroyView`.
 */
package com.dalrania.security1.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalCheckFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalHideFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalNoticeFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalPatrolFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewStatisticalFragment extends BaseFragment {
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.calendar_iv)
    ImageView calendarIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * `mTitle` and `mFragments` are parallel lists: the title at index i labels the fragment at
     * index i when both are handed to `PagerAdapter`.
     */
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_statistical_new;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
    }

    /**
     * Set in `onCreateView` and used in `onDestroyView` to release the ButterKnife bindings.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated root, so it runs only after the base class has created the
        // view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone, so the fragment no longer
        // holds references to destroyed views.
        unbinder.unbind();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("隐患统计");
        mTitle.add("巡查统计");
        mTitle.add("检查统计");
        mTitle.add("通知统计");
        // Each page gets a distinct index from 1 to 4, added in the same order as the four titles
        // above so the tabs line up.
        mFragments.add(StatisticalHideFragment.newInstance(1));
        mFragments.add(StatisticalPatrolFragment.newInstance(2));
        mFragments.add(StatisticalCheckFragment.newInstance(3));
        mFragments.add(StatisticalNoticeFragment.newInstance(4));
        mPageAdapter = new PagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With four pages, any page is at most three positions from the current one, so a limit of
        // 4 keeps every page alive and switching tabs never recreates them.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setCurrentTab(0);
    }

    /**
     * Built lazily on the first tap and reused afterwards, so later taps reopen the same picker.
     */
    private TimePickerView dataTime = null;

    /**
     * 选择时间
     */
    private void showData() {
        // `now` is used only when the picker is first built, so the range's upper bound stays at
        // the moment the calendar was first opened.
        Calendar now = Calendar.getInstance();
        //时间选择器
        if (dataTime == null) {
            // The selection callback posts the picked `Date` as a broadcast rather than applying
            // it here; the listening pages decide what to reload.
            dataTime = new TimePickerView.Builder(getContext(), (date, v) -> {
                mRxManager.post("statistical_data", date);//发送选择的日期
            })
                    .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentSize(16)//滚轮文字大小
                    .setSubCalSize(16)//确定和取消文字大小
                    .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setLineSpacingMultiplier(2.0f)
                    .setOutSideCancelable(true)
                    .setRangDate(null, now)
                    .setLabel("年", "月", "0", "0", "0", "0")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .build();
        }
        // Shows the cached picker on every tap; the null check above only controls when it is
        // built.
        dataTime.show();
    }

    /**
     * Bound to the calendar icon by the generated binding class, which calls this no-argument
     * version.
     */
    @OnClick(R.id.calendar_iv)
    public void onClick() {
        showData();
    }
}
