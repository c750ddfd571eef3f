/*
 * Builds the request's parameters on construction, starting with the query string. It then reads
 * multipart fields and files, the non-null top-level members of a JSON object body (non-strings as
 * JSON text), or a form body, and later keys overwrite earlier ones. p() treats an empty value as
 * absent, and i() truncates a parsed double or falls back on bad input. page() slices rows by
 * pageNum and pageSize, each at least 1: page 3 of 25 rows at size 10 gives rows 20–24 and pages
 * 3.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: one request. Parameters are the union of query string, form body,
 * multipart fields and the top-level members of a JSON object body (all as strings).
 */
public final class Req {

    /** A multipart file part. */
    public static final class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final Server server;
    public final Store store;
    public final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final String host;
    private final com.sun.net.httpserver.Headers headers;
    private Object body;
    /** The user the token header belongs to; null without a valid token. */
    JSONObject user;
    /** Reply text instead of the default "操作成功". */
    public String msg;

    Req(Server server, HttpExchange ex, byte[] raw) {
        this.server = server;
        this.store = server.store();
        this.headers = ex.getRequestHeaders();
        String h = ex.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "127.0.0.1:" + server.port() : h;
        parseForm(ex.getRequestURI().getRawQuery());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        String type = ct.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, ct.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            try {
                body = text.isEmpty() ? null : JSON.parse(text);
            } catch (RuntimeException e) {
                Server.log("bad JSON body: " + text);
            }
            if (body instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) body).entrySet()) {
                    Object v = e.getValue();
                    if (v != null) params.put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            }
        } else {
            parseForm(text);
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The parameter, or "" when absent. */
    public String p(String name) {
        return p(name, "");
    }

    /** The parameter, or the given value when absent or empty. */
    public String p(String name, String otherwise) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    public int i(String name, int otherwise) {
        try {
            return (int) Double.parseDouble(p(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A request header ("sign", "token", "userId", "timestamp", "nonce"), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The JSON object body (empty when the body was not one). */
    public JSONObject json() {
        return body instanceof JSONObject ? (JSONObject) body : new JSONObject();
    }

    /** The JSON array body (empty when the body was not one). */
    public JSONArray array() {
        return body instanceof JSONArray ? (JSONArray) body : new JSONArray();
    }

    public Upload file(String field) {
        return files.get(field);
    }

    public JSONObject user() {
        return user;
    }

    /** The token's user id ("" without one). */
    public String uid() {
        return user == null ? "" : user.getString("userId");
    }

    /** http://host:port as the client addressed us. */
    public String base() {
        return "http://" + host;
    }

    /** A PageHelper-style page of rows by pageNum / pageSize: {list, pages, total, pageNum, pageSize}. */
    public JSONObject page(List<?> rows) {
        int num = Math.max(1, i("pageNum", 1));
        int size = Math.max(1, i("pageSize", 10));
        JSONObject page = new JSONObject(true);
        int from = Math.min(rows.size(), (num - 1) * size);
        page.put("list", new JSONArray(new java.util.ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + size)))));
        page.put("pages", (rows.size() + size - 1) / size);
        page.put("total", rows.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        return page;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (!k.isEmpty()) params.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, gap, start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null) {
                    files.put(name, new Upload(filename, content));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
