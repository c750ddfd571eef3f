/*
 * Shows a paged list of audio resources and lets the user play the selected one on a terminal, or
 * stop it. The terminal id arrives through the "sel_shout_new" event. Each request is sent through
 * UserApi with a request code, and its result comes back in handleMsg, which switches on msg.what
 * (4002 success, 4001 error) and then on msg.arg1 (2128 list, 2134 play, 2136 stop). The fields
 * isPlaying, ids, playPos and radioBeanOld are set only from those responses. playStatus, set
 * before each stop, decides whether the stop response immediately starts playing the newly
 * selected item.
 */
package com.dalrania.security1.ui.home.fragment;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.NewRadioAdapter;
import com.dalrania.security1.ui.home.mode.NewRadioBean;
import com.dalrania.security1.ui.home.mode.NewRadioTopBean;
import com.dalrania.security1.utils.ButtonUtils;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NewShoutingFragment2 extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built on the same list instance, so handleMsg changes list in place and then only calls
     * notifyDataSetChanged.
     */
    private NewRadioAdapter adapter;
    private List<NewRadioBean> list = new ArrayList<>();
    @BindView(R.id.radio_title)
    TextView radioTitle;
    @BindView(R.id.shout_radio)
    ImageView shoutRadio;
    @BindView(R.id.radio_seekbar)
    SeekBar radioSeekbar;
    @BindView(R.id.shout_radio2)
    ImageView shoutRadio2;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.play_des)
    TextView playDes;
    /**
     * Set true only by a successful play response and false only by a successful stop response, so
     * it reflects the server-side task rather than the button taps.
     */
    private boolean isPlaying = false;
    /**
     * Never changed from 0 in this class.
     */
    private int brand = 0;
    private int type;
    /**
     * 1 means the stop was caused by selecting another item, so the stop response replays the new
     * selection; 0 and 2 stop without replaying.
     */
    int playStatus = 0;
    private int voice = 60;
    private String planId;
    /**
     * Device id received from the "sel_shout_new" event; null until that event fires, and playback
     * is refused while it is null.
     */
    private String shoutSelBean = null;
    /**
     * Adapter index of the item now playing, or -1 when nothing plays.
     */
    private int playPos = -1;
    private int pageIndex = 1;
    /**
     * radioBean is the current selection; radioBeanOld is the item whose play request succeeded,
     * which is the one a stop request names.
     */
    private NewRadioBean radioBean, radioBeanOld;
    /**
     * Selected adapter position, -1 before any list has loaded.
     */
    private int cur = -1;
    /**
     * Task code returned by the play request; empty means no task is known, and the stop paths
     * then skip the request.
     */
    private String ids = "";

    /**
     * Only type is stored, so planId reads back as null in onInitView.
     */
    public static NewShoutingFragment2 newInstance(int type) {
        NewShoutingFragment2 fragment = new NewShoutingFragment2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewShoutingFragment2 newInstance(int type, String planId) {
        NewShoutingFragment2 fragment = new NewShoutingFragment2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("planId", planId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting2_new;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Reads the arguments set by newInstance; a fragment built some other way would have no
        // arguments here.
        type = getArguments().getInt("type");
        planId = getArguments().getString("planId");
        mRxManager.on("sel_shout_new", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                shoutSelBean = s;
            }
        });
        // Only load-more is enabled; the refresh listener below is registered but pull-to-refresh
        // is switched off.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that request fails, handleMsg steps
                // pageIndex back so the next load-more asks for the same page again.
                pageIndex++;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        adapter = new NewRadioAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected row does nothing. Example: item 0 playing, tap row
                // 3: cur and radioBean move to row 3, the stop request still names item 0 through
                // radioBeanOld, and because playStatus is 1 the stop response then plays row 3.
                if(cur != position){
                    cur = position;
                    radioBean = list.get(cur);
                    radioTitle.setText(radioBean.getResourceName());
                    NewShoutingFragment2.this.adapter.setCurrent(cur);
                    NewShoutingFragment2.this.adapter.notifyDataSetChanged();
                    if (isPlaying) {
                        if (!StringUtil.isNullOrEmpty(ids)) {
                            playStatus = 1;
                            stop_radio();
                        }
                    }
                }
            }
        });
        radioSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //获取滑块最终停留的进度
                voice = seekBar.getProgress();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                //当滑块滑动时调用
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //当滑块第一次接触时调用
            }
        });
        getData();

        // External request to stop playback; playStatus 0 keeps the stop response from starting a
        // new play.
        mRxManager.on("des_shout", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Log.d("909090", "des_shout  2");
                if (!StringUtil.isNullOrEmpty(ids)){
                    playStatus = 0;
                    stop_radio();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick({R.id.shout_radio, R.id.shout_radio2, R.id.radio_play_ll, R.id.radio_stop_ll, R.id.radio_try_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_try_ll:
                if (radioBean == null) {
                    return;
                }
                if (radioTryTv.getText().toString().trim().equals("试听")) {

                } else {

                }
                break;
            case R.id.radio_play_ll:
                // Returns early when ButtonUtils reports the tap as invalid for this view.
                if (ButtonUtils.isInvalidClick(radioPlayLl)) {
                    return;
                }
                if (shoutSelBean == null) {
                    showMessage("请先选择终端");
                    return;
                }
                if (radioBean == null) {
                    return;
                }
                // One button toggles: stop with no replay while playing, otherwise play the
                // current selection on the chosen terminal.
                if (isPlaying) {
                    playStatus = 2;
                    stop_radio();
                } else {
                    play_radio();
                }
                break;
            case R.id.radio_stop_ll:
                // Both branches behave the same: with a known task code, stop without replay.
                if (brand == 0) {
                    if (StringUtil.isNullOrEmpty(ids)) {
                        return;
                    }
                    playStatus = 2;
                    stop_radio();
                } else {
                    if (StringUtil.isNullOrEmpty(ids)) {
                        return;
                    }
                    playStatus = 2;
                    stop_radio();
                }
                break;
        }
    }

    /**
     * 0 shows the play icon and the play label, 1 shows the stop icon and the stop label; any
     * other value leaves both unchanged.
     */
    private void setPlayIcon(int istart) {
        switch (istart) {
            case 0:
                shoutPlay.setImageResource(R.drawable.shout_play);
                playDes.setText("播放");
                break;
            case 1:
                shoutPlay.setImageResource(R.drawable.shout_play1);
                playDes.setText("停止");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002://成功
                hideProgress();
                NewsResponse response5 = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2134://执行任务
                        try {
                            // A null data payload leaves ids empty, so later stop requests are
                            // skipped until a play response returns a task code.
                            if (response5.getData() != null) {
                                ids = NumberUtil.moneyNoZero(response5.getData() + "");
                            } else {
                                ids = "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Records which item was started, because stop_radio must name the playing
                        // item even after the selection has moved.
                        radioBeanOld = radioBean;
                        isPlaying = true;
                        playPos = cur;
                        setPlayIcon(1);
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2136://停止任务
                        // The replay request is sent before this response's own state reset below;
                        // the later play success sets isPlaying and ids again.
                        if (playStatus == 1) {
                            play_radio();
                        }
                        isPlaying = false;
                        ids = "";
                        playPos = -1;
                        setPlayIcon(0);
                        adapter.setIsPlay(playPos);
                        adapter.notifyDataSetChanged();
                        break;
                    case 2128://获取音频列表
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Converts the untyped data map into NewRadioTopBean; a null list in it
                        // leaves the list and adapter untouched.
                        NewRadioTopBean bean = GsonUtil.map2Bean((Map<String, Object>) response5.getDataObject(), NewRadioTopBean.class);
                        if (bean.getList() != null) {
                            List<NewRadioBean> list2 = bean.getList();
                            // Page 1 replaces the list, later pages append. When a page brings
                            // items, the selection jumps back to index 0, even on a later page.
                            if (pageIndex == 1){
                                list.clear();
                            }
                            if (list2 != null && list2.size() > 0){
                                list.addAll(list2);
                                cur = 0;
                                radioBean = list.get(cur);
                                radioTitle.setText(radioBean.getResourceName());
                                adapter.setCurrent(cur);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;
            case 4001://错误
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // A failed play or stop shows the server message. A failed list request
                        // only ends the loading indicators and undoes the page increment. Example:
                        // pageIndex goes 1→2, page 2 fails, pageIndex returns to 1.
                        if (msg.arg1 != 2128) {
                            showMessage(response.getMsg().toString());
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (pageIndex>1){
                                pageIndex--;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /*
     * 获取音乐
     * */
    private void getData() {
        // TreeMap keeps the parameters in sorted key order; pages hold 50 items and are limited to
        // the user's school id.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "50");
        map.put("resourceSchoolId", UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2128, 2128, map, Urls.NEW_GET_MUSIC, ((BaseActivity) mContext));
    }

    /*
     * 播放音乐
     * */
    private void play_radio() {
        // Needs shoutSelBean and radioBean to be set; the play button checks both, and the replay
        // after a stop uses the selection made by the row tap.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("deviceId", shoutSelBean);
        // Combines the directory index and the music index, so directory 2 and music 7 give "2_7".
        map.put("musicId", radioBean.getResourceDirIndex() + "_" + radioBean.getResourceMusicIndex());//资源目录索引_资源语音索引
        map.put("model", "1");//播放模式
        UserApi.postMethod(handler, mContext, 2134, 2134, map, Urls.NEW_PLAY_MUSIC, ((BaseActivity) mContext));
    }

    /*
     * 停止音乐
     * */
    private void stop_radio() {
        TreeMap<String, String> map = new TreeMap<>();
        // Callers send this only when ids is non-empty, which happens only after a play success
        // has also set radioBeanOld, so radioBeanOld is not null here.
        map.put("taskCode", ids);//任务编码
        map.put("musicId", radioBeanOld.getResourceDirIndex() + "_" + radioBeanOld.getResourceMusicIndex());//资源目录索引_资源语音索引
        UserApi.postMethod(handler, mContext, 2136, 2136, map, Urls.NEW_STOP_MUSIC, ((BaseActivity) mContext));
    }

}
