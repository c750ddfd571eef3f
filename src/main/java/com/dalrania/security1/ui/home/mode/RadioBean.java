/*
 * One broadcast audio item: an int id, a voice name, an audio URL string, and catalog and file ids
 * kept as strings.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 广播音频 */
public class RadioBean implements Serializable {

    private int id;
    private String voiceName;
    /**
     * URL held as a plain string and not checked.
     */
    private String audioUrl;
    /**
     * Unlike id, catalogId and fileId are strings and are never parsed to numbers here.
     */
    private String catalogId;
    private String fileId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
