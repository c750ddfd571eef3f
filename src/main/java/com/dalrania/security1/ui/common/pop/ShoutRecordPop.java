/*
 * A bottom sheet for one ShoutRecordBean that shows its file name and sends all five button clicks
 * through one onClick, which reports choices on "pop_record". The speaking flag changes only when
 * a "speech" event arrives, and onClick reads it to choose between the play and stop codes. The
 * two channels keep the sheet and the recording page in step.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.ShoutRecordBean;
import com.dalrania.security1.weight.baserx.RxManager;

import io.reactivex.functions.Consumer;

/**
 * 录音操作弹窗：按钮经 "pop_record" 告诉录音页要做什么（1 试听、2 播放到终端、3 重命名、4 删除、5 停止播放）。
 * 播放按钮随录音页的 "speech" 事件（"1" 已开始、"2" 已停止）在播放/停止播放之间切换，弹窗保持打开。
 */
public class ShoutRecordPop extends BottomPopupView implements View.OnClickListener {
    private final ShoutRecordBean recordBean;
    private final RxManager rxManager = new RxManager();
    private TextView speechTv;
    /**
     * Starts false, so the first press of the speech button posts "2".
     */
    private boolean speaking = false;

    public ShoutRecordPop(Activity context, ShoutRecordBean recordBean) {
        super(context);
        this.recordBean = recordBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_shout_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.record_name_tv)).setText(recordBean.getFileName());
        // Kept in a field because the "speech" subscriber below rewrites its label.
        speechTv = findViewById(R.id.record_speech_tv);
        int[] ids = {R.id.record_play_tv, R.id.record_speech_tv, R.id.record_rename_tv, R.id.record_del_tv, R.id.cancel_tv};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        rxManager.on("speech", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Any value other than "1" counts as stopped. For example, "2" sets speaking to
                // false and the label back to 播放.
                speaking = "1".equals(s);
                speechTv.setText(speaking ? "停止播放" : "播放");
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears this sheet's RxManager after dismissal; that manager also holds the "speech"
        // listener registered in onCreate.
        rxManager.clear();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.record_play_tv) {
            rxManager.post("pop_record", "1");
            dismiss();
        } else if (id == R.id.record_speech_tv) {
            // Neither dismisses nor flips speaking itself. The label and the next code change only
            // when a "speech" event comes back.
            rxManager.post("pop_record", speaking ? "5" : "2");
        } else if (id == R.id.record_rename_tv) {
            dismiss();
            rxManager.post("pop_record", "3");
        } else if (id == R.id.record_del_tv) {
            dismiss();
            rxManager.post("pop_record", "4");
        } else {
            // Of the five registered ids, only cancel_tv reaches this branch, and it closes
            // without posting.
            dismiss();
        }
    }
}
