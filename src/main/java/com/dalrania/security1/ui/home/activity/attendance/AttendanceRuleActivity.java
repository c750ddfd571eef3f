/*
 * Shows the signed-in user's avatar, name and department together with the attendance rule passed
 * in by the launching intent. It also lets the user expand or collapse the work-time and location
 * sections. User data comes from DBManager when the activity is constructed, and rule data comes
 * from the "data" extra read in onInitView. Its @BindView fields are filled and cleared by
 * AttendanceRuleActivity_ViewBinding.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.home.mode.AttendanceBean;
import com.dalrania.security1.utils.UrlUtil;

//考勤规则
public class AttendanceRuleActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pun_name)
    TextView punName;
    @BindView(R.id.pun_departmentName)
    TextView punDepartmentName;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.punch_head)
    ImageView punchHead;
    @BindView(R.id.right_iv1)
    ImageView rightIv1;
    @BindView(R.id.right_iv2)
    ImageView rightIv2;
    @BindView(R.id.rule_ll)
    LinearLayout ruleLl;
    @BindView(R.id.kaoqin_time_ll)
    LinearLayout kaoqinTimeLl;
    @BindView(R.id.kaoqin_time_tv2)
    TextView kaoqinTimeTv2;
    @BindView(R.id.kaoqin_time_ll1)
    LinearLayout kaoqinTimeLl1;
    @BindView(R.id.kaoqin_location_ll)
    LinearLayout kaoqinLocationLl;
    @BindView(R.id.kaoqin_location_tv)
    TextView kaoqinLocationTv;
    @BindView(R.id.kaoqin_location_ll1)
    LinearLayout kaoqinLocationLl1;
    private AttendanceBean attendanceBean;
    /**
     * Read once at construction, before onCreate. It may be null, in which case the header views
     * keep their layout defaults.
     */
    private UserBean userBean = DBManager.getUserBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_attendance_rule;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The launching intent must carry an AttendanceBean under the "data" key, since
        // getRuleInfo is called on it without a check.
        attendanceBean = (AttendanceBean) getIntent().getSerializableExtra("data");
        if (userBean != null) {
            Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(userBean.getImgs()), punchHead, R.drawable.touxiang);
            punName.setText(userBean.getUserName());
            punDepartmentName.setText("考勤组：" + userBean.getDepartmentName());
        }

        // A missing rule leaves the time and location text as the layout has it.
        AttendanceBean.RuleInfoBean ruleInfo = attendanceBean.getRuleInfo();
        if (ruleInfo != null) {
            // Concatenating with "" gives the string form of whatever getStartTime and getEndTime
            // return, so the label shows those values unformatted.
            String time1 = "" + ruleInfo.getStartTime();
            String time2 = "" + ruleInfo.getEndTime();
            kaoqinTimeTv2.setText("上班时间：" + time1 + "     下班时间：" + time2);

            kaoqinLocationTv.setText(ruleInfo.getCoordinateName());
        }

    }

    /**
     * The three IDs match the three click listeners wired in AttendanceRuleActivity_ViewBinding.
     * Each section toggle also swaps its arrow: arrow_down while open, arrow_green_right while
     * closed.
     */
    @OnClick({R.id.back_iv, R.id.kaoqin_time_ll, R.id.kaoqin_location_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.kaoqin_time_ll:
                // Only VISIBLE counts as open, so a section that starts INVISIBLE or GONE opens on
                // the first tap.
                if (kaoqinTimeLl1.getVisibility() == View.VISIBLE) {
                    kaoqinTimeLl1.setVisibility(View.GONE);
                    rightIv1.setImageResource(R.drawable.arrow_green_right);
                } else {
                    kaoqinTimeLl1.setVisibility(View.VISIBLE);
                    rightIv1.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.kaoqin_location_ll:

                if (kaoqinLocationLl1.getVisibility() == View.VISIBLE) {
                    kaoqinLocationLl1.setVisibility(View.GONE);
                    rightIv2.setImageResource(R.drawable.arrow_green_right);
                } else {
                    kaoqinLocationLl1.setVisibility(View.VISIBLE);
                    rightIv2.setImageResource(R.drawable.arrow_down);
                }

                break;

        }
    }
}
