/*
 * Shows one task received in the "data" extra and lets the user submit it when it is own-level
 * (whetherSuperiorTask 0), not overdue and not yet filled in. onInitView fills the text views from
 * the TaskBean and decides whether the submit button appears. Tapping the attachment line opens
 * its address in another app, and tapping submit posts the task through up(). The reply returns to
 * handleMsg, which on the 4002 branch shows a confirmation and closes the screen.
 */
package com.dalrania.security1.ui.home.activity.task;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.TaskBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.TreeMap;

/**
 * 任务详情
 */
public class TaskDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task_detail;
    }

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.times_star)
    TextView timesStar;
    @BindView(R.id.times_end)
    TextView timesEnd;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.job_detail)
    TextView jobDetail;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Stays null when the extra is absent; onInitView and onClick check it before use, and up()
     * runs only after that check.
     */
    private TaskBean bean;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Only arg1 2105, the code up() sends, is handled here; after the message the activity
            // closes.
            case 4002:
                hideProgress();
                NewsResponse datas = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2105://提交任务
                        showMessage("提交成功");
                        finish();
                        break;
                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse responses = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            // A 4001 reply for 2105 only hides the progress, so the screen stays
                            // open with the button still showing.
                            case 2105://提交
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        // If the extra is absent, bean stays null and every view keeps its layout text.
        bean = (TaskBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            titles.setText(bean.getTaskTitle());
            // Each timestamp is turned into a string first and formatted with the same pattern.
            times.setText(DataFormatUtil.times("" + bean.getCreationTime(), "yyyy-MM-dd HH:mm:ss"));
            timesStar.setText("开始时间： " + DataFormatUtil.times("" + bean.getStartingTime(), "yyyy-MM-dd HH:mm:ss"));
            timesEnd.setText("结束时间： " + DataFormatUtil.times("" + bean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            job.setText("任务附件： " + bean.getAnnex());
            jobDetail.setText("任务描述：\n" + bean.getMissionDetails());
            Log.d("aaaaaaaa", "" + bean.getWhetherTheTaskOverdue());
            // The overdue value must be non-null and non-empty before the checks below. Otherwise
            // sure keeps the visibility set in the layout.
            if (bean.getWhetherTheTaskOverdue() != null && !StringUtil.isNullOrEmpty("" + bean.getWhetherTheTaskOverdue())) {
                //0未过期 1已过期
                if ((bean.getWhetherSuperiorTask() == 0) && (((Integer) bean.getWhetherTheTaskOverdue()).intValue() == 0)
                        && (bean.getHaveYouFilledIn() == 0)) {
                    // Reached only when all three fields are 0. For example, whetherSuperiorTask 1
                    // or haveYouFilledIn 1 hides the button instead.
                    sure.setVisibility(View.VISIBLE);
                    sure.setText("提交");
                } else {
                    sure.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.job, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.job:
                if (bean != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The attachment address goes through UrlUtil.isAll before it is parsed into
                    // the view intent.
                    intent.setData(Uri.parse(UrlUtil.isAll(bean.getAnnex())));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.sure:
                if (bean != null) {
                    up();
                }
                break;
        }
    }

    /**
     * Posts the submission for the shown task. The current user id goes out both as
     * issuanceReceiverId and as userId, and taskIssuanceId carries the bean's id.
     */
    private void up() {
        TreeMap map = new TreeMap<>();
        map.put("schoolId", "" + UserUtil.getSchoolId());
        map.put("issuanceReceiverId", "" + UserUtil.getUserId());
        map.put("userId", "" + UserUtil.getUserId());
        map.put("title", "" + bean.getTaskTitle());
        map.put("titleContent", "" + bean.getMissionDetails());
        map.put("taskIssuanceId", "" + bean.getId());
        UserApi.postMethod(handler, mContext, 2105, 2105, map, Urls.UP_TASK, (BaseActivity) mContext);
    }
}
