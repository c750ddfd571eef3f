package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the server stand-in: content screens. Canteens (data "canteens", "canteenStaff" by diningRoomId,
 * "suppliers" by school), accompanied meals (daily duties "mealTasks" of a user at a clock time; a day's task is
 * done once "mealRecords" holds a record for it on that day, expired once the day has passed), psychological
 * tests (question bank "testQuestions" by typeOfModule, "students", results "testRecords" banded as the result
 * pop shows them) and safety learning ("epidemicPlans" by type).
 */
public final class Content implements Server.Area {

    @Override
    public void register(Server s) {
        // ---- 食堂 ----
        s.on("/api/Kitchen/canteen/list/display", r -> r.page(r.store.all("canteens", "schoolId", school(r))));
        s.on("/api/Kitchen/get/detailed/information/about/the/canteen", r -> {
            JSONObject c = r.store.find("canteens", "id", r.p("diningRoomId"));
            if (c == null) throw new Server.Fail(400, "食堂不存在");
            JSONObject v = new JSONObject(true);
            v.putAll(c);
            v.put("canteenEmployees", r.store.all("canteenStaff", "diningRoomId", c.get("id")).size());
            return v;
        });
        s.on("/api/safe/manage/get/alist/employee/details", r ->
                r.page(r.store.all("canteenStaff", "diningRoomId", r.p("diningRoomId"))));
        s.on("/api/safe/manage/query/basic/supplier/information", r ->
                r.page(r.store.all("suppliers", "schoolId", school(r))));

        // ---- 陪餐 ----
        s.on("/api/safe/manage/app/gets/user/accompany/meal/data", r -> {
            String day = r.p("dayTime", today());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : r.store.all("mealTasks", "cateringPersonId", r.p("userId", r.uid()))) {
                if (!Store.eq(t.get("schoolId"), school(r))) continue;
                JSONObject v = new JSONObject(true);
                v.putAll(t);
                v.put("mealTime", day + " " + t.getString("clock"));
                v.put("catererName", r.store.userName(t.get("cateringPersonId")));
                v.put("status", record(r.store, t.get("id"), day) != null ? 2 : day.compareTo(today()) < 0 ? 0 : 1);
                out.add(v);
            }
            return out;
        });
        s.on("/api/safe/manage/scan/code/insertInspection/record", r -> {
            JSONObject t = r.store.find("mealTasks", "id", r.p("mealTaskId"));
            if (t == null) throw new Server.Fail(400, "陪餐任务不存在");
            String day = r.p("mealTime").length() >= 10 ? r.p("mealTime").substring(0, 10) : "";
            if (day.compareTo(today()) < 0) throw new Server.Fail(400, "陪餐任务已过期");
            if (record(r.store, t.get("id"), day) != null) throw new Server.Fail(400, "该任务已陪餐");
            JSONObject m = new JSONObject(true);
            for (String k : new String[]{"schoolId", "mealTaskId", "diningPlace", "mealTime", "escortId", "mealTaskName",
                    "accompanyPersonInChargeId", "accompanyingMealPhotos", "accompanyingMealRecord",
                    "whetherReportTheProblem", "latitudeAndLongitude"}) {
                m.put(k, r.p(k));
            }
            m.put("diners", r.uid());
            m.put("addTime", Req.now());
            r.store.add("mealRecords", "id", m);
            return null;
        });
        s.on("/api/safe/manage/app/to/get/accompany/meal/records", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : Store.newestFirst(r.store.all("mealRecords", "diners", r.p("diners", r.uid())), "addTime")) {
                if (!Store.eq(m.get("schoolId"), school(r)) || !m.getString("mealTime").startsWith(r.p("mealTime"))) continue;
                JSONObject v = new JSONObject(true);
                v.putAll(m);
                v.put("dinersName", r.store.userName(m.get("diners")));
                v.put("personInChargeCateringName", r.store.userName(m.get("accompanyPersonInChargeId")));
                out.add(v);
            }
            return out;
        });

        // ---- 心理测试 ----
        s.on("/api/mental/health/get/the/number/of/test/questions", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int type = 0; type < 3; type++) {
                JSONObject v = new JSONObject(true);
                v.put("typeOfModule", type);
                v.put("sum", r.store.all("testQuestions", "typeOfModule", type).size());
                out.add(v);
            }
            return out;
        });
        s.on("/api/mental/health/get/a/list/of/student/information", r -> r.store.all("students", "schoolId", school(r)));
        s.on("/api/mental/health/show/psychological/test/questions", r ->
                r.store.all("testQuestions", "typeOfModule", r.p("typeOfModule")));
        s.on("/api/mental/health/test/student/psychology", r -> {
            JSONObject student = r.store.find("students", "id", r.p("userId"));
            if (student == null) throw new Server.Fail(400, "学生不存在");
            // 每题 2/1/0 分：分数须在该套题的范围内
            int questions = r.store.all("testQuestions", "testQuestionNumber", r.p("testQuestionNumber")).size();
            int score = r.i("score", -1);
            if (questions == 0) throw new Server.Fail(400, "测试题不存在");
            if (score < 0 || score > 2 * questions) throw new Server.Fail(400, "分数不正确");
            JSONObject t = new JSONObject(true);
            t.put("schoolId", Store.text(student.get("schoolId")));
            t.put("studentId", Store.text(student.get("id")));
            t.put("testQuestionNumber", r.p("testQuestionNumber"));
            t.put("score", score);
            t.put("time", Req.now());
            r.store.add("testRecords", "id", t);
            JSONObject v = new JSONObject(true);
            v.put("score", score);
            return v;
        });
        s.on("/api/mental/health/view/test/records", r -> {
            String key = r.p("studentName").trim();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : Store.newestFirst(r.store.all("testRecords", "schoolId", school(r)), "time")) {
                JSONObject student = r.store.find("students", "id", t.get("studentId"));
                String name = student == null ? "" : student.getString("studentName");
                if (!name.contains(key)) continue;
                JSONObject v = new JSONObject(true);
                v.put("studentName", name);
                v.put("testResults", band(t.getIntValue("score")));
                v.put("time", t.getLongValue("time"));
                out.add(v);
            }
            return r.page(out);
        });

        // ---- 安全学习 ----
        s.on("/api/epidemic/get/the/epidemic/plan", r ->
                r.page(Store.newestFirst(r.store.all("epidemicPlans", "type", r.p("type", "1")), "addTime")));
    }

    private static String school(Req r) {
        return r.p("schoolId", r.user() == null ? "" : Store.text(r.user().get("schoolId")));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The record of a meal task on a day ("yyyy-MM-dd"), or null. */
    private static JSONObject record(Store s, Object taskId, String day) {
        for (JSONObject m : s.all("mealRecords", "mealTaskId", taskId)) {
            if (m.getString("mealTime").startsWith(day)) return m;
        }
        return null;
    }

    /** The result band of a score, as TestResultPop words it. */
    private static String band(int score) {
        if (score <= 8) return "心理非常健康";
        if (score <= 16) return "属于健康范围";
        if (score <= 30) return "不乐观";
        if (score <= 40) return "严重警告";
        return "较为严重";
    }
}
