/*
 * Runs one psychological test. It reads a test type and a user id from the launching intent,
 * fetches the questions for that type into a TestAdapter, and on confirm adds up the per-question
 * scores that the adapter holds and posts the total. Network replies come back through handleMsg,
 * keyed by msg.what (4001 failure, 4002 success) and by the request code in msg.arg1 (2096 fetch,
 * 2097 submit). A successful submit opens a TestResultPop with the returned score, and a
 * "test_finish" event from mRxManager closes the page.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.pop.TestResultPop;
import com.dalrania.security1.ui.home.adapter.TestAdapter;
import com.dalrania.security1.ui.home.mode.TestBean;
import com.dalrania.security1.ui.home.mode.TestResultBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @describe 心理测试详情页面
 */
public class PsychologicalDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.psy_details_ll)
    LinearLayout psyDetailsLl;
    private TestAdapter adapter;
    /**
     * The adapter is built on this same list in onInitView, so handleMsg refills it in place and
     * then notifies the adapter.
     */
    private List<TestBean> list = new ArrayList<>();
    /**
     * Both start as empty strings, but onInitView overwrites them with getStringExtra, which
     * yields null when the intent lacks that extra.
     */
    private String id = "";
    private String type = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_psychological_detail;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Any failed request, fetch or submit, re-enables submitting by setting can back to 0.
            case 4001://失败
                hideProgress();
                can = 0;
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2096://获取测试题
                        // The question count goes to the adapter only when the fetch returned
                        // questions. With an empty or null result the list is cleared, the adapter
                        // refreshes to show nothing, and submit then returns early.
                        List<TestBean> testBeans = JsonUtil.toList1(response.getDataObject(), TestBean.class);
                        list.clear();
                        if (testBeans != null && testBeans.size() > 0) {
                            list.addAll(testBeans);
                            adapter.setScores(list.size());
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 2097://提交考试
                        // The data object is cast to a map and converted to TestResultBean. can is
                        // not reset here, so after a successful submit the confirm button does
                        // nothing until some request fails.
                        TestResultBean resultBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), TestResultBean.class);
                        if (resultBean != null) {
                            new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new TestResultPop(PsychologicalDetailActivity.this, resultBean.getScore())).show();
                        }
                        break;
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // These must be read before getTest runs below, because the request sends type as
        // typeOfModule.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        adapter = new TestAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        getTest();
        // Registered for the life of the page; any "test_finish" event closes it, whatever the
        // string payload.
        mRxManager.on("test_finish", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_tv:
                // can guards against double submission: submit sets it to 1 before checking the
                // answers, so taps are ignored while a submit request is outstanding.
                if (can==0) {
                    //提交考试
                    submit();
                }

                break;
        }
    }

    /**
     * 取测试题
     */
    private void getTest() {
        // The 2096 code given here is the value handleMsg matches in msg.arg1 to tell this reply
        // apart from a submit reply.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("typeOfModule", type);
        UserApi.getMethod(handler, mContext, 2096, 2096, params, Urls.GET_TEST, (BaseActivity) mContext);
    }

    /**
     * 提交考试
     */

    int score = 0;
    /**
     * 0 means a submit is allowed. submit sets it to 1 up front and returns it to 0 when a
     * question is unanswered or the request fails.
     */
    private int can = 0;

    /**
     * Sums the adapter's per-question scores and posts the total; for example, answers scored 2, 0
     * and 3 send score "5". An unanswered question shows as -1 in the adapter's scores. The first
     * one found stops the submit with a prompt naming its 1-based number (index 1 shows 第2题还未做完),
     * and can drops back to 0.
     */
    private void submit() {
        //检测是否都选完了
        if (list.isEmpty()) {
            return;
        }
        can = 1;
        // score is a field, so it is zeroed on every attempt rather than added to the previous
        // total.
        score = 0;
        if (adapter != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (adapter.getScores()[i] == -1) {
                    showMessage("第" + (i + 1) + "题还未做完");
                    can = 0;
                    return;
                }
                score += adapter.getScores()[i];
            }
        }

        Map<String, String> dataParams = new TreeMap<>();

        /**
         *     String schoolId,        String score 分数        String testQuestionNumber 题号        String userId
         *
         */
        dataParams.put("schoolId", UserUtil.getSchoolId() + "");
        dataParams.put("score", score + "");
        // The whole answer set is identified by the first question's testQuestionNumber. The list
        // is non-empty here because of the early return above.
        dataParams.put("testQuestionNumber", list.get(0).getTestQuestionNumber() + "");
        // userId takes the intent's "id" extra, which may be null.
        dataParams.put("userId", id);
        String jsonStr = JSON.toJSONString(dataParams);

        // Sent as a JSON string; the reply arrives in handleMsg under code 2097.
        UserApi.postMethod(handler, mContext, 2097, 2097, jsonStr, Urls.UP_TEST, (BaseActivity) mContext);

    }


}
