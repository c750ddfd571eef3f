/*
 * Carries two values: an int audio UDP port and a web server IP list kept as one String that is
 * never split here. Each value has one getter and one setter.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class ShoutStartBeanNew extends BaseBean {


    private int audioudpport;

    public int getAudioudpport() {
        return audioudpport;
    }

    public void setAudioudpport(int audioudpport) {
        this.audioudpport = audioudpport;
    }

    public String getWebserveriplist() {
        return webserveriplist;
    }

    public void setWebserveriplist(String webserveriplist) {
        this.webserveriplist = webserveriplist;
    }

    private String webserveriplist;

}
