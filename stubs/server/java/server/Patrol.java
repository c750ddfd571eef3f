package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Part of the server stand-in: the security patrol (安全巡查). Patrol points ("patrolPoints": code printed
 * as the QR {"type":"2","code":...}, check items "checks", daily "tasks" {userId, start, end "HH:mm"})
 * make one record a day per task in "patrolRecords" (status 0 pending, 1 done, 2 expired once its
 * window has passed); the patrol screen fills a record in (0 -> 1, with the check items' states).
 * Counts and rankings are computed from the records. Also the QR info cards ("patrolCards", answered
 * with code 203), meetings ("meetings", sign-ins in "meetingSigns") and the home facts "myPatrol" and
 * "patrolRanks". Days are calendar days at UTC+8; currentdayTime is a day's start (epoch s).
 */
public final class Patrol implements Server.Area {

    static final String KEY = "patrolRecords";
    private static final long DAY = 24 * 3600;
    private static final long TZ = 8 * 3600;
    /** Days back from today whose records are made when the server starts. */
    private static final int HISTORY = 30;

    @Override
    public void register(Server s) {
        long today = dayStart(Req.now());
        for (int d = HISTORY; d >= 0; d--) materialize(s.store(), today - d * DAY);

        on(s, "/api/safe/manage/patrol/statistics", r -> {
            int[] n = new int[3];
            for (JSONObject rec : day(r)) n[Math.min(2, Math.max(0, rec.getIntValue("status")))]++;
            String[] labels = {"待巡查", "已巡查", "已过期"};
            JSONArray out = new JSONArray();
            for (int i = 0; i < 3; i++) out.add(count(labels[i], n[i]));
            return out;
        });
        on(s, "/api/safe/manage/patrol/record/statistics", r -> {
            boolean byPerson = "1".equals(r.p("type"));
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject rec : day(r)) {
                if (!Store.eq(rec.get("status"), r.p("status", "0"))) continue;
                String id = Store.text(rec.get(byPerson ? "supervisorsId" : "regionalPatrolId"));
                JSONObject g = groups.get(id);
                if (g == null) {
                    g = new JSONObject(true);
                    g.put("id", id);
                    g.put("info", rec.getString(byPerson ? "userName" : "regionalPatrolSite"));
                    g.put("num", 0);
                    groups.put(id, g);
                }
                g.put("num", g.getIntValue("num") + 1);
            }
            return new ArrayList<>(groups.values());
        });
        on(s, "/api/safe/manage/patrol/record/list", r -> {
            String field = "1".equals(r.p("type")) ? "supervisorsId" : "regionalPatrolId";
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : r.store.all(KEY, field, r.p("id"))) {
                if (dayStart(rec.getLongValue("startPatrolTime")) != day0(r)) continue;
                if (!r.p("status").isEmpty() && !Store.eq(rec.get("status"), r.p("status"))) continue;
                out.add(rec);
            }
            return byStart(out);
        });
        // 扫巡查点二维码: 今天本人在该点的任务; 不是巡查点而是信息牌时 203 + 码
        on(s, "/api/safe/manage/patrol/record/me", r -> {
            String code = r.p("code");
            JSONObject point = r.store.find("patrolPoints", "code", code);
            if (point == null || !Store.eq(point.get("schoolId"), r.user().get("schoolId"))) {
                if (r.store.find("patrolCards", "code", code) != null) throw new Server.Fail(203, "信息牌", code);
                throw new Server.Fail(400, "无效的巡查码");
            }
            List<JSONObject> out = new ArrayList<>();
            long now = dayStart(Req.now());
            for (JSONObject rec : r.store.all(KEY, "regionalPatrolId", point.get("regionalPatrolId"))) {
                // 按登录人查 (DutyMapActivity 传来的 userId 是学校 id)
                if (Store.eq(rec.get("supervisorsId"), r.uid()) && dayStart(rec.getLongValue("startPatrolTime")) == now) {
                    out.add(rec);
                }
            }
            return byStart(out);
        });
        on(s, "/api/safe/manage/patrol/record/details", r -> detail(r.store, record(r.store, r.p("id"))));
        on(s, "/api/safe/manage/patrol/record/operate", Patrol::operate);
        on(s, "/api/safe/manage/patrol/statistics/day", r -> {
            int[] n = new int[3];
            Map<String, JSONObject> ranks = new LinkedHashMap<>();
            for (JSONObject rec : day(r)) {
                int st = rec.getIntValue("status");
                n[Math.min(2, Math.max(0, st))]++;
                String uid = Store.text(rec.get("supervisorsId"));
                JSONObject rank = ranks.get(uid);
                if (rank == null) {
                    rank = new JSONObject(true);
                    rank.put("supervisorsId", uid);
                    rank.put("userName", rec.getString("userName"));
                    rank.put("num", 0);
                    ranks.put(uid, rank);
                }
                if (st == 1) rank.put("num", rank.getIntValue("num") + 1);
            }
            JSONArray stats = new JSONArray();
            stats.add(count("已巡查", n[1]));
            stats.add(count("已过期", n[2]));
            stats.add(count("未巡查", n[0]));
            JSONObject v = new JSONObject(true);
            v.put("patrolStatistics", stats);
            v.put("patrolRankings", ranked(new ArrayList<>(ranks.values())));
            return v;
        });
        on(s, "/api/safe/manage/patrol/statistics/month", r -> month(r, null));
        on(s, "/api/safe/manage/patrol/statistics/month/user", r -> month(r, r.p("userId", r.uid())));
        on(s, "/api/safe/manage/patrol/record/details/stg", r -> {
            JSONObject card = r.store.find("patrolCards", "code", r.p("code"));
            if (card == null) throw new Server.Fail(400, "未找到该二维码信息");
            JSONObject v = new JSONObject(true);
            v.put("title", card.getString("title"));
            v.put("riskLevel", card.getIntValue("riskLevel"));
            v.put("contents", card.getJSONArray("contents"));
            return v;
        });

        // 会议签到
        s.on("/api/safe/manage/scan/code/to/get/meeting/content", r -> {
            JSONObject m = r.store.find("meetings", "qrCodeNumber", r.p("qrCodeNumber"));
            if (m == null) throw new Server.Fail(400, "未找到该会议");
            JSONObject v = new JSONObject(true);
            for (String k : new String[]{"id", "venue", "qrCodeNumber", "meetingStartTime", "endTimeMeeting",
                    "introductionMeeting", "creationTime", "schoolId"}) {
                v.put(k, m.get(k));
            }
            return v;
        });
        s.on("/api/safe/manage/scan/code/to/sign/meeting", r -> {
            JSONObject m = r.store.find("meetings", "id", r.p("meetingId"));
            if (m == null) throw new Server.Fail(400, "未找到该会议");
            String userId = r.p("userId", r.uid());
            JSONArray invitees = m.getJSONArray("invitees");
            boolean invited = invitees == null;
            for (int i = 0; invitees != null && i < invitees.size(); i++) invited |= Store.eq(invitees.get(i), userId);
            if (!invited) throw new Server.Fail(102, "没有操作权限");
            for (JSONObject sign : r.store.all("meetingSigns", "meetingId", m.get("id"))) {
                if (Store.eq(sign.get("userId"), userId)) throw new Server.Fail(400, "您已签到");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("meetingId", m.getString("id"));
            sign.put("userId", userId);
            sign.put("venue", r.p("venue", m.getString("venue")));
            sign.put("signInDate", r.p("signInDate", String.valueOf(Req.now())));
            r.store.add("meetingSigns", "id", sign);
            r.msg = "签到成功";
            return null;
        });

        s.provide("myPatrol", r -> {
            refresh(r.store);
            int n = 0;
            for (JSONObject rec : r.store.all(KEY, "supervisorsId", r.uid())) {
                if (rec.getIntValue("status") == 0 && dayStart(rec.getLongValue("startPatrolTime")) == dayStart(Req.now())) n++;
            }
            return n;
        });
        // 本月本校已巡查次数排名
        s.provide("patrolRanks", r -> {
            refresh(r.store);
            long[] range = monthRange(Req.now());
            Map<String, JSONObject> ranks = new LinkedHashMap<>();
            for (JSONObject rec : r.store.forSchool(KEY, Store.text(r.user().get("schoolId")))) {
                long t = rec.getLongValue("startPatrolTime");
                if (rec.getIntValue("status") != 1 || t < range[0] || t >= range[1]) continue;
                String uid = Store.text(rec.get("supervisorsId"));
                if (!ranks.containsKey(uid)) {
                    JSONObject rank = new JSONObject(true);
                    rank.put("userName", rec.getString("userName"));
                    rank.put("num", 0);
                    ranks.put(uid, rank);
                }
                ranks.get(uid).put("num", ranks.get(uid).getIntValue("num") + 1);
            }
            return ranked(new ArrayList<>(ranks.values()));
        });
    }

    /** Registers a token path that first brings the records up to date. */
    private static void on(Server s, String path, Server.Handler h) {
        s.on(path, r -> {
            refresh(r.store);
            return h.handle(r);
        });
    }

    static long dayStart(long t) {
        return t - Math.floorMod(t + TZ, DAY);
    }

    /** Makes today's records and expires pending ones whose window has passed. */
    static void refresh(Store s) {
        materialize(s, dayStart(Req.now()));
        long now = Req.now();
        for (JSONObject rec : s.all(KEY, "status", 0)) {
            if (rec.getLongValue("endPatrolTime") < now) rec.put("status", 2);
        }
    }

    /** One record per point task for the day (day start, UTC+8), unless it is there already. */
    static void materialize(Store s, long day) {
        Set<String> have = new HashSet<>();
        for (JSONObject rec : s.all(KEY, null, null)) {
            have.add(Store.text(rec.get("regionalPatrolId")) + "/" + Store.text(rec.get("supervisorsId"))
                    + "/" + rec.getLongValue("startPatrolTime"));
        }
        for (JSONObject point : s.all("patrolPoints", null, null)) {
            JSONArray tasks = point.getJSONArray("tasks");
            for (int i = 0; tasks != null && i < tasks.size(); i++) {
                JSONObject task = tasks.getJSONObject(i);
                long start = day + minutes(task.getString("start")) * 60;
                String key = point.getString("regionalPatrolId") + "/" + Store.text(task.get("userId")) + "/" + start;
                if (!have.add(key)) continue;
                JSONObject rec = new JSONObject(true);
                rec.put("schoolId", point.getString("schoolId"));
                rec.put("regionalPatrolId", point.getString("regionalPatrolId"));
                rec.put("regionalPatrolSite", point.getString("regionalPatrolSite"));
                rec.put("code", point.getString("code"));
                rec.put("supervisorsId", Store.text(task.get("userId")));
                rec.put("userName", s.userName(task.get("userId")));
                rec.put("startPatrolTime", start);
                rec.put("endPatrolTime", day + minutes(task.getString("end")) * 60 - 1);
                rec.put("status", 0);
                s.add(KEY, "id", rec);
            }
        }
    }

    private static long minutes(String hm) {
        String[] p = hm.split(":");
        return Long.parseLong(p[0].trim()) * 60 + Long.parseLong(p[1].trim());
    }

    private static JSONObject record(Store s, String id) {
        JSONObject rec = s.find(KEY, "id", id);
        if (rec == null) throw new Server.Fail(400, "巡查任务不存在");
        return rec;
    }

    /** The record with its point, patrol person and check items (from the point while pending). */
    private static JSONObject detail(Store s, JSONObject rec) {
        JSONObject point = s.find("patrolPoints", "regionalPatrolId", rec.get("regionalPatrolId"));
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"id", "startPatrolTime", "endPatrolTime", "actualPatrolTime", "supervisorsId",
                "takePhotosRetained", "searchPositioning", "patrolNote"}) {
            v.put(k, rec.get(k));
        }
        v.put("supervisorsStatus", rec.getIntValue("status"));
        JSONObject region = new JSONObject(true);
        region.put("regionalPatrolId", rec.getString("regionalPatrolId"));
        region.put("regionalPatrolSite", rec.getString("regionalPatrolSite"));
        region.put("schoolId", rec.getString("schoolId"));
        region.put("qrCodeType", point == null ? null : point.getString("qrCodeType"));
        v.put("regionalPatrol", region);
        JSONObject user = new JSONObject(true);
        user.put("userId", Store.text(rec.get("supervisorsId")));
        user.put("userName", rec.getString("userName"));
        v.put("user", user);
        JSONArray checks = new JSONArray();
        JSONArray done = rec.getJSONArray("patrolRecordChecksList");
        JSONArray items = point == null ? new JSONArray() : point.getJSONArray("checks");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject c = new JSONObject(true);
            c.put("checksId", item.getString("id"));
            c.put("patrolRecordId", rec.getString("id"));
            c.put("routineInspectionId", item.getString("id"));
            c.put("status", 1);
            for (int j = 0; done != null && j < done.size(); j++) {
                if (Store.eq(done.getJSONObject(j).get("checksId"), item.get("id"))) {
                    c.put("status", done.getJSONObject(j).getIntValue("status"));
                }
            }
            JSONObject routine = new JSONObject(true);
            routine.put("id", item.getString("id"));
            routine.put("regionalPatrolId", rec.getString("regionalPatrolId"));
            routine.put("content", item.getString("content"));
            c.put("routineInspection", routine);
            if (done == null || checked(done, item.get("id"))) checks.add(c);
        }
        v.put("patrolRecordChecksList", checks);
        return v;
    }

    private static boolean checked(JSONArray done, Object checksId) {
        for (int j = 0; j < done.size(); j++) {
            if (Store.eq(done.getJSONObject(j).get("checksId"), checksId)) return true;
        }
        return false;
    }

    /** Fills a pending record in: check items' states (1 normal, 0 problem), photo, place, note; status 1. */
    private static Object operate(Req r) {
        JSONObject b = r.json();
        JSONObject rec = record(r.store, b.getString("id"));
        int status = rec.getIntValue("status");
        if (status != 0) throw new Server.Fail(400, status == 1 ? "该巡查任务已完成" : "该巡查任务已过期");
        if (!Store.eq(rec.get("supervisorsId"), r.uid())) throw new Server.Fail(400, "不是您的巡查任务");
        JSONObject point = r.store.find("patrolPoints", "regionalPatrolId", rec.get("regionalPatrolId"));
        JSONArray items = point == null ? new JSONArray() : point.getJSONArray("checks");
        JSONArray in = b.getJSONArray("patrolRecordChecksList");
        JSONArray checks = new JSONArray();
        for (int i = 0; in != null && i < in.size(); i++) {
            JSONObject c = in.getJSONObject(i);
            if (items == null || !checked(ids(items), c.get("checksId"))) {
                throw new Server.Fail(400, "检查项不属于该巡查点");
            }
            JSONObject row = new JSONObject(true);
            row.put("checksId", Store.text(c.get("checksId")));
            row.put("patrolRecordId", rec.getString("id"));
            row.put("routineInspectionId", Store.text(c.get("checksId")));
            row.put("status", "0".equals(Store.text(c.get("status"))) ? 0 : 1);
            checks.add(row);
        }
        if (checks.isEmpty()) throw new Server.Fail(400, "请完成检查项");
        String photo = b.getString("takePhotosRetained");
        if (photo != null && photo.startsWith(r.base())) photo = photo.substring(r.base().length());
        rec.put("takePhotosRetained", photo);
        rec.put("searchPositioning", b.getString("searchPositioning"));
        rec.put("patrolNote", b.getString("patrolNote"));
        rec.put("actualPatrolTime", b.getLongValue("actualPatrolTime") > 0 ? b.getLongValue("actualPatrolTime") : Req.now());
        rec.put("patrolRecordChecksList", checks);
        rec.put("status", 1);
        r.msg = "提交成功";
        return null;
    }

    /** Check items as [{checksId}] so they can be matched like submitted rows. */
    private static JSONArray ids(JSONArray items) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            JSONObject o = new JSONObject();
            o.put("checksId", items.getJSONObject(i).get("id"));
            out.add(o);
        }
        return out;
    }

    /** The school's records of the day named by currentdayTime (today when absent). */
    private static List<JSONObject> day(Req r) {
        long day = day0(r);
        if (day <= dayStart(Req.now()) && day >= dayStart(Req.now()) - HISTORY * DAY) materialize(r.store, day);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : r.store.forSchool(KEY, school(r))) {
            if (dayStart(rec.getLongValue("startPatrolTime")) == day) out.add(rec);
        }
        return byStart(out);
    }

    private static long day0(Req r) {
        String t = r.p("currentdayTime");
        try {
            return dayStart((long) Double.parseDouble(t));
        } catch (NumberFormatException e) {
            return dayStart(Req.now());
        }
    }

    private static String school(Req r) {
        return r.p("schoolId", Store.text(r.user().get("schoolId")));
    }

    /** Month of currentdayTime (for one user when userId is given): 已巡查, 未巡查, 已补卡 with per-day rows. */
    private static Object month(Req r, String userId) {
        long[] range = monthRange(day0(r));
        String[] labels = {"已巡查", "未巡查", "已补卡"};
        List<Map<String, Integer>> perDay = new ArrayList<>();
        for (int i = 0; i < 3; i++) perDay.add(new LinkedHashMap<>());
        int[] n = new int[3];
        Set<String> people = new HashSet<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        for (JSONObject rec : r.store.forSchool(KEY, school(r))) {
            long t = rec.getLongValue("startPatrolTime");
            if (t < range[0] || t >= range[1] || (userId != null && !Store.eq(rec.get("supervisorsId"), userId))) continue;
            people.add(Store.text(rec.get("supervisorsId")));
            int st = rec.getIntValue("status");
            int k = st != 1 ? 1 : rec.getLongValue("actualPatrolTime") > rec.getLongValue("endPatrolTime") ? 2 : 0;
            n[k]++;
            String d = f.format(new Date(t * 1000));
            Integer c = perDay.get(k).get(d);
            perDay.get(k).put(d, c == null ? 1 : c + 1);
        }
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        JSONArray stats = new JSONArray();
        for (int i = 0; i < 3; i++) {
            JSONArray details = new JSONArray();
            for (Map.Entry<String, Integer> e : perDay.get(i).entrySet()) {
                JSONObject d = new JSONObject(true);
                d.put("timer", e.getKey());
                long t = day(e.getKey(), f);
                d.put("week", weeks[(int) Math.floorMod((t + TZ) / DAY + 4, 7L)]);
                d.put("amount", e.getValue());
                details.add(d);
            }
            JSONObject st = count(labels[i], n[i]);
            st.put("patrolStatisticsDetails", details);
            stats.add(st);
        }
        JSONObject v = new JSONObject(true);
        v.put("peopleNum", people.size());
        v.put("patrolStatistics", stats);
        return v;
    }

    private static long day(String ymd, SimpleDateFormat f) {
        try {
            return f.parse(ymd).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** [first second of the month, first second of the next month) at UTC+8 for time t. */
    private static long[] monthRange(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.US);
        c.setTimeInMillis(dayStart(t) * 1000);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis() / 1000;
        c.add(java.util.Calendar.MONTH, 1);
        return new long[]{from, c.getTimeInMillis() / 1000};
    }

    private static JSONObject count(String label, int num) {
        JSONObject o = new JSONObject(true);
        o.put("num", num);
        o.put("supervisorsStatus", label);
        return o;
    }

    private static List<JSONObject> ranked(List<JSONObject> l) {
        l.sort((a, b) -> b.getIntValue("num") - a.getIntValue("num"));
        return l;
    }

    private static List<JSONObject> byStart(List<JSONObject> l) {
        l.sort((a, b) -> Long.compare(a.getLongValue("startPatrolTime"), b.getLongValue("startPatrolTime")));
        return l;
    }
}
