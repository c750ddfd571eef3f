/*
 * Shows how many psychological test questions exist for each of three school levels, lets the user
 * pick a student, and opens the test detail screen for the chosen level and student. onInitView
 * starts two requests through UserApi.getMethod, and handleMsg reads their results: it fills the
 * question counts into the three level rows and the student names into a picker. The picker writes
 * the chosen student's id into id1, which the three level rows require before they navigate. The
 * level rows pass type 0, 1 or 2, the same numbers that setView reads from typeOfModule.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.StudentBean;
import com.dalrania.security1.ui.home.mode.TestNumBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 心理测试界面
 */
public class PsychologicalActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.xiaoxue_test)
    TextView xiaoxueTest;
    @BindView(R.id.xiaoxue_ll)
    RelativeLayout xiaoxueLl;
    @BindView(R.id.chuzhong_test)
    TextView chuzhongTest;
    @BindView(R.id.chuzhong_ll)
    RelativeLayout chuzhongLl;
    @BindView(R.id.gaozhong_test)
    TextView gaozhongTest;
    @BindView(R.id.gaozhong_ll)
    RelativeLayout gaozhongLl;
    @BindView(R.id.mingdan_ll)
    RelativeLayout mingdanLl;
    @BindView(R.id.psy_name)
    TextView psyName;
    @BindView(R.id.name_rl)
    RelativeLayout nameRl;
    /**
     * Each navigating click replaces this with a fresh map.
     */
    private Map map;
    /**
     * Question counts per module, refilled on each 2098 result.
     */
    private List<TestNumBean> list = new ArrayList<>();
    /**
     * studentList holds the student records and studentList1 holds their names. The picker's index
     * reads both lists, so the names must stay in the same order as the records.
     */
    private List<StudentBean> studentList = new ArrayList<>();
    private List<String> studentList1 = new ArrayList<>();

    /**
     * Id of the chosen student as a string. It stays empty until a student is picked, and the
     * level rows refuse to navigate while it is empty.
     */
    private String id1 = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_psychological;
    }

    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        switch (message.what) {
            case 4001:
                hideProgress();
                if (message.obj != null) {
                    try {
                        NewsResponse mResponse = (NewsResponse) message.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Results are told apart by arg1: 2098 is the number getTestNum passes to
            // UserApi.getMethod, and 2100 is the one getStudent passes.
            case 4002:
                hideProgress();
                NewsResponse mResponse = (NewsResponse) message.obj;
                switch (message.arg1) {
                    case 2098:
                        // The previous counts are cleared before adding. A null or empty result
                        // therefore leaves list empty, and setView leaves all three rows as it
                        // last set them.
                        List<TestNumBean> bean = JsonUtil.toList1(mResponse.getDataObject(), TestNumBean.class);
                        list.clear();
                        if (bean != null && bean.size() > 0) {
                            list.addAll(bean);
                        }
                        setView();
                        break;
                    case 2100:
                        List<StudentBean> bean1 = JsonUtil.toList1(mResponse.getDataObject(), StudentBean.class);
                        studentList.clear();
                        if (bean1 != null && bean1.size() > 0) {
                            studentList.addAll(bean1);
                            // Each student's name is appended to studentList1. Once at least one
                            // name is present, the picker opens by itself.
                            for (int i = 0; i < studentList.size(); i++) {
                                studentList1.add(bean1.get(i).getStudentName());

                            }
                            if (studentList1.size() != 0) {
                                showData("选择学生", studentList1);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Walks the counts and updates the row matching each typeOfModule: 0, 1 and 2 map to the three
     * level rows, and other values are ignored. A row whose sum is 0 is disabled, so its click is
     * not delivered. For example, a module 1 entry with sum 12 enables the second row and puts 12
     * into its question-count text.
     */
    private void setView() {
        if (list.size() != 0) {
            for (TestNumBean str : list) {

                switch (str.getTypeOfModule()) {
                    case 0:
                        if (str.getSum() == 0) {
                            xiaoxueLl.setEnabled(false);
                        } else {
                            xiaoxueLl.setEnabled(true);
                        }
                        xiaoxueTest.setText("共有" + str.getSum() + "道测试题");
                        break;
                    case 1:
                        if (str.getSum() == 0) {
                            chuzhongLl.setEnabled(false);
                        } else {
                            chuzhongLl.setEnabled(true);
                        }
                        chuzhongTest.setText("共有" + str.getSum() + "道测试题");
                        break;
                    case 2:
                        if (str.getSum() == 0) {
                            gaozhongLl.setEnabled(false);
                        } else {
                            gaozhongLl.setEnabled(true);
                        }
                        gaozhongTest.setText("共有" + str.getSum() + "道测试题");
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        getTestNum();
        getStudent();
    }

    @OnClick({R.id.back_iv, R.id.xiaoxue_ll, R.id.chuzhong_ll, R.id.gaozhong_ll, R.id.mingdan_ll, R.id.name_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Each level row first checks that a student was picked. It then passes the student id
            // and its level as type 0, 1 or 2 to PsychologicalDetailActivity through
            // UiManager.switcher.
            case R.id.xiaoxue_ll:
                if (StringUtil.isNullOrEmpty(id1)) {
                    showMessage("请选择学生");
                    return;
                }
                map = new HashMap();
                map.put("id", id1);
                map.put("type", "0");
                UiManager.switcher(mContext, map, PsychologicalDetailActivity.class);
                break;
            case R.id.chuzhong_ll:
                if (StringUtil.isNullOrEmpty(id1)) {
                    showMessage("请选择学生");
                    return;
                }
                map = new HashMap();
                map.put("id", id1);
                map.put("type", "1");

                UiManager.switcher(mContext, map, PsychologicalDetailActivity.class);
                break;
            case R.id.gaozhong_ll:
                if (StringUtil.isNullOrEmpty(id1)) {
                    showMessage("请选择学生");
                    return;
                }
                map = new HashMap();
                map.put("id", id1);
                map.put("type", "2");
                UiManager.switcher(mContext, map, PsychologicalDetailActivity.class);
                break;
            // Opens PsychologicalListActivity with no parameters and needs no chosen student.
            case R.id.mingdan_ll:
                UiManager.switcher(mContext, PsychologicalListActivity.class);
                break;
            // Reopens the picker over the names already loaded; if none arrived, it only shows a
            // message.
            case R.id.name_rl:
                if (studentList1.size() == 0) {
                        showMessage("没有学生数据");
                    return;
                }
                showData("选择学生", studentList1);
                break;
        }
    }

    /**
     * Builds a single-level picker over list, which shadows the field of the same name, and
     * options1 is the chosen row. For example, choosing row 2 sets id1 to
     * studentList.get(2).getId() as a string and shows list.get(2) in psyName.
     */
    private void showData(String po, final List<String> list) {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                id1 = studentList.get(options1).getId() + "";
                psyName.setText(list.get(options1));
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")//确定按钮文字
                .setTitleText(po)//标题
                .setTitleSize(18)//标题文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(getResources().getColor(R.color.textcolor6))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.txt_F23232))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setLinkage(false)//设置是否联动
                .setLabels("", "", "")//设置选择的三级单位
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        // Only the first level gets data, and passing null for the other two keeps the picker to
        // one wheel.
        pvOptions.setPicker(list, null, null);
        pvOptions.show();

    }

    private void getTestNum() {
        UserApi.getMethod(handler, mContext, 2098, 2098, null, Urls.GET_TEST_NUM, (BaseActivity) mContext);
    }

    private void getStudent() {
        // The school id from UserUtil is sent as a string under the key schoolId.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("schoolId", UserUtil.getSchoolId() + "");
        UserApi.getMethod(handler, mContext, 2100, 2100, paramsMap, Urls.GET_TEST_STUDENT, (BaseActivity) mContext);
    }
}
