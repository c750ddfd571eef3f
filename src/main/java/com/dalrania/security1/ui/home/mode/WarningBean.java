/*
 * Describes one warning record with two groups of fields. The first is a captured image URL,
 * capture time and identification type; the second is an alarm picture URL, alarm time and alarm
 * name. The record also carries a device location and a content text.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 预警/告警记录 */
public class WarningBean implements Serializable {

    /**
     * Any int is stored as the identification type, with 0 as the default.
     */
    private int identificationType;
    /**
     * Image addresses are kept as raw strings and are not checked as URLs here.
     */
    private String urlOfCapturedImage;
    /**
     * captureTime and alarmTime are separate ints, and either reads 0 when never set, so code
     * reading them cannot assume both were filled.
     */
    private int captureTime;
    private String addDeviceLocation;
    private String alarmPicUrl;
    private int alarmTime;
    private String alarmName;
    private String content;

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public String getUrlOfCapturedImage() {
        return urlOfCapturedImage;
    }

    public void setUrlOfCapturedImage(String urlOfCapturedImage) {
        this.urlOfCapturedImage = urlOfCapturedImage;
    }

    public int getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(int captureTime) {
        this.captureTime = captureTime;
    }

    public String getAddDeviceLocation() {
        return addDeviceLocation;
    }

    public void setAddDeviceLocation(String addDeviceLocation) {
        this.addDeviceLocation = addDeviceLocation;
    }

    public String getAlarmPicUrl() {
        return alarmPicUrl;
    }

    public void setAlarmPicUrl(String alarmPicUrl) {
        this.alarmPicUrl = alarmPicUrl;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
