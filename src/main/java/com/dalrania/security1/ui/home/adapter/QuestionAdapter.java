/*
 * Lists questionnaires in item_question rows with the title, the formatted add time, a status
 * label and the caption of the action button. Status 0 marks a questionnaire still collecting
 * answers, with a button to fill it in. Status 1 marks one that has ended, with a button to view
 * it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class QuestionAdapter extends MyBaseQuickAdapter<QuestionnaireBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    private Context mContext;
    private List<QuestionnaireBean> mList;

    public QuestionAdapter(Context mContext, List<QuestionnaireBean> list) {
        super(R.layout.item_question, list);
        this.mContext = mContext;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireBean item) {
        // The add time is concatenated into text for DataFormatUtil.times and formatted down to
        // seconds.
        helper.setText(R.id.que_title, item.getTitle())
                .setText(R.id.que_time, DataFormatUtil.times(item.getAddTime() + "", "yyyy-MM-dd HH:mm:ss"));
        TextView que_statu = helper.getView(R.id.que_statu);
        TextView que_sure = helper.getView(R.id.que_sure);
        // Only status 0 and 1 set the two texts. For any other value, que_statu and que_sure keep
        // the layout default or whatever a recycled row showed before.
        switch (item.getStatus()) {
            case 0:
                que_statu.setText("收集中");
                que_sure.setText("填报问卷");
                break;
            case 1:
                que_statu.setText("已结束");
                que_sure.setText("查看问卷");
                break;

        }
    }
}
