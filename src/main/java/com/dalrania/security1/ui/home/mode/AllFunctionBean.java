/*
 * Pairs a title with a list of HomeFunctionBean entries. Both are set by the constructor and can
 * be replaced later through their setters, with no checks on either.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class AllFunctionBean extends BaseBean {
    private List<HomeFunctionBean> homeGridBeans;
    private String title;

    /**
     * Stores both arguments as given, null included. The list reference is kept, so later changes
     * to the caller's list show through getHomeGridBeans.
     */
    public AllFunctionBean(String title, List<HomeFunctionBean> homeGridBeans) {
        this.title = title;
        this.homeGridBeans = homeGridBeans;
    }

    public List<HomeFunctionBean> getHomeGridBeans() {
        return homeGridBeans;
    }

    public void setHomeGridBeans(List<HomeFunctionBean> homeGridBeans) {
        this.homeGridBeans = homeGridBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
