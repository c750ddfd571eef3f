/*
 * Shows a questionnaire in which each TestBean row has a question and a three-option RadioGroup,
 * and records each answer as a score in the scores array, indexed by row position. setScores must
 * be called with the list size before binding; it fills every slot with -1 to mean unanswered. On
 * each bind the group is restored from the stored score, and later checks write the new score
 * back. Callers read the answers through getScores.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.TestBean;

import java.io.Serializable;
import java.util.List;

public class TestAdapter extends MyBaseQuickAdapter<TestBean, BaseViewHolder> implements Serializable {

    private int current = -1;
    private Context mContext;
    private List<TestBean> mList;
    private int type;
    private int[] scores;

    public TestAdapter(Context mContext, List<TestBean> mList) {
        super(R.layout.item_psy_details, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public int[] getScores() {
        return scores;
    }

    /**
     * Creates a fresh array, discarding earlier answers. A length of 0 makes convert skip
     * restoring the checked button.
     */
    public void setScores(int length) {
        scores = new int[length];
        //scores默认值为-1;
        for (int i = 0; i < length; i++) {
            scores[i] = -1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.psy_details_questions, item.getSubjectContent());
        RadioGroup rg = (RadioGroup) helper.getView(R.id.psy_details_rg);
        //为确保defaultChecked card默认选中,应取消默认监听和取消定位,等给默认值定位后重新赋值监听
        rg.setOnCheckedChangeListener(null);
        rg.clearCheck();

        //分别默认选中
        int position = helper.getPosition();
        if (scores.length != 0) {
            // Scores map to the buttons in reverse order: 2 checks rb1, 1 checks rb2, 0 checks
            // rb3, and -1 leaves nothing checked. For example, a stored 1 re-checks rb2 when the
            // row scrolls back into view.
            switch (scores[position]) {
                case -1:rg.clearCheck();
                    break;
                case 0:
                    rg.check(R.id.psy_details_rb3);
                    break;
                case 1:
                    rg.check(R.id.psy_details_rb2);
                    break;
                case 2:
                    rg.check(R.id.psy_details_rb1);
                    break;
            }
        }


        // The listener is attached only after restoring, so the check calls above cannot rewrite
        // the score. For example, picking rb1 then stores 2 at this row's index.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.psy_details_rb1:
                        scores[position] = 2;
                        break;
                    case R.id.psy_details_rb2:
                        scores[position] = 1;
                        break;
                    case R.id.psy_details_rb3:
                        scores[position] = 0;
                        break;
                }
            }
        });
    }
}
