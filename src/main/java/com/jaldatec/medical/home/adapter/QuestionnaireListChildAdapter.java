/*
 * Option list adapter that reuses QuestionDetailChildAdapter unchanged; layoutResId is not passed
 * on, so the parent's own layout is used, and the Context passed up is null.
 */
package com.jaldatec.medical.home.adapter;

import com.dalrania.security1.ui.home.adapter.QuestionDetailChildAdapter;
import com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean;

import java.util.List;

/**
 * 问卷选项列表(二级),同 QuestionDetailChildAdapter;其布局固定为 item_question_list_child。
 */
public class QuestionnaireListChildAdapter extends QuestionDetailChildAdapter {

    public QuestionnaireListChildAdapter(int layoutResId, List<QuestionnaireDetailBean.ContentsBean.ContentOptionsBean> data) {
        //父类不使用传入的 Context
        super(null, data);
    }
}
