package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in: "mine". Points ranking of a school, help entries and system notices
 * (keyword search, pages), feedback (add, list by user).
 * A user's points: one per record the user made, i.e. every stored record (in any collection but the
 * users) that carries the user's userId and an addTime.
 */
public final class Mine implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/app/personal/center/points/ranking", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : r.store.all("users", "schoolId", r.p("schoolId", Store.text(r.user().get("schoolId"))))) {
                JSONObject v = new JSONObject(true);
                v.put("userId", u.getString("userId"));
                v.put("userName", u.getString("userName"));
                v.put("second", points(r.store, u.getString("userId")));
                rows.add(v);
            }
            Collections.sort(rows, (a, b) -> b.getIntValue("second") != a.getIntValue("second")
                    ? b.getIntValue("second") - a.getIntValue("second")
                    : Long.compare(a.getLongValue("userId"), b.getLongValue("userId")));
            return rows;
        });
        // 常见问题列表以及系统公告: type 2 = 常见问题; richTextContent = 搜索关键词 (标题或正文)
        s.on("/api/system/get/news/announcement", r -> {
            String key = r.p("richTextContent").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : Store.newestFirst(r.store.all("problems", "type", r.p("type", "2")), "addTime")) {
                if (key.isEmpty() || p.getString("header").contains(key) || p.getString("richTextContent").contains(key)) {
                    rows.add(p);
                }
            }
            return r.page(rows).getJSONArray("list");
        });
        s.on("/api/app/feed/back", r -> {
            if (r.p("opinion").trim().isEmpty()) throw new Server.Fail(400, "反馈内容不能为空");
            JSONObject f = new JSONObject(true);
            f.put("userId", r.p("userId", r.uid()));
            for (String k : new String[]{"opinion", "problemAccount", "yourContactInformation", "photoVideo"}) {
                f.put(k, r.p(k));
            }
            f.put("addTime", Req.now());
            r.store.add("feedbacks", "id", f);
            r.msg = "提交成功";
            return null;
        });
        s.on("/api/app/feed/back/record", r ->
                Store.newestFirst(r.store.all("feedbacks", "userId", r.p("userId", r.uid())), "addTime"));
    }

    private static int points(Store s, String userId) {
        int n = 0;
        for (Map.Entry<String, Object> e : s.data.entrySet()) {
            if (e.getKey().equals("users") || !(e.getValue() instanceof JSONArray)) continue;
            for (Object o : (JSONArray) e.getValue()) {
                if (o instanceof Map && ((Map<?, ?>) o).containsKey("addTime") && Store.eq(((Map<?, ?>) o).get("userId"), userId)) n++;
            }
        }
        return n;
    }
}
