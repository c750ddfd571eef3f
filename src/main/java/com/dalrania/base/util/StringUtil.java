/*
 * String helpers: an empty check, HTML-to-text stripping, and picking one field from a delimited
 * coordinate string.
 */
package com.dalrania.base.util;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 去掉 script、style 及其余 html 标签
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        // Script and style blocks are removed with their content first, since the later generic
        // tag pattern would leave their bodies as text. The flags make matching case-insensitive
        // and let dot span newlines.
        String s = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        s = s.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        s = s.replaceAll("(?s)<[^>]+>", "");
        // Entities are decoded after tags are gone, so a decoded &lt; is never taken for a tag.
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        return s.trim();
    }

    /**
     * 把 "纬度,经度" 这类串按 split 拆开取第 index 段，取不到返回 ""
     */
    public static String getLatLng(String str, String split, int index) {
        if (isNullOrEmpty(str)) {
            return "";
        }
        // The separator is quoted so "." or "|" split literally. For example, "30.5,120.1" with
        // "," and index 1 gives "120.1".
        String[] parts = str.split(java.util.regex.Pattern.quote(split));
        return index >= 0 && index < parts.length ? parts[index].trim() : "";
    }
}
