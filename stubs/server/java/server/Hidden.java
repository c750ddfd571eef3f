package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the server stand-in: hidden dangers (隐患). Records "hiddenDangers" move through
 * hiddenDangerStatus 0 reported -> 1 assigned -> 2 handled -> 4 accepted (a failed acceptance goes back
 * to 1), or 3 revoked; each keeps its timeline "thiddenDangerList" (newest first, also answered as
 * runningWaterList). People are "name_id" strings: p1 reporter, p3 principal, p2 handler. Also the
 * categories ("hiddenCategories", per school), the people pickers, the remind (a message-assistant
 * notice) and the home count "myHid" (records waiting for this user).
 */
public final class Hidden implements Server.Area {

    static final String KEY = "hiddenDangers";

    @Override
    public void register(Server s) {
        s.on("/api/Holiday/hiddendangerclassifyByschoolId", r -> "0".equals(school(r))
                ? Logistics.categories(r) : r.store.forSchool("hiddenCategories", school(r)));
        s.on("/api/Holiday/person/charge/ambiguity", r -> people(r, staff(r.store, school(r))));
        s.on("/api/hazard/management/get/hidden/maintenance/handler", r -> people(r,
                r.p("schoolId").isEmpty() && !r.p("logisticsId").isEmpty()
                        ? logisticsStaff(r.store, r.p("logisticsId")) : staff(r.store, school(r))));
        s.on("/api/colleges/get/college/principal", r ->
                people(r, logisticsStaff(r.store, r.p("logisticsId", Store.text(r.user().get("logisticsId"))))));

        s.on("/api/hazard/management/report/hidden/dangers", Hidden::report);
        s.on("/api/hazard/management/hidden/danger/display", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : scope(r)) {
                if (r.has("hiddenDangerStatus") && !Store.eq(h.get("hiddenDangerStatus"), r.p("hiddenDangerStatus"))) continue;
                String me = r.p("loginPersonoId");
                if (!me.isEmpty() && !Store.eq(h.get("p1UserId"), me) && !Store.eq(h.get("p2UserId"), me)
                        && !Store.eq(h.get("p3UserId"), me)) continue;
                out.add(view(h));
            }
            return newestFirst(out);
        });
        s.on("/api/colleges/colleges/list/hiddenDangers", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : r.store.all(KEY, "schoolId", school(r))) out.add(view(h));
            return r.page(newestFirst(out));
        });
        s.on("/api/colleges/colleges/hidden/danger/details", r -> view(record(r, "hiddenDangerId")));

        s.on("/api/hazard/management/hidden/danger/assignment", r -> {
            JSONObject h = record(r, "hiddenDangerId");
            need(h, 0, "该隐患不是待指派状态");
            String[] p2 = nameId(r.p("disposeUserName"));
            if (r.store.user(p2[1]) == null) throw new Server.Fail(400, "请选择指派人员");
            JSONObject c = r.store.find("hiddenCategories", "hiddenDangerId", r.p("hiddenDangerClassifyId"));
            h.put("p2UserId", p2[1]);
            h.put("p2UserName", p2[0]);
            h.put("hiddenDangerClassifyId", r.p("hiddenDangerClassifyId"));
            h.put("hiddenDangerClassifyName", c == null ? "" : c.getString("hiddenDangerClassifyName"));
            h.put("hiddenDangerClass", r.i("hiddenDangerClass", 1));
            h.put("completionTime", r.i("completionTime", 1));
            h.put("redeployStatus", r.i("redeployStatus", 0));
            move(r, h, 1, actor(r, "principalName") + " 指派给 " + p2[0], r.p("runningWaterRemark"));
            tell(r.store, h, p2[1], actor(r, "principalName") + "指派给您一条隐患，请在" + h.getIntValue("completionTime") + "小时内处理");
            return null;
        });
        s.on("/api/hazard/management/hidden/danger/transfer", r -> {
            JSONObject h = record(r, "hiddenId");
            need(h, 1, "该隐患不是待处理状态");
            if (h.getIntValue("redeployStatus") != 1) throw new Server.Fail(400, "该隐患不允许转派");
            String[] p2 = nameId(r.p("whetherToTransfer"));
            if (r.store.user(p2[1]) == null) throw new Server.Fail(400, "请选择转派人");
            h.put("p2UserId", p2[1]);
            h.put("p2UserName", p2[0]);
            move(r, h, 1, actor(r, "transferee") + " 转派给 " + p2[0], r.p("transferNotes"));
            tell(r.store, h, p2[1], actor(r, "transferee") + "转派给您一条隐患");
            return null;
        });
        s.on("/api/hazard/management/hidden/danger/treatment", r -> {
            JSONObject h = record(r, "id");
            need(h, 1, "该隐患不是待处理状态");
            h.put("hiddenDangerImgAfterurl", r.p("hiddenDangerImgAfterurl"));
            h.put("treatmentState", 1);
            move(r, h, 2, actor(r, "disposeUserName") + " 处理完成", r.p("runningWaterRemark"));
            tell(r.store, h, h.get("p3UserId"), h.getString("p2UserName") + "已处理隐患，请验收");
            return null;
        });
        s.on("/api/hazard/management/hidden/danger/acceptance", r -> {
            JSONObject h = record(r, "id");
            need(h, 2, "该隐患不是待验收状态");
            String who = actor(r, "runningWaterDestName");
            if ("1".equals(r.p("passed"))) {
                move(r, h, 4, who + " 验收通过", r.p("runningWaterRemark"));
            } else {
                move(r, h, 1, who + " 验收不通过，退回 " + h.getString("p2UserName"), r.p("runningWaterRemark"));
                tell(r.store, h, h.get("p2UserId"), who + "验收未通过，请重新处理");
            }
            return null;
        });
        s.on("/api/Holiday/updateInsertthe", r -> {
            JSONObject h = record(r, "Id");
            int st = h.getIntValue("hiddenDangerStatus");
            if (st == 3 || st == 4) throw new Server.Fail(400, st == 3 ? "该隐患已撤销" : "已验收的隐患不能撤销");
            h.put("causeForRevocation", r.p("runningWaterRemark"));
            move(r, h, 3, actor(r, "runningWaterDestName") + " 撤销隐患", r.p("runningWaterRemark"));
            return null;
        });
        // 提醒 (督办): a notice for DisposeUserId; from announcements it carries msg (title)
        s.on("/api/Holiday/hidden/danger/warning", r -> {
            JSONObject target = r.store.user(r.p("DisposeUserId"));
            if (target == null) throw new Server.Fail(400, "提醒对象不存在");
            String from = r.p("nicknameOfSupervisor", r.user().getString("userName"));
            if (!r.p("msg").isEmpty()) {
                Messages.notify(r.store, target.get("userId"), target.get("schoolId"), from + "发布了公告：" + r.p("msg"), null);
                return null;
            }
            JSONObject h = null;
            for (JSONObject o : newestFirst(r.store.all(KEY, null, null))) {
                if (waitsFor(o, target.getString("userId"))) {
                    h = o;
                    break;
                }
            }
            if (h == null) {
                Messages.notify(r.store, target.get("userId"), target.get("schoolId"), from + "提醒您处理隐患", null);
            } else {
                tell(r.store, h, target.get("userId"), from + "提醒您处理隐患：" + h.getString("hiddenDangerDescribe"));
            }
            return null;
        });
        s.provide("myHid", r -> {
            int n = 0;
            for (JSONObject h : r.store.all(KEY, null, null)) {
                if (waitsFor(h, r.uid())) n++;
            }
            return n;
        });
    }

    private static Object report(Req r) {
        if (r.p("hiddenDangerDescribe").trim().isEmpty()) throw new Server.Fail(400, "请填写描述");
        String[] p3 = nameId(r.p("principalName"));
        if (r.store.user(p3[1]) == null) throw new Server.Fail(400, "请选择负责人");
        String[] p1 = nameId(r.p("reportUserName"));
        JSONObject reporter = r.store.user(p1[1]);
        if (reporter == null) {
            reporter = r.user();
            p1 = new String[]{reporter.getString("userName"), reporter.getString("userId")};
        }
        int status = r.i("hiddenDangerStatus", 0) == 2 ? 2 : 0;
        long now = Req.now();
        String schoolId = school(r);
        JSONObject h = new JSONObject(true);
        h.put("schoolId", schoolId);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now * 1000));
        int seq = 1;
        for (JSONObject o : r.store.all(KEY, null, null)) {
            if (Store.text(o.get("hiddenDangerNumber")).startsWith("YH" + day)) seq++;
        }
        h.put("hiddenDangerNumber", String.format(Locale.US, "YH%s%03d", day, seq));
        h.put("hiddenDangerDescribe", r.p("hiddenDangerDescribe"));
        h.put("hiddenDangerPosition", r.p("hiddenDangerPosition"));
        h.put("hiddenDangerImgUrl", r.p("hiddenDangerImgUrl"));
        h.put("videoPath", r.p("videoPath"));
        h.put("hiddenDangerFrom", r.i("hiddenDangerFrom", -1));
        h.put("p1UserId", p1[1]);
        h.put("p1UserName", p1[0]);
        h.put("reportUserName", p1[0]);
        h.put("sex", reporter.getIntValue("sex"));
        h.put("headPortrait", Store.text(reporter.get("headPortrait")));
        h.put("p2UserId", "");
        h.put("p2UserName", "");
        h.put("p3UserId", p3[1]);
        h.put("p3UserName", p3[0]);
        h.put("addtime", now);
        h.put("reportTheTime", now);
        h.put("thiddenDangerList", new JSONArray());
        r.store.add(KEY, "id", h);
        move(r, h, 0, p1[0] + " 上报隐患", "");
        if (status == 2) {
            // 上报时已自行整改: 上报人即处理人, 等负责人验收
            String[] p2 = nameId(r.p("disposeUserName", p1[0] + "_" + p1[1]));
            JSONObject c = r.store.find("hiddenCategories", "hiddenDangerId", r.p("hiddenDangerClassifyId"));
            h.put("p2UserId", p2[1]);
            h.put("p2UserName", p2[0]);
            h.put("hiddenDangerImgAfterurl", r.p("hiddenDangerImgAfterurl"));
            h.put("hiddenDangerClassifyId", r.p("hiddenDangerClassifyId"));
            h.put("hiddenDangerClassifyName", c == null ? "" : c.getString("hiddenDangerClassifyName"));
            h.put("hiddenDangerClass", r.i("hiddenDangerClass", 1));
            h.put("treatmentState", 1);
            move(r, h, 2, p2[0] + " 已自行整改", "");
            tell(r.store, h, p3[1], p1[0] + "上报了一条已整改的隐患，请验收");
        } else {
            tell(r.store, h, p3[1], p1[0] + "上报了一条隐患，请指派处理");
        }
        return null;
    }

    /** Latest operation first; of two in the same second, the later record first. */
    private static List<JSONObject> newestFirst(List<JSONObject> l) {
        Collections.reverse(l);
        return Store.newestFirst(l, "lastOperatingTime");
    }

    /** The school asked for, else the user's own. */
    private static String school(Req r) {
        return r.p("schoolId", Store.text(r.user().get("schoolId")));
    }

    /** Records of the school, or of every school bound to the logistics company (logisticsId without schoolId). */
    private static List<JSONObject> scope(Req r) {
        String logisticsId = r.p("logisticsId");
        if (!r.p("schoolId").isEmpty() || logisticsId.isEmpty() || "0".equals(logisticsId)) {
            return r.store.all(KEY, "schoolId", school(r));
        }
        List<JSONObject> out = new ArrayList<>();
        JSONObject company = r.store.find("logistics", "logisticsId", logisticsId);
        JSONArray schools = company == null ? new JSONArray() : company.getJSONArray("schoolIds");
        for (Object schoolId : schools) out.addAll(r.store.all(KEY, "schoolId", schoolId));
        return out;
    }

    private static JSONObject record(Req r, String param) {
        JSONObject h = r.store.find(KEY, "id", r.p(param));
        if (h == null) throw new Server.Fail(400, "隐患不存在");
        return h;
    }

    private static void need(JSONObject h, int status, String msg) {
        if (h.getIntValue("hiddenDangerStatus") != status) throw new Server.Fail(400, msg);
    }

    /** True when the record waits for this user: to assign or accept (p3), or to handle (p2). */
    private static boolean waitsFor(JSONObject h, String userId) {
        int st = h.getIntValue("hiddenDangerStatus");
        return (st == 0 || st == 2) && Store.eq(h.get("p3UserId"), userId) || st == 1 && Store.eq(h.get("p2UserId"), userId);
    }

    /** The name the app sent in param, else the token user's name. */
    private static String actor(Req r, String param) {
        return nameId(r.p(param, r.user().getString("userName")))[0];
    }

    /** "name_id" -> {name, id}; a plain name gives id "". */
    static String[] nameId(String s) {
        int at = s.lastIndexOf('_');
        return at < 0 ? new String[]{s, ""} : new String[]{s.substring(0, at), s.substring(at + 1)};
    }

    /** Sets the status and adds a timeline step (newest first); the app shows only its title, so the remark joins it. */
    private static void move(Req r, JSONObject h, int status, String title, String remark) {
        long now = Req.now();
        h.put("hiddenDangerStatus", status);
        h.put("lastOperatingTime", now);
        JSONArray steps = h.getJSONArray("thiddenDangerList");
        if (steps == null) {
            steps = new JSONArray();
            h.put("thiddenDangerList", steps);
        }
        JSONObject w = new JSONObject(true);
        w.put("runningWaterId", String.valueOf(steps.size() + 1));
        w.put("runningWaterTime", now);
        w.put("runningWaterObjectName", r.user().getString("userName"));
        w.put("runningWaterDestName", remark.isEmpty() ? title : title + "：" + remark);
        w.put("hiddenDangerId", h.getString("id"));
        w.put("runningWaterStatus", status);
        w.put("runningWaterRemark", remark);
        w.put("waterStatus", status);
        steps.add(0, w);
    }

    /** A message-assistant notice about the record for one user. */
    private static void tell(Store s, JSONObject h, Object userId, String text) {
        JSONObject extra = new JSONObject(true);
        extra.put("hazardDetails", h.getString("hiddenDangerDescribe"));
        extra.put("hiddenAddress", h.getString("hiddenDangerPosition"));
        extra.put("hiddenDangerState", h.getIntValue("hiddenDangerStatus"));
        Messages.notify(s, userId, h.get("schoolId"), text, extra);
    }

    /** The record as the app reads it: the timeline also as runningWaterList. */
    private static JSONObject view(JSONObject h) {
        JSONObject v = new JSONObject(true);
        v.putAll(h);
        JSONArray steps = h.getJSONArray("thiddenDangerList");
        v.put("thiddenDangerList", steps == null ? new JSONArray() : steps);
        v.put("runningWaterList", v.get("thiddenDangerList"));
        return v;
    }

    /** School staff (not the police post users). */
    private static List<JSONObject> staff(Store s, String schoolId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.all("users", "schoolId", schoolId)) {
            if (!"1".equals(Store.text(u.get("isPs")))) out.add(u);
        }
        return out;
    }

    /** The logistics company's own users (role "-2"). */
    private static List<JSONObject> logisticsStaff(Store s, String logisticsId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : s.all("users", "logisticsId", logisticsId)) {
            if ("-2".equals(Store.text(u.get("eduBuresuType")))) out.add(u);
        }
        return out;
    }

    /** {list: [PeopleBean]} filtered by userName, paged. */
    private static JSONObject people(Req r, List<JSONObject> users) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : users) {
            if (!Store.text(u.get("userName")).contains(r.p("userName"))) continue;
            JSONObject p = new JSONObject(true);
            for (String k : new String[]{"userId", "userName", "userPhone", "duty", "teamLeaderResponsibilities"}) {
                p.put(k, Store.text(u.get(k)));
            }
            out.add(p);
        }
        return r.page(out);
    }
}
