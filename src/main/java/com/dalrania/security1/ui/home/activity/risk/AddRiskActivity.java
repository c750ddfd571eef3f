/*
 * Collects a new risk-identification record and posts it. The name and optional note are typed in.
 * The project type and assessment type are picked from fixed two-entry lists, and the risk type is
 * picked from a list loaded from the server. On start it requests two risk-type lists, one per
 * assessment type, and handleMsg stores each reply in its own pair of parallel lists. The
 * assessment type held in id2 decides which pair the risk picker shows, and changing it clears the
 * risk choice in id3. Submission is blocked until the name, id1, id2 and id3 are all set, and a
 * successful post emits an add_identify event and closes the screen.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.RiskTypeBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 风险辨识  添加
 */

public class AddRiskActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.add_name)
    EditText addName;
    @BindView(R.id.add_pro)
    TextView addPro;
    @BindView(R.id.secu_change)
    LinearLayout secuChange;
    @BindView(R.id.add_ass)
    TextView addAss;
    @BindView(R.id.ass_ll)
    LinearLayout assLl;
    @BindView(R.id.add_risk)
    TextView addRisk;
    @BindView(R.id.risk_ll)
    LinearLayout riskLl;
    @BindView(R.id.add_note)
    EditText addNote;

    /**
     * Each RiskTypeBean list pairs with the String list after it. The picker shows the strings and
     * onOptionsSelect reads the bean at the same index, so both lists must keep the same order and
     * size. listTop and listMid are filled locally, listBot and listBot1 hold risk types for
     * assessment type 0, and listBot2 and listBot3 hold those for type 1.
     */
    private List<RiskTypeBean> listTop = new ArrayList<>();
    private List<String> listTop1 = new ArrayList<>();
    private List<RiskTypeBean> listMid = new ArrayList<>();
    private List<String> listMid1 = new ArrayList<>();
    private List<RiskTypeBean> listBot = new ArrayList<>();
    private List<String> listBot1 = new ArrayList<>();
    private List<RiskTypeBean> listBot2 = new ArrayList<>();
    private List<String> listBot3 = new ArrayList<>();
    /**
     * The chosen ids as strings. An empty string means nothing has been chosen yet, which onClick
     * checks before showing the risk picker and before submitting.
     */
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Both risk-type lists are requested up front so either assessment type can show its risks
        // without a wait. The replies arrive later through handleMsg.
        getType();
        getType1();
        intData();
    }


    @OnClick({R.id.back_iv, R.id.secu_change, R.id.ass_ll, R.id.risk_ll, R.id.send_tv})
    public void onClick(View v) {
        hideSoftKeyboard();
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.secu_change:
                showData("项目类型", listTop1, 0);
                break;
            case R.id.ass_ll:
                showData("评估类型", listMid1, 1);
                break;
            case R.id.risk_ll:
                // The risk list depends on the assessment type, so it cannot be shown before one
                // is picked.
                if (StringUtil.isNullOrEmpty(id2)) {
                    showMessage("请选择评估类型");
                    return;
                }
                if (id2.equals("0")) {
                    // If the list has not arrived or came back empty, the request is sent again
                    // and no picker opens. The user must tap again once the reply has filled the
                    // list.
                    if (listBot.size() == 0) {
                        getType();
                        return;
                    }
                    showData("风险类型", listBot1, 2);
                } else {
                    if (listBot2.size() == 0) {
                        getType1();
                        return;
                    }
                    showData("风险类型", listBot3, 3);
                }
                break;
            case R.id.send_tv:
                if (StringUtil.isNullOrEmpty(addName.getText().toString().trim())) {
                    showMessage("请输入项目名称");
                    return;
                }
                if (StringUtil.isNullOrEmpty(id1)) {
                    showMessage("请选择项目类型");
                    return;
                }
                if (StringUtil.isNullOrEmpty(id2)) {
                    showMessage("请选择评估类型");
                    return;
                }
                if (StringUtil.isNullOrEmpty(id3)) {
                    showMessage("请选择风险类型");
                    return;
                }
                add();
                break;
            default:
                break;
        }
    }

    private void intData() {
        // Ids 0 and 1 match each label's position, so here the picker row index and the id are the
        // same number.
        listTop.add(new RiskTypeBean(0, "教育教学活动"));
        listTop.add(new RiskTypeBean(1, "设施设备及区域"));
        listTop1.add("教育教学活动");
        listTop1.add("设施设备及区域");

        listMid.add(new RiskTypeBean(0, "风险矩阵法（LS）"));
        listMid.add(new RiskTypeBean(1, "教学条件危险性分析评价法（LEC）"));
        listMid1.add("风险矩阵法（LS）");
        listMid1.add("教学条件危险性分析评价法（LEC）");
    }

    /**
     * Opens a single-column picker over list, where options1 is the picked row index. t tells the
     * callback which id and label to set: 0 for project, 1 for assessment, 2 for a risk from
     * listBot and 3 for a risk from listBot2.
     */
    private void showData(String name, List<String> list, final int t) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (t == 0) {
                    id1 = "" + listTop.get(options1).getId();
                    addPro.setText(list.get(options1));
                } else if (t == 1) {
                    String temp = "" + listMid.get(options1).getId();
                    // Re-picking the current assessment keeps the risk choice, while a different
                    // one clears id3 and its label because a risk type from the other list would
                    // not belong. Example: with id2 "0" and id3 "5", picking row 1 sets id2 to "1"
                    // and id3 to "".
                    if (!id2.equals(temp)) {
                        id2 = "" + temp;
                        addAss.setText(list.get(options1));
                        id3 = "";
                        addRisk.setText("");
                    }
                } else if (t == 2) {
                    id3 = "" + listBot.get(options1).getId();
                    addRisk.setText(list.get(options1));
                } else if (t == 3) {
                    id3 = "" + listBot2.get(options1).getId();
                    addRisk.setText(list.get(options1));
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText(name)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setSubmitColor(getResources().getColor(R.color.textcolor6))
                .setCancelColor(getResources().getColor(R.color.txt_F23232))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(14)
                .setLinkage(false)
                .setLabels("", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(list, null, null);
        pvOptions.show();
    }


    /**
     * 获取风险分类
     */
    private void getType() {
        TreeMap<String, String> map = new TreeMap<>();
        // assessType 0 fetches the risk types that listMid lists with id 0, and handleMsg matches
        // the reply by code 2079.
        map.put("assessType", "0");
        UserApi.getMethod(handler, mContext, 2079,
                2079, map, Urls.GET_RISK_TYPE, (BaseActivity) mContext);
    }

    /**
     * 获取风险分类1
     */
    private void getType1() {
        TreeMap<String, String> map = new TreeMap<>();
        // Same request for assessment type 1, with code 2080 so its reply fills listBot2 and
        // listBot3 instead.
        map.put("assessType", "1");
        UserApi.getMethod(handler, mContext, 2080,
                2080, map, Urls.GET_RISK_TYPE, (BaseActivity) mContext);
    }

    /**
     * 添加
     */
    private void add() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        // The name is sent trimmed, matching the empty check in onClick. Remarks are not validated
        // and may be sent as an empty string.
        map.put("taskTitle", addName.getText().toString().trim());
        map.put("projectType", id1);
        map.put("assessType", id2);
        map.put("riskTypeId", id3);
        map.put("remarks", addNote.getText().toString().trim());
        UserApi.postMethod(handler, mContext, 2072, 2072,
                map, Urls.ADD_RISK_IDENTIFY, (BaseActivity) mContext);
    }

    /**
     * 网络请求返回
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // 请求失败
            case 4001:
                // On failure only the progress indicator is hidden. The cast sits in a try, so a
                // reply of another type is printed rather than thrown.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse info = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // 请求成功
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // arg1 is matched against the same codes passed to UserApi in getType, getType1
                // and add, to tell which request this reply belongs to.
                switch (msg.arg1) {
                    case 2079:
                        List<RiskTypeBean> list = JsonUtil.toList1(response.getDataObject(), RiskTypeBean.class);
                        // Clearing first means a repeated request replaces the list instead of
                        // appending duplicates. A null or empty reply leaves both lists empty,
                        // which makes the next risk tap request the list again.
                        listBot.clear();
                        listBot1.clear();
                        if (list != null && list.size() > 0) {
                            listBot.addAll(list);
                            for (RiskTypeBean bean : list) {
                                listBot1.add(bean.getTypeName());
                            }
                        }
                        break;
                    case 2080:
                        List<RiskTypeBean> list1 = JsonUtil.toList1(response.getDataObject(), RiskTypeBean.class);
                        listBot2.clear();
                        listBot3.clear();
                        if (list1 != null && list1.size() > 0) {
                            listBot2.addAll(list1);
                            for (RiskTypeBean bean : list1) {
                                listBot3.add(bean.getTypeName());
                            }
                        }
                        break;
                    case 2072:
                        showMessage("添加成功");
                        // Notifies other subscribers of a new record with a fixed string value
                        // rather than the record itself, and then closes the screen.
                        mRxManager.post("add_identify", "cg");
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
