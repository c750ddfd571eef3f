/*
 * Data record of one help entry, extending BaseBean. ProblemAdapter shows header as the title and
 * richTextContent as parsed HTML. The numeric fields are boxed Integers, so they can be null,
 * unlike the int fields of FeedbackBean.
 */
package com.dalrania.security1.ui.mine.mode;

import com.dalrania.security1.model.BaseBean;

public class ProblemBean extends BaseBean {

    private String header;
    private String richTextContent;
    /**
     * As a boxed Integer this can be null, and unboxing it, for example in a comparison with an
     * int, would then throw a NullPointerException.
     */
    private Integer isNew;
    private String withNewPeople;
    private Integer addTime;
    private Integer status;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getRichTextContent() {
        return richTextContent;
    }

    public void setRichTextContent(String richTextContent) {
        this.richTextContent = richTextContent;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getWithNewPeople() {
        return withNewPeople;
    }

    public void setWithNewPeople(String withNewPeople) {
        this.withNewPeople = withNewPeople;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
