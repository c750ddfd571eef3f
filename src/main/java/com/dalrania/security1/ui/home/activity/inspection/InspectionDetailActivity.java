/*
 * Shows one school's special-inspection detail and, while its status is "0", lets the user write a
 * process text and submit it. onInitView reads the intent extras, attaches the adapter to the
 * shared list and calls getData, whose reply (request code 2062) reaches handleMsg and then
 * setView, which groups the check items by project name into list. The submit button goes through
 * onClick to upData, which flattens those groups into a SpectionBody and posts it as request 2063.
 * On success it broadcasts "inspection" and closes. detailBean holds the loaded detail and must be
 * set before either submitting or opening InspectionWaterActivity does anything.
 */
package com.dalrania.security1.ui.home.activity.inspection;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.InspectionDetailAdapter;
import com.dalrania.security1.ui.home.mode.InspectionDetailBean;
import com.dalrania.security1.ui.home.mode.SchoolChecksBean;
import com.dalrania.security1.ui.home.mode.SchoolRecordBean;
import com.dalrania.security1.ui.home.mode.SpectionBody;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class InspectionDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.acc_sure)
    TextView accSure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spec_process)
    EditText specProcess;
    @BindView(R.id.spec)
    TextView spec;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bot_ll)
    LinearLayout botLl;
    /**
     * Filled from intent extras in onInitView; status chooses the mode, and only the exact string
     * "0" leaves the screen editable.
     */
    private String id,status,title;
    private InspectionDetailAdapter adapter;
    /**
     * One synthetic SchoolChecksBean per project name, each carrying that project's checks via
     * setList; the adapter renders this same instance and upData reads it back, so it is only
     * changed in place.
     */
    private List<SchoolChecksBean> list = new ArrayList<>();
    private InspectionDetailBean detailBean;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_inspection_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private int pageIndex = 1;
    @Override
    protected void onInitView() {
        super.onInitView();
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        title=getIntent().getStringExtra("title");
        hideSoftKeyboard();
        adapter = new InspectionDetailAdapter(mContext,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // status must be non-null here or equals throws; any value but "0" hides the bottom bar
        // holding the submit button, calls adapter.setPoint(1) and makes the text field
        // unfocusable.
        if(!status.equals("0")){
            botLl.setVisibility(View.GONE);
            adapter.setPoint(1);
            specProcess.setFocusable(false);
        }else{
            botLl.setVisibility(View.VISIBLE);
            specProcess.setFocusable(true);
        }
        // Requested last, after the adapter is attached, so the notifyDataSetChanged in setView
        // reaches a bound RecyclerView.
        getData();
    }
    /**
     * 获取数据
     */
    private void getData() {
        TreeMap<String, String> map1 = new TreeMap<>();
        // Concatenating with "" turns a missing id into the text "null" instead of failing here.
        map1.put("specialInspectionSchoolId", id + "");
        // The same code 2062 is passed twice; the reply comes back to handleMsg with arg1 == 2062,
        // which selects the detail branch.
        UserApi.getMethod(handler, mContext, 2062, 2062, map1, Urls.GET_INSPECTION_DETAIL, (BaseActivity) mContext);
    }
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // request failed
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        // The cast sits inside the try so an unexpected obj type is only printed,
                        // after the progress indicator is already hidden.
                        NewsResponse res = (NewsResponse) msg.obj;
                        showMessage(res.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // request succeeded
            case 4002:
                hideProgress();
                NewsResponse object = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2062:
                        // The data object is treated as a map and converted to the bean; when
                        // conversion yields null the screen and detailBean stay as they were.
                        InspectionDetailBean bean = (InspectionDetailBean) GsonUtil.map2Bean((Map<String, Object>) object.getDataObject(), InspectionDetailBean.class);
                        if (bean != null) {
                            detailBean = bean;
                            setView(bean);
                        }
                        break;
                    case 2063:
                        showMessage("提交成功");
                        // InspectionListActivity listens for "inspection" and reloads from page 1,
                        // so the list shows the submitted state after finish.
                        mRxManager.post("inspection", "");
                        finish();
                        break;
                }
                break;
        }
    }

    private void setView(InspectionDetailBean bean) {
        specProcess.setText(bean.getContent());
        List<SchoolChecksBean> schoolChecksList = bean.getSchoolChecksList();
        // Grouping by project name with a HashMap: checks A1, B1, A2 become two groups, A with
        // [A1, A2] and B with [B1], and the group order on screen is not the server order.
        Map<String, List<SchoolChecksBean>> map = new HashMap<>();
        for (SchoolChecksBean beanCheck:schoolChecksList){
            List<SchoolChecksBean> list = map.get(beanCheck.getProjectName());
            if(list==null){
                list = new ArrayList<>();
                list.add(beanCheck);
            }else{
                list.add(beanCheck);
            }
            map.put(beanCheck.getProjectName(),list);
        }
        Set<Map.Entry<String, List<SchoolChecksBean>>> entries = map.entrySet();
        for (Map.Entry<String, List<SchoolChecksBean>> entry:entries){
            SchoolChecksBean checksBean = new SchoolChecksBean();
            checksBean.setProjectName(entry.getKey());
            checksBean.setList(entry.getValue());
            // Groups are appended to list without clearing it first.
            this.list.add(checksBean);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back_iv, R.id.acc_sure,R.id.spec})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.acc_sure:
                // Does nothing until a detail has loaded; the bean travels under the key "data",
                // which InspectionWaterActivity reads with getSerializableExtra.
                if(detailBean!=null){
                    Map<String,Object> map = new HashMap<>();
                    map.put("data",detailBean);
                    UiManager.switcher(mContext,map,InspectionWaterActivity.class);
                }
                break;
            case R.id.spec:
                // An empty process text is rejected with a prompt and nothing is sent.
                if(StringUtil.isNullOrEmpty(specProcess.getText().toString())){
                    showMessage("请填写内容");
                    return;
                }
                upData();
                break;
        }
    }

    private void upData() {
        // A submit before the detail has loaded is ignored silently.
        if(detailBean==null){
            return;
        }
        SpectionBody body = new SpectionBody();
        // Both id and the user id must be numeric strings, otherwise Integer.parseInt throws
        // NumberFormatException.
        body.setId(Integer.parseInt(id));
        body.setContent(specProcess.getText().toString());
        body.setRummager(Integer.parseInt(UserUtil.getUserId()));
        body.setStatus(1);
        List<SchoolChecksBean> list1 = new ArrayList<>();
        // Flattens the groups back into one entry per check, carrying only its id and with
        // inspectorState copied from internalState.
        for (SchoolChecksBean bean:list){
            List<SchoolChecksBean> list = bean.getList();
            for(SchoolChecksBean bean1:list){
                SchoolChecksBean bean2 = new SchoolChecksBean();
                bean2.setId(bean1.getId());
                bean2.setInspectorState(bean1.getInternalState());
                list1.add(bean2);
            }
        }
        body.setSchoolChecksList(list1);
        // A new record for the current user with type 0 is placed first, ahead of the records
        // already in the loaded detail.
        SchoolRecordBean bean = new SchoolRecordBean();
        bean.setId(Integer.parseInt(UserUtil.getUserId()));
        bean.setType(0);
        bean.setSpecialInspectionSchoolId(Integer.parseInt(id));
        List<SchoolRecordBean> list2 = new ArrayList<>();
        list2.add(bean);
        if(detailBean.getSchoolRecordList()!=null){
            list2.addAll(detailBean.getSchoolRecordList());
        }
        body.setSchoolRecordList(list2);
        // Serialized with fastjson, although the detail was parsed through GsonUtil.
        String json = JSON.toJSONString(body);
        UserApi.postMethod(handler, mContext, 2063, 2063, json, Urls.EDIT_INSPECTION, (BaseActivity) mContext);
    }
}
