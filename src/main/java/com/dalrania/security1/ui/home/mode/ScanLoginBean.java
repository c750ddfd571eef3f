/*
 * Holds one int status for a scan login; it reads 0 until set.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 扫码登录状态 */
public class ScanLoginBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
