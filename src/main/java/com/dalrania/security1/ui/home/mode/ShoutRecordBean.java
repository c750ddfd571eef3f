/*
 * Describes one recorded audio file by an int id, a file name and a file URL. The URL is stored as
 * plain text and is not validated here.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 喊话录音 */
public class ShoutRecordBean implements Serializable {

    private int fileId;
    private String fileName;
    private String fileUrl;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
