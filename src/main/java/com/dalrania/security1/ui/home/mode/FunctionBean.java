/*
 * Mutable holder for one function-module entry: record id, module id, name, icon string and an int
 * type, each exposed through plain accessors with no checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 功能模块（GET_HOME_FUNCTION 等接口返回的数组项） */
public class FunctionBean implements Serializable {

    /**
     * Record id, separate from moduleId; both default to 0 until set.
     */
    private int id;
    private int moduleId;
    private String moduleName;
    private String moduleIcon;
    /**
     * Int category code; this class gives its values no meaning and accepts any int.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(String moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
