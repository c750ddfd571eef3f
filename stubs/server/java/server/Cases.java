package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the server stand-in: cases. Tasks ("tasks", issued to users in "taskReceivers"; overdue once
 * endTime has passed; a receiver fills one in once), special inspections ("specialInspections" status
 * 0 unchecked, 1 awaiting review, 2 expired, 3 awaiting supervision, 4 done; their check items
 * "inspectionChecks" and operation records "inspectionRecords"), questionnaires ("questionnaires" with
 * their questions; answers per user "questionAnswers"; "questionDone" marks a user's submission),
 * repair orders ("repairOrders": repairStatus 1 reported -> 2 assigned -> 3 handled -> 4 accepted, or
 * 6 withdrawn; each keeps its timeline repairOrderRecordList) and risk control ("riskTypes" and
 * "riskModels" by assessType 0 LS / 1 LEC, identification tasks "riskIdentifies", and one assessment
 * "riskAudits" per chosen model). People are "name_id" strings.
 */
public final class Cases implements Server.Area {

    @Override
    public void register(Server s) {
        tasks(s);
        inspections(s);
        questionnaires(s);
        repairs(s);
        risks(s);
    }

    // ---- tasks ----

    private static void tasks(Server s) {
        s.on("/api/complex/application/app/shows/and/issues/tasks", r -> {
            String userId = r.p("userId", r.uid());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : r.store.all("taskReceivers", "issuanceReceiverId", userId)) {
                JSONObject t = r.store.find("tasks", "id", rec.get("taskIssuanceId"));
                if (t == null) continue;
                int overdue = t.getLongValue("endTime") < Req.now() ? 1 : 0;
                int filled = rec.getIntValue("haveYouFilledIn");
                if (r.has("whetherSuperiorTask") && !Store.eq(t.get("whetherSuperiorTask"), r.p("whetherSuperiorTask"))) continue;
                // 已过期: 期限已过; 未过期: 期限未到且尚未提交(仍待办)
                if ("1".equals(r.p("whetherTheTaskOverdue")) && overdue != 1) continue;
                if ("0".equals(r.p("whetherTheTaskOverdue")) && (overdue != 0 || filled != 0)) continue;
                JSONObject v = new JSONObject(true);
                v.putAll(t);
                v.put("whetherTheTaskOverdue", overdue);
                v.put("haveYouFilledIn", filled);
                v.put("issuanceReceiverId", rec.getIntValue("issuanceReceiverId"));
                out.add(v);
            }
            return Store.newestFirst(out, "creationTime");
        });
        s.on("/api/complex/application/change/task/status", r -> {
            JSONObject t = r.store.find("tasks", "id", r.p("taskIssuanceId"));
            if (t == null) throw new Server.Fail(400, "任务不存在");
            JSONObject rec = null;
            for (JSONObject o : r.store.all("taskReceivers", "taskIssuanceId", t.get("id"))) {
                if (Store.eq(o.get("issuanceReceiverId"), r.uid())) rec = o;
            }
            if (rec == null) throw new Server.Fail(400, "您不是该任务的接收人");
            if (t.getLongValue("endTime") < Req.now()) throw new Server.Fail(400, "任务已过期");
            if (rec.getIntValue("haveYouFilledIn") == 1) throw new Server.Fail(400, "任务已提交");
            rec.put("haveYouFilledIn", 1);
            rec.put("filledTime", Req.now());
            return null;
        });
    }

    // ---- special inspections ----

    private static void inspections(Server s) {
        s.on("/api/safe/manage/special/inspection/school", r ->
                r.page(Store.newestFirst(r.store.all("specialInspections", "schoolId", school(r)), "startTime")));
        s.on("/api/safe/manage/special/inspection/school/details", r -> {
            JSONObject i = inspection(r, r.p("specialInspectionSchoolId"));
            JSONObject v = new JSONObject(true);
            v.putAll(i);
            v.put("content", Store.text(i.get("content")));
            v.put("schoolChecksList", r.store.all("inspectionChecks", "specialInspectionSchoolId", i.get("id")));
            List<JSONObject> records = r.store.all("inspectionRecords", "specialInspectionSchoolId", i.get("id"));
            Collections.reverse(records);
            v.put("schoolRecordList", Store.newestFirst(records, "addTime"));
            return v;
        });
        s.on("/api/safe/manage/special/inspection/school/info/edit", r -> {
            JSONObject i = inspection(r, r.p("id"));
            if (i.getIntValue("status") != 0) throw new Server.Fail(400, "该专项检查已提交");
            if (r.p("content").trim().isEmpty()) throw new Server.Fail(400, "请填写内容");
            JSONArray checks = r.json().getJSONArray("schoolChecksList");
            for (int k = 0; checks != null && k < checks.size(); k++) {
                JSONObject posted = checks.getJSONObject(k);
                for (JSONObject c : r.store.all("inspectionChecks", "id", posted.get("id"))) {
                    // 学校自查结果: 1 有问题, 2 正常
                    if (Store.eq(c.get("specialInspectionSchoolId"), i.get("id"))) {
                        c.put("internalState", posted.getIntValue("inspectorState") == 1 ? 1 : 2);
                    }
                }
            }
            i.put("content", r.p("content"));
            i.put("rummager", r.uid());
            i.put("status", 1);
            JSONObject rec = new JSONObject(true);
            rec.put("specialInspectionSchoolId", i.getIntValue("id"));
            rec.put("type", 0);
            rec.put("operater", r.user().getString("userName"));
            rec.put("userId", r.uid());
            rec.put("addTime", Req.now());
            r.store.add("inspectionRecords", "id", rec);
            return null;
        });
    }

    private static JSONObject inspection(Req r, String id) {
        JSONObject i = r.store.find("specialInspections", "id", id);
        if (i == null) throw new Server.Fail(400, "专项检查不存在");
        return i;
    }

    // ---- questionnaires ----

    private static void questionnaires(Server s) {
        s.on("/api/safe/manage/investigation/record", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : r.store.forSchool("questionnaires", school(r))) {
                JSONObject v = new JSONObject(true);
                v.put("recordId", q.getIntValue("recordId"));
                v.put("title", q.getString("title"));
                v.put("addTime", q.getLongValue("addTime"));
                v.put("status", closed(r, q) ? 1 : 0);
                out.add(v);
            }
            return r.page(Store.newestFirst(out, "addTime"));
        });
        s.on("/api/safe/manage/investigation/details", r -> {
            JSONObject q = questionnaire(r, r.p("investigationId"));
            JSONArray contents = new JSONArray();
            for (Object o : q.getJSONArray("contents")) {
                JSONObject c = (JSONObject) o;
                JSONObject a = answer(r, q, c);
                List<String> chosen = a == null ? new ArrayList<String>() : Arrays.asList(a.getString("answer").split(","));
                JSONArray options = new JSONArray();
                for (Object p : c.getJSONArray("contentOptions")) {
                    JSONObject opt = new JSONObject(true);
                    opt.putAll((JSONObject) p);
                    int type = c.getIntValue("type");
                    opt.put("isOption", type <= 1 && chosen.contains(Store.text(opt.get("optionId"))) ? 1 : 0);
                    opt.put("answer", type >= 2 && a != null ? a.getString("answer") : "");
                    if (a != null) opt.put("orecordId", a.getIntValue("orecordId"));
                    options.add(opt);
                }
                JSONObject v = new JSONObject(true);
                v.putAll(c);
                v.put("contentOptions", options);
                contents.add(v);
            }
            JSONObject d = new JSONObject(true);
            d.put("recordId", q.getIntValue("recordId"));
            d.put("title", q.getString("title"));
            d.put("contents", contents);
            return Collections.singletonList(d);
        });
        s.on("/api/safe/manage/investigation/option/record/operate", r -> {
            JSONArray rows = JSON.parseArray(r.p("optionRecords", "[]"));
            for (int k = 0; k < rows.size(); k++) {
                JSONObject row = rows.getJSONObject(k);
                JSONObject q = questionnaire(r, row.getString("recordId"));
                if (closed(r, q)) throw new Server.Fail(400, "问卷已结束");
                JSONObject c = null;
                for (Object o : q.getJSONArray("contents")) {
                    if (Store.eq(((JSONObject) o).get("contentId"), row.get("contentId"))) c = (JSONObject) o;
                }
                if (c == null) throw new Server.Fail(400, "题目不存在");
                if (Store.text(row.get("answer")).trim().isEmpty()) throw new Server.Fail(400, "请完整选择/填写答案");
                JSONObject a = answer(r, q, c);
                if (a == null) {
                    a = new JSONObject(true);
                    a.put("recordId", q.getString("recordId"));
                    a.put("contentId", c.getString("contentId"));
                    a.put("userId", r.uid());
                    r.store.add("questionAnswers", "orecordId", a);
                }
                a.put("answer", Store.text(row.get("answer")));
                a.put("answerTime", Req.now());
            }
            return null;
        });
        s.on("/api/safe/manage/investigation/record/status/edit", r -> {
            JSONObject q = questionnaire(r, r.p("recordId"));
            if (closed(r, q)) throw new Server.Fail(400, "问卷已结束");
            for (Object o : q.getJSONArray("contents")) {
                if (answer(r, q, (JSONObject) o) == null) throw new Server.Fail(400, "请完整选择/填写答案");
            }
            JSONObject done = new JSONObject(true);
            done.put("recordId", q.getString("recordId"));
            done.put("userId", r.uid());
            done.put("time", Req.now());
            r.store.list("questionDone").add(done);
            return null;
        });
    }

    private static JSONObject questionnaire(Req r, String recordId) {
        JSONObject q = r.store.find("questionnaires", "recordId", recordId);
        if (q == null) throw new Server.Fail(400, "问卷不存在");
        return q;
    }

    /** Ended for everyone (status 1), or already submitted by this user. */
    private static boolean closed(Req r, JSONObject q) {
        if (q.getIntValue("status") == 1) return true;
        for (JSONObject d : r.store.all("questionDone", "recordId", q.get("recordId"))) {
            if (Store.eq(d.get("userId"), r.uid())) return true;
        }
        return false;
    }

    /** This user's answer to one question, or null. */
    private static JSONObject answer(Req r, JSONObject q, JSONObject c) {
        for (JSONObject a : r.store.all("questionAnswers", "contentId", c.get("contentId"))) {
            if (Store.eq(a.get("recordId"), q.get("recordId")) && Store.eq(a.get("userId"), r.uid())) return a;
        }
        return null;
    }

    // ---- repair orders ----

    private static void repairs(Server s) {
        s.on("/api/safe/manage/get/personal/related/maintenance", r -> {
            String userId = r.p("userId", r.uid());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : r.store.all("repairOrders", "schoolId", school(r))) {
                if (!Store.eq(o.get("repairStatus"), r.p("status"))) continue;
                if (!Store.eq(o.get("repairerId"), userId) && !Store.eq(o.get("principalId"), userId)
                        && !Store.eq(o.get("repairManId"), userId)) continue;
                JSONObject reporter = r.store.user(o.get("repairerId"));
                JSONObject v = new JSONObject(true);
                v.put("id", o.getIntValue("id"));
                v.put("repairName", o.getString("repairerName"));
                v.put("repairHeadPortrait", reporter == null ? "" : Store.text(reporter.get("headPortrait")));
                v.put("repairPictures", o.getString("repairPictures"));
                v.put("pictureAfterRepair", Store.text(o.get("pictureAfterRepair")));
                v.put("repairTime", o.getLongValue("repairTime"));
                v.put("repairLocation", o.getString("repairLocation"));
                v.put("principalName", o.getString("principalName"));
                v.put("lastOperationTime", o.getLongValue("lastOperationTime"));
                out.add(v);
            }
            Collections.reverse(out);
            return r.page(Store.newestFirst(out, "lastOperationTime"));
        });
        s.on("/api/safe/manage/repair/order/details", r -> {
            JSONObject o = repair(r);
            JSONObject v = new JSONObject(true);
            v.putAll(o);
            v.put("repairer", o.getString("repairerName") + "_" + o.getString("repairerId"));
            // 责任人: 当前等谁操作 — 指派、验收等负责人, 处理等维修人
            boolean man = o.getIntValue("repairStatus") == 2;
            v.put("personinCharge", man ? o.getString("repairMan") : o.getString("principalName"));
            v.put("personinChargeId", man ? o.getString("repairManId") : o.getString("principalId"));
            return v;
        });
        s.on("/api/safe/manage/add/repair/order", r -> {
            if (r.p("repairLocation").trim().isEmpty()) throw new Server.Fail(400, "请填写维修地址");
            if (r.p("repairPictures").isEmpty()) throw new Server.Fail(400, "请上传维修图片");
            String[] principal = person(r, "personinCharge", "请选择负责人");
            long now = Req.now();
            JSONObject o = new JSONObject(true);
            o.put("schoolId", school(r));
            int seq = r.store.list("repairOrders").size() + 1;
            o.put("repairSerialNumber", "WX" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(now * 1000))
                    + String.format(Locale.US, "%06d", seq));
            o.put("repairLocation", r.p("repairLocation").trim());
            o.put("repairPictures", r.p("repairPictures"));
            o.put("pictureAfterRepair", "");
            o.put("repairerId", r.uid());
            o.put("repairerName", r.user().getString("userName"));
            o.put("principalId", principal[1]);
            o.put("principalName", principal[0]);
            o.put("repairManId", "");
            o.put("repairMan", "");
            o.put("requestProcessingCompletionTime", 0);
            o.put("repairTime", now);
            o.put("repairOrderRecordList", new JSONArray());
            r.store.add("repairOrders", "id", o);
            move(r, o, 1, o.getString("repairerName") + " 提交维修申请", r.p("processNotes"));
            return null;
        });
        s.on("/api/safe/manage/repair/designate", r -> {
            JSONObject o = repair(r);
            need(r, o, 1, "principalId", "该工单不是待指派状态", "只有负责人可以指派");
            String[] man = person(r, "repairMan", "请指派处理人");
            int hours = r.i("requestProcessingCompletionTime", 0);
            if (hours <= 0 || hours > 72) throw new Server.Fail(400, "必须在72小时内完成");
            o.put("repairManId", man[1]);
            o.put("repairMan", man[0]);
            o.put("requestProcessingCompletionTime", hours);
            move(r, o, 2, o.getString("principalName") + " 指派给 " + man[0] + "，要求" + hours + "小时内完成", r.p("processNotes"));
            return null;
        });
        s.on("/api/safe/manage/process/repair/order", r -> {
            JSONObject o = repair(r);
            need(r, o, 2, "repairManId", "该工单不是待处理状态", "只有指派的维修人可以处理");
            if (r.p("pictureAfterRepair").isEmpty()) throw new Server.Fail(400, "请上传处理后图片");
            o.put("pictureAfterRepair", r.p("pictureAfterRepair"));
            move(r, o, 3, o.getString("repairMan") + " 维修完成", r.p("processNotes"));
            return null;
        });
        s.on("/api/safe/manage/repair/acceptance", r -> {
            JSONObject o = repair(r);
            need(r, o, 3, "principalId", "该工单不是待验收状态", "只有负责人可以验收");
            move(r, o, 4, o.getString("principalName") + " 验收通过", r.p("processNotes"));
            return null;
        });
        s.on("/api/safe/manage/withdraw/repair/order", r -> {
            JSONObject o = repair(r);
            int st = o.getIntValue("repairStatus");
            if (st == 4 || st == 6) throw new Server.Fail(400, st == 4 ? "已验收的工单不能撤销" : "该工单已撤销");
            move(r, o, 6, r.user().getString("userName") + " 撤销工单", r.p("processNotes"));
            return null;
        });
    }

    private static JSONObject repair(Req r) {
        JSONObject o = r.store.find("repairOrders", "id", r.p("id"));
        if (o == null) throw new Server.Fail(400, "工单不存在");
        return o;
    }

    /** The order must be in status, and the caller the user under idField. */
    private static void need(Req r, JSONObject o, int status, String idField, String wrongState, String notYours) {
        if (o.getIntValue("repairStatus") != status) throw new Server.Fail(400, wrongState);
        if (!Store.eq(o.get(idField), r.uid())) throw new Server.Fail(400, notYours);
    }

    /** A "name_id" parameter naming a known user: {name, id}. */
    private static String[] person(Req r, String param, String missing) {
        String[] p = Hidden.nameId(r.p(param));
        if (r.store.user(p[1]) == null) throw new Server.Fail(400, missing);
        return p;
    }

    /** Sets the status and adds a timeline step (newest first). */
    private static void move(Req r, JSONObject o, int status, String content, String notes) {
        long now = Req.now();
        o.put("repairStatus", status);
        o.put("lastOperationTime", now);
        o.put("processNotes", notes);
        JSONArray steps = o.getJSONArray("repairOrderRecordList");
        JSONObject step = new JSONObject(true);
        step.put("id", steps.size() + 1);
        step.put("repairOrderId", o.getIntValue("id"));
        step.put("processContent", content);
        step.put("buildTime", now);
        step.put("processNotes", notes);
        steps.add(0, step);
    }

    // ---- risk identification and assessment ----

    private static void risks(Server s) {
        s.on("/api/risk/type", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : r.store.all("riskTypes", "assessType", r.p("assessType", "0"))) {
                JSONObject v = new JSONObject(true);
                v.put("id", t.getIntValue("id"));
                v.put("typeName", t.getString("typeName"));
                out.add(v);
            }
            return out;
        });
        s.on("/api/risk/riskIdentify", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : r.store.all("riskIdentifies", "schoolId", school(r))) {
                JSONObject v = new JSONObject(true);
                v.putAll(t);
                List<JSONObject> audits = r.store.all("riskAudits", "riskIdentifyId", t.get("id"));
                boolean done = !audits.isEmpty();
                for (JSONObject a : audits) done &= a.getIntValue("state") == 1;
                v.put("taskState", done ? 1 : 0);
                out.add(v);
            }
            Collections.reverse(out);
            return r.page(Store.newestFirst(out, "startTime"));
        });
        s.on("/api/risk/riskIdentify/add", r -> {
            JSONObject t = new JSONObject(true);
            t.put("schoolId", school(r));
            t.put("startTime", Req.now());
            identify(r, t);
            r.store.add("riskIdentifies", "id", t);
            return null;
        });
        s.on("/api/risk/riskIdentify/edit", r -> {
            identify(r, riskIdentify(r, r.p("id")));
            return null;
        });
        s.on("/api/risk/riskIdentify/model", r -> {
            JSONObject t = riskIdentify(r, r.p("id"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : r.store.all("riskModels", "riskTypeId", r.p("riskTypeId", Store.text(t.get("riskTypeId"))))) {
                JSONObject v = new JSONObject(true);
                v.put("isCheckTarget", audit(r, t, m.get("id")) == null ? 0 : 1);
                v.put("riskModel", m);
                out.add(v);
            }
            return r.page(out);
        });
        s.on("/api/risk/riskIdentify/model/edit", r -> {
            JSONObject t = riskIdentify(r, r.p("riskIdentifyId"));
            List<String> chosen = new ArrayList<>();
            for (String id : r.p("riskModelId").split(",")) {
                JSONObject m = r.store.find("riskModels", "id", id.trim());
                if (m == null || !Store.eq(m.get("riskTypeId"), t.get("riskTypeId"))) continue;
                chosen.add(Store.text(m.get("id")));
            }
            if (chosen.isEmpty()) throw new Server.Fail(400, "没有选择检查对象");
            for (JSONObject a : r.store.all("riskAudits", "riskIdentifyId", t.get("id"))) {
                if (!chosen.contains(Store.text(a.get("riskModelId")))) r.store.list("riskAudits").remove(a);
            }
            for (String id : chosen) {
                if (audit(r, t, id) != null) continue;
                JSONObject a = new JSONObject(true);
                a.put("schoolId", t.getString("schoolId"));
                a.put("riskIdentifyId", t.getString("id"));
                a.put("riskModelId", id);
                a.put("assessType", t.getIntValue("assessType"));
                a.put("addTime", Req.now());
                a.put("state", 0);
                r.store.add("riskAudits", "id", a);
            }
            return null;
        });
        s.on("/api/risk/riskAudit/model", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : r.store.all("riskAudits", "schoolId", school(r))) out.add(auditView(r.store, a));
            Collections.reverse(out);
            return r.page(Store.newestFirst(out, "addTime"));
        });
        s.on("/api/risk/riskAudit/info", r -> {
            JSONObject a = r.store.find("riskAudits", "id", r.p("id"));
            if (a == null) throw new Server.Fail(400, "风险评估不存在");
            List<JSONObject> departments = new ArrayList<>();
            for (JSONObject d : r.store.all("departments", "schoolId", a.get("schoolId"))) {
                JSONObject v = new JSONObject(true);
                v.put("departmentId", d.getIntValue("departmentId"));
                v.put("departmentName", d.getString("departmentName"));
                departments.add(v);
            }
            JSONObject v = new JSONObject(true);
            v.put("riskAuditInfo", auditView(r.store, a));
            v.put("departmentList", departments);
            return v;
        });
        s.on("/api/risk/riskAudit/info/edit", r -> {
            JSONObject a = r.store.find("riskAudits", "id", r.p("id"));
            if (a == null) throw new Server.Fail(400, "风险评估不存在");
            // 下标型的取值要在 App 的选项范围内
            int[][] ranges = {{r.i("lsL", 0), 4}, {r.i("lsS", 0), 4}, {r.i("manageLevel", 0), 4},
                    {r.i("checkFrequency", 0), 3}, {r.i("riskLevel", 0), 3}};
            for (int[] v : ranges) {
                if (v[0] < 0 || v[0] > v[1]) throw new Server.Fail(400, "评估参数错误");
            }
            for (String k : new String[]{"lsL", "lsS", "lecL", "lecC", "manageLevel", "manageDepartmentId", "checkFrequency", "riskLevel"}) {
                a.put(k, r.i(k, 0));
            }
            a.put("lecE", Double.parseDouble(r.p("lecE", "0")));
            double value = Double.parseDouble(r.p("riskValue", "0"));
            a.put("riskValue", value == Math.rint(value) ? (Object) (long) value : (Object) value);
            for (String k : new String[]{"manager", "managerPhone", "technology", "measures", "education", "protection", "disposal"}) {
                a.put(k, r.p(k));
            }
            a.put("state", 1);
            return null;
        });
    }

    private static JSONObject riskIdentify(Req r, String id) {
        JSONObject t = r.store.find("riskIdentifies", "id", id);
        if (t == null) throw new Server.Fail(400, "风险辨识不存在");
        return t;
    }

    /** Sets an identification task's fields from the request (title, project type, method, risk type, remarks). */
    private static void identify(Req r, JSONObject t) {
        if (r.p("taskTitle").trim().isEmpty()) throw new Server.Fail(400, "请输入项目名称");
        JSONObject type = r.store.find("riskTypes", "id", r.p("riskTypeId"));
        if (type == null || !Store.eq(type.get("assessType"), r.p("assessType"))) throw new Server.Fail(400, "请选择风险类型");
        t.put("taskTitle", r.p("taskTitle").trim());
        t.put("projectType", r.i("projectType", 0));
        t.put("assessType", r.i("assessType", 0));
        t.put("riskTypeId", r.i("riskTypeId", 0));
        t.put("remarks", r.p("remarks"));
    }

    private static JSONObject audit(Req r, JSONObject t, Object modelId) {
        for (JSONObject a : r.store.all("riskAudits", "riskIdentifyId", t.get("id"))) {
            if (Store.eq(a.get("riskModelId"), modelId)) return a;
        }
        return null;
    }

    /** An assessment with its model's target, risk and fault type, and its task's title; factors default to 0. */
    private static JSONObject auditView(Store store, JSONObject a) {
        JSONObject m = store.find("riskModels", "id", a.get("riskModelId"));
        JSONObject t = store.find("riskIdentifies", "id", a.get("riskIdentifyId"));
        JSONObject v = new JSONObject(true);
        for (String k : new String[]{"lsL", "lsS", "lecL", "lecE", "lecC", "riskValue", "riskLevel", "manageLevel",
                "manageDepartmentId", "checkFrequency"}) {
            v.put(k, 0);
        }
        for (String k : new String[]{"manager", "managerPhone", "technology", "measures", "education", "protection", "disposal"}) {
            v.put(k, "");
        }
        v.putAll(a);
        v.put("subjectName", t == null ? "" : t.getString("taskTitle"));
        v.put("riskTypeId", t == null ? 0 : t.getIntValue("riskTypeId"));
        v.put("inspectTarget", m == null ? "" : m.getString("inspectTarget"));
        v.put("potentialRisk", m == null ? "" : m.getString("potentialRisk"));
        v.put("faultType", m == null ? "" : m.getString("faultType"));
        return v;
    }

    /** The school asked for, else the user's own. */
    private static String school(Req r) {
        return r.p("schoolId", Store.text(r.user().get("schoolId")));
    }
}
