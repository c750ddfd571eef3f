/*
 * Runs a push-to-talk shout session. The talk button asks the server to start a session for the
 * terminals picked through the "sel_shout" event. The reply starts audio streaming to the returned
 * ip and port and spins the icon. A second press, or a "des_shout" event once a session id exists,
 * asks the server to stop, and that reply halts the audio thread and the spin. Replies reach
 * handleMsg matched by the request code in arg1, and onClick reads the talk label's text as the
 * on/off state.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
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
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.ui.home.mode.ShoutStartBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.aduioutils.AudioRecordUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class ShoutingFragment6 extends BaseFragment {
    @BindView(R.id.shout_player_bg)
    ImageView shoutPlayerBg;
    @BindView(R.id.start_iv)
    ImageView startIv;
    @BindView(R.id.talking_button)
    ImageView talkingButton;
    @BindView(R.id.talking)
    TextView talking;

    /**
     * Loaded in onInitView with a linear interpolator so the spin keeps a constant speed; started
     * by a start reply and cleared by a stop reply.
     */
    Animation circle_anim;

    /**
     * Latest terminal selection from a "sel_shout" event; each event replaces the last one, and
     * while it is still null onClick refuses to start.
     */
    private ShoutSelBean shoutSelBean=null;
    private AudioRecordUtils audioRecordUtils;
    /**
     * Session id from the start reply; it stays empty until then, and the "des_shout" handler only
     * sends a stop once it is non-empty.
     */
    private String sId="";

    /**
     * Filled from the "type" argument in onInitView and sent as recordId by addPlayRecord.
     */
    private String reCordId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting1;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // The 4002 branch unpacks the response data by the request code in arg1; the 4001 branch
        // only shows the response message.
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2131:
                        // If the data map gives no ShoutStartBean, nothing changes and the label
                        // keeps the start text.
                        ShoutStartBean shoutStartBean=GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(),ShoutStartBean.class);
                        if(shoutStartBean!=null) {
                            // Logs the play with request code 2148; handleMsg has no case for
                            // 2148, so that reply only hides the progress.
                            addPlayRecord();
                            // With the end text shown, the next button press calls stop().
                            talking.setText("结束喊话");
                            sId=shoutStartBean.getsId();
                            // sId and port must be decimal integer strings, since parseInt throws
                            // NumberFormatException otherwise and the animation and audio start
                            // below are skipped.
                            int sIdNum=Integer.parseInt(sId);
                            String ip=shoutStartBean.getIp();
                            int port=Integer.parseInt(shoutStartBean.getPort());
                            if(circle_anim!=null) {
                                startIv.startAnimation(circle_anim);
                            }
                            if(audioRecordUtils!=null) {
                                audioRecordUtils.startAudio(mContext, 0, sIdNum, ip, port);
                            }
                        }

                        break;
                    case 2132:
                        talking.setText("开始喊话");
                        if(audioRecordUtils!=null)
                         audioRecordUtils.stopThread();
                        if(circle_anim!=null) {
                            startIv.clearAnimation();
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse)msg.obj).getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public static ShoutingFragment6 newInstance(String i) {
        ShoutingFragment6 newsFragment = new ShoutingFragment6();
        Bundle bundle = new Bundle();
        bundle.putString("type", i);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // newInstance stores the record id under the "type" key.
        reCordId = getArguments().getString("type");
        circle_anim= AnimationUtils.loadAnimation(mContext,R.anim.anim_round_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {
            @Override
            public void accept(ShoutSelBean shoutSelBean1) throws Exception {
                shoutSelBean=shoutSelBean1;
            }
        });
        audioRecordUtils=AudioRecordUtils.getInstance();
        // An outside "des_shout" event ends a running session, but only after a start reply has
        // filled sId.
        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if(!StringUtil.isNullOrEmpty(sId)) {
                    stop();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    /**
     * 开始喊话
     */
    private void start(){
        // Joins the selected ids with commas, e.g. {"3","7"} gives "3,7"; an empty array sends an
        // empty tids value.
        String[] ides=shoutSelBean.getIds();
        String ids="";
        for(String id:ides){
            if(ids.equals("")){
                ids=id;
            }else {
                ids=ids+","+id;
            }
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("tids", ids);
        params.put("audioFormat", "1");
        params.put("audioSampleRate", "22050");
        params.put("targetType", shoutSelBean.getType());
        // Request code 2131 comes back in arg1 and selects the start branch of handleMsg.
        UserApi.postMethod(handler, mContext, 2131, 2131, params, Urls.SHOUT_START, (BaseActivity) mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the local audio thread when the fragment goes away; no stop request is sent to the
        // server here.
        if(audioRecordUtils!=null)
           audioRecordUtils.stopThread();
    }

    /**
     * 结束喊话
     */
    private void stop(){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sId", sId);
        // Request code 2132 routes the reply to the branch that halts the audio and the animation.
        UserApi.getMethod(handler, mContext, 2132, 2132, params, Urls.SHOUT_STOP, (BaseActivity) mContext);
    }

    @OnClick(R.id.talking_button)
    public void onClick() {
        // The label text is the session state: the start text means no session is running.
        if(talking.getText().toString().equals("开始喊话")){
            if(shoutSelBean==null){
                showMessage("请先选择终端");
                return;
            }
            start();
        }else {
            stop();
        }
    }

    private void addPlayRecord() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "1");
        params.put("recordId", this.reCordId);
        // The operate text is the current user's name followed by a fixed phrase.
        params.put("operate", DBManager.getUserBean().getUserName() + "播放了一次应急喊话");
        UserApi.postMethod(handler, mContext, 2148, 2148, params, Urls.ADD_PLAN_CONTENT, (BaseActivity) mContext);
    }
}
