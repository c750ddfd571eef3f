package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the server stand-in: daily records. Duty reports ("dutyReports", people kept as user ids and
 * answered as names), attendance (the school's rule in "attendanceRules", one row a user a day in
 * "attendanceRecords"; month counts and day lists computed from the rows and the rule), visitors
 * ("visitors": 0 waiting -> 1 confirmed / 2 cancelled, 3 when the departure time has passed while
 * waiting), announcements ("announcements" with "announcementAnnexes", "announcementReceivers",
 * "announcementReads"; the home count "numberOfAnnouncements" = unread ones for the user) and the
 * organisation chart (departments and their users).
 */
public final class Daily implements Server.Area {

    @Override
    public void register(Server s) {
        duty(s);
        attendance(s);
        visitors(s);
        announcements(s);
        s.on("/api/message/get/school/department", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : r.store.all("departments", "schoolId", school(r))) {
                JSONObject v = new JSONObject(true);
                v.put("departmentId", d.getString("departmentId"));
                v.put("departmentName", d.getString("departmentName"));
                v.put("totalPeople", r.store.all("users", "departmentId", d.get("departmentId")).size());
                out.add(v);
            }
            return out;
        });
        s.on("/api/message/get/users/under/the/department", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : r.store.all("users", "departmentId", r.p("departmentId"))) {
                out.add(pick(u, "userId", "userName", "userPhone", "headPortrait"));
            }
            return r.page(out);
        });
    }

    // 值班上报
    private static void duty(Server s) {
        s.on("/api/safe/manage/duty/report/add", r -> {
            JSONObject b = r.json();
            if (r.store.user(b.get("dutyPerson")) == null) throw new Server.Fail(400, "值班人不存在");
            if (r.store.user(b.get("dutyLeader")) == null) throw new Server.Fail(400, "请选择带班领导");
            if (Store.text(b.get("trajectoryImg")).isEmpty()) throw new Server.Fail(400, "请上传值班轨迹");
            JSONObject d = new JSONObject(true);
            d.putAll(b);
            d.put("schoolId", Store.text(b.get("schoolId")));
            d.put("addTime", Req.now());
            r.store.add("dutyReports", "id", d);
            return null;
        });
        s.on("/api/safe/manage/duty/report", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : Store.newestFirst(r.store.all("dutyReports", "schoolId", school(r)), "addTime")) {
                out.add(track(r.store, d));
            }
            return r.page(out);
        });
        s.on("/api/safe/manage/duty/report/info", r -> track(r.store, record(r.store, "dutyReports", r.p("id"))));
    }

    private static JSONObject track(Store s, JSONObject d) {
        JSONObject v = new JSONObject(true);
        v.putAll(d);
        v.put("dutyPerson", s.userName(d.get("dutyPerson")));
        v.put("dutyLeader", s.userName(d.get("dutyLeader")));
        return v;
    }

    // 考勤: 规则时间 "HH:mm:ss"，坐标 "经度,纬度"，范围(米)；打卡坐标 "纬度,经度"
    private static void attendance(Server s) {
        s.on("/api/access/control/attendance/record/info", r -> {
            JSONObject v = new JSONObject(true);
            v.put("ruleInfo", rule(r));
            v.put("recordInfo", row(r.store, userId(r), r.i("timer", (int) dayStart(Req.now()))));
            return v;
        });
        s.on("/api/access/control/attendance/record/inTime/add", r -> punch(r, "in"));
        s.on("/api/access/control/attendance/record/outTime/add", r -> punch(r, "out"));
        s.on("/api/access/control/attendance/record/statistics", r -> {
            JSONObject v = new JSONObject(true);
            for (String k : new String[]{"total", "rest", "normal", "absenteeism", "late", "leaveearly", "noclockin", "noclockout"}) {
                v.put(k, 0);
            }
            for (long day : days(r)) {
                if (weekend(day)) {
                    v.put("rest", v.getIntValue("rest") + 1);
                    continue;
                }
                v.put("total", v.getIntValue("total") + 1);
                String[] keys = {"normal", "late", "noclockin", "leaveearly", "noclockout", "absenteeism"};
                for (int st = 0; st < keys.length; st++) {
                    if (line(r, day, st) != null) v.put(keys[st], v.getIntValue(keys[st]) + 1);
                }
            }
            return v;
        });
        s.on("/api/access/control/attendance/record/status/timer", r -> {
            List<String> out = new ArrayList<>();
            for (long day : days(r)) {
                String l = weekend(day) ? null : line(r, day, r.i("status", 0));
                if (l != null) out.add(l);
            }
            return out;
        });
    }

    private static JSONObject rule(Req r) {
        String schoolId = r.p("schoolId");
        if (schoolId.isEmpty()) {
            JSONObject u = r.store.user(userId(r));
            schoolId = u == null ? "" : Store.text(u.get("schoolId"));
        }
        return r.store.find("attendanceRules", "schoolId", schoolId);
    }

    private static String userId(Req r) {
        return r.p("userId", r.uid());
    }

    private static JSONObject row(Store s, String userId, long day) {
        for (JSONObject o : s.all("attendanceRecords", "userId", userId)) {
            if (o.getLongValue("day") == day) return o;
        }
        return null;
    }

    private static Object punch(Req r, String kind) {
        JSONObject rule = rule(r);
        if (rule == null) throw new Server.Fail(400, "未设置考勤规则");
        long time = r.i(kind + "Time", (int) Req.now());
        String at = r.p(kind + "Coordinate");
        String[] ll = at.split(",");
        String[] rp = Store.text(rule.get("coordinate")).split(",");
        try {
            if (metres(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), Double.parseDouble(rp[1]),
                    Double.parseDouble(rp[0])) > rule.getDoubleValue("coordinateScope")) {
                throw new Server.Fail(400, "不在考勤范围内");
            }
        } catch (RuntimeException e) {
            if (e instanceof Server.Fail) throw e;
            throw new Server.Fail(400, "打卡位置无效");
        }
        long day = dayStart(time);
        JSONObject row = r.has("id") ? r.store.find("attendanceRecords", "id", r.p("id")) : null;
        if (row == null) row = row(r.store, userId(r), day);
        if (row == null) {
            row = new JSONObject(true);
            row.put("schoolId", Store.text(rule.get("schoolId")));
            row.put("userId", userId(r));
            row.put("day", day);
            row.put("inTime", 0);
            row.put("outTime", 0);
            r.store.add("attendanceRecords", "id", row);
        }
        // 上班取当天第一次，下班取最后一次
        if ("out".equals(kind) || row.getLongValue("inTime") == 0) {
            row.put(kind + "Time", time);
            row.put(kind + "Coordinate", at);
            row.put(kind + "CoordinateName", r.p(kind + "CoordinateName"));
        }
        return null;
    }

    /** The month's days from timer (month start) up to today. */
    private static List<Long> days(Req r) {
        List<Long> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(r.i("timer", (int) Req.now()) * 1000L);
        int month = c.get(Calendar.MONTH);
        for (c.set(Calendar.DAY_OF_MONTH, 1); c.get(Calendar.MONTH) == month; c.add(Calendar.DAY_OF_MONTH, 1)) {
            long day = dayStart(c.getTimeInMillis() / 1000);
            if (day > Req.now()) break;
            out.add(day);
        }
        return out;
    }

    /**
     * The day's line for one status (0 normal, 1 late, 2 no clock-in, 3 leave early, 4 no clock-out,
     * 5 absent), or null when the day is not of that kind. Today counts as absent or without
     * clock-out only after the rule's end time.
     */
    private static String line(Req r, long day, int status) {
        JSONObject rule = rule(r);
        if (rule == null) return null;
        long start = day + seconds(rule.getString("startTime")), end = day + seconds(rule.getString("endTime"));
        boolean over = Req.now() > end;
        JSONObject row = row(r.store, userId(r), day);
        String date = format(day, "yyyy-MM-dd");
        long in = row == null ? 0 : row.getLongValue("inTime"), out = row == null ? 0 : row.getLongValue("outTime");
        switch (status) {
            case 0:
                return in > 0 && out > 0 && in <= start && out >= end
                        ? date + "  上班 " + format(in, "HH:mm:ss") + "  下班 " + format(out, "HH:mm:ss") : null;
            case 1:
                return in > start ? date + "  上班 " + format(in, "HH:mm:ss") : null;
            case 2:
                return row != null && in == 0 ? date + "  上班未打卡" : null;
            case 3:
                return out > 0 && out < end ? date + "  下班 " + format(out, "HH:mm:ss") : null;
            case 4:
                return row != null && out == 0 && over ? date + "  下班未打卡" : null;
            case 5:
                return row == null && over ? date + "  缺勤" : null;
            default:
                return null;
        }
    }

    // 访客
    private static void visitors(Server s) {
        s.on("/api/access/control/app/getsthe/database/interviewees", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : r.store.all("users", "schoolId", school(r))) {
                if ("1".equals(Store.text(u.get("isPs"))) || !Store.text(u.get("userName")).contains(r.p("userName"))) continue;
                out.add(pick(u, "userId", "userName", "userPhone", "duty"));
            }
            return out;
        });
        s.on("/api/access/control/add/access/record", r -> {
            JSONObject b = r.json();
            JSONObject host = r.store.user(b.get("intervieweeId"));
            if (host == null) throw new Server.Fail(400, "请选择访问人");
            if (Store.text(b.get("visitorName")).isEmpty()) throw new Server.Fail(400, "请输入访客姓名");
            JSONObject v = new JSONObject(true);
            v.putAll(b);
            v.put("schoolId", Store.text(b.get("schoolId")));
            v.put("visitingTime", b.getLongValue("visitingTime"));
            v.put("departureTime", b.getLongValue("departureTime"));
            v.put("numberVisitors", b.getIntValue("numberVisitors"));
            v.put("visitingStatus", 0);
            v.put("addTime", Req.now());
            r.store.add("visitors", "id", v);
            v.put("appointmentVoucher", String.format(Locale.US, "FK%s%04d", format(Req.now(), "yyMMdd"), v.getIntValue("id")));
            Messages.notify(r.store, host.get("userId"), v.get("schoolId"), "访客" + v.getString("visitorName") + "预约来访，请确认", null);
            return null;
        });
        s.on("/api/access/control/app/view/visitor/records", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : Store.newestFirst(r.store.all("visitors", "schoolId", school(r)), "visitingTime")) {
                if (r.has("userId") && !Store.eq(v.get("intervieweeId"), r.p("userId"))) continue;
                out.add(visitor(r.store, v));
            }
            return out;
        });
        s.on("/api/access/control/individual/visitor/record/details", r -> {
            JSONArray out = new JSONArray();
            out.add(visitor(r.store, record(r.store, "visitors", r.p("id"))));
            return out;
        });
        s.on("/api/access/control/confirm/appointment", r -> {
            JSONObject v = waiting(r);
            v.put("visitingStatus", 1);
            v.put("releasePersonnel", r.p("releasePersonnel", r.uid()));
            return null;
        });
        s.on("/api/access/control/cancel/appointment", r -> {
            waiting(r).put("visitingStatus", 2);
            return null;
        });
    }

    private static JSONObject waiting(Req r) {
        JSONObject v = record(r.store, "visitors", r.p("id"));
        int st = visitor(r.store, v).getIntValue("visitingStatus");
        if (st != 0) throw new Server.Fail(400, st == 3 ? "该预约已过期" : "该预约已处理");
        return v;
    }

    private static JSONObject visitor(Store s, JSONObject v) {
        JSONObject out = new JSONObject(true);
        out.putAll(v);
        JSONObject host = s.user(v.get("intervieweeId"));
        out.put("userId", Store.text(v.get("intervieweeId")));
        out.put("userName", host == null ? "" : host.getString("userName"));
        out.put("userPhone", host == null ? "" : host.getString("userPhone"));
        if (v.getIntValue("visitingStatus") == 0 && v.getLongValue("departureTime") > 0
                && v.getLongValue("departureTime") < Req.now()) {
            out.put("visitingStatus", 3);
        }
        return out;
    }

    // 通知公告
    private static void announcements(Server s) {
        s.on("/api/complex/application/make/an/announcement", r -> {
            JSONObject b = r.json();
            JSONObject n = b.getJSONObject("noticeAnnouncement");
            JSONArray to = b.getJSONArray("noticeReceiverList");
            if (n == null || to == null || to.isEmpty()) throw new Server.Fail(400, "请填写收件人");
            JSONObject a = new JSONObject(true);
            for (String k : new String[]{"notificationTitle", "notificationContent", "redHead", "publisherId", "schoolId", "whetherToDeposit"}) {
                a.put(k, Store.text(n.get(k)));
            }
            a.put("noticeType", Store.text(b.get("noticeType")));
            a.put("announcementClassification", 0);
            a.put("releaseTime", Req.now());
            r.store.add("announcements", "id", a);
            JSONArray annexes = b.getJSONArray("noticeAnnexList");
            for (int i = 0; annexes != null && i < annexes.size(); i++) {
                String path = Store.text(annexes.getJSONObject(i).get("attachmentPath"));
                if (path.isEmpty()) continue;
                JSONObject x = new JSONObject(true);
                x.put("noticeId", a.getString("id"));
                x.put("attachmentPath", path);
                r.store.add("announcementAnnexes", "id", x);
            }
            for (int i = 0; i < to.size(); i++) {
                JSONObject x = new JSONObject(true);
                x.put("noticeId", a.getString("id"));
                x.put("recipientId", Store.text(to.getJSONObject(i).get("recipientId")));
                r.store.add("announcementReceivers", "id", x);
            }
            return null;
        });
        s.on("/api/complex/application/app/display/notification/announcement", r -> {
            List<JSONObject> out = new ArrayList<>();
            String me = r.p("recipientId", r.uid());
            for (JSONObject a : Store.newestFirst(visible(r.store, school(r), me), "releaseTime")) {
                if (!Store.eq(a.getIntValue("announcementClassification"), r.i("announcementClassification", 0))) continue;
                JSONObject v = pick(a, "id", "notificationTitle", "notificationContent", "releaseTime");
                v.put("userName", r.store.userName(a.get("publisherId")));
                v.put("count", r.store.all("announcementReads", "noticeId", a.get("id")).size());
                out.add(v);
            }
            return out;
        });
        s.on("/api/complex/application/view/notification/announcement/details", r -> {
            JSONObject a = record(r.store, "announcements", r.p("noticeId"));
            String me = r.p("recipientId", r.uid());
            if (!read(r.store, a, me) && !Store.eq(a.get("publisherId"), me) && r.store.user(me) != null) {
                JSONObject mark = new JSONObject(true);
                mark.put("noticeId", a.getString("id"));
                mark.put("userId", me);
                mark.put("readTime", Req.now());
                r.store.add("announcementReads", "id", mark);
            }
            JSONObject v = new JSONObject(true);
            v.putAll(a);
            JSONObject tuser = new JSONObject(true);
            tuser.put("userId", Store.text(a.get("publisherId")));
            tuser.put("userName", r.store.userName(a.get("publisherId")));
            v.put("tuser", tuser);
            List<JSONObject> annexes = new ArrayList<>();
            for (JSONObject x : r.store.all("announcementAnnexes", "noticeId", a.get("id"))) {
                annexes.add(pick(x, "id", "noticeId", "attachmentPath"));
            }
            v.put("annexList", annexes);
            return v;
        });
        s.provide("numberOfAnnouncements", r -> {
            JSONObject u = r.user();
            int n = 0;
            for (JSONObject a : visible(r.store, Store.text(u.get("schoolId")), r.uid())) {
                if (!read(r.store, a, r.uid()) && !Store.eq(a.get("publisherId"), r.uid())) n++;
            }
            return n;
        });
    }

    /** The school's announcements the user may see: addressed to everyone (no receivers), to the user, or by the user. */
    private static List<JSONObject> visible(Store s, String schoolId, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : s.all("announcements", "schoolId", schoolId)) {
            List<JSONObject> to = s.all("announcementReceivers", "noticeId", a.get("id"));
            boolean mine = to.isEmpty() || Store.eq(a.get("publisherId"), userId);
            for (JSONObject x : to) mine |= Store.eq(x.get("recipientId"), userId);
            if (mine) out.add(a);
        }
        return out;
    }

    private static boolean read(Store s, JSONObject a, String userId) {
        for (JSONObject mark : s.all("announcementReads", "noticeId", a.get("id"))) {
            if (Store.eq(mark.get("userId"), userId)) return true;
        }
        return false;
    }

    // 共用
    private static String school(Req r) {
        return r.p("schoolId", Store.text(r.user().get("schoolId")));
    }

    private static JSONObject record(Store s, String key, String id) {
        JSONObject o = s.find(key, "id", id);
        if (o == null) throw new Server.Fail(400, "记录不存在");
        return o;
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject v = new JSONObject(true);
        for (String k : keys) v.put(k, o.get(k) == null ? "" : o.get(k));
        return v;
    }

    private static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static boolean weekend(long day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day * 1000);
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SATURDAY || d == Calendar.SUNDAY;
    }

    private static long seconds(String hms) {
        String[] p = (hms == null ? "0" : hms).split(":");
        long t = 0;
        for (int i = 0; i < 3; i++) t = t * 60 + (i < p.length ? Long.parseLong(p[i].trim()) : 0);
        return t;
    }

    private static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(seconds * 1000));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
