/*
 * Questionnaire detail reply: data holds the questions, each an empty subclass of
 * QuestionnaireDetailBean.ContentsBean, whose option type is what QuestionnaireListChildAdapter
 * lists. code and data are private and reached through accessors.
 */
package com.jaldatec.medical.home.bean;

import com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean;

import java.util.List;

/**
 * 问卷详情回复；题目与选项同 com.dalrania.security1.ui.home.mode.QuestionnaireDetailBean。
 */
public class QuestionnaireListBean {
    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() { return contents; }
        public void setContents(List<ContentsBean> contents) { this.contents = contents; }

        public static class ContentsBean extends QuestionnaireDetailBean.ContentsBean {
        }
    }
}
