/*
 * Shows patrol statistics for a code passed in the launching intent. onInitView reads the "data"
 * extra, builds the adapter over the shared list and then calls getData, which requests the
 * statistics URL as request 2039 through the activity's handler. Results come back through
 * handleMsg. A 4002 message with arg1 2039 is converted into a SecurityVisitorTopBean, and setView
 * fills the title, the risk badge and the list. A 4001 message only hides the progress indicator
 * and shows the response's message text.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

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

import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.SecurityVisitorAdapter;
import com.dalrania.security1.ui.home.mode.SecurityVisitorTopBean;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SecurityPatrolVisitorActivity extends BaseActivity {

    /**
     * Code read from the "data" intent extra in onInitView and sent as the "code" parameter. It
     * may be null if the extra is absent.
     */
    private String result;
    /**
     * Backing list handed to the adapter at construction. setView clears and refills this same
     * instance before notifying the adapter, rather than assigning a new list.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.visitor_title)
    TextView visitorTitle;
    @BindView(R.id.visitor_danger_tv)
    TextView visitorDangerTv;
    @BindView(R.id.visitor_danger_rl)
    LinearLayout visitorDangerRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SecurityVisitorAdapter adapter;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                // The cast and getMsg().toString() sit inside the try, so a null message or an
                // unexpected object type is only printed and no message is shown.
                if (msg.obj != null) {
                    try {
                        NewsResponse resp = (NewsResponse) msg.obj;
                        showMessage(resp.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse resp = (NewsResponse) msg.obj;
                // Only the statistics request (id 2039) is handled. The data object is cast to Map
                // before conversion, so it has to arrive as a map for the bean to be built.
                if (msg.arg1 == 2039) {//数据统计结果回显
                    SecurityVisitorTopBean bean = (SecurityVisitorTopBean) GsonUtil.map2Bean((Map) resp.getDataObject(),
                            SecurityVisitorTopBean.class);
                    if (bean!= null) {
                        setView(bean);
                    }
                }
                break;
            default:
                break;
        }
    }

    //显示风险等级与内容列表
    private void setView(SecurityVisitorTopBean bean) {
        // The risk row is made visible only once a response has produced a bean.
        visitorDangerRl.setVisibility(View.VISIBLE);
        visitorTitle.setText(StringUtil.isNullOrEmpty(bean.getTitle())?"" :bean.getTitle());
        if (!StringUtil.isNullOrEmpty(bean.getRiskLevel() + "")) {
            // Levels 0 to 3 choose blue, yellow, orange and red backgrounds, labelled from low to
            // major risk. Only level 0 gets white text. Any other value leaves the badge as it
            // was.
            switch (bean.getRiskLevel()) {
                case 0:
                    visitorDangerTv.setBackgroundResource(R.drawable.shape_vistor_blue);
                    visitorDangerTv.setText("低风险");
                    visitorDangerTv.setTextColor(getResources().getColor(R.color.white));
                    break;
                case 1:
                    visitorDangerTv.setBackgroundResource(R.drawable.shape_vistor_yellow);
                    visitorDangerTv.setText("一般风险");
                    visitorDangerTv.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 2:
                    visitorDangerTv.setBackgroundResource(R.drawable.shape_vistor_orange);
                    visitorDangerTv.setText("较大风险");
                    visitorDangerTv.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 3:
                    visitorDangerTv.setBackgroundResource(R.drawable.shape_vistor_red);
                    visitorDangerTv.setText("重大风险");
                    visitorDangerTv.setTextColor(getResources().getColor(R.color.black));
                    break;
            }
        }
        // Cleared first so that a repeated response replaces the rows instead of appending to
        // them.
        list.clear();
        if (bean.getContents() != null && bean.getContents().size()>0) {
            list.addAll(bean.getContents());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        result = getIntent().getStringExtra("data");
        // The adapter and layout manager must be in place before getData runs, since the response
        // can update the list.
        adapter = new SecurityVisitorAdapter(mContext,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        getData();
    }

    //获取数据
    private void getData(){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("code",result);
        // The id 2039 passed here is the value handleMsg matches against arg1 to route the reply.
        UserApi.getMethod(handler, mContext, 2039, 2039, params,
                Urls.GET_PATROL_STATISTICS_STG, (BaseActivity) mContext);
    }


    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_visitor;
    }

}
