/*
 * Holds a drill live room's name and its RTMP play URL string; the URL is stored as given and is
 * not parsed or checked.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 演练直播间 */
public class PlanLivingBean implements Serializable {

    private String liveName;
    private String rtmpPlayUrl;

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getRtmpPlayUrl() {
        return rtmpPlayUrl;
    }

    public void setRtmpPlayUrl(String rtmpPlayUrl) {
        this.rtmpPlayUrl = rtmpPlayUrl;
    }
}
