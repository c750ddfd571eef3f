/*
 * Holds a session id, an IP and a port for a live session, all as strings.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 实时喊话会话（sId、ip、port） */
public class ShoutStartBean implements Serializable {

    private String sId;
    private String ip;
    /**
     * The port is text, so numeric use needs parsing. Integer.parseInt, for example, throws
     * NumberFormatException on input that is not digits.
     */
    private String port;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
