/*
 * Holds the code field read from the JSON in a scanned QR code.
 */
package com.jaldatec.medical.bean;

/**
 * 扫码结果(二维码内容解析出的 JSON),code 为巡查点编码。
 */
public class ScanBean {
    private String code;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
