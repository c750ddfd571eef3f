/*
 * Shows a user's attendance for a month and for a day picked on a CalendarView. At start and on
 * each date pick, it builds two timestamps: the first of the month at midnight and the chosen day
 * at midnight. The month value goes to getData, which fetches summary counts. The day value goes
 * to recordInfo, which fetches that day's rule and punch record. All replies come back through
 * handleMsg, where msg.arg1 picks the handler: the summary fills the count views and, through
 * setView, fires one getDetail per nonzero category, whose replies refill one of six lists behind
 * six RecyclerViews that clickable rows expand or collapse.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.os.Bundle;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.DakaAdapter;
import com.dalrania.security1.ui.home.mode.AttendanceBean;
import com.dalrania.security1.ui.home.mode.AttendanceNumBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Of the three listener callbacks, only onCalendarSelect does any work; onCalendarOutOfRange and
 * onYearChange are left empty.
 */
public class AttendanceRecordActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView
        .OnYearChangeListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.shangban_ll)
    LinearLayout shangbanLl;
    @BindView(R.id.shangban_time)
    TextView shangbanTime;
    @BindView(R.id.shangban_address)
    TextView shangbanAddress;
    @BindView(R.id.xiaban_ll)
    LinearLayout xiabanLl;
    @BindView(R.id.xiaban_time)
    TextView xiabanTime;
    @BindView(R.id.xiaban_address)
    TextView xiabanAddress;
    @BindView(R.id.kaoqin_time_tv2)
    TextView kaoqinTimeTv2;
    @BindView(R.id.kaoqin_time_ll1)
    LinearLayout kaoqinTimeLl1;
    @BindView(R.id.day_kaoqin)
    TextView dayKaoqin;
    @BindView(R.id.day_xiuxi)
    TextView dayXiuxi;
    @BindView(R.id.c_normal)
    TextView cNormal;
    @BindView(R.id.c_absenteeism)
    TextView cAbsenteeism;
    @BindView(R.id.zhengchang)
    RelativeLayout zhengchang;
    @BindView(R.id.queqin)
    RelativeLayout queqin;
    @BindView(R.id.c_late)
    TextView cLate;
    @BindView(R.id.chidao)
    RelativeLayout chidao;
    @BindView(R.id.c_leaveearly)
    TextView cLeaveearly;
    @BindView(R.id.zaotui)
    RelativeLayout zaotui;
    @BindView(R.id.c_noclockin)
    TextView cNoclockin;
    @BindView(R.id.queka)
    RelativeLayout queka;
    @BindView(R.id.c_noclockout)
    TextView cNoclockout;
    @BindView(R.id.kuanggong)
    RelativeLayout kuanggong;
    @BindView(R.id.peican_NSV)
    NestedScrollView peicanNSV;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.daka_no0)
    LinearLayout dakaNo0;
    @BindView(R.id.daka_no1)
    LinearLayout dakaNo1;
    @BindView(R.id.daka_no2)
    LinearLayout dakaNo2;
    @BindView(R.id.daka_no3)
    LinearLayout dakaNo3;
    @BindView(R.id.daka_no4)
    LinearLayout dakaNo4;
    @BindView(R.id.daka_no5)
    LinearLayout dakaNo5;
    @BindView(R.id.recyclerview0)
    RecyclerView recyclerview0;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @BindView(R.id.recyclerview5)
    RecyclerView recyclerview5;

    /**
     * Timestamp of the first day of the shown month at 0:0:0. getData and getDetail send it as
     * timer, and onCalendarSelect compares against it to tell whether the month changed.
     */
    private String datas;
    private int numType;
    /**
     * Latest summary. getData sets it to null before each request, and handleMsg sets it when a
     * non-null summary arrives.
     */
    private AttendanceNumBean numBean;
    /**
     * Six backing lists, indexed 0 to 5 in the order setView uses: normal, absenteeism, late,
     * leave early, no clock-in, no clock-out, after the AttendanceNumBean getters. Each list
     * instance is handed to one DakaAdapter and later refilled in place with clear and addAll
     * rather than reassigned.
     */
    private List<String> list0 = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();
    private List<String> list5 = new ArrayList<>();
    private DakaAdapter adapter0,adapter1,adapter2,adapter3,adapter4,adapter5;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_attendance_record;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        String strYear = DateFormat.format("yyyy", new Date()).toString();
        int maxYear = Integer.parseInt(strYear);
        calendarView.setMaxMultiSelectSize(maxYear);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // Current time in whole seconds, the string form that DataFormatUtil.times is given
        // throughout this class.
        int seconds = (int) (System.currentTimeMillis() / 1000);
        // The time is formatted to year and month, then "-1 0:0:0" is appended and the string is
        // parsed back with the full pattern, so datas marks midnight on day 1 of the current
        // month.
        String times = DataFormatUtil.times(seconds + "", "yyyy-MM");
        datas = DataFormatUtil.date2TimeStamp(times + "-1 0:0:0", "yyyy-MM-dd HH:mm:ss");
        // Same steps for the day: today's date plus " 0:0:0" gives today's midnight, which
        // recordInfo sends.
        String times1 = DataFormatUtil.times(seconds + "", "yyyy-MM-dd");
        String s= DataFormatUtil.date2TimeStamp(times1 + " 0:0:0", "yyyy-MM-dd HH:mm:ss");
        // Adapters must exist before any request goes out, because setView and handleMsg call
        // notifyDataSetChanged on adapter0 to adapter5 and would hit null fields otherwise.
        initAdapter();
        getData();
        recordInfo(s);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        NewsResponse response;
        // msg.what separates the outcomes. Under 4002, arg1 is compared with the same codes this
        // class passes to UserApi.getMethod: 2123 for the summary, 2124 for the day record, and 0
        // to 5 for the detail lists.
        switch (msg.what) {
            case 4001:
                // Hides the progress indicator that getData showed.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        response = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                response=(NewsResponse) msg.obj;
                int type=msg.arg1;
                List<String> list;
                switch (type) {
                    case 2123:
                        // Only the summary reply hides the progress indicator, pairing with
                        // showProgress in getData. The day-record request never shows one.
                        hideProgress();
                        // The data object is cast to a map and converted into AttendanceNumBean. A
                        // null result leaves numBean and every view as they were.
                        AttendanceNumBean bean = (AttendanceNumBean) GsonUtil.map2Bean((Map<String, Object>) response
                                .getDataObject(), AttendanceNumBean.class);
                        if (bean != null) {
                            numBean = bean;
                            setView(bean);
                        }
                        break;
                    case 2124:
                        // The day reply is converted the same way, and setDakaView runs only for a
                        // non-null bean.
                        AttendanceBean bean1 = (AttendanceBean) GsonUtil.map2Bean((Map<String, Object>) response
                                .getDataObject(), AttendanceBean.class);
                        if (bean1!=null){
                            setDakaView(bean1);
                        }
                        break;
                    // For detail replies, arg1 is the list index i given to getDetail, not the
                    // status sent to the server. The matching list is emptied, refilled and its
                    // adapter notified, so a repeated reply replaces entries instead of adding
                    // duplicates.
                    case 0:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list0.clear();
                        list0.addAll(list);
                        adapter0.notifyDataSetChanged();
                        break;
                    case 1:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list1.clear();
                        list1.addAll(list);
                        adapter1.notifyDataSetChanged();
                        break;
                    case 2:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list2.clear();
                        list2.addAll(list);
                        adapter2.notifyDataSetChanged();
                        break;
                    case 3:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list3.clear();
                        list3.addAll(list);
                        adapter3.notifyDataSetChanged();
                        break;
                    case 4:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list4.clear();
                        list4.addAll(list);
                        adapter4.notifyDataSetChanged();
                        break;
                    case 5:
                        list = JsonUtil.toList1(response.getDataObject(), String.class);
                        list5.clear();
                        list5.addAll(list);
                        adapter5.notifyDataSetChanged();
                        break;
                }

                break;
        }

    }

    private void setDakaView(AttendanceBean bean) {

        AttendanceBean.RuleInfoBean ruleInfo = bean.getRuleInfo();
        AttendanceBean.RecordInfoBean recordInfo = bean.getRecordInfo();
        // With no rule info, the working-hours line keeps whatever text it showed before.
        if (ruleInfo!=null){
            String goToWorkTime = ruleInfo.getStartTime() + "";
            String ofWorkTime = ruleInfo.getEndTime() + "";
            kaoqinTimeTv2.setText("上班时间："+goToWorkTime+"    下班时间："+ofWorkTime);
        }
        if (recordInfo!=null){
            // An in time of 0 counts as no clock-in: the block is hidden and the time line shows
            // the not-clocked label. Otherwise the value is formatted as HH:mm:ss, in the seconds
            // form onInitView uses, and the place name is shown.
            if (recordInfo.getInTime()!=0){
                shangbanLl.setVisibility(View.VISIBLE);
                String goToWorkTime = recordInfo.getInTime() + "";
                goToWorkTime = DataFormatUtil.times(goToWorkTime, "HH:mm:ss");
                shangbanTime.setText("上班  "+goToWorkTime);
                shangbanAddress.setText(recordInfo.getInCoordinateName());
            }else {
                shangbanLl.setVisibility(View.GONE);
                shangbanTime.setText("上班  "+"未打卡");
            }
            // The out side follows the same rule with getOutTime and getOutCoordinateName.
            if (recordInfo.getOutTime()!=0){
                xiabanLl.setVisibility(View.VISIBLE);
                String ofWorkTime = recordInfo.getOutTime() + "";
                ofWorkTime = DataFormatUtil.times(ofWorkTime, "HH:mm:ss");
                xiabanTime.setText("下班  "+ofWorkTime);
                xiabanAddress.setText(recordInfo.getOutCoordinateName());
            }else {
                xiabanLl.setVisibility(View.GONE);
                xiabanTime.setText("下班  "+"未打卡");
            }
        }else {
            // With no record at all, both sides are reset to the not-clocked state, so a previous
            // day's punches do not stay on screen.
            shangbanLl.setVisibility(View.GONE);
            shangbanTime.setText("上班  "+"未打卡");
            xiabanLl.setVisibility(View.GONE);
            xiabanTime.setText("下班  "+"未打卡");
        }

    }

    private void setView(AttendanceNumBean bean) {
        // Day totals get the 天 suffix and the six event counts get 次.
        dayKaoqin.setText(bean.getTotal() + "天");
        dayXiuxi.setText(bean.getRest() + "天");
        cNormal.setText(bean.getNormal() + "次");
        cAbsenteeism.setText(bean.getAbsenteeism() + "次");
        cLate.setText(bean.getLate() + "次");
        cLeaveearly.setText(bean.getLeaveearly() + "次");
        cNoclockin.setText(bean.getNoclockin() + "次");
        cNoclockout.setText(bean.getNoclockout() + "次");
        // All six lists are cleared first. A category whose count is now zero gets no request
        // below, so it shows an empty list instead of the previous month's entries.
        list0.clear();
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        list5.clear();
        adapter0.notifyDataSetChanged();
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();
        adapter5.notifyDataSetChanged();
        // Each nonzero count fires its own request. The first argument is the server status and
        // the second the list index, and they differ: normal is status 0 into list 0, absenteeism
        // status 5 into list 1, late status 1 into list 2, leave early status 3 into list 3, no
        // clock-in status 2 into list 4, no clock-out status 4 into list 5.
        if (bean.getNormal()>0){
            numType=0;
            getDetail(0, 0);
        }
        if (bean.getAbsenteeism()>0){
            numType=1;
            getDetail(5, 1);
        }
        if (bean.getLate()>0){
            numType=2;
            getDetail(1, 2);
        }
        if (bean.getLeaveearly()>0){
            numType=3;
            getDetail(3, 3);
        }
        if (bean.getNoclockin()>0){
            numType=4;
            getDetail(2, 4);
        }
        if (bean.getNoclockout()>0){
            numType=5;
            getDetail(4, 5);
        }


    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The picked day is turned into seconds, then its month start and midnight are derived
        // with the same string round trip as onInitView.
        long timeInMillis = calendar.getTimeInMillis();
        String datas1 = timeInMillis / 1000 + "";
        String datas2 = DataFormatUtil.times(datas1, "yyyy-MM");
        datas2 = DataFormatUtil.date2TimeStamp(datas2 + "-1 0:0:0", "yyyy-MM-dd HH:mm:ss");
        String datas3 = DataFormatUtil.times(datas1, "yyyy-MM-dd");
        datas3 = DataFormatUtil.date2TimeStamp(datas3 + " 0:0:0", "yyyy-MM-dd HH:mm:ss");
        // Every detail panel is collapsed and its arrow reset, so each new date starts with all
        // rows closed.
        dakaNo0.setVisibility(View.GONE);
        dakaNo1.setVisibility(View.GONE);
        dakaNo2.setVisibility(View.GONE);
        dakaNo3.setVisibility(View.GONE);
        dakaNo4.setVisibility(View.GONE);
        dakaNo5.setVisibility(View.GONE);
        iv0.setImageResource(R.drawable.arrow_green_right);
        iv1.setImageResource(R.drawable.arrow_green_right);
        iv2.setImageResource(R.drawable.arrow_green_right);
        iv3.setImageResource(R.drawable.arrow_green_right);
        iv4.setImageResource(R.drawable.arrow_green_right);
        iv5.setImageResource(R.drawable.arrow_green_right);
        // Only a change of month refetches the summary, and through setView the six detail lists.
        // Picking another day in the same month keeps them, while the day record is always
        // fetched.
        if (!datas2.equals(datas)) {
            datas = datas2;
            getData();
        }
        recordInfo(datas3);
    }

    @Override
    public void onYearChange(int year) {

    }


    @OnClick({R.id.back_iv, R.id.zhengchang, R.id.queqin, R.id.chidao, R.id.zaotui, R.id.queka, R.id.kuanggong})
    public void onClick(View view) {
        // back_iv closes the screen. Each other row toggles its own panel between GONE and
        // VISIBLE, showing arrow_down when open and arrow_green_right when closed; rows pair in
        // order with dakaNo0 to dakaNo5 and iv0 to iv5.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.zhengchang:
                if (dakaNo0.getVisibility() == View.GONE) {
                    iv0.setImageResource(R.drawable.arrow_down);
                    dakaNo0.setVisibility(View.VISIBLE);

                } else {
                    iv0.setImageResource(R.drawable.arrow_green_right);
                    dakaNo0.setVisibility(View.GONE);
                }
                break;
            case R.id.queqin:
                if (dakaNo1.getVisibility() == View.GONE) {
                    iv1.setImageResource(R.drawable.arrow_down);
                    dakaNo1.setVisibility(View.VISIBLE);
                } else {
                    dakaNo1.setVisibility(View.GONE);
                    iv1.setImageResource(R.drawable.arrow_green_right);
                }
                break;
            case R.id.chidao:
                if (dakaNo2.getVisibility() == View.GONE) {
                    dakaNo2.setVisibility(View.VISIBLE);
                    iv2.setImageResource(R.drawable.arrow_down);
                } else {
                    dakaNo2.setVisibility(View.GONE);
                    iv2.setImageResource(R.drawable.arrow_green_right);
                }
                break;
            case R.id.zaotui:
                if (dakaNo3.getVisibility() == View.GONE) {
                    iv3.setImageResource(R.drawable.arrow_down);
                    dakaNo3.setVisibility(View.VISIBLE);
                } else {
                    dakaNo3.setVisibility(View.GONE);
                    iv3.setImageResource(R.drawable.arrow_green_right);
                }
                break;
            case R.id.queka:
                if (dakaNo4.getVisibility() == View.GONE) {
                    iv4.setImageResource(R.drawable.arrow_down);
                    dakaNo4.setVisibility(View.VISIBLE);
                } else {
                    iv4.setImageResource(R.drawable.arrow_green_right);
                    dakaNo4.setVisibility(View.GONE);
                }
                break;
            case R.id.kuanggong:
                if (dakaNo5.getVisibility() == View.GONE) {
                    iv5.setImageResource(R.drawable.arrow_down);
                    dakaNo5.setVisibility(View.VISIBLE);
                } else {
                    iv5.setImageResource(R.drawable.arrow_green_right);
                    dakaNo5.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 获取指定日期的打卡记录
     * @param timer 当天零点的时间戳
     */
    private void recordInfo( String timer){
        // 2124 is passed for both code arguments so handleMsg can route the reply to setDakaView.
        // Unlike getData, this request shows no progress indicator.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("schoolId",UserUtil.getSchoolId()+"");
        params.put("userId", UserUtil.getUserId() + "");
        params.put("timer",timer);
        UserApi.getMethod(handler, mContext, 2124, 2124, params, Urls.GET_ATTENDANCE_DETAIL, (BaseActivity)
                mContext);
    }

    private void getData() {
        showProgress("");
        // numBean is set to null so it stays empty until the new summary is handled.
        numBean = null;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", UserUtil.getUserId() + "");
        // Sends datas, so datas must already hold the wanted month start before this is called.
        params.put("timer", datas);
        UserApi.getMethod(handler, mContext, 2123, 2123, params, Urls.GET_ATTENDANCE_NUM, (BaseActivity) mContext);
    }

    private void getDetail( int status,  int i) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", UserUtil.getUserId() + "");
        // Uses the same month start as the summary, so detail lists always describe the month held
        // in datas.
        params.put("timer", datas);
        params.put("status", status+ "");
        // i goes in as both code arguments, and handleMsg reads arg1 to choose which of list0 to
        // list5 to refill.
        UserApi.getMethod(handler, mContext, i, i, params, Urls.GET_ATTENDANCE_TIMER, (BaseActivity) mContext);
    }


    private void initAdapter() {
        // Each RecyclerView gets a vertical LinearLayoutManager and a DakaAdapter over its own
        // list, with lists, adapters and views paired by the same index 0 to 5.
        adapter0 = new DakaAdapter(mContext, list0);
        recyclerview0.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview0.setAdapter(adapter0);
        adapter1 = new DakaAdapter(mContext, list1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview1.setAdapter(adapter1);
        adapter2 = new DakaAdapter(mContext, list2);
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview2.setAdapter(adapter2);
        adapter3 = new DakaAdapter(mContext, list3);
        recyclerview3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview3.setAdapter(adapter3);
        adapter4 = new DakaAdapter(mContext, list4);
        recyclerview4.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview4.setAdapter(adapter4);
        adapter5 = new DakaAdapter(mContext, list5);
        recyclerview5.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview5.setAdapter(adapter5);
    }

}
