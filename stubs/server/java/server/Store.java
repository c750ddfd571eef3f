package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: the in-memory data, loaded from data.json. Each top-level key is a
 * collection (array of records) or a section (object). Ids are kept as digit strings; values are
 * compared as text, so 12, "12" and "12.0" are the same id.
 */
public final class Store {

    public final JSONObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private long seq;

    Store(JSONObject data) {
        this.data = data;
    }

    /** The collection under key, created empty when absent. */
    public JSONArray list(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            data.put(key, a);
        }
        return a;
    }

    /** The section under key, created empty when absent. */
    public JSONObject section(String key) {
        JSONObject o = data.getJSONObject(key);
        if (o == null) {
            o = new JSONObject();
            data.put(key, o);
        }
        return o;
    }

    /** Records of key whose field equals value (all records when field is null). */
    public List<JSONObject> all(String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = list(key);
        for (int i = 0; i < a.size(); i++) {
            JSONObject o = a.getJSONObject(i);
            if (field == null || eq(o.get(field), value)) out.add(o);
        }
        return out;
    }

    public JSONObject find(String key, String field, Object value) {
        List<JSONObject> l = all(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Records of key that belong to the school, or to every school (no schoolId). */
    public List<JSONObject> forSchool(String key, String schoolId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(key, null, null)) {
            if (text(o.get("schoolId")).isEmpty() || eq(o.get("schoolId"), schoolId)) out.add(o);
        }
        return out;
    }

    /** Adds a record with a new id (max + 1) under idField; returns it. */
    public JSONObject add(String key, String idField, JSONObject record) {
        long max = 0;
        for (JSONObject o : all(key, null, null)) {
            try {
                max = Math.max(max, (long) Double.parseDouble(text(o.get(idField))));
            } catch (NumberFormatException ignored) {
            }
        }
        record.put(idField, String.valueOf(max + 1));
        list(key).add(record);
        return record;
    }

    public boolean remove(String key, String field, Object value) {
        return list(key).removeAll(all(key, field, value));
    }

    /** Sorts newest first by a numeric time field. */
    public static List<JSONObject> newestFirst(List<JSONObject> l, final String timeField) {
        Collections.sort(l, (a, b) -> Long.compare(a.getLongValue(timeField), b.getLongValue(timeField)) * -1);
        return l;
    }

    public JSONObject user(Object userId) {
        return find("users", "userId", userId);
    }

    public String userName(Object userId) {
        JSONObject u = user(userId);
        return u == null ? "" : u.getString("userName");
    }

    public JSONObject school(Object schoolId) {
        return find("schools", "schoolId", schoolId);
    }

    public String newToken(JSONObject user) {
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.getString("userId"));
        return t;
    }

    JSONObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    long nextSeq() {
        return ++seq;
    }

    public static String text(Object o) {
        if (o == null) return "";
        String s = o.toString();
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    public static boolean eq(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }
}
