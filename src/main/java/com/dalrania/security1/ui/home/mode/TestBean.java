/*
 * Holds one question as plain fields: an id, the question text, its options, an introduction, a
 * module type, a question number and an add time. All of them use wrapper or String types, so each
 * field can be null.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class TestBean extends BaseBean {

    /**
     * id is an Integer rather than an int, so it reads null until set. Assigning it to an int
     * while it is null throws NullPointerException.
     */
    private Integer id;
    //题目内容
    private String subjectContent;
    //题目选项
    private String questionOptions;
    //简介
    private String introduction;
    //类型
    private Integer typeOfModule;
    //考试题编号
    private String testQuestionNumber;
    //添加时间
    private Integer addTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSubjectContent() {
        return subjectContent;
    }

    public void setSubjectContent(String subjectContent) {
        this.subjectContent = subjectContent;
    }

    public String getQuestionOptions() {
        return questionOptions;
    }

    public void setQuestionOptions(String questionOptions) {
        this.questionOptions = questionOptions;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * The getter returns an Integer that may be null, so unboxing the result into an int must be
     * guarded.
     */
    public Integer getTypeOfModule() {
        return typeOfModule;
    }

    public void setTypeOfModule(Integer typeOfModule) {
        this.typeOfModule = typeOfModule;
    }

    public String getTestQuestionNumber() {
        return testQuestionNumber;
    }

    public void setTestQuestionNumber(String testQuestionNumber) {
        this.testQuestionNumber = testQuestionNumber;
    }

    /**
     * addTime is also an Integer, so it reads null, not 0, when it is missing.
     */
    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }
}
