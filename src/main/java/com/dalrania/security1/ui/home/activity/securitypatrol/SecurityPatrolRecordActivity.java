/*
 * Shows one day's patrol records split into three tabs, each a SecurityDetailFragment built with
 * an index of 0, 1 or 2 and the same day value. Intent extras choose the starting tab, give that
 * day value, and fill the two header labels. Tapping the date row opens a year-month-day picker
 * that cannot go past the current moment. A pick rewrites both labels and posts the new day value
 * under "sel_time" through mRxManager. The fragments are not rebuilt after a pick, so the posted
 * event is the only route the code shows for the new day to reach any listener.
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
import com.dalrania.security1.ui.home.fragment.SecurityDetailFragment;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SecurityPatrolRecordActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.record_year)
    TextView recordYear;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String monthDay = "";//初始日期
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    /**
     * Tab index selected after setup, read from the "type" extra; it defaults to 0 when the extra
     * is absent and must stay within 0..2 to match a tab.
     */
    private int type = 0;
    /**
     * Day value given to each fragment, first taken as text from the "time" extra, then replaced
     * by the picker result and posted under "sel_time".
     */
    private String time3;
    private String date = "";
    private String week="";//星期

    /**
     * A new picker is built on every tap, so each one starts from the current time bounds.
     */
    private TimePickerView dataTime = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_record;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Extras are read before setTabView, which passes time3 to the fragments and selects the
        // tab named by type.
        type = getIntent().getIntExtra("type", 0);
        time3 = getIntent().getStringExtra("time");
        week = getIntent().getStringExtra("week");
        date = getIntent().getStringExtra("date");
        timeTv.setText(date);
        recordYear.setText(week);
        setTabView();
    }

    private void setTabView() {
        // Fragments and titles are appended in the same order because the adapter pairs them by
        // position, so the first title sits over the first fragment.
        mFragments.clear();
        mTitle.add("待巡查");
        mTitle.add("已巡查");
        mTitle.add("已过期");
        mFragments.add(SecurityDetailFragment.newInstance(0, time3));
        mFragments.add(SecurityDetailFragment.newInstance(1, time3));
        mFragments.add(SecurityDetailFragment.newInstance(2, time3));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewpager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewpager);

        slidingTabLayout.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        // With a limit of 3 and only three pages, every fragment stays alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(3);
        // Runs after setViewPager, so the tab layout already knows the pager when it moves to the
        // starting tab.
        slidingTabLayout.setCurrentTab(type);
    }

    /**
     * One handler serves both bound views and chooses what to do by view id.
     */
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
        // The current moment becomes the upper end of the picker range, and the null lower end
        // leaves the start open.
        Calendar calendar = Calendar.getInstance();

        dataTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Date shown as year, month and day with the literal 年, 月 and 日 after each part.
                timeTv.setText(DataFormatUtil.getTimes(date, "yyyy年MM月dd日"));
                // "EEEE" gives the full weekday name in the device's default locale.
                String currSun=new SimpleDateFormat("EEEE").format(date);
                recordYear.setText(currSun);
               // The picked date is formatted to a year-month-day string and converted back, so
               // its time of day does not carry into time3.
               time3 = DataFormatUtil.date2TimeStamp(DataFormatUtil.getTimes(date, "yyyy年MM月dd日"), "yyyy年MM月dd日");
                // Posted as a String, while the statistics screen posts an int under the same key.
                mRxManager.post("sel_time", time3);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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
