/*
 * Shows a screen that, once its views are bound, requests the first page of type "1" entries and
 * keeps only the first returned entry. The request is sent through UserApi with this activity's
 * handler, so the result comes back later on handleMsg, and requests are told apart by the 2095
 * value in arg1. The kept entry in safetyBean is shared between handleMsg and onClick: the first
 * image opens SafetyDetailActivity with that entry's content, the second opens SafetyListActivity,
 * and the back image finishes the screen.
 */
package com.dalrania.security1.ui.home.activity.safety;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.SafetyBean;
import com.dalrania.security1.ui.home.mode.SafetyTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SafetyActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.secu_top)
    LinearLayout secuTop;
    /**
     * Set only by a successful 2095 response whose list is non-empty, and stays null otherwise, so
     * taps on iv1 do nothing until then.
     */
    private SafetyBean safetyBean;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                // Failure only dismisses the progress indicator; safetyBean keeps whatever value
                // it already had.
                hideProgress();
                if (null != msg.obj) {
                    try {
                        NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse mNewsResponse = (NewsResponse) msg.obj;
                // arg1 2095 matches the value passed in getData, so only the response to that
                // request is read here.
                if (msg.arg1 == 2095) {
                    // The response data is treated as a Map and converted by GsonUtil into
                    // SafetyTopBean; of its list only index 0 is kept, and an empty or missing
                    // list leaves safetyBean unchanged.
                    SafetyTopBean bean = GsonUtil.map2Bean((Map<String, Object>) mNewsResponse.getDataObject(),
                            SafetyTopBean.class);
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        safetyBean = bean.getList().get(0);
                    }
                }
                break;

        }
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_safety;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The request starts only after the base class has bound the views, so the handler can
        // safely update the screen when the result arrives.
        getData();
    }

    private void getData() {
        // A TreeMap keeps the parameters sorted by key; this asks for page 1, 10 items, type "1".
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", "1");
        paramsMap.put("pageSize", "10");
        paramsMap.put("type", "1");
        UserApi.getMethod(handler, mContext, 2095, 2095, paramsMap, Urls.GET_EPIDEMIC, (BaseActivity) mContext);
    }


    @OnClick({R.id.back_iv, R.id.iv1, R.id.iv2})
    public void onClick(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.iv1:
                // Guards against a tap that comes before the data arrives or after an empty
                // response.
                if(safetyBean == null) return;
                map=new HashMap<>();

                // The keys "title" and "content" match the names SafetyDetailActivity reads with
                // getStringExtra.
                map.put("title", "疫情防控方案");
                map.put("content", safetyBean.getContent());
                UiManager.switcher(mContext,map,SafetyDetailActivity.class);
                break;
            case R.id.iv2:
                // The list screen runs its own request, so no data is passed to it.
                UiManager.switcher(mContext,SafetyListActivity.class);
                break;
        }
    }
}
