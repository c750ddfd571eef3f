/*
 * Wraps a list of NewRadioBean; the field has package access, so classes in this package can reach
 * it without the accessors.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class NewRadioTopBean extends BaseBean {

    List<NewRadioBean> list;

    public List<NewRadioBean> getList() {
        return list;
    }

    public void setList(List<NewRadioBean> list) {
        this.list = list;
    }
}
