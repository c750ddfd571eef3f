/*
 * Lets the user type broadcast text and send it to a terminal chosen elsewhere. The terminal id
 * arrives through the "sel_shout_new" event registered in onInitView and is kept in shoutSelBean.
 * A text watcher keeps the 200-character counter and the clear icon in step with the text.
 * Pressing play checks that a terminal is set and that the trimmed text is non-empty, then
 * written() posts the request with code 2141. handleMsg matches msg.arg1 against that code and
 * shows a message for the reply.
 */
package com.dalrania.security1.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.dalrania.security1.utils.Urls;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class NewShoutingFragment4 extends BaseFragment {
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    private int type;
    /**
     * Terminal id from the latest "sel_shout_new" event. It stays null until one arrives, and
     * while null, play shows a prompt instead of sending.
     */
    private String shoutSelBean=null;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // msg.what gives the outcome, 4002 for success and 4001 for failure as the comments below
        // say, and msg.arg1 carries the request code given to UserApi.postMethod.
        switch (msg.what) {
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // 2141 is the code written() passes, so only a broadcast reply shows the
                    // success text.
                    case 2141:
                        showMessage("播放成功");
                        break;
                }
                break;
            // request failed
            case 4001:
                hideProgress();
                // A failure with no response object only hides the progress. Otherwise the
                // server's message is shown, and a failed cast is just printed.
                if (msg.obj != null) {
                    try {
                        NewsResponse errResponse = (NewsResponse) msg.obj;
                        showMessage(errResponse.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * The type goes into the arguments Bundle so that it survives the fragment being recreated;
     * onInitView reads it back from there.
     */
    public static NewShoutingFragment4 newInstance(int type) {
        NewShoutingFragment4 fragment = new NewShoutingFragment4();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        titleLl.setVisibility(View.GONE);
        type = getArguments().getInt("type");
        // Each event replaces the chosen terminal. The value is not checked, so any non-null
        // string, even an empty one, counts as a selection for the null check in onClick.
        mRxManager.on("sel_shout_new", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                shoutSelBean=s;
            }
        });
        writtenEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    writtenIv.setSelected(false);
                    numTv.setText("0/200");
                }else {
                    writtenIv.setSelected(true);
                    numTv.setText(s.length()+"/200");
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("909090","onPause");
        //隐藏虚拟键盘
        ((InputMethodManager) requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getView().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shouting4;
    }


    @OnClick({R.id.written_iv, R.id.written_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.written_iv:
                // Clearing the text fires afterTextChanged, which resets the counter to "0/200"
                // and deselects the icon.
                writtenEt.setText("");
                break;
            case R.id.written_play:

                // The terminal check comes first, so when neither a terminal nor text is set, only
                // the terminal prompt appears.
                if (shoutSelBean==null){
                    showMessage("请先选择终端");
                    return;
                }
                // Because of the trim, text made only of spaces, such as "   ", counts as empty
                // and nothing is sent.
                if (StringUtil.isNullOrEmpty(writtenEt.getText().toString().trim())) {
                    showMessage("请输入广播内容");
                    return;
                }
                written();
                break;
        }
    }


    private void written() {
        // TreeMap keeps the keys sorted as deviceId, text, times. times is fixed at 1, and text is
        // trimmed the same way as in the check in onClick.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("deviceId",shoutSelBean);
        map.put("times", "1");
        map.put("text", writtenEt.getText().toString().trim());
        // mContext is cast to BaseActivity, so the host must be one. The reply comes back to
        // handleMsg with arg1 set to 2141.
        UserApi.postMethod(handler, mContext, 2141, 2141, map, Urls.NEW_WRITTEN_ADD, (BaseActivity) mContext);
    }
}
