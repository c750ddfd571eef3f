/*
 * Carries the result of a risk choice: an int id, the chosen index pos and the chosen text, all
 * set at once by the only constructor.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 风险选择弹窗的结果（RxManager "risk_sel" 事件）：id 为类别，pos 为选中下标 */
public class RiskSelBean implements Serializable {

    private int id;
    /**
     * Index into the list the choice came from; no bounds are checked here.
     */
    private int pos;
    private String content;

    public RiskSelBean(int id, int pos, String content) {
        this.id = id;
        this.pos = pos;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
