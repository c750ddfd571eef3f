/*
 * Holds one stream's playing and H264 flags and one string per protocol name: flv, flvws, hls,
 * rtmp and webrtc. Values are only stored and returned; nothing here chooses a protocol or checks
 * a string.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class MonitorPullBean extends BaseBean {
    private String app;

    private boolean isPlaying;

    private boolean isH264;

    private String flv;

    private String flvws;

    private String hls;

    private String rtmp;

    private String webrtc;

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public String getWebrtc() {
        return webrtc;
    }

    public void setWebrtc(String webrtc) {
        this.webrtc = webrtc;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * Under JavaBeans naming, isPlaying()/setPlaying describe a property called playing while the
     * field is named isPlaying. Tools that bind by field and tools that bind by accessor therefore
     * see different names, and the same holds for isH264.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isH264() {
        return isH264;
    }

    public void setH264(boolean h264) {
        isH264 = h264;
    }

    public String getFlv() {
        return flv;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public String getFlvws() {
        return flvws;
    }

    public void setFlvws(String flvws) {
        this.flvws = flvws;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }
}
