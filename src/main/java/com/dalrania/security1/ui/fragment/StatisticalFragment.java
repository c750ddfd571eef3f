/*
 * Shows a statistics screen with four swipeable pages and a row of four tappable headers above
 * them, and keeps the two in step. Tapping a header jumps the ViewPager to its page, and every
 * page change runs setTab, which swaps each header's pair of images and scrolls the header strip
 * so the selected header sits centred. The calendar icon opens a month picker, and each confirmed
 * date is posted under "statistical_data" through mRxManager. The view fields are filled in
 * onCreateView and released in onDestroyView, so the methods that use them only work between those
 * two calls.
 */
package com.dalrania.security1.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 统计
 */

public class StatisticalFragment extends BaseFragment {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.calendar_iv)
    ImageView calendarIv;

    @BindView(R.id.data_yinhuan1)
    ImageView dataYinhuan1;
    @BindView(R.id.data_yinhuan2)
    ImageView dataYinhuan2;
    @BindView(R.id.data_yinhuan_rl)
    RelativeLayout dataYinhuanRl;

    @BindView(R.id.data_xuncha1)
    ImageView dataXuncha1;
    @BindView(R.id.data_xuncha2)
    ImageView dataXuncha2;
    @BindView(R.id.data_xuncha_rl)
    RelativeLayout dataXunchaRl;

    @BindView(R.id.data_jiancha1)
    ImageView dataJiancha1;
    @BindView(R.id.data_jiancha2)
    ImageView dataJiancha2;
    @BindView(R.id.data_jiancha_rl)
    RelativeLayout dataJianchaRl;

    @BindView(R.id.data_tongzhi1)
    ImageView dataTongzhi1;
    @BindView(R.id.data_tongzhi2)
    ImageView dataTongzhi2;
    @BindView(R.id.data_tongzhi_rl)
    RelativeLayout dataTongzhiRl;

    @BindView(R.id.data_hsl)
    HorizontalScrollView dataHsl;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Returned by ButterKnife.bind in onCreateView and needed by onDestroyView to detach the
     * listeners and clear the bound fields.
     */
    Unbinder unbinder;

    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    /**
     * Page order here fixes the index used in onClick and setTab: 0 Hide, 1 Patrol, 2 Check, 3
     * Notice.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Built on the first tap of the calendar icon and reused after that, so its options and date
     * range are set only once per fragment instance.
     */
    private TimePickerView dataTime = null;

    /**
     * Fills the ViewPager, so it depends on viewPager and the header images already being bound.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, because the binding clears its target on the first call.
        unbinder.unbind();
    }

    /**
     * Each header maps to the page of the fragment with the same index in mFragments. For example,
     * data_xuncha_rl selects page 1, the Patrol page. setTab then runs through the page listener,
     * not from here.
     */
    @OnClick({R.id.calendar_iv, R.id.data_jiancha_rl, R.id.data_tongzhi_rl, R.id.data_xuncha_rl, R.id.data_yinhuan_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar_iv:
                showData();
                break;
            case R.id.data_jiancha_rl:
                viewPager.setCurrentItem(2);
                break;
            case R.id.data_tongzhi_rl:
                viewPager.setCurrentItem(3);
                break;
            case R.id.data_xuncha_rl:
                viewPager.setCurrentItem(1);
                break;
            case R.id.data_yinhuan_rl:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Clearing both lists first lets a repeat call rebuild the pages instead of adding a second
     * set of four.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.clear();
        // One blank title per page keeps mTitle the same length as mFragments.
        mTitle.add("");
        mTitle.add("");
        mTitle.add("");
        mTitle.add("");
        // The argument passed to newInstance runs from 1 to 4, one higher than the page index.
        mFragments.add(StatisticalHideFragment.newInstance(1));
        mFragments.add(StatisticalPatrolFragment.newInstance(2));
        mFragments.add(StatisticalCheckFragment.newInstance(3));
        mFragments.add(StatisticalNoticeFragment.newInstance(4));
        mPageAdapter = new PagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        // A limit of 4 is at least the page count minus one, so all four pages stay created while
        // the user swipes between them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setVisibility(View.VISIBLE);
        // Only onPageSelected is used. It is what keeps the headers in step with both swipes and
        // header taps.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * For the selected position, the second image of that header is shown and its first is hidden.
     * Every other header shows its first image. A position outside 0 to 3 changes nothing.
     */
    private void setTab(int postion) {
        switch (postion) {
            case 0:
                dataYinhuan1.setVisibility(View.GONE);
                dataYinhuan2.setVisibility(View.VISIBLE);

                dataXuncha1.setVisibility(View.VISIBLE);
                dataXuncha2.setVisibility(View.GONE);

                dataJiancha1.setVisibility(View.VISIBLE);
                dataJiancha2.setVisibility(View.GONE);

                dataTongzhi1.setVisibility(View.VISIBLE);
                dataTongzhi2.setVisibility(View.GONE);
                getCenterItem(dataYinhuanRl);
                break;
            case 1:
                dataYinhuan1.setVisibility(View.VISIBLE);
                dataYinhuan2.setVisibility(View.GONE);

                dataXuncha1.setVisibility(View.GONE);
                dataXuncha2.setVisibility(View.VISIBLE);

                dataJiancha1.setVisibility(View.VISIBLE);
                dataJiancha2.setVisibility(View.GONE);

                dataTongzhi1.setVisibility(View.VISIBLE);
                dataTongzhi2.setVisibility(View.GONE);
                getCenterItem(dataXunchaRl);
                break;
            case 2:
                dataYinhuan1.setVisibility(View.VISIBLE);
                dataYinhuan2.setVisibility(View.GONE);

                dataXuncha1.setVisibility(View.VISIBLE);
                dataXuncha2.setVisibility(View.GONE);

                dataJiancha1.setVisibility(View.GONE);
                dataJiancha2.setVisibility(View.VISIBLE);

                dataTongzhi1.setVisibility(View.VISIBLE);
                dataTongzhi2.setVisibility(View.GONE);
                getCenterItem(dataJianchaRl);
                break;
            case 3:
                dataYinhuan1.setVisibility(View.VISIBLE);
                dataYinhuan2.setVisibility(View.GONE);

                dataXuncha1.setVisibility(View.VISIBLE);
                dataXuncha2.setVisibility(View.GONE);

                dataJiancha1.setVisibility(View.VISIBLE);
                dataJiancha2.setVisibility(View.GONE);

                dataTongzhi1.setVisibility(View.GONE);
                dataTongzhi2.setVisibility(View.VISIBLE);
                getCenterItem(dataTongzhiRl);
                break;
        }
    }

    /**
     * 把选中项滚动到HorizontalScrollView的中间位置
     *
     * @param textview
     */
    private void getCenterItem(View textview) {
        // Example: with a strip 360 wide and a header whose left edge is 500 and width is 120, the
        // target is 500 + 60 - 180 = 380, which puts the header's centre in the middle of the
        // strip.
        int scrolledgreeview = dataHsl.getWidth();
        // 获取选中textview的位置
        int textleft = textview.getLeft() + textview.getWidth() / 2 - scrolledgreeview / 2;
        // A negative target, as for a header near the left edge, is clamped to 0 by
        // HorizontalScrollView, so no extra bound check is needed.
        dataHsl.smoothScrollTo(textleft, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_statistical;
    }


    private void showData() {
        // Used only when the picker is first built, so the upper bound of the range is the moment
        // of the first opening, not of later ones.
        Calendar calendar = Calendar.getInstance();
        if (dataTime == null) {
            dataTime = new TimePickerView.Builder(getContext(), (date, v) -> {
                // Fires only when the user confirms. The Date is broadcast, and other code
                // subscribed to "statistical_data" refreshes from it.
                mRxManager.post("statistical_data", date);
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentSize(16)
                    .setSubCalSize(16)
                    .setSubmitColor(getResources().getColor(R.color.textcolor6))
                    .setCancelColor(getResources().getColor(R.color.txt_F23232))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setLineSpacingMultiplier(2.0f)
                    .setOutSideCancelable(true)
                    .setRangDate(null, calendar)
                    .setLabel("年", "月", "0", "0", "0", "0")
                    .isCenterLabel(false)
                    .build();
        }
        // Runs on every tap, including taps that reuse the cached picker.
        dataTime.show();
    }

}
