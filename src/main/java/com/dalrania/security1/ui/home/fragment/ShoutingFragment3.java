/*
 * Runs one shouting tab: it records audio through RecordManager, lets the user audition and upload
 * the take, lists the school's saved recordings, and starts or stops broadcasting a chosen
 * recording to terminals selected elsewhere. Every server call goes through UserApi with this
 * fragment's handler, and each reply returns to handleMsg, which updates the list or the buttons
 * according to the request code. Popups and other components drive it through mRxManager events
 * (sel_shout, pop_record, pop_rename, stop_shout, des_shout), which share the fields recordBean,
 * shoutSelBean and ids. isRunning blocks audition and upload while recording, and the one
 * mediaPlayer field serves both the local take and list rows.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.ShoutRecordPop;
import com.dalrania.security1.ui.common.pop.ShoutRenamePop;
import com.dalrania.security1.ui.home.adapter.ShoutRecordAdapter;
import com.dalrania.security1.ui.home.mode.ShoutRecordBean;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.StringUtil1;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 喊话 的播放录音
 */
public class ShoutingFragment3 extends BaseFragment {


    /**
     * These fields are filled by ShoutingFragment3_ViewBinding, so they must stay non-private for
     * ButterKnife to assign them.
     */
    @BindView(R.id.recording_timer)
    TextView recordingTimer;
    @BindView(R.id.recording_play)
    ImageView recordingPlay;
    @BindView(R.id.recording_voice)
    ImageView recordingVoice;
    @BindView(R.id.recording_emergency)
    ImageView recordingEmergency;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    View no_data_view;

    /**
     * Read from the "type" argument that newInstance stores.
     */
    private int type;

    private ShoutRecordAdapter adapter;
    /**
     * Backs the adapter by reference, so it is only cleared and refilled in place, never
     * reassigned; each change is followed by notifyDataSetChanged.
     */
    private List<ShoutRecordBean> list = new ArrayList<>();
    private StringUtil1 stringUtil1;
    //录音文件
    private File file;
    /**
     * Server URL of the last upload, read from the 4006 reply and sent by addFile.
     */
    private String fileUrl = "";
    /**
     * Stays null until a sel_shout event arrives; starting a broadcast is refused while it is
     * null.
     */
    private ShoutSelBean shoutSelBean = null;
    /**
     * Index of the list row being played, or -1 for none; the adapter highlights the row through
     * setIsPlay.
     */
    private int playPos = -1;
    /**
     * True between the start and stop taps of one recording; toRecording flips it.
     */
    private boolean isRunning = false;
    private MediaPlayer mediaPlayer = null;
    /**
     * Name of the file last passed to upLoad; the 4006 reply is searched with it as the JSON key.
     */
    private String fileName = "";
    /**
     * Non-empty means a broadcast is live: it is set by the 2137 reply, cleared by 2136, sent as
     * sId by stopSpeech, and blocks a new broadcast.
     */
    private String ids = "";  //当前直播列表id

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting3;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what selects the outcome branch; msg.arg1 carries the request code that was passed
        // to UserApi.
        switch (msg.what) {
            // Stops the progress and refresh indicators first, then for the list request (2129)
            // shows the empty view; any other request shows the server message, and a failed cast
            // is only logged.
            case 4001:
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2129:
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                break;
                            default:
                                showMessage(response.getMessage());
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 4002://成功
                switch (msg.arg1) {
                    case 2129:
                        NewsResponse response = (NewsResponse) msg.obj;
                        // The list is replaced wholesale; a null or empty parse leaves it empty,
                        // so the no-data view is shown.
                        List<ShoutRecordBean> shoutRecordList = JsonUtil.toList1(response.getDataObject(), ShoutRecordBean.class);
                        list.clear();
                        if (shoutRecordList != null && shoutRecordList.size() > 0) {
                            list.addAll(shoutRecordList);
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;

                    case 2139:  //上传文件成功
                        hideProgress();
                        showMessage("上传成功");
                        // Clearing file makes audition and upload do nothing until a new take
                        // arrives; the icons return to their idle state and the list is reloaded
                        // to include the new recording.
                        file = null;
                        recordingTimer.setText("00:00:00");
                        recordingPlay.setImageResource(R.drawable.shout_audition);
                        recordingVoice.setImageResource(R.drawable.shout_play);
                        recordingEmergency.setImageResource(R.drawable.shout_continue1);
                        getData();
                        break;

                    // Delete and rename replies only confirm and reload the list.
                    case 2140:
                        showMessage("删除成功");
                        getData();
                        break;
                    case 2138:
                        showMessage("修改成功");
                        getData();
                        break;

                    case 2137:
                        // The returned session value goes through NumberUtil.moneyNoZero into ids;
                        // empty data leaves ids unchanged and posts nothing. The "speech" event
                        // carries "1" here and "2" on stop.
                        NewsResponse response1 = (NewsResponse) msg.obj;
                        String data = response1.getData();
                        if (!StringUtil.isNullOrEmpty(data)) {
                            ids = NumberUtil.moneyNoZero(data);
                            showMessage("播放成功");
                            mRxManager.post("speech", "1");
                        }
                        break;
                    case 2136:
                        ids = "";
                        showMessage("播放停止");
                        mRxManager.post("speech", "2");
                        break;
                }
                break;

            case 4006:  //文件上存成功
                // Second step of uploading: upLoad leads to this reply, then addFile registers the
                // URL and ends at 2139; an empty URL just closes the progress dialog.
                NewsResponse fileResponse = (NewsResponse) msg.obj;
                fileUrl = (String) JsonUtil.getValueFromJson(fileResponse.getDataObject(), fileName);
                if (!StringUtil.isNullOrEmpty(fileUrl)) {
                    addFile();
                } else {
                    hideProgress();
                }
                break;

            case 4007: //文件上存失败
                hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The index travels in the arguments under "type" and is read back in onInitView.
     */
    public static ShoutingFragment3 newInstance(int index) {
        ShoutingFragment3 fragment = new ShoutingFragment3();
        Bundle args = new Bundle();
        args.putInt("type", index);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Order matters: stringUtil1 needs the bound recordingTimer, the adapter must exist before it
     * is attached, and getData runs last so a reply finds the views ready.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        stringUtil1 = new StringUtil1(recordingTimer);
        adapter = new ShoutRecordAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While recording, a tap only warns; otherwise the row's position and bean are
                // kept for the popup actions that follow.
                if (isRunning) {
                    showMessage("正在录音中");
                } else {
                    playPos = position;
                    recordBean = list.get(position);
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                            .hasStatusBarShadow(false)
                            .asCustom(new ShoutRecordPop(getActivity(), recordBean))
                            .show();
                }
            }
        });

        refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {  //列表  传递过来的  终端
            @Override
            public void accept(ShoutSelBean shoutSelBean1) throws Exception {
                shoutSelBean = shoutSelBean1;
            }
        });

        //pop 按钮
        mRxManager.on("pop_record", new Consumer<String>() {
            @Override
            public void accept(String type) throws Exception {
                switch (type) {
                    case "1": //播放选中的录音
                        // playMp3 also releases an old player, but this path additionally clears
                        // the row highlight before the new row starts.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            adapter.setIsPlay(-1);
                            adapter.notifyDataSetChanged();
                        }
                        playMp3(UrlUtil.isAll(recordBean.getFileUrl()), 1);
                        break;
                    case "2":
                        // A broadcast needs a chosen terminal and no broadcast already live.
                        if (shoutSelBean == null) {
                            showMessage("请先选择终端");
                            return;
                        }
                        if (!StringUtil.isNullOrEmpty(ids)) {
                            showMessage("请先停止播放");
                            return;
                        }
                        speech();
                        break;
                    case "3":
                        XPopup.Builder builder1 = new XPopup.Builder(mContext).hasStatusBarShadow(false);
                        ShoutRenamePop renamePop = new ShoutRenamePop(getActivity(), recordBean);
                        builder1.asCustom(renamePop).show();
                        break;
                    case "4":   //删除
                        final Bundle bundle1 = new Bundle();
                        bundle1.putString("title", "提示");
                        bundle1.putString("content", "是否确定删除" + recordBean.getFileName());
                        bundle1.putString("rightBtn", "确定");
                        bundle1.putString("leftBtn", "取消");
                        bundle1.putInt("type", 3);
                        final OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                        operationDialogFragment.setArguments(bundle1);
                        operationDialogFragment.show(getChildFragmentManager(), "operationDialog");
                        // 设置确定按钮接口回调
                        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                            @Override
                            public void setOperationConfirm() {
                                // delFile reads recordBean when the user confirms, so it deletes
                                // the row tapped last.
                                delFile();
                                operationDialogFragment.dismiss();
                            }
                        });
                        // 设置取消按钮接口回调
                        operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                            @Override
                            public void setOperationCancel() {
                                operationDialogFragment.dismiss();
                            }
                        });
                        break;
                    case "5":
                        // Sends the stop request only when a session id is held.
                        if (!StringUtil.isNullOrEmpty(ids)) {
                            stopSpeech();
                        }

                        break;
                }
            }
        });

        // The new name is sent for the row in recordBean; the 2138 reply reloads the list.
        mRxManager.on("pop_rename", new Consumer<String>() { //修改 名称
            @Override
            public void accept(String fileName1) throws Exception {
                editName(fileName1);
            }
        });

        // stop_shout only pauses playback, while des_shout releases the player and also ends any
        // live broadcast.
        mRxManager.on("stop_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090","stop_shout  3");
                pause();      //暂停
            }
        });

        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090","des_shout  3");
                stop();
                //停止播放
                if (!StringUtil.isNullOrEmpty(ids)) {
                    stopSpeech();
                }
            }
        });

        // The recorder hands over the finished file asynchronously after it stops, so until then
        // file holds the previous take or null.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                file = result;
            }
        });
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Row chosen by the last list tap; all popup actions act on it, and it is null before any tap.
     */
    private ShoutRecordBean recordBean;

    /**
     * Audition and upload are ignored while recording; both also need a file with a parent
     * directory, so they do nothing before the first finished take.
     */
    @OnClick({R.id.recording_play, R.id.recording_voice, R.id.recording_emergency})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recording_play: //试听按钮
                if (isRunning) {
                    return;
                }
                // Pause and a later tap do not resume: the second tap calls playMp3, which
                // releases the player and starts the file from the beginning.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    Log.d("090909", file + "-------------");
                    if (file != null && !StringUtil.isNullOrEmpty(file.getParent())) {
                        playMp3(file.getPath(), 0);
                    }
                }
                break;
            case R.id.recording_voice: //录音按钮
                toRecording();
                break;
            case R.id.recording_emergency: //上传
                if (isRunning) {
                    return;
                }
                if (file != null && !StringUtil.isNullOrEmpty(file.getParent())) {
                    upLoad(file);
                }
                break;
        }
    }

    /**
     * 音频播放
     */
    private void playMp3(String path, final int type) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (type == 0) {
                        recordingPlay.setImageResource(R.drawable.shout_play1);
                    } else {
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                    }
                    showMessage("开始播放");
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (type == 0) {
                        recordingPlay.setImageResource(R.drawable.shout_audition1);
                    } else {
                        playPos = -1;
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                    }

                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (type == 0) {
                        recordingPlay.setImageResource(R.drawable.shout_audition1);
                    } else {
                        playPos = -1;
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                    }
                    showMessage("播放失败");
                    // Returning false makes MediaPlayer also call onCompletion, so the idle icon
                    // or cleared highlight is applied there as well.
                    return false;
                }
            });
            if (type == 0) {
                recordingPlay.setImageResource(R.drawable.shout_play1);
            } else {
                adapter.setIsPlay(playPos);
                adapter.notifyDataSetChanged();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Reached when setDataSource fails, before any listener is set.
            showMessage("播放失败");
        }
    }

    /**
     * Does nothing unless the player is playing; only the audition icon is reset, not a list row
     * highlight.
     */
    private void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recordingPlay.setImageResource(R.drawable.shout_audition1);
        }
    }

    private void stop() {
        // Any player is released, stopped first if playing; the icons are reset in every case.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        recordingPlay.setImageResource(R.drawable.shout_audition);
        recordingEmergency.setImageResource(R.drawable.shout_continue1);
    }

    /**
     * Starting a recording first stops playback and restarts the timer; stopping pauses the timer
     * and stops the recorder, whose file then arrives through the result listener.
     */
    private void toRecording() {
        if (isRunning) {
            //暂停
            stringUtil1.pause();
            RecordManager.getInstance().stop();
            //修改ui
            recordingPlay.setImageResource(R.drawable.shout_audition1);
            recordingVoice.setImageResource(R.drawable.shout_play);
            recordingEmergency.setImageResource(R.drawable.shout_continue);
        } else {
            //开始
            stop();
            stringUtil1.stopTimer();
            stringUtil1.startTimer();
            RecordManager.getInstance().start();
            //修改ui
            recordingPlay.setImageResource(R.drawable.shout_audition);
            recordingVoice.setImageResource(R.drawable.shout_play1);
            recordingEmergency.setImageResource(R.drawable.shout_continue1);
        }
        // Flipped after the branch so that the branch sees the state before the tap.
        isRunning = !isRunning;
    }

    /**
     * Loads the school's recordings under request code 2129; handleMsg fills the list from the
     * reply.
     */
    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("shcoolId", "" + UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2129, 2129, params, Urls.GET_RECORDING, (BaseActivity) mContext);
    }

    /**
     * The progress dialog stays up until a 4007 reply, a 4006 reply with an empty URL, a 4001
     * reply, or the 2139 reply after addFile.
     */
    private void upLoad(File file) { //上传文件
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, ((BaseActivity) mContext));
    }

    /**
     * Called only from the 4006 branch, once fileUrl is non-empty.
     */
    private void addFile() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("shcoolId", "" + UserUtil.getSchoolId());
        params.put("fileUrl", fileUrl);
        UserApi.postMethod(handler, mContext, 2139, 2139, params, Urls.RECORD_ADD, (BaseActivity) mContext);
    }

    private void delFile() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("fileId", "" + recordBean.getFileId());
        UserApi.getMethod(handler, mContext, 2140, 2140, params, Urls.RECORD_DEL, (BaseActivity) mContext);
    }

    private void editName(String fileName1) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("fileId", "" + recordBean.getFileId());
        params.put("fileName", fileName1);
        UserApi.getMethod(handler, mContext, 2138, 2138, params, Urls.RADIO_EDIT, (BaseActivity) mContext);
    }

    /**
     * Joins the selected terminal ids with commas, for example {"3","7"} becomes "3,7"; an empty
     * array sends an empty tids.
     */
    private void speech() {  //开始喊话
        String[] ids = shoutSelBean.getIds();
        String str = "";
        for (String s : ids) {
            if (StringUtil.isNullOrEmpty(str)) {
                str = s;
            } else {
                str += "," + s;
            }
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("fileId", "" + recordBean.getFileId());
        params.put("tids", "" + str);
        params.put("targetType", "" + shoutSelBean.getType());
        UserApi.postMethod(handler, mContext, 2137, 2137, params, Urls.RADIO_SPEECH, (BaseActivity) mContext);

    }

    /**
     * ids is cleared only when the 2136 reply arrives, so it remains set until the server confirms
     * the stop.
     */
    private void stopSpeech() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sId", ids);
        UserApi.getMethod(handler, mContext, 2136, 2136, params, Urls.RADIO_DESTROY, (BaseActivity) mContext);
    }

}
