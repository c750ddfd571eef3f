/*
 * One page of questionnaire rows: the QuestionnaireBean list and the total page count, both stored
 * exactly as passed in.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;
import java.util.List;

/** 问卷调查分页 {list, pages} */
public class QuestionnaireTopBean implements Serializable {

    private List<QuestionnaireBean> list;
    /**
     * Reads 0 if never set.
     */
    private int pages;

    public List<QuestionnaireBean> getList() {
        return list;
    }

    public void setList(List<QuestionnaireBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
