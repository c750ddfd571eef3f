/*
 * Serializable holder for the name of one search history entry.
 */
package com.dalrania.security1.model;

import java.io.Serializable;

/**
 * 搜索历史条目
 */
public class SearchBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
