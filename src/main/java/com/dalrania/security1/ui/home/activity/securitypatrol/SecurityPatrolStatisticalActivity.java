/*
 * Hosts three patrol statistics tabs: day, month and "mine". Each is built from one value, the
 * start of the day in epoch seconds, counted from midnight at a fixed UTC+8 offset. Tab 0 puts the
 * full date and weekday in the header. Every other tab sets isMonth, shows year and month, and
 * blanks the second label. Tapping the date row opens a picker whose day wheel appears only when
 * isMonth is false. A pick recomputes the day start, refreshes the stored labels and posts the new
 * value under "sel_time".
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.SecurityPatrolFragment1;
import com.dalrania.security1.ui.home.fragment.SecurityPatrolFragment2;
import com.dalrania.security1.ui.home.fragment.SecurityPatrolFragment3;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SecurityPatrolStatisticalActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Year-month text shown while a tab other than 0 is selected.
     */
    private String month = "";//初始月
    /**
     * Full date text shown while tab 0 is selected.
     */
    private String monthDay = "";//初始日期
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    /**
     * Start of the selected day in epoch seconds, aligned to UTC+8 midnight, passed to every
     * fragment and posted after a pick.
     */
    private int time3;
    private TimePickerView dataTime = null;
    /**
     * Weekday name for the selected day, shown only on tab 0.
     */
    String currSun;
    /**
     * True while any tab other than 0 is selected. It picks the header text and hides the picker's
     * day wheel.
     */
    private boolean isMonth=false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_statistical;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Milliseconds become seconds in an int, which holds epoch seconds up to early 2038.
        int time2 = (int) (System.currentTimeMillis() / 1000L);
        // (t + 28800) % 86400 is the number of seconds since midnight at UTC+8, and subtracting it
        // rounds down to that midnight. For example, t = 100000 gives 128800 % 86400 = 42400, so
        // time3 = 57600, which is 00:00 at UTC+8.
        time3 = time2 - (time2 + 60 * 60 * 8) % 86400;
        // DataFormatUtil.times takes the seconds as a string, so time3 is concatenated with "".
        monthDay = DataFormatUtil.times(time3 + "", "yyyy年MM月dd日");
        month = DataFormatUtil.times(time3 + "", "yyyy年MM月");

        Date date=new Date();
        // The weekday comes from the device clock and default locale, while time3 uses the fixed
        // UTC+8 offset.
        currSun=new SimpleDateFormat("EEEE").format(date);
        timeTv.setText(monthDay);
        yearTv.setText(currSun);

        setTabView();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("日统计");
        mTitle.add("月统计");
        mTitle.add("我的");
        // All three fragments get the same day start.
        mFragments.add(SecurityPatrolFragment1.newInstance(time3));
        mFragments.add(SecurityPatrolFragment2.newInstance(time3));
        mFragments.add(SecurityPatrolFragment3.newInstance(time3));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        viewPager.setOffscreenPageLimit(3);
        // The page listener is added after this call, so it is not needed for the first tab:
        // onInitView already set the tab 0 header.
        slidingTabLayout.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only tab 0 is a day view; tabs 1 and 2 both switch the header to year and month.
                if (i == 0) {//显示日
                    isMonth=false;
                    timeTv.setText(monthDay);
                    yearTv.setText(currSun);
                } else {
                    isMonth=true;
                    timeTv.setText(month);
                    yearTv.setText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.back_iv, R.id.time_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.time_ll:
                showData();
                break;
        }
    }


    private void showData() {
        // Now is the latest selectable date, and the earliest is left open.
        Calendar calendar = Calendar.getInstance();

        dataTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is rounded to UTC+8 midnight in the same way as in onInitView.
                int time2 = (int) (date.getTime() / 1000L);
                time3 = time2 - (time2 + 60 * 60 * 8) % 86400;
                currSun=new SimpleDateFormat("EEEE").format(date);
                // Both texts are recomputed on every pick, so switching tabs afterwards shows
                // values for the new date.
                monthDay = DataFormatUtil.times(time3 + "", "yyyy年MM月dd日");
                month = DataFormatUtil.times(time3 + "", "yyyy年MM月");
                if(isMonth){
                    timeTv.setText(month);
                    yearTv.setText("");
                }else{
                    timeTv.setText(monthDay);
                    yearTv.setText(currSun);
                }
                // Posted as an int.
                mRxManager.post("sel_time", time3);
            }
        }).setType(new boolean[]{true, true, !isMonth, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setContentSize(14)
                .setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.textcolor6))
                .setCancelColor(getResources().getColor(R.color.txt_F23232))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setLineSpacingMultiplier((float) 2)
                .setOutSideCancelable(true)
                .setRangDate(null, calendar)
                .setLabel("年", "月", "日", "0", "0", "0")
                .isCenterLabel(false)
                .build();
        dataTime.show();
    }
}
