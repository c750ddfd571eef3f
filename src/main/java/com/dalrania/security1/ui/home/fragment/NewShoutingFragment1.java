/*
 * Push-to-talk screen that starts and stops a live audio broadcast to a selected device. The
 * device id arrives as a string on the "sel_shout_new" event, and a tap on the talk button posts a
 * start request (code 2131) or a stop request (code 2132), chosen by the current label text. A
 * successful start passes the server address list and UDP port to the shared AudioRecordUtils,
 * sets the label to the stop wording and spins the icon; a successful stop reverses all three. A
 * failed start, a "des_shout" event while a device is selected, and onDestroy each lead to
 * stopping.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.ShoutStartBeanNew;
import com.dalrania.security1.ui.home.mode.ShoutStartBeanTopNew;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.aduioutils.AudioRecordUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class NewShoutingFragment1 extends BaseFragment {
    @BindView(R.id.shout_player_bg)
    ImageView shoutPlayerBg;
    @BindView(R.id.talking_button)
    ImageView talkingButton;
    @BindView(R.id.talking)
    TextView talking;
    @BindView(R.id.start_iv)
    ImageView startIv;
    private int type;//类型
    Animation circle_anim;//旋转动画
    /**
     * Latest device id from the selection event; it stays null until the first event, and onClick
     * refuses to start while it is null.
     */
    private String shoutSelBean = null;
    /**
     * Device id used by the last start request, so stop targets that device even if the selection
     * changed afterwards.
     */
    private String sId = "";
    private AudioRecordUtils audioRecordUtils;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // arg1 holds the request code passed to postMethod: 2131 for start, 2132 for stop.
        switch (msg.what) {
            case 4001://请求失败
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse newsResponse = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2131://开始喊话
                                // A failed start still posts a stop request; if that succeeds, the
                                // 2132 branch below resets the label and animation.
                                stop();
                                break;
                            default:
                                // Any other failure, including a failed stop, only shows the
                                // server message, so the label and audio state stay unchanged.
                                showMessage(newsResponse.getMsg());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://请求成功
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2131://开始喊话
                        // The data object is treated as a Map and converted; the address list and
                        // port come from the nested result, while the task code comes from the
                        // outer bean.
                        ShoutStartBeanTopNew startBean = (ShoutStartBeanTopNew) GsonUtil.map2Bean((Map) newsResponse.getDataObject(), ShoutStartBeanTopNew.class);
                        if (startBean != null) {
                            ShoutStartBeanNew shoutStartBeanNew = startBean.getResult();
                            if (shoutStartBeanNew == null) {
                                // With no result, nothing changes and the button still reads as
                                // start.
                                return;
                            }
                            // onClick compares against this label, so setting it here makes the
                            // next tap send a stop.
                            talking.setText("结束喊话");
                            String webserveriplist = shoutStartBeanNew.getWebserveriplist();
                            int audioudpport = shoutStartBeanNew.getAudioudpport();
                            if (circle_anim != null) {
                                startIv.startAnimation(circle_anim);  //开始动画
                            }
                            if (audioRecordUtils!=null) {
                                audioRecordUtils.startAudio(mContext, 1, startBean.getUltaskcode(), webserveriplist, audioudpport);
                            }
                        }
                        break;
                    case 2132://结束喊话
                        // Must match the text onClick compares with exactly, or the next tap would
                        // send stop again instead of start.
                        talking.setText("开始喊话");
                        if (audioRecordUtils!=null) {
                            audioRecordUtils.stopThread();
                        }
                        if (circle_anim != null) {
                            startIv.clearAnimation();
                        }
                        break;
                }
                break;
        }
    }

    public static NewShoutingFragment1 newInstance(int type) {
        NewShoutingFragment1 fragment = new NewShoutingFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting1;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        //获取旋转动画
        circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        //设置动画匀速运动
        LinearInterpolator interpolator = new LinearInterpolator();
        // A linear interpolator keeps the rotation speed constant through each turn.
        circle_anim.setInterpolator(interpolator);

        mRxManager.on("sel_shout_new", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                shoutSelBean = s;
            }
        });
        // A single shared instance, which the start and stop branches and onDestroy all use.
        audioRecordUtils =  AudioRecordUtils.getInstance();
        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090","des_shout  "+1);
                // Posts a stop request whenever a device has been selected, whether or not a
                // broadcast is running.
                if (!StringUtil.isNullOrEmpty(shoutSelBean)){
                    stop();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the local recording thread when the fragment is destroyed.
        super.onDestroy();
        if (audioRecordUtils != null)
            audioRecordUtils.stopThread();
    }

    //开始喊话
    private void start() {
        // Remembers the device in sId before posting, so a later stop addresses the same device;
        // the audio settings are fixed values sent as strings.
        TreeMap treeMap = new TreeMap();
        sId = shoutSelBean;
        treeMap.put("deviceId", shoutSelBean);
        treeMap.put("byCompressFormat", "0");
        treeMap.put("wsmpleate", "22050");
        treeMap.put("wframelen", "1024");
        treeMap.put("vol", "101");
        UserApi.postMethod(handler, mContext, 2131, 2131, treeMap, Urls.NEW_SHOUT_START, (BaseActivity) mContext);
    }


    //结束喊话
    private void stop() {
        TreeMap treeMap = new TreeMap();
        // Falls back to the current selection when no start has set sId, for example when a
        // des_shout event arrives first.
        treeMap.put("deviceId", StringUtil.isNullOrEmpty(sId) ? shoutSelBean : sId);
        UserApi.postMethod(handler, mContext, 2132, 2132, treeMap, Urls.NEW_SHOUT_STOP, (BaseActivity) mContext);
    }

    @OnClick(R.id.talking_button)
    public void onClick() {
        // The label text serves as the on/off state: the start wording means idle, anything else
        // means a broadcast was started.
        if (talking.getText().toString().equals("开始喊话")) {
            if (shoutSelBean == null) {
                showMessage("请先选择终端");
                return;
            }
            start();
        } else {
            stop();
        }
    }
}
