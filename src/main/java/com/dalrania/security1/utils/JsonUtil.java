/*
 * Thin helpers over fastjson that accept either parsed objects or JSON text. A Map is read
 * directly, anything else is serialized and reparsed, and empty list input yields an empty list
 * instead of null.
 */
package com.dalrania.security1.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON 工具（fastjson）：把接口返回的 data 转成 bean 列表、取值、序列化。
 */
public class JsonUtil {

    /**
     * 从 JSON 对象（Map 或 JSON 文本）中取 key 对应的值，取不到返回 null。
     * 例：上传接口返回 {"a.jpg": "http://host/uploads/a.jpg"}。
     */
    public static Object getValueFromJson(Object json, String key) {
        if (json == null || key == null) {
            return null;
        }
        if (json instanceof Map) {
            return ((Map<?, ?>) json).get(key);
        }
        // Non-map objects are round-tripped through JSON text, so beans and strings share one
        // lookup. Text that parses to an array or a scalar gives null.
        String text = json instanceof String ? (String) json : JSON.toJSONString(json);
        Object parsed = JSON.parse(text);
        return parsed instanceof Map ? ((Map<?, ?>) parsed).get(key) : null;
    }

    public static String toJSON(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * JSON 数组文本转列表；空文本返回空列表。
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty() || "null".equals(json.trim())) {
            return new ArrayList<>();
        }
        // Malformed text is not caught here, so fastjson's exception reaches the caller.
        return JSON.parseArray(json, clazz);
    }

    /**
     * 接口 data（数组对象或 JSON 文本）转列表；null 返回空列表。
     */
    public static <T> List<T> toList1(Object data, Class<T> clazz) {
        if (data == null) {
            return new ArrayList<>();
        }
        // A list or array taken from a response is serialized back to text so that parseArray can
        // map its elements to clazz.
        return toList(data instanceof String ? (String) data : JSON.toJSONString(data), clazz);
    }
}
