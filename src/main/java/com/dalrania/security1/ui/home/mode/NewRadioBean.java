/*
 * Describes one broadcast resource with four int fields and two strings, each behind a plain
 * getter and setter. The int fields default to 0. An unset id or index therefore cannot be told
 * apart from a real value of 0, such as a first entry at index 0.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class NewRadioBean extends BaseBean {

    //广播id
    private int resourceId;

    //学校id
    private int resourceSchoolId;

    //跳转到哪个目录
    private int resourceDirIndex;

    //跳转到音频
    private int resourceMusicIndex;

    //广播描述
    private String resourceDescribe;

    //广播名称
    private String resourceName;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceSchoolId() {
        return resourceSchoolId;
    }

    public void setResourceSchoolId(int resourceSchoolId) {
        this.resourceSchoolId = resourceSchoolId;
    }

    /**
     * No range check: any int is stored, including negatives. Code that uses this value as an
     * index into a directory list must bound it first.
     */
    public int getResourceDirIndex() {
        return resourceDirIndex;
    }

    public void setResourceDirIndex(int resourceDirIndex) {
        this.resourceDirIndex = resourceDirIndex;
    }

    /**
     * Same rule as the directory index: unchecked, and 0 when unset.
     */
    public int getResourceMusicIndex() {
        return resourceMusicIndex;
    }

    public void setResourceMusicIndex(int resourceMusicIndex) {
        this.resourceMusicIndex = resourceMusicIndex;
    }

    public String getResourceDescribe() {
        return resourceDescribe;
    }

    public void setResourceDescribe(String resourceDescribe) {
        this.resourceDescribe = resourceDescribe;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
