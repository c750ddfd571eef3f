/*
 * Requests unread counts tagged with request code 2013 and picks the matching reply out of
 * handleMsg. That reply fills both badges and posts the uncapped sum. Requests are made on every
 * resume and on every "setRead" event from the fragment's RxManager. Tapping either row opens its
 * activity through UiManager.
 */
package com.dalrania.security1.ui.news.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.news.NewsAssistantActivity;
import com.dalrania.security1.ui.news.NewsSystemActivity;
import com.dalrania.security1.ui.news.mode.NewsNumBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

/**
 * 注释：系统消息页，两个入口（系统消息、消息助手）及各自未读数；显示时和读过消息（setRead）后重新取数，
 * 并把两者之和通过 newsNum 发给底部消息角标。
 */
public class SystemMessageFragment extends BaseFragment {

    private TextView systemNum;
    private TextView assistantNum;

    /**
     * Stores type under the "type" key of the fragment arguments before returning the new
     * fragment.
     */
    public static SystemMessageFragment newInstance(int type) {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        View view = getView();
        systemNum = view.findViewById(R.id.system_num);
        assistantNum = view.findViewById(R.id.assistant_num);
        view.findViewById(R.id.system_rl).setOnClickListener(v -> UiManager.switcher(mContext, NewsSystemActivity.class));
        view.findViewById(R.id.assistant_rl).setOnClickListener(v -> UiManager.switcher(mContext, NewsAssistantActivity.class));
        // Subscribing here means any screen that posts "setRead" triggers a fresh count request
        // while this fragment's RxManager is registered.
        mRxManager.on("setRead", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getNum();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页都重新取未读数（其他页面可能新增了提醒）
        getNum();
    }

    private void getNum() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userId", UserUtil.getUserId());
        // The request is tagged 2013, and handleMsg matches that tag in arg1. Casting mContext to
        // BaseActivity requires the host to be one.
        UserApi.postMethod(handler, mContext, 2013, 2013, map, Urls.GET_NEWS_NUM, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Only what 4002 with arg1 2013 is treated as the count reply; every other message is left
        // to the base handler.
        if (msg.what == 4002 && msg.arg1 == 2013) {
            // The response data map is converted to NewsNumBean. A null bean leaves the badges
            // unchanged and posts nothing.
            NewsNumBean bean = GsonUtil.map2Bean((Map<String, Object>) ((NewsResponse) msg.obj).getDataObject(), NewsNumBean.class);
            if (bean != null) {
                setNum(systemNum, bean.getSystemInformation());
                setNum(assistantNum, bean.getMessageAssistant());
                // The sum is not capped. For example, 120 system plus 5 assistant posts 125, even
                // though the badges show "99+" and "5".
                mRxManager.post("newsNum", bean.getSystemInformation() + bean.getMessageAssistant());
            }
        }
    }

    private void setNum(TextView tv, int num) {
        // Counts above 99 read "99+", and zero or negative hides the badge. For example, 0 gives
        // GONE and 150 shows "99+".
        tv.setText(num > 99 ? "99+" : num + "");
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
