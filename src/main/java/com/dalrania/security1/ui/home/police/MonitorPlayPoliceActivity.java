/*
 * Shows two live camera streams (top and bottom) on one screen and lets the user pan the top
 * camera and talk through a separate voice device while holding a button. Camera and device codes
 * come from the launching intent. Each REST request is sent through UserApi with a numeric code,
 * and replies come back through handleMsg, where msg.arg1 carries the same code: 2066/2166 start
 * the two players, 2131/2132 start or stop the talk audio, 2167 is pan. Either player can be moved
 * into a shared rotated full-screen view, tracked by isQp, and every back path first leaves that
 * view.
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

/**
 * Each player is built once in init, and every network reply is handled on the activity's handler
 * in handleMsg, so the request order and the UI state fields below must stay consistent across
 * both.
 */
public class MonitorPlayPoliceActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    /**
     * Player for the top camera (topCode); it renders into playView normally and into playView3
     * while isQp is "1".
     */
    V2TXLivePlayer mLivePlayer;
    @BindView(R.id.playView)
    TXCloudVideoView playView;
    @BindView(R.id.playView2)
    TXCloudVideoView playView2;
    @BindView(R.id.qp_iv1)
    ImageView qpIv1;
    @BindView(R.id.playView3)
    TXCloudVideoView playView3;
    @BindView(R.id.qp_iv2)
    ImageView qpIv2;
    /**
     * Camera index codes from the intent; an empty code skips that camera's URL request, and
     * topCode is also the only camera that rotate ever pans.
     */
    private String topCode = "";
    private String botCode = "";
    /**
     * Player for the bottom camera (botCode); it renders into playView2 normally and into
     * playView3 while isQp is "2".
     */
    V2TXLivePlayer mLivePlayer2;
    @BindView(R.id.back_iv2)
    ImageView backIv2;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.up_iv)
    ImageView upIv;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    /**
     * Voice device id sent with shout start and stop; when null or empty, pressing the talk button
     * only shows a toast.
     */
    private String voiceCode = "";
    private AudioRecordUtils audioRecordUtils;
    private String url1 = "";
    private String url2 = "";
    @BindView(R.id.isShout_ll)
    LinearLayout isShoutLl;
    @BindView(R.id.waiting_iv)
    GifImageView waitingIv;
    @BindView(R.id.error_rl)
    RelativeLayout errorRl;
    @BindView(R.id.error_rl2)
    RelativeLayout errorRl2;
    @BindView(R.id.waiting_iv2)
    GifImageView waitingIv2;

    @BindView(R.id.tv2)
    TextView tv2;

    private float scaleFactor = 1.0f;
    private float startX, startY;
    private int jumpType;
    /**
     * "1" from a handled talk-start reply until a talk-stop reply; onDestroy sends a stop only
     * while it is "1".
     */
    private String isPlay = "0";
    /**
     * True only while the talk button is held down, so a talk-start reply that arrives after
     * release can be turned into a stop.
     */
    private boolean shoutHeld = false;
    private float startDistance;
    /**
     * Full-screen state: "0" none, "1" top player in playView3, "2" bottom player in playView3;
     * only one player can use playView3 at a time.
     */
    private String isQp = "0";

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                try {
                    if (msg.obj != null) {
                        NewsResponse result = (NewsResponse) msg.obj;
                        // arg1 holds the request code given to the UserApi call, which picks the
                        // request this reply belongs to.
                        switch (msg.arg1) {
                            case 2131:
                                // A talk-start reply in this branch still sends a stop, so the
                                // voice device is not left in a talk session.
                                stop();
                                break;
                            case 2132:
                                // A talk-stop reply here still hides the talk indicator and stops
                                // local audio, the same as the 4002 branch does.
                                isShoutLl.setVisibility(View.GONE);
                                if (audioRecordUtils != null) {
                                    audioRecordUtils.stopThread();
                                }
                                break;
                            case 2167:
                                ToastUtil.show("旋转出错，请重试", mContext);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                // No null check on msg.obj in this branch, unlike 4001, so every code handled here
                // expects a response object.
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2066:
                        //获取监控视频url
                        MonitorTopUrlBean monitorBean = (MonitorTopUrlBean) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), MonitorTopUrlBean.class);
                        if (monitorBean.getData() != null && mLivePlayer != null) {
                            // When the URL is null or empty, an empty string is passed to
                            // startPlay instead of null.
                            mLivePlayer.startPlay(!StringUtil.isNullOrEmpty(monitorBean.getData().getUrl()) ? monitorBean.getData().getUrl() : "");
                        }
                        break;
                    case 2166:
                        //获取监控视频url
                        MonitorTopUrlBean monitorBean2 = (MonitorTopUrlBean) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), MonitorTopUrlBean.class);
                        if (monitorBean2.getData() != null && mLivePlayer2 != null) {
                            mLivePlayer2.startPlay(!StringUtil.isNullOrEmpty(monitorBean2.getData().getUrl()) ? monitorBean2.getData().getUrl() : "");
                        }
                        break;
                    case 2131:
                        //对讲开始
                        if (!shoutHeld) {
                            stop();
                            break;
                        }
                        isShoutLl.setVisibility(View.VISIBLE);
                        // Marks that a session is open so onDestroy knows it must send a stop.
                        isPlay = "1";
                        ShoutStartBeanTopNew beanTop = (ShoutStartBeanTopNew) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), ShoutStartBeanTopNew.class);
                        if (beanTop != null) {
                            ShoutStartBeanNew shoutStartBean = beanTop.getResult();
                            if (shoutStartBean != null) {
                                String brdip = shoutStartBean.getWebserveriplist();
                                int lvbbrdport = shoutStartBean.getAudioudpport();
                                if (audioRecordUtils != null) {
                                    // Audio is sent to the server address list and UDP port
                                    // returned by the start reply, tagged with the reply's task
                                    // code; a reply missing the bean or result starts no audio,
                                    // but the indicator stays visible.
                                    audioRecordUtils.startAudio(mContext, 1, beanTop.getUltaskcode(), brdip, lvbbrdport);
                                }
                            }
                        }
                        break;
                    case 2132:
                        //对讲停止
                        isShoutLl.setVisibility(View.GONE);
                        // Cleared so that onDestroy does not send a second stop after this one.
                        isPlay = "0";
                        if (audioRecordUtils != null) {
                            audioRecordUtils.stopThread();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor_play_police;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Codes are read before init and before the URL requests, since both requests and the talk
        // and pan calls read these fields.
        topCode = getIntent().getStringExtra("topCode");
        botCode = getIntent().getStringExtra("botCode");
        voiceCode = getIntent().getStringExtra("voiceCode");
        // Players must exist before getData and getData2 send their requests, or the replies find
        // null players and the URLs are dropped.
        init();
        topTitle.setTitle("实时监控");
        topTitle.setBgColor(7, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                //关闭页面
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
            }
        });
        if (!StringUtil.isNullOrEmpty(topCode)) {
            getData();
        }
        if (!StringUtil.isNullOrEmpty(botCode)) {
            getData2();
        }
        // All five controls use press-and-release handling, not clicks, because pan and talk run
        // only while a control is held.
        setupTouchListener(playIv);
        setupTouchListener(upIv);
        setupTouchListener(downIv);
        setupTouchListener(leftIv);
        setupTouchListener(rightIv);

    }


    private void init() {
        // The audio helper comes from a shared getInstance, so stopThread here also acts on
        // whatever else uses that instance.
        audioRecordUtils = AudioRecordUtils.getInstance();
        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(playView);
        // 设置画面填充模式
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        // 设置画面旋转的角度
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // 播放音量设为0
        mLivePlayer.setPlayoutVolume(0);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle params) {
                super.onVideoPlaying(player, firstPlay, params);
                // The loading animation is hidden on first frames; on error the error layout is
                // shown in its place.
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

        mLivePlayer2 = new V2TXLivePlayerImpl(mContext);
        mLivePlayer2.setRenderView(playView2);
        mLivePlayer2.setPlayoutVolume(0);
        // 设置画面填充模式
        mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        // 设置画面旋转的角度
        mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // Same callbacks as the top player, but they drive the bottom player's own loading and
        // error views.
        mLivePlayer2.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle params) {
                super.onVideoPlaying(player, firstPlay, params);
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

    // 统一设置触摸监听器的方法
    private void setupTouchListener(View view) {
        // One listener for all five controls; the view id picks the action in onButtonDown and
        // onButtonUp.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按住事件发生，执行相应的操作
                        onButtonDown(v);
                        // DOWN must be consumed, or Android sends the later UP and CANCEL events
                        // elsewhere and the release action never runs.
                        return true; // 消费事件
                    // CANCEL counts as a release, so a gesture taken over by the system still
                    // sends the stop or pan-release request.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // 松开事件发生，执行相应的操作
                        onButtonUp(v);
                        return true; // 消费事件
                }
                return false;
            }
        });
    }

    // 按住事件发生时调用的方法
    private void onButtonDown(View v) {
        switch (v.getId()) {
            case R.id.play_iv:
                bgIv.setImageResource(R.drawable.police_defout_bg);
                // shoutHeld is set before start() so that handleMsg can tell whether the button is
                // still held when the reply arrives.
                if (!StringUtil.isNullOrEmpty(voiceCode)) {
                    playIv.setImageResource(R.drawable.police_yes_play);
                    shoutHeld = true;
                    start();
                } else {
                    ToastUtil.show("抱歉，没有语音设备，无法喊话", mContext);
                }

                break;
            case R.id.up_iv:
                bgIv.setImageResource(R.drawable.police_up);
                playIv.setImageResource(R.drawable.police_no_play);
                // Action "0" on press, paired with action "1" on release in onButtonUp, so the
                // camera moves only while the arrow is held.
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

    // 松开事件发生时调用的方法
    private void onButtonUp(View v) {
        switch (v.getId()) {
            case R.id.play_iv:

                bgIv.setImageResource(R.drawable.police_defout_bg);
                playIv.setImageResource(R.drawable.police_no_play);
                // Cleared before stop() so a start reply still on its way sees the release and
                // stops the session as well.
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
     * 获取监控视频url
     */
    private void getData() {
        // Sorted map of query values; the same stream type, protocol and transmode are sent for
        // both cameras.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("cameraIndexCode", topCode);
        paramsMap.put("streamType", "0");
        paramsMap.put("protocol", "httpflv");
        paramsMap.put("transmode", "1");
        // Code 2066 routes this reply to the top player in handleMsg.
        UserApi.getMethod(handler, mContext, 2066, 2066, paramsMap, Urls.GET_MONITOR_URL, (BaseActivity) mContext);
    }

    private void getData2() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("cameraIndexCode", botCode);
        paramsMap.put("streamType", "0");
        paramsMap.put("protocol", "httpflv");
        paramsMap.put("transmode", "1");
        // Code 2166 routes this reply to the bottom player; otherwise it is the same request as
        // getData with botCode.
        UserApi.getMethod(handler, mContext, 2166, 2166, paramsMap, Urls.GET_MONITOR_URL, (BaseActivity) mContext);
    }

    /**
     * 设置旋转
     */
    private void rotate(String direction, String play) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        // Pan commands always target topCode; the bottom camera has no pan control.
        paramsMap.put("cameraIndexCode", topCode);
        paramsMap.put("command", direction);
        paramsMap.put("action", play);
        paramsMap.put("speed", "50");
        // Unlike start and stop, which pass the map itself, the rotate body is sent as a JSON
        // string built by fastjson.
        String s = JSON.toJSONString(paramsMap);
        UserApi.postMethod(handler, mContext, 2167, 2167, s, Urls.SET_ROTATE, (BaseActivity) mContext);
    }

    /**
     * 喊话开始
     */
    private void start() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("deviceId", voiceCode);
        paramsMap.put("byCompressFormat", "0");//音频压缩格式
        paramsMap.put("wsmpleate", "22050"); //音频采样频率
        paramsMap.put("wframelen", "1024"); //数据包长度
        paramsMap.put("vol", "101"); //音量大小

        // The reply is checked against shoutHeld in handleMsg, because the press may already be
        // over by then.
        UserApi.postMethod(handler, mContext, 2131, 2131, paramsMap, Urls.NEW_SHOUT_START, (BaseActivity) mContext);
    }

    /**
     * 喊话结束
     */
    private void stop() {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("deviceId", voiceCode);
        // Sent on button release, on a late start reply, in the 4001 branch and from onDestroy, so
        // more than one stop can reach the device for one session.
        UserApi.postMethod(handler, mContext, 2132, 2132, paramsMap, Urls.NEW_SHOUT_STOP, (BaseActivity) mContext);
    }


    /**
     * The qp buttons move a player into the shared full-screen view playView3, turned 90 degrees;
     * back_iv2 undoes whichever one isQp records.
     */
    @OnClick({R.id.qp_iv1, R.id.qp_iv2, R.id.back_iv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qp_iv1:
                //1旋转
                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                // Both qp buttons render into playView3, so if one is pressed while the other
                // player is already full screen, that other player is left rendering into
                // playView3 while isQp names only the newer one.
                mLivePlayer.setRenderView(playView3);
                playView3.setVisibility(View.VISIBLE);
                backIv2.setVisibility(View.VISIBLE);
                isQp = "1";
                break;
            case R.id.qp_iv2:
                mLivePlayer2.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                mLivePlayer2.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
                mLivePlayer2.setRenderView(playView3);
                playView3.setVisibility(View.VISIBLE);
                backIv2.setVisibility(View.VISIBLE);
                isQp = "2";
                break;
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
        }
    }

    /**
     * Both players are stopped and their views destroyed, whether or not a stream URL ever
     * arrived.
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
        // A stop is sent only if a start reply was handled and no stop reply followed, so the
        // voice device is not left in a session after the page closes.
        if (!StringUtil.isNullOrEmpty(voiceCode) && isPlay.equals("1")) {
            stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it finishes the page only from the normal view, and from
        // full screen it first restores the player with the same steps as back_iv2.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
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
