/*
 * Opens a one-to-one chat with the user whose ChatInfo comes in the intent extra "data", with a
 * profile header above the chat. When the views are initialised, getInfo posts that user's id to
 * the server, and the result comes back through the handler into handleMsg, where setView fills
 * the header. initChat places a TUIC2CChatFragment, backed by a C2CChatPresenter, into empty_view.
 * onActivityResult turns a returned list of user IDs into a call request to TUICore's
 * "TUICallingService". setTheme paints a blue strip behind a translucent status bar.
 */
package com.dalrania.security1.ui.tencentim;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.mode.InfoBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SingleChatActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.secu_top)
    RelativeLayout secuTop;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;


    private TUIC2CChatFragment chatFragment;
    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_single_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // 2017 is the code getInfo passes to UserApi.postMethod.
                    case 2017:
                        List<InfoBean> infoList = JsonUtil.toList1(response.getDataObject(), InfoBean.class);
                        // Only the first entry is used. A null or empty list leaves the header
                        // unchanged.
                        if (infoList != null && infoList.size() > 0) {
                            InfoBean infoBean = infoList.get(0);
                            if (infoBean != null) {
                                setView(infoBean);
                            }
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                break;
        }
    }

    private void setView(InfoBean infoBean) {
        // Both avatars fall back to default_header. icon shows the peer, while icon2 shows the
        // signed-in user's own head URL from UserUtil.
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(infoBean.getHeadPortrait()), icon, R.drawable.default_header);
        nameTv.setText(infoBean.getUserName());
        schoolName.setText(infoBean.getSchoolName());
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(UserUtil.getHeadUrl()), icon2, R.drawable.default_header);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("data");
        // chatInfo must be set before both calls, since getInfo and initChat each read it.
        getInfo();
        initChat(chatInfo);
    }

    @OnClick({R.id.back_iv, R.id.icon, R.id.icon2})
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    public void initChat(ChatInfo chatInfo) {
        boolean isC2CChat = TUIChatUtils.isC2CChat(chatInfo.getType());
        if (!isC2CChat) {
            // A toast is shown when the chat type is not C2C.
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        chatFragment = new TUIC2CChatFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);

        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);

        // commitAllowingStateLoss does not throw after the state is saved, but the fragment may
        // then be missing after a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 11 with resultCode 3 and non-null data goes on. For example,
        // requestCode 11, resultCode 3 and list ["a","b"] produce userIDs ["a","b"].
        if (resultCode != 3 || data == null) {
            return;
        }
        if (requestCode != 11) {
            return;
        }
        ArrayList<String> strings = data.getStringArrayListExtra("list");
        if (strings == null || strings.isEmpty()) {
            return;
        }
        String[] array = strings.toArray(new String[0]);
        // The IDs are added to the returned intent, so the loop below copies them together with
        // every other extra, including the original "list".
        data.putExtra("userIDs", array);

        Map<String, Object> param = new HashMap<>();
        for (String key : data.getExtras().keySet()) {
            param.put(key, data.getExtras().get(key));
        }
        // Sends the collected extras as parameters to the "call" method of the "TUICallingService"
        // service.
        TUICore.callService("TUICallingService", "call", param);
    }


    public void setTheme() {
        // Only on KitKat and later does the window get a translucent status bar plus a coloured
        // view behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View vStatus = new View(this);
            // The strip fills the full width and is as tall as getStatusBarHeight() returns.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            vStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
            vStatus.setLayoutParams(lp);
            //将生成的状态栏填充到根视图顶部
            ((ViewGroup) getWindow().getDecorView()).addView(vStatus);
            // With a translucent status bar, content draws beneath it, so the blue strip added
            // above shows through as the bar's colour.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    //获取聊天详情
    private void getInfo() {
        TreeMap<String, String> param = new TreeMap<>();
        // Appending "" turns the id into the string value the request map needs.
        param.put("userId", chatInfo.getId() + "");
        UserApi.postMethod(handler, mContext, 2017, 2017, param, Urls.GET_INFO, (BaseActivity) mContext);
    }
}
