/*
 * Holds the two string fields of a scanned code, type and code, each stored and returned unchanged
 * with no parsing here.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 二维码内容（JSON：type、code） */
public class ScanBean implements Serializable {

    private String type;
    private String code;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
