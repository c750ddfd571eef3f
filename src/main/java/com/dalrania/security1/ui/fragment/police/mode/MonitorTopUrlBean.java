/*
 * Holds a nested data object whose only field is url. getData() returns null until data is set, so
 * check it before calling getUrl().
 */
package com.dalrania.security1.ui.fragment.police.mode;

import java.io.Serializable;

/** 监控播放地址返回 {data: {url}} */
public class MonitorTopUrlBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable too, because serializing the outer bean also writes its data field.
     */
    public static class DataBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
