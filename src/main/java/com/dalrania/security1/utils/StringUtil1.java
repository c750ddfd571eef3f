/*
 * Runs a stopwatch shown in a TextView. A daemon Timer ticks every mlTimerUnit milliseconds and
 * sends a message to a Handler, which raises the count and redraws the text on the Handler's
 * thread. startTimer starts or resumes ticking, pause stops it but keeps the count, and stopTimer
 * stops it, zeroes the count and shows 00:00:00.
 */
package com.dalrania.security1.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class StringUtil1 {

    private Timer timer = null;
    private TimerTask task = null;
    private Handler handler = null;
    private TextView tvTime;

    private long mlCount = 0;
    /**
     * Tick period in milliseconds, used as both the first delay and the period; at 10 ms, one
     * second is 100 ticks, which is why the handler divides by 100.
     */
    private long mlTimerUnit = 10;

    private int yushu = 0;
    private int min = 0;
    private int sec = 0;
    private int totalSec = 0;

    private Message msg = null;
    private boolean bIsRunningFlg = false;

    public StringUtil1(TextView tvTime) {
        this.tvTime = tvTime;
        initTimer();
    }

    private void initTimer() {
        //建立消息机制
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    mlCount++;
                    totalSec = 0;
                    // Example: mlCount 6150 gives totalSec 61 and yushu 50, so min is 1, sec is 1
                    // and the text reads 01:01:50.
                    totalSec = (int) (mlCount / 100);
                    yushu = (int) (mlCount % 100);
                    min = totalSec / 60;
                    sec = totalSec % 60;
                    try {
                        tvTime.setText(String.format("%1$02d:%2$02d:%3$d", min, sec, yushu));
                    } catch (Exception ex) {
                        tvTime.setText(min + ":" + sec + ":" + yushu);
                        ex.printStackTrace();
                        Log.e("MyTimer onCreate", "Format string error.");
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    public void startTimer() {
        // A running timer is left alone, so repeated calls do not add a second tick source.
        if (timer == null) {
            if (task == null) {
                task = new TimerTask() {
                    @Override
                    public void run() {
                        if (msg == null) {
                            msg = new Message();
                        } else {
                            msg = Message.obtain();
                        }
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                };
            }
            timer = new Timer(true);
            timer.schedule(task, mlTimerUnit, mlTimerUnit);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            task.cancel();
            // A cancelled TimerTask cannot be scheduled again, so it is dropped and startTimer
            // builds a new one.
            task = null;
            timer.cancel(); // 不一定要
            timer.purge(); // 不一定要
            timer = null;
            // 计时任务可能尚未执行过, 此时 msg 仍为空
            if (msg != null) {
                // Drops ticks already queued so that none arrives after the reset below.
                handler.removeMessages(msg.what);
            }
        }

        mlCount = 0;
        tvTime.setText("00:00:00");
    }

    public void pause() {

        // When the timer is not running, one is first created and scheduled so that the cancel
        // steps below have objects to act on.
        if (timer == null) {
            if (task == null) {
                task = new TimerTask() {
                    @Override
                    public void run() {
                        if (msg == null) {
                            msg = new Message();
                        } else {
                            msg = Message.obtain();
                        }
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                };
            }
            timer = new Timer(true);
            timer.schedule(task, mlTimerUnit, mlTimerUnit);
        }

        // Exceptions from cancelling are printed and swallowed; mlCount is kept, so startTimer
        // continues from the time shown.
        try {
            bIsRunningFlg = false;
            task.cancel();
            task = null;
            timer.cancel(); // 不一定要
            timer.purge(); // 不一定要
            timer = null;
            handler.removeMessages(msg.what);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
