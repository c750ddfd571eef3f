/*
 * Serves the school-guard endpoints from the in-memory store, taking the user from the userId
 * parameter, else from the token's user. The school search keeps only schools in the user's
 * schoolIds whose name contains the trimmed key. A scan answers code 3 for an unknown QR code,
 * code 1 with the open record, or code 2 with the post's school. open() finds a record with status
 * 1, so going on duty is refused while one exists. Going off duty closes a record by id with
 * status 2 and an end time.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: the police / school-guard (护学岗) user. The guard's schools (user field
 * schoolIds, searched by name), scanning a guard post's code (data "guardPosts": postId, schoolId, postName,
 * qrCode), going on duty (a new open guard record, status 1) and off duty (the record closed, status 2, with
 * its end time), the on-duty state and the user's records.
 */
public final class Police implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/hxg/get/school/info", r -> {
            JSONObject u = r.store.user(r.p("userId", r.uid()));
            JSONArray ids = u == null ? null : u.getJSONArray("schoolIds");
            String key = r.p("schoolName").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject school : r.store.all("schools", null, null)) {
                boolean mine = false;
                for (int i = 0; ids != null && i < ids.size(); i++) mine |= Store.eq(ids.get(i), school.get("schoolId"));
                if (!mine || !(key.isEmpty() || name(school).contains(key) || school.getString("schoolName").contains(key))) {
                    continue;
                }
                JSONObject v = new JSONObject(true);
                v.put("schoolId", school.getIntValue("schoolId"));
                v.put("hxgSchoolName", name(school));
                rows.add(v);
            }
            return r.page(rows).getJSONArray("list");
        });
        // 扫码: 1 在岗 (返回当前记录) 2 未在岗 (返回岗点所在学校) 3 提示信息
        s.on("/api/hxg/scan/code", r -> {
            JSONObject post = r.store.find("guardPosts", "qrCode", r.p("qrCode"));
            JSONObject v = new JSONObject(true);
            if (post == null) {
                v.put("code", 3);
                v.put("data", "无效的护学岗二维码");
                return v;
            }
            JSONObject open = open(r.store, r.p("userId", r.uid()));
            if (open != null) {
                v.put("code", 1);
                v.put("data", view(r.store, open));
            } else {
                JSONObject school = r.store.school(post.get("schoolId"));
                JSONObject d = new JSONObject(true);
                d.put("schoolId", Store.text(post.get("schoolId")));
                d.put("schoolName", school == null ? "" : name(school));
                d.put("postName", post.getString("postName"));
                v.put("code", 2);
                v.put("data", d);
            }
            return v;
        });
        s.on("/api/hxg/scan/code/up", r -> {
            String userId = r.p("userId", r.uid());
            if (open(r.store, userId) != null) throw new Server.Fail(400, "您已在岗，请先下岗");
            if (r.store.school(r.p("schoolId")) == null) throw new Server.Fail(400, "学校不存在");
            JSONObject g = new JSONObject(true);
            g.put("userId", userId);
            g.put("schoolId", r.p("schoolId"));
            g.put("codeScanningLocation", r.p("codeScanningLocation"));
            g.put("codeScanningPicture", r.p("codeScanningPicture"));
            g.put("isPt", r.p("isPt"));
            g.put("startTime", Req.now());
            g.put("status", 1);
            r.store.add("guardRecords", "recordsId", g);
            r.msg = "上岗成功";
            return null;
        });
        s.on("/api/hxg/scan/code/down", r -> {
            JSONObject g = r.store.find("guardRecords", "recordsId", r.p("nursingRecordsId"));
            if (g == null) throw new Server.Fail(400, "护学记录不存在");
            if (g.getIntValue("status") != 1) throw new Server.Fail(400, "已下岗");
            g.put("codeScanningLocationDown", r.p("codeScanningLocationDown"));
            g.put("codeScanningRemarks", r.p("codeScanningRemarks"));
            g.put("endTime", Req.now());
            g.put("status", 2);
            r.msg = "下岗成功";
            return null;
        });
        s.on("/api/hxg/get/mount/guard/num", r -> open(r.store, r.p("userId", r.uid())) == null ? 0 : 1);
        s.on("/api/hxg/get/personage/records/list", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : Store.newestFirst(r.store.all("guardRecords", "userId", r.p("userId", r.uid())), "startTime")) {
                rows.add(view(r.store, g));
            }
            return r.page(rows);
        });
    }

    /** The school's guard-post name (hxgSchoolName), else its name. */
    private static String name(JSONObject school) {
        String n = school.getString("hxgSchoolName");
        return n == null || n.isEmpty() ? school.getString("schoolName") : n;
    }

    /** The user's record still on duty, or null. */
    private static JSONObject open(Store s, String userId) {
        for (JSONObject g : s.all("guardRecords", "userId", userId)) {
            if (g.getIntValue("status") == 1) return g;
        }
        return null;
    }

    /** A record as the app reads it (PoliceScanBean): with schoolName and location. */
    private static JSONObject view(Store s, JSONObject g) {
        JSONObject v = new JSONObject(true);
        v.putAll(g);
        JSONObject school = s.school(g.get("schoolId"));
        v.put("schoolName", school == null ? "" : name(school));
        v.put("location", g.getString("codeScanningLocation"));
        return v;
    }
}
