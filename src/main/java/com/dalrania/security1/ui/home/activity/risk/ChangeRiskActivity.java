/*
 * Edits an existing risk-identification record passed in the intent extra "data". It fills the
 * name, note, project-type and assessment-type labels from the record and fetches the risk types
 * for the record's assessment type to show the current risk name. Only the name, note and project
 * type can be changed, while assessment type and risk type are sent back as loaded. On submit,
 * change writes the edits into bean and posts them. On success an edit_identify event carries the
 * updated bean before the screen closes.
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
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;
import com.dalrania.security1.ui.home.mode.RiskTypeBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 风险辨识  修改
 */

public class ChangeRiskActivity extends BaseActivity {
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
     * The record being edited. It is null when the extra is absent, and then no labels are filled,
     * no risk types are fetched and change returns without posting.
     */
    private RiskIdentifyBean bean;

    /**
     * Risk types for the record's assessment type, refilled from each reply. listTop and listTop1
     * are the parallel id and label lists behind the project picker.
     */
    private List<RiskTypeBean> listBot = new ArrayList<>();
    private List<RiskTypeBean> listTop = new ArrayList<>();
    private List<String> listTop1 = new ArrayList<>();
    /**
     * Project type id as a string, seeded from bean so that submitting without reopening the
     * picker sends the old value.
     */
    private String id1 = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        bean = (RiskIdentifyBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            // Requested only when bean exists, which handleMsg relies on when it reads bean's risk
            // type id.
            getType("" + bean.getAssessType());
            addName.setText(!StringUtil.isNullOrEmpty(bean.getTaskTitle()) ? bean.getTaskTitle() : "");
            addNote.setText(!StringUtil.isNullOrEmpty(bean.getRemarks()) ? bean.getRemarks() : "");
            id1 = "" + bean.getProjectType();
            // A code other than 0 or 1 leaves the label blank, while id1 still holds the code, so
            // that code is sent back unchanged.
            switch (bean.getProjectType()) {
                case 0:
                    addPro.setText("教育教学活动");
                    break;
                case 1:
                    addPro.setText("设施设备及区域");
                    break;
                default:
                    break;
            }
            switch (bean.getAssessType()) {
                case 0:
                    addAss.setText("风险矩阵法（LS）");
                    break;
                case 1:
                    addAss.setText("教学条件危险性分析评价法（LEC）");
                    break;
                default:
                    break;
            }
        }
        // Runs after the labels are set, which use their own literals rather than these lists, so
        // the order does not matter for them.
        intData();
    }


    @OnClick({R.id.back_iv, R.id.secu_change, R.id.ass_ll, R.id.risk_ll, R.id.send_tv})
    public void onClick(View v) {
        hideSoftKeyboard();
        // Clicks on ass_ll and risk_ll reach the default branch and do nothing, so assessment type
        // and risk type stay as loaded.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.secu_change:
                showData("项目类型", listTop1, 0);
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
                change();
                break;
            default:
                break;
        }
    }

    private void intData() {
        listTop.add(new RiskTypeBean(0, "教育教学活动"));
        listTop.add(new RiskTypeBean(1, "设施设备及区域"));
        listTop1.add("教育教学活动");
        listTop1.add("设施设备及区域");
    }

    private void showData(String name, List<String> list, final int t) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only t 0 is handled here. The picked row's id comes from listTop, which shares
                // its indexes with list.
                if (t == 0) {
                    id1 = "" + listTop.get(options1).getId();
                    addPro.setText(list.get(options1));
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
    private void getType(String type) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("assessType", type);
        UserApi.getMethod(handler, mContext, 2079, 2079,
                map, Urls.GET_RISK_TYPE, (BaseActivity) mContext);
    }


    /**
     * 修改
     */
    private void change() {
        // Checked before parseInt so that a missing record returns quietly. Here id1 holds an
        // integer's digits, because it comes from getProjectType or a listTop id.
        if (bean == null) {
            return;
        }
        bean.setTaskTitle(addName.getText().toString().trim());
        bean.setRemarks(addNote.getText().toString().trim());
        bean.setProjectType(Integer.parseInt(id1));
        TreeMap<String, String> map = new TreeMap<>();
        map.put("id", "" + bean.getId());
        // riskTypeId and assessType are copied from the record untouched, since this screen offers
        // no way to change them.
        map.put("riskTypeId", "" + bean.getRiskTypeId());
        map.put("taskTitle", bean.getTaskTitle());
        map.put("projectType", "" + bean.getProjectType());
        map.put("assessType", "" + bean.getAssessType());
        map.put("remarks", bean.getRemarks());
        UserApi.postMethod(handler, mContext, 2073, 2073,
                map, Urls.EDIT_RISK_IDENTIFY, (BaseActivity) mContext);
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
                // Failure hides the progress indicator and shows nothing else. The cast is inside
                // a try, so a reply of another type is printed.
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
                switch (msg.arg1) {
                    case 2079:
                        List<RiskTypeBean> list = JsonUtil.toList1(response.getDataObject(), RiskTypeBean.class);
                        listBot.clear();
                        if (list != null && list.size() > 0) {
                            listBot.addAll(list);
                            for (RiskTypeBean bean1 : list) {
                                // Finds the record's current risk type by id to fill its label.
                                // bean is non-null here because the request is only sent when it
                                // is. With no match, or with a null or empty reply, the label
                                // stays blank.
                                if (bean1.getId() == bean.getRiskTypeId()) {
                                    addRisk.setText(bean1.getTypeName());
                                    break;
                                }
                            }
                        }
                        break;
                    case 2073:
                        showMessage("修改成功");
                        // Unlike the add screen, this event carries the edited bean, which change
                        // has already updated with the new name, note and project type.
                        mRxManager.post("edit_identify", bean);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

}
