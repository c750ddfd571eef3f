/*
 * Turns a server file path into a full URL. Null, blank or "null" gives "", and anything
 * containing "://" is returned trimmed. Other text is joined to the selected host with exactly one
 * slash; BASE_CHOOSE set to 2 picks the stored custom host.
 */
package com.dalrania.security1.utils;

/**
 * 文件地址补全：接口返回的相对路径加上当前服务器地址，完整地址原样返回。
 */
public class UrlUtil {

    public static String isAll(String url) {
        if (url == null) {
            return "";
        }
        String u = url.trim();
        if (u.isEmpty() || "null".equals(u)) {
            return "";
        }
        if (u.contains("://")) {
            return u;
        }
        // 与 UserApi.set() 相同的服务器地址
        String host = PreferencesManager.getInstance().getInt("BASE_CHOOSE", 1) == 2
                ? PreferencesManager.getInstance().getString("BASE_CHOOSE_URL", "https://api.example")
                : "https://api.example";
        // Dropping a trailing slash here means "/a.jpg" and "a.jpg" both join with a single slash
        // below.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return u.startsWith("/") ? host + u : host + "/" + u;
    }
}
