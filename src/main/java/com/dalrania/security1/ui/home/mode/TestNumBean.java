/*
 * Pairs a module type with a count, both as Integer. Either value can be null, and unboxing a null
 * into an int throws NullPointerException.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class TestNumBean extends BaseBean {

    //类型
    private Integer typeOfModule;
    //数量
    private Integer sum;

    public Integer getTypeOfModule() {
        return typeOfModule;
    }

    public void setTypeOfModule(Integer typeOfModule) {
        this.typeOfModule = typeOfModule;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
