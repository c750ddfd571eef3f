/*
 * Static wrappers over fastjson that parse JSON text into an object, a typed list or a map, and
 * serialize objects back to text.
 */
package com.dalrania.base.util;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

/**
 * JSON 与对象互转（fastjson）
 */
public class GsonUtil {

    public static <T> T getObject(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    public static Map<String, Object> getMap(String json) {
        return JSON.parseObject(json);
    }

    /**
     * 转成 JSON 文本；本身已是文本的原样返回
     */
    public static String getJson(Object obj) {
        // Strings are returned as they are, so JSON text passed in is not quoted a second time as
        // a JSON string literal.
        if (obj instanceof String) {
            return (String) obj;
        }
        return JSON.toJSONString(obj);
    }

    public static <T> T map2Bean(Map map, Class<T> cls) {
        if (map == null) {
            return null;
        }
        // Converts by serializing the map to JSON and parsing that text into the class, so field
        // matching follows fastjson's name rules.
        return JSON.parseObject(JSON.toJSONString(map), cls);
    }
}
