package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of the server stand-in: the home screen. Home summary, function tiles (the user's own tiles,
 * the catalogue, add, delete, permission), hot news, app version, IM sign, broadcast brand.
 * Counters shown on the home screen come from other areas through facts: "myPatrol", "myHid",
 * "myConfood", "numberOfAnnouncements" (numbers) and "patrolRanks" ([{userName, num}]).
 */
public final class Home implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/app/home/info", r -> {
            String schoolId = r.p("schoolId", Store.text(r.user().get("schoolId")));
            JSONObject school = r.store.school(schoolId);
            JSONObject v = new JSONObject(true);
            v.put("headName", school == null ? "" : school.getString(school.containsKey("headName") ? "headName" : "schoolName"));
            v.put("theCarousel", r.store.forSchool("banners", schoolId));
            v.put("patrolRanks", s.ask("patrolRanks", r, new JSONArray()));
            v.put("myPatrol", s.ask("myPatrol", r, 0));
            v.put("myHid", s.ask("myHid", r, 0));
            v.put("myConfood", s.ask("myConfood", r, 0));
            v.put("numberOfAnnouncements", s.ask("numberOfAnnouncements", r, 0));
            v.put("newsBack", news(r.store, schoolId, "0"));
            return v;
        });
        s.on("/api/user/show/my/function", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject row : r.store.all("userFunctions", "userId", r.p("userId", r.uid()))) {
                JSONObject m = r.store.find("modules", "id", row.get("moduleId"));
                if (m == null) continue;
                JSONObject f = module(m);
                f.put("id", row.getString("id"));
                f.put("moduleId", m.getString("id"));
                out.add(f);
            }
            if (out.isEmpty()) throw new Server.Fail(101, "暂无常用功能");
            return out;
        });
        s.on("/api/user/return/all/functional/modules", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject m : r.store.all("modules", null, null)) out.add(module(m));
            return out;
        });
        s.on("/api/user/new/user/function", r -> {
            for (int i = 0; i < r.array().size(); i++) {
                JSONObject a = r.array().getJSONObject(i);
                String userId = a.getString("userId") == null ? r.uid() : a.getString("userId");
                if (r.store.find("modules", "id", a.get("functionId")) == null) throw new Server.Fail(400, "功能不存在");
                boolean has = false;
                for (JSONObject row : r.store.all("userFunctions", "userId", userId)) {
                    has |= Store.eq(row.get("moduleId"), a.get("functionId"));
                }
                if (has) continue;
                JSONObject row = new JSONObject(true);
                row.put("userId", userId);
                row.put("moduleId", Store.text(a.get("functionId")));
                r.store.add("userFunctions", "id", row);
            }
            return null;
        });
        s.on("/api/user/delete/user/function", r -> {
            JSONArray ids = r.json().getJSONArray("ids");
            for (int i = 0; ids != null && i < ids.size(); i++) r.store.remove("userFunctions", "id", ids.get(i));
            return null;
        });
        s.on("/api/user/have/operation/authority", r -> {
            JSONObject u = r.store.user(r.p("userId", r.uid()));
            String id = r.p("genericId");
            JSONArray allowed = u == null ? new JSONArray() : u.getJSONArray("modules");
            boolean ok = r.store.find("modules", "id", id) != null;
            if (ok && allowed != null) {
                ok = false;
                for (Object m : allowed) ok |= Store.eq(m, id);
            }
            if (!ok) throw new Server.Fail(102, "没有操作权限");
            return null;
        });
        s.on("/api/campuscn/view/hot/news", r ->
                news(r.store, r.p("schoolId", Store.text(r.user().get("schoolId"))), r.p("newsCategory", "0")));
        s.on("/api/app/upgrade", r -> r.store.section("version"));
        s.on("/api/im/gen/user/sig", r -> {
            String userId = r.p("userId", r.uid());
            long expire = r.i("expire", 15552000);
            String raw = userId + ":" + (Req.now() + expire);
            return java.util.Base64.getEncoder().encodeToString(raw.getBytes("UTF-8"));
        });
        s.on("/api/safe/iot/voice/brand", r -> {
            String schoolId = r.p("schoolId", Store.text(r.user().get("schoolId")));
            if (schoolId.equals("0")) return "";
            JSONObject school = r.store.school(schoolId);
            if (school == null) throw new Server.Fail(400, "学校不存在");
            return Store.text(school.get("brand"));
        });
    }

    private static JSONObject module(JSONObject m) {
        JSONObject f = new JSONObject(true);
        f.put("id", m.getString("id"));
        f.put("moduleName", m.getString("moduleName"));
        f.put("moduleIcon", m.getString("moduleIcon"));
        f.put("type", m.getIntValue("type"));
        f.put("levelNumber", m.getString("id"));
        return f;
    }

    /** Hot news (category "0") or security trends ("1") of the school, newest first. */
    static List<JSONObject> news(Store s, String schoolId, String category) {
        List<JSONObject> l = s.forSchool("news", schoolId);
        l.retainAll(s.all("news", "newsCategory", category));
        return Store.newestFirst(l, "addTime");
    }
}
