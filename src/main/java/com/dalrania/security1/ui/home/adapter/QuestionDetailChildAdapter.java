/*
 * Draws the options of one question in item_question_list_child rows and writes the user's answer
 * back into each option bean. stype, the question type, picks one of four forms: radio icons for
 * single choice, check boxes for multiple choice, a text field whose edits are saved to the
 * option's answer, or an attachment label that posts an "up_file" event. When anClick is on, the
 * options can be edited; when it is off, the stored isOption and answer values are only displayed.
 * The parent sets stype, poins and anClick right after creating this adapter, and every setter
 * except setPoins redraws all rows.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean;
import com.dalrania.security1.weight.baserx.RxManager;

import java.io.Serializable;
import java.util.List;

//二级
public class QuestionDetailChildAdapter extends MyBaseQuickAdapter<QuestionnaireDetailBean.ContentsBean.ContentOptionsBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private int type;
    /**
     * Stays -1 until setStype is called. With -1, convert matches no case, so this adapter fills
     * nothing in the row.
     */
    private int stype = -1;
    /**
     * Position of the last tapped option, used only by single choice. -1 means nothing has been
     * tapped yet.
     */
    private int OnClicPion = -1;
    private boolean anClick = true;
    /**
     * Row position of the parent question, sent with the up_file event. It stays -1 if setPoins is
     * never called.
     */
    private int poins = -1;
    /**
     * Each adapter has its own RxManager, and the attachment tap is posted through it under the
     * "up_file" key.
     */
    private RxManager rxManager = new RxManager();
    private Context mContext;
    private List<QuestionnaireDetailBean.ContentsBean.ContentOptionsBean> mList;

    public QuestionDetailChildAdapter(Context mContext, List<QuestionnaireDetailBean.ContentsBean.ContentOptionsBean> list) {
        super(R.layout.item_question_list_child, list);
        this.mContext = mContext;
        this.mList = list;
    }


    public void setPoins(int poins) {
        this.poins = poins;
    }

    public void setAnClick(boolean anClick) {
        this.anClick = anClick;
        notifyDataSetChanged();
    }

    public void setStype(int stype) {
        this.stype = stype;
        notifyDataSetChanged();
    }

    public void setOnClicPion(int onClicPion) {
        OnClicPion = onClicPion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireDetailBean.ContentsBean.ContentOptionsBean item) {
        ImageView qu_xuan = helper.getView(R.id.qu_xuan);
        // Each case first makes its own input view visible and then draws it from the option's
        // stored values.
        switch (stype) {
            case 0: //1单选

                helper.setVisible(R.id.que_xuan, true);
                helper.setText(R.id.qu_ti, item.getOption() + "");

                // The stored isOption picks the icon first: 0 shows the empty circle and 1 the
                // filled one. With editing off, this is the only state drawn.
                switch (item.getIsOption()) {
                    case 0:
                        qu_xuan.setImageResource(R.drawable.xuan_yuan_no);
                        break;
                    case 1:
                        qu_xuan.setImageResource(R.drawable.xuan_yuan_yes);
                        break;
                }

                // With editing on, the tapped position overrides the stored state and is written
                // back. For options 0, 1 and 2 with OnClicPion 1, the result is isOption 0, 1, 0,
                // which keeps exactly one choice. While OnClicPion is -1, every option is drawn
                // and stored as 0.
                if (anClick) {
                    if (OnClicPion == helper.getAdapterPosition()) {
                        qu_xuan.setImageResource(R.drawable.xuan_yuan_yes);
                        item.setIsOption(1);
                    } else {
                        item.setIsOption(0);
                        qu_xuan.setImageResource(R.drawable.xuan_yuan_no);
                    }
                }

                break;
            case 1://2多选

                helper.setVisible(R.id.que_xuan, true);
                helper.setText(R.id.qu_ti, item.getOption() + "");

                switch (item.getIsOption()) {
                    case 0:
                        qu_xuan.setImageResource(R.drawable.xuan_kuang_no);
                        break;
                    case 1:
                        qu_xuan.setImageResource(R.drawable.xuan_kuang_yes);
                        break;
                }

                //如果可以点击
                if (anClick) {
                    // Multiple choice reads each option's own isclick flag, which the parent's
                    // item click toggles, so several options can be 1 at once. isOption is made to
                    // match isclick.
                    if (item.isIsclick()) {
                        item.setIsOption(1);
                        qu_xuan.setImageResource(R.drawable.xuan_kuang_yes);
                    } else {
                        item.setIsOption(0);
                        qu_xuan.setImageResource(R.drawable.xuan_kuang_no);
                    }
                }

                break;
            case 2://3填空

                helper.setVisible(R.id.qu_edt, true);
                EditText qu_edt_et = helper.getView(R.id.qu_edt_et);
                // The watcher added on an earlier bind is kept in the view's tag and removed
                // first. Otherwise, setting this option's answer on a recycled EditText would fire
                // a watcher tied to another option and overwrite that option's answer.
                TextWatcher oldWatcher = (TextWatcher) qu_edt_et.getTag(R.id.qu_edt_et);
                if (oldWatcher != null) {
                    qu_edt_et.removeTextChangedListener(oldWatcher);
                    qu_edt_et.setTag(R.id.qu_edt_et, null);
                }
                // The stored answer is set before the new watcher is attached, so filling the
                // field does not write the same text back.
                helper.setText(R.id.qu_edt_et, item.getAnswer());

                //如果不能点击就设置为文本框
                if (!anClick) {
                    // In read-only mode the field cannot take focus, so the answer is shown but
                    // cannot be edited.
                    qu_edt_et.setFocusable(false);
                    qu_edt_et.setFocusableInTouchMode(false);
                } else {

                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Input is trimmed before it is saved, so text made only of spaces is
                            // stored as an empty answer.
                            if (TextUtils.isEmpty(s.toString().trim())) {
                                item.setAnswer("");
                            } else {
                                item.setAnswer(s.toString().trim());
                            }
                        }
                    };
                    qu_edt_et.addTextChangedListener(watcher);
                    // The watcher is stored in the tag under the view's own id, so the next bind
                    // of this view can find it and remove it.
                    qu_edt_et.setTag(R.id.qu_edt_et, watcher);

                }

                break;
            case 3://4附件

                helper.setVisible(R.id.qu_addre, true);
                helper.setText(R.id.qu_addre, item.getAnswer());

                TextView qu_addre = helper.getView(R.id.qu_addre);
                if (anClick) {
                    qu_addre.setClickable(true);
                    // Each bind sets a new listener, so the tap always posts the poins value
                    // current at bind time.
                    qu_addre.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击了上传图片
                            rxManager.post("up_file", poins);
                        }
                    });
                } else {
                    qu_addre.setClickable(false);
                }


                break;
        }


    }
}
