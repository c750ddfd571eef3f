/*
 * Shows a meeting's introduction in a centred popup, with a clock that starts from a time in
 * seconds supplied by the caller and advances one second per tick, and lets the user sign in at
 * the displayed time. onCreate binds the views and starts a Timer whose task messages the Handler
 * once a second. The Handler redraws the clock and also receives the results of the sign-in
 * request. The sign button sends the meeting id, venue, parsed clock text and user id through
 * UserApi. An error result, or a success carrying request code 2028, dismisses the popup, and
 * onDismiss stops the timer and clears the RxManager.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.MeetingBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.baserx.RxManager;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class MeetingPop extends CenterPopupView {
    @BindView(R.id.pop_meeting_content)
    TextView popMeetingContent;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.pop_meeting_sign)
    TextView popMeetingSign;
    private Activity activity;
    private MeetingBean mType;
    /**
     * Clock value in seconds since the epoch. getTime multiplies it by 1000 and increments it on
     * each call, so it drives both the display and the time sent on sign-in.
     */
    private long mTime;
    private int payType = -1;
    private RxManager rxManager = new RxManager();

    /**
     * activity must also be a BaseActivity, because meetingSign casts it for the request; time is
     * in seconds.
     */
    public MeetingPop(Activity activity, MeetingBean type, long time) {
        super(activity);
        this.activity = activity;
        this.mType = type;
        this.mTime = time;
    }

    @Override
    protected int getMaxWidth() {
        // A factor of 1.0 lets the popup span the full window width.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.0f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meeting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // With a null meeting the content view keeps its layout text; an empty introduction is
        // shown as blank.
        if (mType != null)
            popMeetingContent.setText(StringUtil.isNullOrEmpty(mType.getIntroductionMeeting()) ? "" : mType.getIntroductionMeeting());

        // The task runs on the Timer's daemon thread, so it only sends message 1; the Handler does
        // the setText on the thread it was created on.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        //每隔1000ms执行一次任务
        timer.schedule(timerTask, 0, 1000);
        isRunning = true;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
        // Cancelling the task and the timer stops further ticks, so the clock view is no longer
        // written after dismissal. Nulling the references means a later onCreate builds fresh
        // ones.
        if (isRunning) {
            if (timerTask != null) {
                timerTask.cancel();  //将原任务从队列中移除
            }
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = null;
            timerTask = null;
        }
    }

    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    time.setText(getTime());
                    break;
                // Error result: code 102 gets a fixed no-permission text and any other code shows
                // the server's message; either way the popup closes. An obj that is not a
                // NewsResponse fails the cast, which is caught and logged.
                case 4001:
                    if (msg.obj != null) {
                        try {
                            NewsResponse response = (NewsResponse) msg.obj;
                            if (response.getCode() != 102) {
                                ToastUtil.show(response.getMessage(), activity);
                            } else {
                                ToastUtil.show("没有操作权限", activity);
                            }
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 4002:
                    NewsResponse response = (NewsResponse) msg.obj;
                    // Acts only when arg1 equals 2028, the request code that meetingSign passes to
                    // postMethod.
                    if (msg.arg1 == 2028) {
                        ToastUtil.show("签到成功", activity);
                        dismiss();
                    }
                    break;
            }
        }
    };

    private Timer timer = null;
    private Boolean isRunning = false;
    private TimerTask timerTask = null;

    @OnClick(R.id.pop_meeting_sign)
    public void onClick() {
        if (mType != null)
            meetingSign();
    }

    private String getTime() {
        Calendar calendar = Calendar.getInstance();
        // Example: mTime 0 gives 1970年1月1日 8:0:0 once the zone is set to GMT+8; the fields are not
        // zero-padded.
        calendar.setTime(new Date(mTime * 1000));
        // Advancing after the read means the first tick, which runs at delay 0, shows the supplied
        // time itself.
        mTime++;
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = "" + calendar.get(Calendar.YEAR);
        String month = "" + (calendar.get(Calendar.MONTH) + 1);
        String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
        String hour = "" + calendar.get(Calendar.HOUR_OF_DAY);
        String minute = "" + calendar.get(Calendar.MINUTE);
        String second = "" + calendar.get(Calendar.SECOND);

        return year + "年" + month + "月" + day + "日 " + hour + ":" + minute + ":" + second;
    }

    private void meetingSign() {
        TreeMap<String, String> mMap = new TreeMap<>();
        mMap.put("meetingId", mType.getId() + "");
        mMap.put("venue", mType.getVenue() + "");
        // The sign-in time is read back from the clock view and parsed with a pattern matching
        // getTime's layout. It therefore reflects the ticking clock rather than the device clock.
        mMap.put("signInDate", DataFormatUtil.date2TimeStamp(time.getText().toString(), "yyyy年MM月dd日 HH:mm:ss"));
        mMap.put("userId", UserUtil.getUserId());
        UserApi.postMethod(handler, activity, 2028, 2028, mMap, Urls.MEETING_SIGN, (BaseActivity) activity);
    }
}
