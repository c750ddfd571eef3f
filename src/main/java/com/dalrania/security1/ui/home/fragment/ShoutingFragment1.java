/*
 * Runs a start/stop toggle for a shout session sent to selected terminals. A "sel_shout" bus event
 * supplies the target selection. Tapping the button while the label reads 开始喊话 posts a start
 * request with tag 2131, and its reply supplies a session id, ip and port, which handleMsg uses to
 * start audio through AudioRecordUtils and to spin startIv. Tapping again, or a "des_shout" event
 * while a session id is held, sends a stop request with tag 2132; its reply resets the label,
 * stops the audio thread and clears the animation. The text of talking doubles as the state the
 * click handler reads.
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
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.ui.home.mode.ShoutStartBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.aduioutils.AudioRecordUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class ShoutingFragment1 extends BaseFragment {


    @BindView(R.id.shout_player_bg)
    ImageView shoutPlayerBg;
    @BindView(R.id.talking_button)
    ImageView talkingButton;
    @BindView(R.id.talking)
    TextView talking;
    @BindView(R.id.start_iv)
    ImageView startIv;

    Animation circle_anim;
    private AudioRecordUtils audioRecordUtils;

    private ShoutSelBean shoutSelBean = null;
    /**
     * Session id from the start reply; it stays empty until the first start reply and gates the
     * "des_shout" stop.
     */
    private String sId = "";
    private int type;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // The response's message is shown to the user; a cast or read failure is printed
                // and otherwise ignored.
                if (null != msg.obj) {
                    try {
                        NewsResponse result = (NewsResponse) msg.obj;
                        String resultMsg = result.getMessage();
                        showMessage(resultMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                int requestTagId = msg.arg1;
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                switch (requestTagId) {
                    // A null bean leaves the label and audio state unchanged, so the next tap
                    // sends another start request.
                    case 2131://开始喊话
                        ShoutStartBean bean = GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), ShoutStartBean.class);
                        if (bean!=null){
                            talking.setText("结束喊话");

                            sId = bean.getsId();
                            // sId and port arrive as strings and are parsed to int for startAudio,
                            // which also receives the context, a 0 and the ip.
                            int shoutId = Integer.parseInt(sId);
                            String ip = bean.getIp();
                            int port = Integer.parseInt(bean.getPort());

                            if (circle_anim != null) {
                                startIv.startAnimation(circle_anim);  //开始动画
                            }

                            if (audioRecordUtils != null) {
                                audioRecordUtils.startAudio(mContext,0,shoutId,ip,port);
                            }

                        }
                        break;
                    case 2132://结束喊话
                        // This branch runs on any 2132 reply without reading its body. It returns
                        // the label to 开始喊话 so the next tap starts again.
                        talking.setText("开始喊话");

                        if (audioRecordUtils != null) {
                            audioRecordUtils.stopThread();
                        }
                        // 取消动画
                        if (circle_anim!=null){
                            startIv.clearAnimation();
                        }
                        break;
                }
                break;
        }
    }

    public static ShoutingFragment1 newInstance(int time) {
        ShoutingFragment1 fragment = new ShoutingFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");

        // The rotation animation is loaded once here and started on startIv only after a start
        // reply.
        circle_anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
        circle_anim.setInterpolator(interpolator);

        // Each "sel_shout" event replaces the selection that start() reads; onClick refuses to
        // start while the selection is still null.
        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {
            @Override
            public void accept(ShoutSelBean bean) throws Exception {
                shoutSelBean = bean;
            }
        });

        audioRecordUtils = AudioRecordUtils.getInstance();

        // Stops the session when another part of the app posts "des_shout", but only once a start
        // reply has set sId.
        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090","des_shout  1");
                if (!StringUtil.isNullOrEmpty(sId)){
                    stop();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting1;
    }

    private void start() {
        // Joins the ids with commas, e.g. ["12", "7"] gives "12,7"; an empty array leaves tids
        // empty.
        String[] ids = shoutSelBean.getIds();
        String tids = "";
        for (String id:ids){
            if (tids.equals("")){
                tids = id;
            }else {
                tids = tids + "," + id;
            }
        }
        //开始喊话
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("tids",tids);
        // audioFormat and audioSampleRate are fixed at 1 and 22050 for every start request, and
        // targetType comes from the selection.
        treeMap.put("audioFormat","1");
        treeMap.put("audioSampleRate","22050");
        treeMap.put("targetType",shoutSelBean.getType());
        UserApi.postMethod(handler, mContext, 2131, 2131, treeMap,
                Urls.SHOUT_START, (BaseActivity) mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the audio thread when the fragment is destroyed, without sending the stop request
        // to the server.
        if (audioRecordUtils!=null){
            audioRecordUtils.stopThread();
        }
    }

    private void stop(){
        //结束喊话
        TreeMap<String, String> treeMap = new TreeMap<>();
        // The stop request carries only sId, the value stored from the last start reply.
        treeMap.put("sId", sId);
        UserApi.getMethod(handler, mContext, 2132, 2132, treeMap,
                Urls.SHOUT_STOP, (BaseActivity) mContext);
    }


    @OnClick(R.id.talking_button)
    public void onClick() {
        // The displayed label decides the action, so it must read exactly 开始喊话 whenever no session
        // is running; any other text sends a stop.
        if (talking.getText().toString().equals("开始喊话")){
            if (shoutSelBean==null){
                showMessage("请先选择终端");
                return;
            }
            start();
        }else {
            stop();
        }


    }
}
