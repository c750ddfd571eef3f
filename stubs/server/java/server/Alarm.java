package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: one-key alarms ("alarms": one record a finished 110 call, listed by school
 * with the caller's name), access-control and IoT warnings (starting data "faceWarnings" and "iotAlarms",
 * paged newest first) and accidents ("accidents": status 1 new -> 2 in progress on the first follow-up ->
 * 3 closed; "process" is the app's JSON-array text of follow-ups, kept and answered verbatim).
 */
public final class Alarm implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/security/things/one/key/alarm/insert/record", r -> {
            JSONObject a = new JSONObject(true);
            a.put("userId", r.p("userId", r.uid()));
            a.put("schoolId", r.p("schoolId"));
            a.put("alarmType", r.i("alarmType", 0));
            a.put("alarmStartTime", r.i("alarmStartTime", 0));
            a.put("alarmEndTime", r.i("alarmEndTime", 0));
            a.put("alarmTime", r.i("alarmTime", 0));
            a.put("alarmLocation", r.p("alarmLocation"));
            a.put("latitude", r.p("latitude"));
            a.put("longitude", r.p("longitude"));
            r.store.add("alarms", "id", a);
            return null;
        });
        s.on("/api/security/things/view/alarm/records", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Store.newestFirst(r.store.all("alarms", "schoolId", school(r)), "alarmStartTime")) {
                JSONObject v = new JSONObject(true);
                v.putAll(a);
                v.put("userName", r.store.userName(a.get("userId")));
                out.add(v);
            }
            return out;
        });
        s.on("/api/face/app/gets/the/list/alarm/information",
                r -> r.page(Store.newestFirst(r.store.forSchool("faceWarnings", school(r)), "captureTime")));
        s.on("/api/safe/iot/monitor/alarm/record",
                r -> r.page(Store.newestFirst(r.store.forSchool("iotAlarms", school(r)), "alarmTime")));
        accidents(s);
    }

    // 事故: 新填报 1, 处理中 2, 已结案 3
    private static void accidents(Server s) {
        s.on("/api/safe/manage/accident/add", r -> {
            if (r.p("accidentName").trim().isEmpty()) throw new Server.Fail(400, "请填写标题");
            JSONObject a = new JSONObject(true);
            a.put("schoolId", school(r));
            a.put("accidentName", r.p("accidentName"));
            a.put("happenTime", r.i("happenTime", (int) Req.now()));
            for (String k : new String[]{"type", "nature", "grade", "status", "death", "injure"}) {
                a.put(k, r.i(k, 0));
            }
            double loss = 0;
            try {
                loss = Double.parseDouble(r.p("moneyLoss", "0"));
            } catch (NumberFormatException ignored) {
            }
            a.put("moneyLoss", loss);
            a.put("place", r.p("place"));
            a.put("uploadImg", r.p("uploadImg"));
            a.put("details", r.p("details"));
            a.put("coordinate", r.p("coordinate"));
            a.put("reporterId", r.uid());
            a.put("addTime", Req.now());
            a.put("process", "[]");
            a.put("close", "");
            r.store.add("accidents", "id", a);
            return null;
        });
        s.on("/api/safe/manage/accident", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Store.newestFirst(r.store.all("accidents", "schoolId", school(r)), "addTime")) {
                if (!r.p("status").isEmpty() && !Store.eq(a.get("status"), r.p("status"))) continue;
                JSONObject v = new JSONObject(true);
                for (String k : new String[]{"id", "accidentName", "happenTime", "grade", "type", "status"}) {
                    v.put(k, a.get(k));
                }
                v.put("id", a.getIntValue("id"));
                out.add(v);
            }
            return r.page(out);
        });
        s.on("/api/safe/manage/accident/reveal", r -> {
            JSONObject a = accident(r);
            JSONObject v = new JSONObject(true);
            v.putAll(a);
            v.remove("process");
            JSONObject school = r.store.school(a.get("schoolId"));
            v.put("schoolCoordinate", school == null ? "" : Store.text(school.get("coordinate")));
            return v;
        });
        s.on("/api/safe/manage/accident/process", r -> Store.text(accident(r).get("process")));
        s.on("/api/safe/manage/accident/process/edit", r -> {
            JSONObject a = accident(r);
            if (a.getIntValue("status") == 3) throw new Server.Fail(400, "事故已结案");
            a.put("process", r.p("process", "[]"));
            if (a.getIntValue("status") == 1) a.put("status", 2);
            return null;
        });
        s.on("/api/safe/manage/accident/close/add", r -> {
            JSONObject a = accident(r);
            if (r.p("close").trim().isEmpty()) throw new Server.Fail(400, "请填写结案备注");
            a.put("close", r.p("close"));
            a.put("status", 3);
            return null;
        });
    }

    private static JSONObject accident(Req r) {
        JSONObject a = r.store.find("accidents", "id", r.p("id"));
        if (a == null) throw new Server.Fail(400, "事故不存在");
        return a;
    }

    /** The request's school, else the signed-in user's. */
    private static String school(Req r) {
        String id = r.p("schoolId");
        if (id.isEmpty() && r.user() != null) id = Store.text(r.user().get("schoolId"));
        return id;
    }
}
