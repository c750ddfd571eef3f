/*
 * Envelope for every API reply: parsed status fields plus a data payload of any type. Callers read
 * the payload either raw through getDataObject or as text through getData.
 */
package com.dalrania.security1.model;

import com.alibaba.fastjson.JSON;

/**
 * 接口统一返回结构：{code, msg, message, data, timestamp}。
 */
public class NewsResponse {

    private int code;
    private String msg;
    private String message;
    /**
     * 业务数据：对象、数组、分页对象或字符串/数字。
     */
    public Object data;
    /**
     * 服务器时间（秒）
     */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getDataObject() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * data 的文本形式：字符串原样返回，其它类型转成 JSON 文本，null 返回 null。
     */
    public String getData() {
        // A null passes the cast and is returned as null. A String is returned unchanged, because
        // serialising it would wrap it in quotes.
        if (data == null || data instanceof String) {
            return (String) data;
        }
        // Maps and lists become JSON text; for example, a map holding code "A" gives {"code":"A"}.
        return JSON.toJSONString(data);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
