/*
 * Lets the user type a text broadcast, shows its length against 200, and sends it to the terminals
 * most recently chosen through the "sel_shout" event. onInitView reads the "type" argument,
 * subscribes to that event and attaches the counter watcher. A click on the play view checks that
 * a selection and non-blank text exist, then written() joins the ids and posts the form with
 * request code 2141. The response comes back through handler into handleMsg, which hides the
 * progress indicator and shows a notice.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.Urls;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class ShoutingFragment4 extends BaseFragment {
    @BindView(R.id.hid_address)
    EditText hidAddress;
    @BindView(R.id.written_et)
    EditText writtenEt;
    @BindView(R.id.written_iv)
    ImageView writtenIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.written_play)
    LinearLayout writtenPlay;
    @BindView(R.id.written_sensitive)
    TextView writtenSensitive;
    /**
     * Copied from the "type" argument that newInstance stores.
     */
    private int type;
    /**
     * Replaced by each "sel_shout" event and null until the first one, so onClick refuses to send
     * before any selection arrives.
     */
    private ShoutSelBean shoutSelBean=null;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // The cast sits inside the try, so an obj that is not a NewsResponse only prints a
            // stack trace instead of crashing the handler.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse data = (NewsResponse) msg.obj;
                // Only arg1 2141, the code written() passes, shows a notice; any other arg1 just
                // hides the progress.
                switch (msg.arg1) {
                    case 2141:
                        showMessage("播放成功");
                        break;
                }
                break;
        }
    }

    /**
     * Putting type in the argument bundle lets the framework restore it when it recreates the
     * fragment.
     */
    public static ShoutingFragment4 newInstance(int type) {
        ShoutingFragment4 fragment = new ShoutingFragment4();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");

        // The subscription is made through mRxManager rather than directly, and each event
        // overwrites the previous selection.
        mRxManager.on("sel_shout", new Consumer<ShoutSelBean>() {
            @Override
            public void accept(ShoutSelBean shoutSelBean) throws Exception {
                ShoutingFragment4.this.shoutSelBean=shoutSelBean;
            }
        });

        writtenEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "hello" shows "5/200" and marks the clear icon selected; emptying the
                // field resets both.
                if (editable.length() == 0) {
                    writtenIv.setSelected(false);
                    numTv.setText("0/200");
                } else {
                    writtenIv.setSelected(true);
                    numTv.setText(editable.length() + "/200");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick({R.id.written_iv, R.id.written_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.written_iv:
                // setText("") fires afterTextChanged, which resets the counter to "0/200".
                writtenEt.setText("");
                break;
            case R.id.written_play:
                // The selection is checked before the text, so with neither present only the
                // terminal notice appears.
                if (shoutSelBean==null){
                    showMessage("请先选择终端");
                    return;
                }
                // Trimming means text made only of spaces counts as empty.
                if (StringUtil.isNullOrEmpty(writtenEt.getText().toString().trim())){
                    showMessage("请输入广播内容");
                    return;
                }
                written();
                break;
        }
    }

    /**
     * Ids are comma-joined, e.g. ["7","9","12"] gives "7,9,12"; an empty array sends an empty
     * targetIds.
     */
    private void written(){
        String[] s = shoutSelBean.getIds();
        String deviceIds = "";
        for (String s1 : s) {
            if (StringUtil.isNullOrEmpty(deviceIds)) {
                deviceIds = s1;
            } else {
                deviceIds = deviceIds + "," + s1;
            }
        }
        // A TreeMap keeps the keys sorted, so they are passed in the order content, targetIds,
        // targetType.
        TreeMap<String, String> map=new TreeMap<>();
        map.put("targetIds",deviceIds);
        map.put("content",writtenEt.getText().toString().trim());
        map.put("targetType","2");
        // The cast requires the host activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        UserApi.postMethod(handler, mContext, 2141, 2141, map, Urls.WRITTEN_ADD, (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting4;
    }
}
