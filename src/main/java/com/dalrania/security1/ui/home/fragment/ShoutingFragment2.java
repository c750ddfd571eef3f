/*
 * Shows a list of broadcast audio items, plays a local preview of the selected item, and drives a
 * remote broadcast to the terminals chosen elsewhere. onInitView wires the Rx events, the list and
 * the volume bar, then requests the item list and the broadcast brand. Every server reply comes
 * back through handleMsg, keyed by the request code passed to UserApi (2128, 2142, 2133 and so
 * on). For brand 0 the remote flow is create_radio, whose reply stores a session id in ids and
 * calls play_radio; set_radio then pauses or stops and stop_radio ends the session, while other
 * brands use playCloudMusic. The local preview uses the single MediaPlayer in mediaPlayer, created
 * by playMp3 and released by stop, pause or onDestroy.
 */
package com.dalrania.security1.ui.home.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.RadioAdapter;
import com.dalrania.security1.ui.home.mode.RadioBean;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.ButtonUtils;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ShoutingFragment2 extends BaseFragment {

    @BindView(R.id.shout_radio2)
    ImageView shoutRadio2;
    @BindView(R.id.radio_title)
    TextView radioTitle;
    @BindView(R.id.shout_radio)
    ImageView shoutRadio;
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
     * Highlights the selected row (setCurrent) and the row being broadcast (setIsPlay); every
     * change to cur or playPos is followed by notifyDataSetChanged.
     */
    private RadioAdapter adapter;
    public static ShoutingFragment2 newInstance(int type) {
        ShoutingFragment2 fragment = new ShoutingFragment2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    private int type;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting2;
    }

    /**
     * Shared with the adapter, so the list reply refills this instance in place instead of
     * replacing it.
     */
    private List<RadioBean> list = new ArrayList<>();
    /**
     * Selected item; stays null until a list reply has at least one item, and the preview and play
     * clicks return early while it is null.
     */
    private RadioBean radioBean;
    private boolean isPlaying = false;
    /**
     * 0 selects the session flow (create, play, set, destroy); any other value from the brand
     * reply selects playCloudMusic.
     */
    private int brand = 0;
    /**
     * Records why set_radio was sent, so the 2135 reply can react: 2 for a pause or stop click, 1
     * after a des_shout event.
     */
    int playStatus = 0;

    /**
     * Last seek bar position; create_radio scales it before sending.
     */
    private int voice = 60;
    /**
     * Terminal selection received through the sel_shout event; play clicks are refused while it is
     * null.
     */
    private ShoutSelBean shoutSelBean = null;
    /**
     * Row marked as broadcasting, or -1 when nothing is playing.
     */
    private int playPos = -1;
    private int cur = -1;
    /**
     * Server session id; empty means no session exists, so play creates one and stop does nothing.
     */
    private String ids = "";

    /**
     * Handles replies posted to the fragment's handler: what is 4002 on success or 4001 on error,
     * arg1 is the request code, and obj is the NewsResponse.
     */
    @Override
    protected void handleMsg(Message m) {
        super.handleMsg(m);
        switch (m.what) {
            case 4002://成功
                hideProgress();
                NewsResponse mm = (NewsResponse) m.obj;
                switch (m.arg1) {
                    case 2142://广播品牌
                        String code = mm.getData();
                        if (!StringUtil.isNullOrEmpty(code)) {
                            // The brand arrives as a string in data and is turned into a number
                            // via NumberUtil.moneyNoZero.
                            brand = Integer.parseInt(NumberUtil.moneyNoZero(code));
                        }
                        break;
                    case 2128://广播列表
                        List<RadioBean> li = JsonUtil.toList1(mm.getDataObject(), RadioBean.class);
                        // On an empty reply the list is cleared, but cur and radioBean keep their
                        // previous values.
                        list.clear();
                        if (li != null && li.size() > 0) {
                            list.addAll(li);
                            cur = 0;
                            radioBean = list.get(0);
                            radioTitle.setText(radioBean.getVoiceName());

                            adapter.setCurrent(cur);
                        }
                        // Runs even for an empty reply so the cleared list is redrawn.
                        adapter.notifyDataSetChanged();
                        break;
                    case 2133://开始广播
                        String ii = mm.getData();
                        if (!StringUtil.isNullOrEmpty(ii)) {
                            // Creating a session and starting it happen in one click: the create
                            // reply stores the id and immediately sends the play request.
                            ids = NumberUtil.moneyNoZero(ii);
                            play_radio();
                        }

                        break;
                    case 2134://播放广播
                        isPlaying = true;
                        // Marks whatever row is selected when the reply arrives, not when the
                        // request was sent.
                        playPos = cur;
                        setPlayIcon(1);
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2136://广播结束
                        showMessage("广播已关闭");
                        // Clearing the id makes the next play click create a fresh session.
                        ids = "";
                        isPlaying = false;
                        playPos = -1;
                        setPlayIcon(0);
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2135://广播状态
                        // After a des_shout (playStatus 1), a status reply sends set_radio(0).
                        // After a pause or stop click (playStatus 2), it shows the paused state.
                        if (playStatus == 1) {
                            set_radio(0);
                        }
                        if (playStatus == 2) {//暂停
                            showMessage("广播已暂停");
                            setPlayIcon(2);
                            isPlaying = false;
                            playPos = -1;
                            adapter.setIsPlay(playPos);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
            case 4001://错误
                // Shows the server's message. A missing message or an obj of another type throws,
                // and the exception is only printed.
                hideProgress();
                if (m.obj != null) {
                    try {
                        NewsResponse e = (NewsResponse) m.obj;
                        showMessage(e.getMessage().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        // Pauses only the local preview; the remote broadcast is left running.
        mRxManager.on("stop_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090", "STOP_SHOUT  2");
                pause();
            }
        });

        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090", "des_shout  2");
                stop();
                // Stops the preview and, if a session exists, asks the server to destroy it. The
                // stop_radio reply (2136) clears ids and resets the play state.
                if (!StringUtil.isNullOrEmpty(ids)) {
                    stop_radio();
                    playStatus = 1;
                }

            }
        });
        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {
            @Override
            public void accept(ShoutSelBean shoutSelBean) throws Exception {
                ShoutingFragment2.this.shoutSelBean = shoutSelBean;
            }
        });
        adapter = new RadioAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the selected row does nothing. While a broadcast is playing, choosing
                // another row re-sends play for the new item under the same session id.
                if (cur != position) {
                    cur = position;

                    radioBean = list.get(cur);
                    radioTitle.setText(radioBean.getVoiceName());
                    ShoutingFragment2.this.adapter.setCurrent(cur);
                    ShoutingFragment2.this.adapter.notifyDataSetChanged();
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
                // The volume is taken only when dragging ends, and only create_radio reads it, so
                // a change applies to the next session created.
                voice = seekBar.getProgress();

            }
        });

        // Both requests run independently, so the list may arrive before or after the brand.
        getData();
        getBrandData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The shout_radio and shout_radio2 cases take no action; the other three buttons drive the
     * preview, play/pause and stop.
     */
    @OnClick({R.id.shout_radio, R.id.shout_radio2, R.id.radio_try_ll, R.id.radio_play_ll, R.id.radio_stop_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shout_radio:

                break;
            case R.id.shout_radio2:

                break;
            case R.id.radio_try_ll://试听
                if (radioBean == null)
                    return;
                // The label text doubles as the preview state: the idle label starts a preview,
                // and any other text pauses or stops it.
                if (radioTryTv.getText().toString().trim().equals("试听")) {//试听
                    // Releases any previous player so only one preview exists at a time.
                    stop();
                    playMp3(UrlUtil.isAll(radioBean.getAudioUrl()));
                } else {
                    pause();
                }

                break;
            case R.id.radio_play_ll:
                // Ignores the click when ButtonUtils.isInvalidClick rejects it for this view.
                if (ButtonUtils.isInvalidClick(radioPlayLl))
                    return;
                if (shoutSelBean == null) {
                    showMessage("请先选择终端");
                    return;
                }
                if (radioBean == null)
                    return;


                if (brand == 0) {

                    // While a session is playing, a click pauses it: set_radio(2) is sent, and its
                    // reply takes the playStatus 2 branch.
                    if (isPlaying && !StringUtil.isNullOrEmpty(ids)) {
                        playStatus = 2;
                        set_radio(2);
                    } else {
                        //主动播放
                        if (StringUtil.isNullOrEmpty(ids)) {
                            // With no session a new one is created; otherwise the existing session
                            // is resumed with the current item.
                            create_radio();
                        } else {
                            play_radio();
                        }
                    }
                } else {
                    // For other brands a click starts cloud play only when isPlaying is false;
                    // while playing it does nothing.
                    if (isPlaying) {

                    } else {
                        playCloudMusic();
                    }
                }

                break;
            case R.id.radio_stop_ll:

                // Both branches send the same request. set_radio(0) with playStatus 2 means the
                // reply takes the paused branch of the 2135 case.
                if (brand == 0) {

                    //主动关闭
                    if (StringUtil.isNullOrEmpty(ids))
                        return;
                    playStatus = 2;
                    set_radio(0);
                } else {
                    if (StringUtil.isNullOrEmpty(ids))
                        return;
                    playStatus = 2;

                    set_radio(0);
                }
                break;
        }
    }

    /**
     * 0 is the idle look set after the session ends, 1 the playing look, and 2 the paused look;
     * any other value leaves both icons unchanged.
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

    private MediaPlayer mediaPlayer = null;

    //播放
    private void playMp3(String path) {


        // Builds a new player on each call, so callers run stop() first to avoid holding two.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returns at once; playback starts in onPrepared once the stream is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    showMessage("开始播放");
                    radioTryTv.setText("试听中");
                    radioShitingIv.setImageResource(R.drawable.shout_play1);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    radioTryTv.setText("试听");
                    radioShitingIv.setImageResource(R.drawable.shout_audition);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    showMessage("播放失败");
                    radioTryTv.setText("试听");
                    radioShitingIv.setImageResource(R.drawable.shout_audition);
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // resets the same label and icon.
                    return false;
                }
            });
            // Sets the playing label before preparation finishes, so a second tap goes to pause(),
            // which releases the unprepared player through stop().
            radioTryTv.setText("试听中");
            radioShitingIv.setImageResource(R.drawable.shout_play1);
        } catch (IOException e) {
            e.printStackTrace();
            showMessage("播放失败");
        }
    }

    //暂停
    private void pause() {
        // Keeps the player while it is playing; otherwise releases it, which also cancels a
        // pending preparation.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            radioTryTv.setText("试听");
            radioShitingIv.setImageResource(R.drawable.shout_audition);
        } else {
            stop();
        }
    }

    //停止
    private void stop() {
        // Releases and clears the player, stopping it first if it is playing.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            radioTryTv.setEnabled(true);
            radioTryTv.setText("试听");
            radioShitingIv.setImageResource(R.drawable.shout_audition);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the preview player without stopping it first; release also ends playback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();

    }

    private void getData() {
        TreeMap<String, Object> t = new TreeMap<>();

        // The list request carries no parameters; its reply is handled as case 2128.
        UserApi.getMethod(handler, mContext, 2128, 2128, t, Urls.GET_RADIO_SYSTEM, (BaseActivity) mContext);
    }

    private void getBrandData() {
        TreeMap<String, Object> t = new TreeMap<>();

        // The brand is looked up for the current user's school and returned as case 2142.
        t.put("schoolId", UserUtil.getSchoolId() + "");
        UserApi.getMethod(handler, mContext, 2142, 2142, t, Urls.GET_VOICE_BRAND, (BaseActivity) mContext);
    }

    //开始广播
    private void create_radio() {
        //获取字符串
        String[] array1 = shoutSelBean.getIds();
        // Joins the selected terminal ids with commas, for example {"3","7"} becomes "3,7"; an
        // empty array gives "".
        String temp = "";
        for (String s : array1) {
            if (StringUtil.isNullOrEmpty(temp)) {
                temp = s;
            } else {
                temp = temp + "," + s;
            }
        }

        TreeMap<String, Object> t = new TreeMap<>();
        t.put("tids", temp);//广播对象ID 多个使用英文,分隔
        t.put("catalogId", radioBean.getId() + "");//分类目录
        // Scales the seek bar value and truncates it, for example the default 60 gives 33.6, which
        // is sent as "33".
        t.put("vol", (int) (voice*0.56) + "");//音量
        t.put("targetType", shoutSelBean.getType() + "");
        // POSTed; the reply (2133) carries the new session id.
        UserApi.postMethod(handler, mContext, 2133, 2133, t, Urls.RADIO_CREATE, (BaseActivity) mContext);
    }

    //播放广播
    private void play_radio() {

        TreeMap<String, Object> t = new TreeMap<>();
        t.put("sId", ids + "");//操作流水号
        // Uses the item's catalog id here, while create_radio sends the item's own id as
        // catalogId.
        t.put("catalogId", NumberUtil.moneyNoZero(radioBean.getCatalogId() + ""));//分类目录ID
        UserApi.getMethod(handler, mContext, 2134, 2134, t, Urls.RADIO_PLAY, (BaseActivity) mContext);
    }


    private void set_radio(int status) {
        TreeMap<String, Object> t = new TreeMap<>();
        t.put("sId", ids + "");//操作流水号
        // Callers send 2 to pause and 0 to stop; the reply is case 2135.
        t.put("status", status + "");
        UserApi.getMethod(handler, mContext, 2135, 2135, t, Urls.RADIO_STAT, (BaseActivity) mContext);
    }

    //停止播放  同时广播结束
    private void stop_radio() {
        Log.d("ddddddd", ids + "--------stop_radio-----");
        TreeMap<String, Object> t = new TreeMap<>();
        // Sent with the session id; the 2136 reply clears ids and shows the broadcast as closed.
        t.put("sId", ids);//操作流水号
        UserApi.getMethod(handler, mContext, 2136, 2136, t, Urls.RADIO_DESTROY, (BaseActivity) mContext);
    }

    private void playCloudMusic() {
        // Copies the selected terminal ids into a list so fastjson writes them as a JSON array.
        List<String> tids = new ArrayList<>();
        String[] array1 = shoutSelBean.getIds();
        for (String s : array1) {
            tids.add(s);
        }


        Map<String, Object> param = new HashMap<>();
        param.put("resources", "0");
        param.put("fileId", radioBean.getFileId());
        param.put("tids", tids);

        // Sends a body such as {"resources":"0","fileId":...,"tids":["3","7"]} as a JSON string
        // under request code 2143.
        String jsonObj = JSON.toJSONString(param);
        //创建播放
        UserApi.postMethod(handler, mContext, 2143, 2143, jsonObj, Urls.CLOUD_PLAY, (BaseActivity) mContext);

    }
}
