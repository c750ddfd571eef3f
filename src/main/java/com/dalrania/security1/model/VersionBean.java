/*
 * Update description read from the version reply. TabsActivity compares versionCode with the
 * installed app and, when the server version is newer, passes the path, size, force flag and text
 * to UpdateManager.
 */
package com.dalrania.security1.model;

import java.io.Serializable;

/**
 * 版本更新信息（VERSION_INFO 返回的 data）
 */
public class VersionBean implements Serializable {

    /**
     * Only a value strictly greater than the installed version code starts the update flow; an
     * equal value does nothing.
     */
    private int versionCode;
    /**
     * 安装包下载地址
     */
    private String androidPackagePath;
    private String fileSize;
    /**
     * 是否强制更新：1 强制，0 否
     */
    private int forceUpdates;
    private String versionAndNewContent;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAndroidPackagePath() {
        return androidPackagePath;
    }

    public void setAndroidPackagePath(String androidPackagePath) {
        this.androidPackagePath = androidPackagePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getForceUpdates() {
        return forceUpdates;
    }

    public void setForceUpdates(int forceUpdates) {
        this.forceUpdates = forceUpdates;
    }

    public String getVersionAndNewContent() {
        return versionAndNewContent;
    }

    public void setVersionAndNewContent(String versionAndNewContent) {
        this.versionAndNewContent = versionAndNewContent;
    }
}
