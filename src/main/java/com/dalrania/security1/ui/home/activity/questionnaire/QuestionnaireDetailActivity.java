/*
 * Shows the questions of one questionnaire in a list, lets the user attach a file to a question,
 * and submits every answer through two chained requests. onInitView reads the QuestionnaireBean
 * passed under "data", builds the adapter over the shared list, subscribes to the "up_file" event
 * and loads the questions. handleMsg receives each server reply through the base class handler and
 * routes it first by msg.what and then by arg1, which is compared with the codes that getData,
 * edit and up pass to UserApi. A submission posts the answers (2093), then on success calls up
 * (2094), then posts "question" and closes the screen. Picking a file stores the target row in
 * pos, and the upload reply writes its result into that row.
 */
package com.dalrania.security1.ui.home.activity.questionnaire;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.QuestionDetailAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireBean;
import com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean;
import com.dalrania.security1.utils.ContentUriUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class QuestionnaireDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    View no_data_view;
    /**
     * Questionnaire passed in by the list screen. Its status decides whether the submit view
     * shows, and its recordId is sent as investigationId by getData and as recordId by the submit
     * code and by up.
     */
    QuestionnaireBean beanlist;
    /**
     * Questions currently shown. The adapter is built over this same instance, so the list is
     * cleared and refilled in place rather than replaced.
     */
    private List<QuestionnaireDetailBean.ContentsBean> list = new ArrayList<>();
    private QuestionDetailAdapter adapter;
    /**
     * Row index from the latest "up_file" event. The upload reply writes its result into this row,
     * so only the most recent pick is tracked.
     */
    private int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_check_list;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        titleTv.setText("问卷调查");
        sendTv.setText("提交");
        beanlist = (QuestionnaireBean) getIntent().getSerializableExtra("data");
        // Submit shows only when status is 0 and is hidden for any other status; the same status
        // is also handed to the adapter.
        if (beanlist.getStatus() == 0) {
            sendTv.setVisibility(View.VISIBLE);
        } else {
            sendTv.setVisibility(View.GONE);
        }
        // Both pull gestures are off, and the questions load once from getData at the end of this
        // method.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter = new QuestionDetailAdapter(mContext, list);
        adapter.setStype(beanlist.getStatus());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The event carries a row position. It is stored before the chooser opens, so the upload
        // reply knows which question the file belongs to.
        mRxManager.on("up_file", new Consumer<Integer>() {
            @Override
            public void accept(Integer curPos) {
                pos = curPos;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*"); //设置类型，我这里是任意类型，任意后缀的可以这样写。
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Any exception from starting the chooser is caught and turned into a message, so
                // the screen does not crash.
                try {
                    startActivityForResult(
                            Intent.createChooser(intent, "请选择文件"),
                            1001);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showMessage("请安装文件管理器");
                }
            }
        });
        getData();
    }

    @OnClick({R.id.back_iv, R.id.send_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_tv:
                // Builds one sorted map per question. The loop returns at the first question
                // without an answer, so nothing is sent unless every question has one.
                List<TreeMap<String, String>> list2 = new ArrayList<>();
                for (QuestionnaireDetailBean.ContentsBean bean : list) {
                    TreeMap<String, String> pmap = new TreeMap<>();
                    String answer = "";
                    // Options are visited in list order. A non-null orecordId is copied each time,
                    // so the last one wins, and how "answer" is built depends on the question's
                    // type.
                    for (QuestionnaireDetailBean.ContentsBean.ContentOptionsBean item : bean.getContentOptions()) {
                        if (item.getOrecordId() != null) {
                            pmap.put("orecordId", "" + item.getOrecordId());
                        }
                        // Type 0 uses the id of an option whose isOption is 1; if several are
                        // flagged, the last one visited wins.
                        if (bean.getType() == 0) {
                            if (item.getIsOption() == 1) {
                                answer = "" + item.getOptionId();
                                pmap.put("answer", "" + answer);
                            }
                        } else if (bean.getType() == 1) {
                            // Type 1 joins the ids of all flagged options with commas in list
                            // order; for example, flagged options 5 and 7 give "5,7".
                            if (item.getIsOption() == 1) {
                                if (TextUtils.isEmpty(answer)) {
                                    answer = "" + item.getOptionId();
                                } else {
                                    answer = answer + "," + item.getOptionId();
                                }
                                pmap.put("answer", "" + answer);
                            }
                        } else {
                            // Any other type takes the option's own answer text, with null turned
                            // into an empty string. Each option overwrites the previous one, so
                            // the last option's text is what gets sent.
                            answer = item.getAnswer();
                            pmap.put("answer", answer == null ? "" : answer);
                        }
                    }
                    Log.d("aaaa", pmap.get("answer") + "----------");
                    // A missing key (no flagged option) and an empty string both fail here, which
                    // ends the whole submission before anything is posted.
                    if (TextUtils.isEmpty(pmap.get("answer"))) {
                        showMessage("请完整选择/填写答案");
                        return;
                    }
                    pmap.put("recordId", "" + beanlist.getRecordId());
                    pmap.put("contentId", "" + bean.getContentId());
                    pmap.put("userId", "" + UserUtil.getUserId());
                    list2.add(pmap);
                }
                // All the per-question maps travel as one JSON string under "optionRecords", and
                // the 2093 reply then triggers up().
                TreeMap<String, String> map = new TreeMap<>();
                String json = JSON.toJSONString(list2);
                Log.d("aaaa", json + "-------ss---");
                map.put("optionRecords", json);
                edit(map);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so backing out of the chooser does nothing.
        if (resultCode == 0) {
            return;
        }
        if (requestCode == 1001 && data != null) {
            // A multi-select result arrives as ClipData. Each resolvable path is uploaded
            // separately, and every upload shares the same pos and fileName fields.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                countNum = count;
                Log.i("TAG", "url count ：" + count);
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    String imgpath = ContentUriUtil.getPath(this, imageUri);
                    Log.i("TAG", "url imageUri ：" + imageUri);
                    Log.i("TAG", "url imgpath ：" + imgpath);
                    if (!StringUtil.isNullOrEmpty(imgpath)) {
                        upLoad(new File(imgpath));
                        countNum++;
                    }
                }
            } else if (data.getData() != null) {
                // For a single result, a path that ContentUriUtil cannot resolve shows an error
                // instead of uploading.
                countNum = 1;
                Uri imageUri = data.getData();
                String imgpath = ContentUriUtil.getPath(this, imageUri);
                Log.i("TAG", "url imgpath OINE：" + imgpath);
                if (!StringUtil.isNullOrEmpty(imgpath)) {
                    upLoad(new File(imgpath));
                } else {
                    showMessage("文件上传出错");
                }
            }
        }
    }

    int countNum=0;
    /**
     * Name of the last file given to upLoad. The 4006 reply looks up its value under this key, so
     * it has to be set before that reply arrives.
     */
    private String fileName = "";

    /**
     * Shows progress before the request; handleMsg hides it when the upload reply or a 4001 or
     * 4007 message comes in.
     */
    private void upLoad(File file) {
        showProgress("");
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler,
                (BaseActivity) mContext);
    }

    /**
     * Requests the questions for this questionnaire; the reply is matched in handleMsg by request
     * code 2092.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("investigationId", "" + beanlist.getRecordId());
        UserApi.getMethod(handler, mContext, 2092, 2092, map, Urls.GET_QUESTION_DETAIL, (BaseActivity) mContext);
    }

    /**
     * Posts the collected answers; a 2093 success goes on to up().
     */
    private void edit(TreeMap<String, String> map) {
        UserApi.postMethod(handler, mContext, 2093, 2093, map, Urls.EDIT_QUESTION, (BaseActivity) mContext);
    }

    /**
     * Second submission step, reached only after edit succeeds. Its 2094 success ends the screen.
     */
    private void up() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("recordId", "" + beanlist.getRecordId());
        UserApi.getMethod(handler, mContext, 2094, 2094, map, Urls.UP_QUESTION, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Shows the message of a NewsResponse payload. Any other payload type throws on the
            // cast, and that exception is only logged.
            case 4001:
                this.hideProgress();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Shows obj.toString() for any non-null payload.
            case 4007:
                this.hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2092:
                        // Only the first element of the returned list is used. A null or empty
                        // result leaves the list cleared and the screen empty.
                        List<QuestionnaireDetailBean> datas = JsonUtil.toList1(response.getDataObject(), QuestionnaireDetailBean.class);
                        list.clear();
                        if (datas != null && datas.size() > 0) {
                            list.addAll(datas.get(0).getContents());
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case 2093:
                        up();
                        break;
                    case 2094:
                        showMessage("提交成功");
                        // Tells the survey list to reload from page 1 before this screen closes.
                        mRxManager.post("question", "cg");
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case 4006:
                // upload result: the returned value is keyed by the uploaded file's name
                hideProgress();
                String name = (String) JsonUtil.getValueFromJson(((NewsResponse) msg.obj).getDataObject(), fileName);
                // An out-of-range pos, or a question with no options, drops the reply. Otherwise
                // the value goes into the first option's answer, which the submit loop reads for
                // types other than 0 and 1.
                if (list.size() > pos && list.get(pos).getContentOptions() != null
                        && list.get(pos).getContentOptions().size() > 0) {
                    list.get(pos).getContentOptions().get(0).setAnswer(name);
                    adapter.notifyItemChanged(pos);
                }
                break;
            default:
                break;
        }
    }


}
