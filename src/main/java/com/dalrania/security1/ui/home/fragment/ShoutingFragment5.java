/*
 * Lists the voices attached to a plan as radio items, plays a local preview of the selected one
 * with MediaPlayer, and drives a remote broadcast session through network calls. A broadcast runs
 * in steps: create (code 2133) returns a session id kept in ids, then play (2134), a status change
 * (2135), and destroy (2136). handleMsg receives the replies, and its arg1 values match these
 * request codes. The fields ids, isPlaying and playStatus carry the session state between clicks,
 * event-bus messages and replies. Every successful play reply also logs one record against
 * recordId.
 */
package com.dalrania.security1.ui.home.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.RadioAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;
import com.dalrania.security1.ui.home.mode.RadioBean;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.ButtonUtils;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 预案应急广播 (tab 1 of ShoutingActivity1): the plan's own voices (safeDrillPlanVoice) are listed
 * instead of the server's radio list; preview, then create/play/status/destroy a broadcast session
 * as ShoutingFragment2 does, and log each play against the plan record (type "2").
 */
public class ShoutingFragment5 extends BaseFragment {

    @BindView(R.id.radio_title)
    TextView radioTitle;
    @BindView(R.id.radio_seekbar)
    SeekBar radioSeekbar;
    @BindView(R.id.radio_shiting_iv)
    ImageView radioShitingIv;
    @BindView(R.id.radio_try_tv)
    TextView radioTryTv;
    @BindView(R.id.radio_try_ll)
    LinearLayout radioTryLl;
    @BindView(R.id.shout_play)
    ImageView shoutPlay;
    @BindView(R.id.radio_play_ll)
    LinearLayout radioPlayLl;
    @BindView(R.id.shouting_iv)
    ImageView shoutingIv;
    @BindView(R.id.radio_stop_ll)
    LinearLayout radioStopLl;
    @BindView(R.id.radio_rl)
    RelativeLayout radioRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in onInitView over the same list instance, so changes to list are seen by the
     * adapter after a notify.
     */
    private RadioAdapter adapter;
    private List<RadioBean> list = new ArrayList<>();
    /**
     * Currently selected voice; it stays null when the plan has no usable voices, and then the
     * preview and play clicks do nothing.
     */
    private RadioBean radioBean;
    /**
     * Set only by the "sel_shout" event; the play click refuses to act while it is null.
     */
    private ShoutSelBean shoutSelBean = null;
    private String recordId;
    private PlanDetailBean detailBean;
    private boolean isPlaying = false;
    /**
     * Tells the 2135 reply what to do next: 1 asks for the session to be destroyed, 2 means a
     * pause was requested. The value is never reset, so it stays at its last value until the next
     * stop or pause request.
     */
    private int playStatus = 0;
    /**
     * Seek bar progress, read only when a touch ends; it is scaled by 0.56 when a session is
     * created.
     */
    private int voice = 60;
    /**
     * Index of the selected item in list; -1 until the list has at least one item.
     */
    private int cur = -1;
    /**
     * Remote session id; an empty string means no session exists, so the next play click creates
     * one.
     */
    private String ids = "";
    /**
     * Preview player; it is null whenever no preview has been started or after stop() releases it.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * recordId is later sent by addPlayRecord, and detailBean's voices become the list; both are
     * read back from the arguments in onInitView.
     */
    public static ShoutingFragment5 newInstance(String recordId, PlanDetailBean detailBean) {
        ShoutingFragment5 fragment = new ShoutingFragment5();
        Bundle args = new Bundle();
        args.putString("id", recordId);
        args.putSerializable("data", detailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting2;
    }

    /**
     * Code 4002 carries a NewsResponse and dispatches on arg1. Code 4001 only shows the response
     * message. Both hide the progress indicator first.
     */
    @Override
    protected void handleMsg(Message m) {
        super.handleMsg(m);
        switch (m.what) {
            case 4002:
                hideProgress();
                NewsResponse mm = (NewsResponse) m.obj;
                switch (m.arg1) {
                    case 2133://开始广播
                        // Playback starts only when the create reply carries data; with empty data
                        // no session id is stored and nothing plays.
                        String ii = mm.getData();
                        if (!StringUtil.isNullOrEmpty(ii)) {
                            ids = NumberUtil.moneyNoZero(ii);
                            play_radio();
                        }
                        break;
                    case 2134://播放广播
                        // Marks the current item as playing and logs the play. A reselection while
                        // playing also comes through here, so it logs a second record.
                        isPlaying = true;
                        setPlayIcon(1);
                        adapter.setIsPlay(cur);
                        adapter.notifyDataSetChanged();
                        addPlayRecord();
                        break;
                    case 2135://广播状态
                        // playStatus 1 comes from the stop click or "des_shout" and chains into
                        // destroy. playStatus 2 comes from the pause click. Any other value leaves
                        // the reply with no UI change.
                        if (playStatus == 1) {
                            stop_radio();
                        } else if (playStatus == 2) {
                            showMessage("广播已暂停");
                            setPlayIcon(2);
                            isPlaying = false;
                            adapter.setIsPlay(-1);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 2136://广播结束
                        showMessage("广播已关闭");
                        // Clearing ids means the next play click creates a fresh session instead
                        // of reusing this one.
                        ids = "";
                        isPlaying = false;
                        setPlayIcon(0);
                        adapter.setIsPlay(-1);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // A failure reply without a response object only hides progress.
                if (m.obj != null) {
                    showMessage(((NewsResponse) m.obj).getMessage());
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Assumes the fragment was built through newInstance, so getArguments() is non-null.
        recordId = getArguments().getString("id");
        detailBean = (PlanDetailBean) getArguments().getSerializable("data");
        // Each plan voice is copied into a RadioBean, and entries without a safeVoice are skipped.
        // The id comes from the safe voice's id, which create_radio later sends as catalogId,
        // while play_radio sends the separate catalogId field.
        if (detailBean != null && detailBean.getSafeDrillPlanVoice() != null) {
            for (PlanDetailBean.SafeDrillPlanVoiceBean v : detailBean.getSafeDrillPlanVoice()) {
                PlanDetailBean.SafeDrillPlanVoiceBean.SafeVoiceBean s = v.getSafeVoice();
                if (s == null) continue;
                RadioBean r = new RadioBean();
                r.setId(s.getId());
                r.setVoiceName(s.getVoiceName());
                r.setAudioUrl(s.getAudioUrl());
                r.setCatalogId(s.getCatalogId());
                r.setFileId(s.getFileId());
                list.add(r);
            }
        }
        // Only pauses the local preview; it does not touch a remote session.
        mRxManager.on("stop_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pause();
            }
        });
        // Releases the preview and, if a session exists, requests status 0 with playStatus 1, so
        // the status reply goes on to destroy the session.
        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                stop();
                if (!StringUtil.isNullOrEmpty(ids)) {
                    playStatus = 1;
                    set_radio(0);
                }
            }
        });
        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {
            @Override
            public void accept(ShoutSelBean bean) throws Exception {
                shoutSelBean = bean;
            }
        });
        adapter = new RadioAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // With at least one voice, the first is preselected so the play and preview clicks have a
        // target.
        if (list.size() > 0) {
            cur = 0;
            radioBean = list.get(0);
            radioTitle.setText(radioBean.getVoiceName());
            adapter.setCurrent(cur);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Tapping the already selected row does nothing. While broadcasting, a new
                // selection is played on the existing session without creating another one.
                if (cur != position) {
                    cur = position;
                    radioBean = list.get(cur);
                    radioTitle.setText(radioBean.getVoiceName());
                    adapter.setCurrent(cur);
                    adapter.notifyDataSetChanged();
                    if (isPlaying) {
                        play_radio();
                    }
                }
            }
        });
        radioSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final position is kept, so the volume changes when the next session is
                // created, not while dragging.
                voice = seekBar.getProgress();
            }
        });
    }

    @OnClick({R.id.radio_try_ll, R.id.radio_play_ll, R.id.radio_stop_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_try_ll://试听
                if (radioBean == null)
                    return;
                // The label text serves as the preview state. "试听" means idle, so any old player
                // is released and a new preview starts from the beginning; any other label pauses.
                // A paused preview is therefore restarted rather than resumed on the next click.
                if (radioTryTv.getText().toString().trim().equals("试听")) {
                    stop();
                    playMp3(UrlUtil.isAll(radioBean.getAudioUrl()));
                } else {
                    pause();
                }
                break;
            case R.id.radio_play_ll:
                // Clicks rejected by ButtonUtils.isInvalidClick return early, which stops repeated
                // create or play requests from quick taps.
                if (ButtonUtils.isInvalidClick(radioPlayLl))
                    return;
                if (shoutSelBean == null) {
                    showMessage("请先选择终端");
                    return;
                }
                if (radioBean == null)
                    return;
                // There are three cases. While playing, a pause is requested (status 2). With no
                // session, one is created, and its reply starts playback. With a paused session,
                // play is sent again on the same session id.
                if (isPlaying) {
                    playStatus = 2;
                    set_radio(2);
                } else if (StringUtil.isNullOrEmpty(ids)) {
                    create_radio();
                } else {
                    play_radio();
                }
                break;
            case R.id.radio_stop_ll:
                // Nothing to stop without a session. Otherwise status 0 is requested, and the
                // reply, seeing playStatus 1, sends destroy.
                if (StringUtil.isNullOrEmpty(ids))
                    return;
                playStatus = 1;
                set_radio(0);
                break;
        }
    }

    /**
     * Pass 0 for the idle icons, 1 for playing and 2 for paused; any other value leaves the icons
     * unchanged.
     */
    private void setPlayIcon(int pos) {
        switch (pos) {
            case 0:
                shoutPlay.setImageResource(R.drawable.shout_play);
                shoutingIv.setImageResource(R.drawable.shout_yingji_stop);
                break;
            case 1:
                shoutPlay.setImageResource(R.drawable.shout_play1);
                shoutingIv.setImageResource(R.drawable.shout_stop);
                break;
            case 2:
                shoutPlay.setImageResource(R.drawable.shout_audition1);
                shoutingIv.setImageResource(R.drawable.shout_stop);
                break;
        }
    }

    /**
     * Preparation is asynchronous: start() runs in the prepared callback, but the label switches
     * to "试听中" at once, before any sound. The completion callback restores the "试听" label, which
     * re-arms the preview click.
     */
    private void playMp3(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    radioTryTv.setText("试听");
                    radioShitingIv.setImageResource(R.drawable.shout_audition);
                }
            });
            mediaPlayer.prepareAsync();
            radioTryTv.setText("试听中");
            radioShitingIv.setImageResource(R.drawable.shout_play1);
        } catch (IOException e) {
            // Only an IOException from setDataSource or prepareAsync is caught here; it shows
            // "播放失败" without starting anything.
            e.printStackTrace();
            showMessage("播放失败");
        }
    }

    private void pause() {
        // Does nothing when no player exists or it is not currently playing, so the label only
        // resets when a pause really happened.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            radioTryTv.setText("试听");
            radioShitingIv.setImageResource(R.drawable.shout_audition);
        }
    }

    private void stop() {
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // release() frees the native player, and nulling the field lets pause() and stop()
            // treat the preview as absent.
            mediaPlayer.release();
            mediaPlayer = null;
            radioTryTv.setText("试听");
            radioShitingIv.setImageResource(R.drawable.shout_audition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview player with the fragment; the remote session is not touched here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //开始广播
    private void create_radio() {
        // Joins the selected terminal ids with commas: ["3","7","9"] gives "3,7,9", and an empty
        // list gives "".
        String temp = "";
        for (String s : shoutSelBean.getIds()) {
            temp = StringUtil.isNullOrEmpty(temp) ? s : temp + "," + s;
        }
        TreeMap<String, Object> t = new TreeMap<>();
        t.put("tids", temp);
        t.put("catalogId", radioBean.getId() + "");
        // Scales the seek bar value: the default 60 gives (int) 33.6 = 33.
        t.put("vol", (int) (voice * 0.56) + "");
        t.put("targetType", shoutSelBean.getType() + "");
        // The reply arrives as arg1 2133 in handleMsg, which stores the session id and immediately
        // calls play_radio.
        UserApi.postMethod(handler, mContext, 2133, 2133, t, Urls.RADIO_CREATE, (BaseActivity) mContext);
    }

    //播放广播
    private void play_radio() {
        TreeMap<String, Object> t = new TreeMap<>();
        t.put("sId", ids);
        // Plays the selected voice's catalogId, normalised by NumberUtil.moneyNoZero, on the
        // session held in ids; the reply is handled as 2134.
        t.put("catalogId", NumberUtil.moneyNoZero(radioBean.getCatalogId() + ""));
        UserApi.getMethod(handler, mContext, 2134, 2134, t, Urls.RADIO_PLAY, (BaseActivity) mContext);
    }

    /**
     * Status 2 is sent for a pause and status 0 before a destroy. The reply (2135) is interpreted
     * through playStatus, not through the status value sent.
     */
    private void set_radio(int status) {
        TreeMap<String, Object> t = new TreeMap<>();
        t.put("sId", ids);
        t.put("status", status + "");
        UserApi.getMethod(handler, mContext, 2135, 2135, t, Urls.RADIO_STAT, (BaseActivity) mContext);
    }

    /**
     * The 2136 reply clears ids, resets isPlaying and the icons, and removes the playing
     * highlight.
     */
    private void stop_radio() {
        TreeMap<String, Object> t = new TreeMap<>();
        t.put("sId", ids);
        UserApi.getMethod(handler, mContext, 2136, 2136, t, Urls.RADIO_DESTROY, (BaseActivity) mContext);
    }

    /**
     * 记录一次应急广播 (type "2"; ShoutingFragment6 logs shouting as "1").
     */
    private void addPlayRecord() {
        TreeMap<String, String> params = new TreeMap<>();
        // handleMsg has no arg1 branch for 2148, so a successful reply only hides progress, and a
        // failure shows the server message.
        params.put("type", "2");
        params.put("recordId", recordId);
        // Assumes a user bean is stored in DBManager; the operate text is the user name followed
        // by a fixed phrase.
        params.put("operate", DBManager.getUserBean().getUserName() + "播放了一次应急广播");
        UserApi.postMethod(handler, mContext, 2148, 2148, params, Urls.ADD_PLAN_CONTENT, (BaseActivity) mContext);
    }
}
