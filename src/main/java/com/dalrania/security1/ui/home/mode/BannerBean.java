/*
 * Carries three strings (a picture URL, a jump target and a type) through plain getter and setter
 * pairs, with no validation.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class BannerBean extends BaseBean {

    private String pictureUrl;
    private String connectJump;
    /**
     * A free-form String, so any value is accepted; like the other two fields it reads null until
     * set.
     */
    private String type;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getConnectJump() {
        return connectJump;
    }

    public void setConnectJump(String connectJump) {
        this.connectJump = connectJump;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
