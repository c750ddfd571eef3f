/*
 * Shows a date header above a calendar and a two-page pager of meal-accompaniment tasks and
 * records for the chosen day. onInitView first fills year, month, day, time and week from the
 * calendar's current date, then setTabView builds the pager. The order matters because both
 * fragments get the starting time when they are created. Later day picks update the same fields
 * and publish the new time on "sel_time" instead of rebuilding the fragments. The two tab labels
 * and the pager stay in step both ways: a label click moves the pager, and a page change recolours
 * the labels.
 */
package com.dalrania.security1.ui.home.activity.peican;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.PeiCanFragment1;
import com.dalrania.security1.ui.home.fragment.PeiCanFragment2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 陪餐管理
 */
public class PeiCanActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.peican_date)
    TextView peicanDate;
    @BindView(R.id.peican_week)
    TextView peicanWeek;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tab_renwu)
    TextView tabRenwu;
    @BindView(R.id.tab_jilu)
    TextView tabJilu;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.peican_NSV)
    NestedScrollView peicanNSV;
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * time has the form year-month-day, with month and day zero-padded to two digits, so month 3
     * and day 9 give "03" and "09".
     */
    private String time, month, day, year;


    /**
     * Day-of-week index from the calendar, which getWeek maps with 0 as Sunday through 6 as
     * Saturday.
     */
    private int week;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_peican;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        String dateYear = android.text.format.DateFormat.format("yyyy", new Date()).toString();
        calendarView.setMaxMultiSelectSize(Integer.parseInt(dateYear));
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        year = "" + calendarView.getCurYear();
        // Pads single-digit months, so 7 becomes "07" and 11 stays "11"; the day below is padded
        // the same way.
        if (calendarView.getCurMonth()<10){
            month = "0" + calendarView.getCurMonth();
        }else {
            month ="" + calendarView.getCurMonth();
        }
        if (calendarView.getCurDay()<10){
            day = "0" + calendarView.getCurDay();
        }else {
            day = "" + calendarView.getCurDay();
        }
        time =  year + "-" +month + "-" + day;
        peicanDate.setText(month + "月" + day + "日");

        // The weekday comes from the selected calendar rather than the current-date getters, so it
        // relies on the view selecting today at start.
        week = calendarView.getSelectedCalendar().getWeek();
        peicanWeek.setText("星期" + getWeek(week));
        // This must run after time is set, because newInstance hands the current time to each
        // fragment.
        setTabView();
    }

    private void setTabView() {
        mFragments.clear();
        // Page 0 is the task list and page 1 the record list; the indexes in onClick and
        // onPageSelected rely on this order.
        mTitle.add("陪餐任务");
        mTitle.add("陪餐记录");
        mFragments.add(PeiCanFragment1.newInstance(time));
        mFragments.add(PeiCanFragment2.newInstance(time));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewpager.setAdapter(mPageAdapter);
        viewpager.setVisibility(View.VISIBLE);
        // With only two pages, a limit of 2 keeps both fragments attached instead of letting the
        // pager destroy the hidden one.
        viewpager.setOffscreenPageLimit(2);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 1 highlights the record label; any other position highlights the task
                // label.
                if (position == 1) {
                    setButtonStatue(false);
                } else {
                    setButtonStatue(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * true colours the task label blue and the record label dark grey; false swaps them. Callers
     * pass only literal values, so the boxed Boolean is never null here.
     */
    private void setButtonStatue(Boolean isSelOne) {
        if (isSelOne) {
            tabRenwu.setTextColor(getResources().getColor(R.color.home_blue));
            tabJilu.setTextColor(getResources().getColor(R.color.txt_333333));
        } else {
            tabRenwu.setTextColor(getResources().getColor(R.color.txt_333333));
            tabJilu.setTextColor(getResources().getColor(R.color.home_blue));

        }
    }

    @OnClick({R.id.back_iv, R.id.tab_renwu, R.id.tab_jilu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tab_renwu:
                // Tab clicks only move the pager; the label colours change through onPageSelected.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tab_jilu:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The year is not read from calendar; it comes from the field that onYearChange keeps. For
        // example, month 7 and day 5 give the header "07月05日" and a time of year + "-07-05".
        if (calendar.getMonth()<10){
            month = "0" + calendar.getMonth();
        }else {
            month ="" + calendar.getMonth();
        }
        if (calendar.getDay()<10){
            day = "0" + calendar.getDay();
        }else {
            day = "" + calendar.getDay();
        }
        peicanDate.setText(month + "月" + day + "日");

        week = calendar.getWeek();
        peicanWeek.setText("星期" + getWeek(week));
        time = year + "-" + month + "-" + day;
        // The fragments are not recreated, so the new date reaches other code only through this
        // "sel_time" post.
        mRxManager.post("sel_time",time);
    }

    @Override
    public void onYearChange(int year) {
        // The stored year is used by the next onCalendarSelect when it rebuilds time.
        this.year = "" +year;
    }

    /**
     * Maps 0..6 to the Chinese weekday character, with 0 as Sunday; any other value returns "", so
     * the header shows only "星期".
     */
    private String getWeek(int week) {
        String weekName = "";
        switch (week) {
            case 0:
                weekName = "日";
                break;
            case 1:
                weekName = "一";
                break;
            case 2:
                weekName = "二";
                break;
            case 3:
                weekName = "三";
                break;
            case 4:
                weekName = "四";
                break;
            case 5:
                weekName = "五";
                break;
            case 6:
                weekName = "六";
                break;
        }
        return weekName;
    }
}
