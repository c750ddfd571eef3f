/*
 * Shows two live camera feeds, lets the user steer the first camera and talk through a voice
 * device while holding buttons. onInitView reads the camera and voice codes from the intent,
 * builds both players in init, then requests a stream address for each code that is present.
 * handleMsg receives each reply by its request tag and starts the matching player, or starts and
 * stops shout audio. Hold buttons go through onButtonDown and onButtonUp, which send rotate
 * start/stop or shout start/stop requests. isQp records which player, if any, renders into the
 * shared full-screen view playView3; the title back button, the back key and back_iv2 each hand
 * that player back to its own view.
 */
package com.dalrania.security1.ui.home.police;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.fragment.police.mode.MonitorTopUrlBean;
import com.dalrania.security1.ui.home.mode.ShoutStartBeanNew;
import com.dalrania.security1.ui.home.mode.ShoutStartBeanTopNew;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.aduioutils.AudioRecordUtils;
import com.dalrania.security1.weight.MyTitleView;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Map;
import java.util.TreeMap;

import pl.droidsonroids.gif.GifImageView;

//实时监控和播放页面
public class MonitorPlayPoliceActivity2 extends BaseActivity {

    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.up_iv)
    ImageView upIv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.left_iv)
    ImageView leftIv;

    @BindView(R.id.qp_iv1)
    ImageView qpIv1;

    @BindView(R.id.qp_iv2)
    ImageView qpIv2;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.playView)
    TXCloudVideoView playView;
    @BindView(R.id.playView2)
    TXCloudVideoView playView2;
    @BindView(R.id.waiting_iv)
    GifImageView waitingIv;
    @BindView(R.id.waiting_iv2)
    GifImageView waitingIv2;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    /**
     * Camera index code of the first feed; rotate() always sends this code, so only this camera is
     * steered.
     */
    private String topCode = "";
    /**
     * Camera index code of the second feed; used only for its stream request.
     */
    private String botCode = "";
    /**
     * Device id for shouting; when empty, pressing play only shows a toast, and onDestroy sends no
     * stop.
     */
    private String voiceCode = "";
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.isShout_ll)
    LinearLayout isShoutLl;
    private String name = "";
    private AudioRecordUtils audioRecordUtils;
    private int jumpType;
    @BindView(R.id.back_iv2)
    ImageView backIv2;
    @BindView(R.id.playView3)
    TXCloudVideoView playView3;
    @BindView(R.id.error_rl)
    RelativeLayout errorRl;
    @BindView(R.id.error_rl2)
    RelativeLayout errorRl2;
    @BindView(R.id.tv2)
    TextView tv2;
    private String url1 = "";
    private String url2 = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor_play_police2;
    }

    /**
     * Renders the topCode stream into playView, or into playView3 while isQp is "1".
     */
    V2TXLivePlayer mLivePlayer; // 声明一个成员变量 mLivePlayer

    /**
     * Renders the botCode stream into playView2, or into playView3 while isQp is "2".
     */
    V2TXLivePlayer mLivePlayer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // getStringExtra returns null for a missing extra, so each code may be null here; later
        // checks go through StringUtil.isNullOrEmpty before use.
        topCode = getIntent().getStringExtra("topCode");
        botCode = getIntent().getStringExtra("botCode");
        voiceCode = getIntent().getStringExtra("voiceCode");
        name = getIntent().getStringExtra("name");

        nameTv.setText(name);
        // Both players must exist before getData and getData2 run, because their replies call
        // startPlay on them.
        init();

        topTitle.setTitle("实时监控");
        topTitle.setBgColor(7, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // Same three-way handling as onKeyDown: in state "0" the page closes, otherwise the
        // full-screen player is moved back to its own view.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                if (isQp.equals("0")) {
                    hintKbTwo();
                    finish();
                } else if (isQp.equals("1")) {
                    isQp = "0";
                    // Pointing the player back at playView and resetting rotation to 0 undoes what
                    // qp_iv1 set.
                    mLivePlayer.setRenderView(playView);
                    mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                    mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                    playView3.setVisibility(View.GONE);
                    backIv2.setVisibility(View.GONE);
                } else {
                    isQp = "0";
                    mLivePlayer2.setRenderView(playView2);
                    mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                    mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                    playView3.setVisibility(View.GONE);
                    backIv2.setVisibility(View.GONE);
                }

            }
        });
        // A stream is requested only for a code that passes the check; with no code, that player
        // is never started and its waiting indicator stays shown.
        if (!StringUtil.isNullOrEmpty(topCode)) {
            getData();

        }

        if (!StringUtil.isNullOrEmpty(botCode)) {
            getData2();

        }


        // The play button and the four arrows all act while held, not on click.
        setupTouchListener(playIv);
        setupTouchListener(upIv);
        setupTouchListener(downIv);
        setupTouchListener(leftIv);
        setupTouchListener(rightIv);
    }

    private void init() {
        // Started on a successful 2131 reply and stopped on any 2132 reply.
        audioRecordUtils = AudioRecordUtils.getInstance();
        mLivePlayer = new V2TXLivePlayerImpl(mContext); // 初始化 Player 对象
        mLivePlayer.setRenderView(playView); // renderView 为承载视频画面的控件
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // Volume 0 mutes the stream's own audio.
        mLivePlayer.setPlayoutVolume(0);
        // The waiting indicator hides once video plays; an error hides it too and shows errorRl
        // instead.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);
                waitingIv.setVisibility(View.GONE);
                Log.d("999", "onVideoPlaying");
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                Log.d("999", "onConnected");
            }

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                waitingIv.setVisibility(View.GONE);
                errorRl.setVisibility(View.VISIBLE);
                Log.d("999", "onError");
            }
        });
        // Mirrors the first player but reports to waitingIv2 and errorRl2.
        mLivePlayer2 = new V2TXLivePlayerImpl(mContext); // 初始化 Player 对象
        mLivePlayer2.setRenderView(playView2); // renderView 为承载视频画面的控件
        mLivePlayer2.setPlayoutVolume(0);
        mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mLivePlayer2.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);
                waitingIv2.setVisibility(View.GONE);
                Log.d("999", "onVideoPlaying");
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                Log.d("999", "onConnected");
            }

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                waitingIv2.setVisibility(View.GONE);
                errorRl2.setVisibility(View.VISIBLE);
                Log.d("999", "onError");
            }
        });
    }


    /**
     * Hold-to-act buttons: returning true on ACTION_DOWN claims the gesture so the matching
     * ACTION_UP or ACTION_CANCEL reaches this listener and releases the button. Other actions
     * return false and trigger nothing.
     */
    private void setupTouchListener(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onButtonDown(v);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onButtonUp(v);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Each arrow shows its direction background, resets the play icon and sends rotate with action
     * "0"; the release sends the same command with "1", so the camera moves only while the finger
     * is down.
     */
    private void onButtonDown(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                if (!StringUtil.isNullOrEmpty(voiceCode)) {
                    playIv.setImageResource(R.drawable.police_yes_play);
                    // shoutHeld is set before start() so a start reply that arrives after release
                    // can be recognised in handleMsg.
                    shoutHeld = true;
                    start();
                } else {
                    ToastUtil.show("抱歉，没有语音设备，无法喊话", mContext);
                }

                break;
            case R.id.up_iv:
                bgIv.setImageResource(R.drawable.police_up);
                playIv.setImageResource(R.drawable.police_no_play);
                rotate("up", "0");
                break;
            case R.id.down_iv:
                bgIv.setImageResource(R.drawable.poilce_down);
                playIv.setImageResource(R.drawable.police_no_play);
                rotate("down", "0");
                break;
            case R.id.left_iv:
                bgIv.setImageResource(R.drawable.police_left);
                playIv.setImageResource(R.drawable.police_no_play);
                rotate("left", "0");
                break;
            case R.id.right_iv:
                bgIv.setImageResource(R.drawable.police_right);
                playIv.setImageResource(R.drawable.police_no_play);
                rotate("right", "0");
                break;
        }
    }

    /**
     * Every release restores the default background; the arrows end their motion with action "1".
     */
    private void onButtonUp(View view) {
        switch (view.getId()) {
            case R.id.play_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                playIv.setImageResource(R.drawable.police_no_play);
                // Clearing shoutHeld before stop() lets a start reply still in flight be undone on
                // arrival.
                shoutHeld = false;
                stop();
                break;
            case R.id.up_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                rotate("up", "1");
                break;
            case R.id.down_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                rotate("down", "1");
                break;
            case R.id.left_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                rotate("left", "1");
                break;
            case R.id.right_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                rotate("right", "1");
                break;
        }
    }


    /**
     * Requests the first camera's stream address under tag 2066; handleMsg matches the tag in
     * msg.arg1 to start mLivePlayer.
     */
    private void getData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("cameraIndexCode", topCode);
        map.put("streamType", "0");//实时码流：0,子码流：1,第三码流：2,支持多个码流的设备，若只支持码流1，则只取码流1数据，若无对应码流类型则取主码流数据，默认为主码流
        map.put("protocol", "httpflv");//码流取流协议（rtsp:实时流传输，hls://http live streaming，rtmp://实时消息传输协议 hikrtp:海康rtp协议），默认rtsp
        map.put("transmode", "1");//传输协议：0：UDP, 1：TCP，默认UDP协议取流。
        UserApi.getMethod(handler, mContext, 2066, 2066, map, Urls.GET_MONITOR_URL, (BaseActivity) mContext);
    }

    /**
     * Differs from getData only in using botCode and tag 2166, which makes handleMsg start
     * mLivePlayer2.
     */
    private void getData2() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("cameraIndexCode", botCode);
        map.put("streamType", "0");//实时码流：0,子码流：1,第三码流：2,支持多个码流的设备，若只支持码流1，则只取码流1数据，若无对应码流类型则取主码流数据，默认为主码流
        map.put("protocol", "httpflv");//码流取流协议（rtsp:实时流传输，hls://http live streaming，rtmp://实时消息传输协议 hikrtp:海康rtp协议），默认rtsp
        map.put("transmode", "1");//传输协议：0：UDP, 1：TCP，默认UDP协议取流。
        UserApi.getMethod(handler, mContext, 2166, 2166, map, Urls.GET_MONITOR_URL, (BaseActivity) mContext);
    }

    /**
     * Unlike start and stop, the map is turned into a JSON string before posting; a TreeMap
     * iterates in key order, so rotate("left", "0") serializes as
     * {"action":"0","cameraIndexCode":topCode,"command":"left","speed":"50"}.
     */
    private void rotate(String cmd, String flag) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("cameraIndexCode", topCode);
        map.put("command", cmd);//控制命令列表：
        // 左：left 右：right 上：up 下：down 左上：left_up 左下：left_down 右上：right_up 右下：right_down 自动：auto
        map.put("action", flag);//Action：0开始 1停止(Command为自动时,不用传此参数)

        // Speed is fixed; every direction and both actions send the same value.
        map.put("speed", "50");//控制速度
        String json = JSON.toJSONString(map);
        UserApi.postMethod(handler, mContext, 2167, 2167, json, Urls.SET_ROTATE, (BaseActivity) mContext);
    }

    private float startX;
    private float startY;
    private float startDistance;
    private float scaleFactor = 1.0f;

    /**
     * Posts the shout start for voiceCode under tag 2131; the reply carries the address and task
     * code that the audio sender needs.
     */
    private void start() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceId", voiceCode);
        map.put("byCompressFormat", "0");//压缩方式 0：g7110c,1:g726
        map.put("wsmpleate", "22050");//采样频率
        map.put("wframelen", "1024");//帧长
        map.put("vol", "101");//音量
        UserApi.postMethod(handler, mContext, 2131, 2131, map, Urls.NEW_SHOUT_START, (BaseActivity) mContext);
    }

    /**
     * Posts the shout stop under tag 2132; only the device id is sent.
     */
    private void stop() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceId", voiceCode);

        UserApi.postMethod(handler, mContext, 2132, 2132, map, Urls.NEW_SHOUT_STOP, (BaseActivity) mContext);
    }

    /**
     * msg.arg1 holds the tag given to UserApi, so each reply is routed to the request that
     * produced it.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                if (msg.obj != null) {
                    // The cast and handling run inside try, so an unexpected reply type is only
                    // logged.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2131:
                                // A failed start is followed by a stop request for the same
                                // device.
                                stop();//开始喊话失败，停止喊话
                                break;
                            case 2132:
                                // A failed stop still hides the indicator and stops the recording
                                // thread, so local audio ends either way.
                                isShoutLl.setVisibility(View.GONE);
                                if (audioRecordUtils != null) {
                                    audioRecordUtils.stopThread();
                                }
                                break;
                            case 2167:
                                ToastUtil.show("旋转出错，请重试", mContext);
                                break;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2066:
                        // A reply without data starts nothing; a data block with an empty URL
                        // passes "" to startPlay.
                        MonitorTopUrlBean monitorBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MonitorTopUrlBean.class);
                        if (monitorBean.getData() != null) {
                            if (mLivePlayer != null) {
                                mLivePlayer.startPlay(StringUtil.isNullOrEmpty(monitorBean.getData().getUrl()) ? "" : monitorBean.getData().getUrl()); // Play 为播放地址
                            }
                        }

                        break;
                    case 2166:
                        MonitorTopUrlBean monitorBean2 = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MonitorTopUrlBean.class);
                        if (monitorBean2.getData() != null) {
                            if (mLivePlayer2 != null) {
                                mLivePlayer2.startPlay(StringUtil.isNullOrEmpty(monitorBean2.getData().getUrl()) ? "" : monitorBean2.getData().getUrl()); // Play 为播放地址
                            }
                        }

                        break;
                    case 2132://停止喊话
                        isShoutLl.setVisibility(View.GONE);
                        // Resetting isPlay keeps onDestroy from sending a second stop.
                        isPlay = "0";
                        if (audioRecordUtils != null) {
                            audioRecordUtils.stopThread();//广播关闭，同时关闭通信
                        }
                        break;
                    case 2131://获得端口号 ，ip，taskCode，获得
                        // Example: the user taps play briefly, the release sends a stop, then the
                        // start reply arrives; shoutHeld is false, so another stop is sent and no
                        // audio starts.
                        if (!shoutHeld) {
                            stop();
                            break;
                        }
                        // isPlay is set before parsing, so even if a return below skips the audio
                        // start, onDestroy still sends a stop.
                        isPlay = "1";
                        isShoutLl.setVisibility(View.VISIBLE);
                        ShoutStartBeanTopNew shoutStartBeanTop = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), ShoutStartBeanTopNew.class);
                        if (shoutStartBeanTop == null) {
                            return;
                        }
                        ShoutStartBeanNew shoutStartBean = shoutStartBeanTop.getResult();
                        if (shoutStartBean == null) {
                            return;
                        }
                        String ip = shoutStartBean.getWebserveriplist();
                        int port = shoutStartBean.getAudioudpport();

                        if (audioRecordUtils != null) {
                            // Streams recorded audio to the ip and UDP port from the reply, tagged
                            // with the task code from the outer object.
                            audioRecordUtils.startAudio(mContext, 1, shoutStartBeanTop.getUltaskcode(), ip, port);
                        }
                        break;

                }
                break;
        }
    }


    /**
     * "1" from a successful start reply until a stop reply; onDestroy reads it.
     */
    private String isPlay = "0";
    /**
     * True only while the play button is held.
     */
    private boolean shoutHeld = false;
    /**
     * "0" means no full screen, "1" means mLivePlayer renders into playView3, "2" means
     * mLivePlayer2 does.
     */
    private String isQp = "0";//全屏

    /**
     * backIv2 is made visible only when entering full screen, so its else branch covers state "2".
     */
    @OnClick({R.id.back_iv2, R.id.qp_iv1, R.id.qp_iv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv2:
                if (isQp.equals("1")) {
                    isQp = "0";
                    mLivePlayer.setRenderView(playView);
                    mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                    mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                    playView3.setVisibility(View.GONE);
                    backIv2.setVisibility(View.GONE);
                } else {
                    isQp = "0";
                    mLivePlayer2.setRenderView(playView2);
                    mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                    mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                    playView3.setVisibility(View.GONE);
                    backIv2.setVisibility(View.GONE);
                }

                break;
            case R.id.qp_iv1:
                // Moving the render view to playView3 takes this player off playView until the
                // view is restored.
                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);// 顺时针旋转90度
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                mLivePlayer.setRenderView(playView3); // renderView 为承载视频画面的控件
                playView3.setVisibility(View.VISIBLE);
                backIv2.setVisibility(View.VISIBLE);
                // Marks the first player as the one holding playView3 so every back path restores
                // the right one.
                isQp = "1";
                break;
            case R.id.qp_iv2:
                // Same as qp_iv1 for the second player, recorded as state "2".
                mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);// 顺时针旋转90度
                mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                mLivePlayer2.setRenderView(playView3); // renderView 为承载视频画面的控件
                playView3.setVisibility(View.VISIBLE);
                backIv2.setVisibility(View.VISIBLE);
                isQp = "2";
                break;
        }
    }

    /**
     * Stops both players and releases their views, then ends a shout that a start reply had opened
     * and no stop reply has yet closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
            playView.onDestroy();
        }
        if (mLivePlayer2 != null) {
            mLivePlayer2.stopPlay();
            playView2.onDestroy();
        }
        if (!StringUtil.isNullOrEmpty(voiceCode)) {
            if (isPlay.equals("1")) {
                stop();//喊话未结束时停止喊话
            }
        }

    }

    /**
     * Only the back key on press is consumed; in full screen it restores the normal view instead
     * of closing, and other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {//点击返回键
            if (isQp.equals("0")) {
                hintKbTwo();
                finish();
            } else if (isQp.equals("1")) {
                isQp = "0";
                mLivePlayer.setRenderView(playView);
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                playView3.setVisibility(View.GONE);
                backIv2.setVisibility(View.GONE);
            } else {
                isQp = "0";
                mLivePlayer2.setRenderView(playView2);
                mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                playView3.setVisibility(View.GONE);
                backIv2.setVisibility(View.GONE);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
