/*
 * Wraps a ShoutStartBeanNew result together with an int task code. getUltaskcode and setUltaskcode
 * read and write the field uiTaskCode.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class ShoutStartBeanTopNew extends BaseBean {


    public ShoutStartBeanNew getResult() {
        return result;
    }

    public void setResult(ShoutStartBeanNew result) {
        this.result = result;
    }

    public int getUltaskcode() {
        return uiTaskCode;
    }

    public void setUltaskcode(int uiTaskCode) {
        this.uiTaskCode = uiTaskCode;
    }

    /**
     * result has package access, so classes in this package can also read or replace it without
     * the accessors.
     */
    ShoutStartBeanNew result;

    private int uiTaskCode;

}
