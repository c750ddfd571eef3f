/*
 * Holds the error number and error message of a video-pull reply; both are stored and read back
 * without checks, and errno reads 0 until set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 视频拉流接口返回的错误码与信息 */
public class MonitorPullBaseBean implements Serializable {

    private int errno;
    private String errmsg;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
