/*
 * Holds one classification entry: an int id, a name, an int add time, an operation string and an
 * int school id. Every member is a plain getter or setter. The int fields read 0 until set, so an
 * unset value cannot be told apart from a real 0.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class CategoryBean extends BaseBean {

    private int hiddenDangerId;
    private String hiddenDangerClassifyName;
    /**
     * A plain int whose unit this class does not define.
     */
    private int hiddenDangerAddtime;
    /**
     * A free-form String; this class neither parses it nor restricts its values.
     */
    private String hiddenDangerClassifyOperation;
    private int schoolId;

    public int getHiddenDangerId() {
        return hiddenDangerId;
    }

    public void setHiddenDangerId(int hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public String getHiddenDangerClassifyName() {
        return hiddenDangerClassifyName;
    }

    public void setHiddenDangerClassifyName(String hiddenDangerClassifyName) {
        this.hiddenDangerClassifyName = hiddenDangerClassifyName;
    }

    public int getHiddenDangerAddtime() {
        return hiddenDangerAddtime;
    }

    public void setHiddenDangerAddtime(int hiddenDangerAddtime) {
        this.hiddenDangerAddtime = hiddenDangerAddtime;
    }

    public String getHiddenDangerClassifyOperation() {
        return hiddenDangerClassifyOperation;
    }

    public void setHiddenDangerClassifyOperation(String hiddenDangerClassifyOperation) {
        this.hiddenDangerClassifyOperation = hiddenDangerClassifyOperation;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
}
