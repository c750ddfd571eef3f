package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the server stand-in: the statistics tab. Each path counts the stored records of one kind
 * for the school whose time falls between startTime and endTime (epoch s, the chosen month): a summary
 * and one row per day {ym "yyyy-MM-dd", counts}. Records: "hiddenDangers" (hiddenDangerStatus 0 reported,
 * 1 assigned, 2 handled, 3 revoked, 4 accepted; time addtime), "patrolRecords" (status 0 pending,
 * 1 done, 2 expired, made and expired by Patrol; time startPatrolTime),
 * "specialInspections" (status 0 unchecked, 2 expired, 1/3/4 checked; time startTime), "announcements"
 * (announcementClassification 0 own school, 1 superior unit; time releaseTime).
 */
public final class Statistics implements Server.Area {

    private static final long DAY = 24 * 3600;

    @Override
    public void register(Server s) {
        s.on("/api/safe/account/hidden/trouble/statistics", r -> {
            String[] f = {"reported", "assigned", "handleed", "checked", "revokeed"};
            List<JSONObject> rows = days(r, f);
            int[] sum = new int[5];
            for (JSONObject h : records(r, "hiddenDangers", "addtime")) {
                int st = h.getIntValue("hiddenDangerStatus");
                int k = st == 4 ? 3 : st == 3 ? 4 : Math.max(0, Math.min(st, 2));
                sum[k]++;
                JSONObject row = day(rows, h.getLongValue("addtime"));
                row.put(f[k], row.getIntValue(f[k]) + 1);
            }
            int total = sum[0] + sum[1] + sum[2] + sum[3] + sum[4];
            JSONObject info = new JSONObject(true);
            info.put("hiddenTotal", total);
            info.put("hiddening", sum[1] + sum[2]);
            info.put("hiddened", sum[3]);
            info.put("noHidden", sum[0]);
            info.put("hiddenScale", scale(sum[3], total));
            return reply("troubleInfo", info, "troubleStatistics", rows);
        });
        s.on("/api/safe/account/patrol/statistics", r -> {
            Patrol.refresh(r.store);
            List<JSONObject> rows = days(r, "patroled", "noPatrol");
            int total = 0, done = 0, missed = 0;
            for (JSONObject p : records(r, "patrolRecords", "startPatrolTime")) {
                total++;
                JSONObject row = day(rows, p.getLongValue("startPatrolTime"));
                int st = p.getIntValue("status");
                if (st == 1) {
                    done++;
                    row.put("patroled", row.getIntValue("patroled") + 1);
                } else if (st == 2) {
                    missed++;
                    row.put("noPatrol", row.getIntValue("noPatrol") + 1);
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("patrolTotalNum", total);
            info.put("patroled", done);
            info.put("noPatrol", missed);
            info.put("patroleScale", scale(done, total));
            return reply("patrolInfo", info, "patrolStatistics", rows);
        });
        s.on("/api/safe/account/special/inspection/statistics", r -> {
            String[] f = {"noInspection", "inspectioning", "inspectioned"};
            List<JSONObject> rows = days(r, f);
            int[] sum = new int[3];
            for (JSONObject i : records(r, "specialInspections", "startTime")) {
                int st = i.getIntValue("status");
                int k = st == 0 ? 0 : st == 2 ? 1 : 2;
                sum[k]++;
                JSONObject row = day(rows, i.getLongValue("startTime"));
                row.put(f[k], row.getIntValue(f[k]) + 1);
            }
            int total = sum[0] + sum[1] + sum[2];
            JSONObject info = new JSONObject(true);
            info.put("inspectionTotal", total);
            info.put("inspectioned", sum[2]);
            info.put("inspectioning", sum[1]);
            info.put("noInspection", sum[0]);
            info.put("inspectionScale", scale(sum[2], total));
            return reply("inspectionInfo", info, "inspectionStatistics", rows);
        });
        s.on("/api/safe/account/notice/statistics", r -> {
            List<JSONObject> rows = days(r, "inside", "external");
            int inside = 0, external = 0;
            for (JSONObject a : records(r, "announcements", "releaseTime")) {
                String f = a.getIntValue("announcementClassification") == 1 ? "external" : "inside";
                if ("external".equals(f)) external++;
                else inside++;
                JSONObject row = day(rows, a.getLongValue("releaseTime"));
                row.put(f, row.getIntValue(f) + 1);
            }
            JSONObject info = new JSONObject(true);
            info.put("noticeTotal", inside + external);
            info.put("inside", inside);
            info.put("external", external);
            return reply("noticeInfo", info, "noticeStatistics", rows);
        });
    }

    /** The school's records of key whose time field lies in [startTime, endTime]. */
    private static List<JSONObject> records(Req r, String key, String timeField) {
        List<JSONObject> out = r.store.forSchool(key, r.p("schoolId", Store.text(r.user().get("schoolId"))));
        long from = start(r), to = end(r);
        out.removeIf(o -> o.getLongValue(timeField) < from || o.getLongValue(timeField) > to);
        return out;
    }

    private static long start(Req r) {
        return Long.parseLong(r.p("startTime", String.valueOf(Req.now() - 30 * DAY)));
    }

    private static long end(Req r) {
        return Long.parseLong(r.p("endTime", String.valueOf(Req.now())));
    }

    /** One row per day of the range, each count 0. */
    private static List<JSONObject> days(Req r, String... fields) {
        List<JSONObject> rows = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String last = "";
        for (long t = start(r); t <= end(r); t += 3600) {
            String ym = f.format(new Date(t * 1000));
            if (ym.equals(last)) continue;
            last = ym;
            JSONObject row = new JSONObject(true);
            row.put("ym", ym);
            for (String k : fields) row.put(k, 0);
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject day(List<JSONObject> rows, long time) {
        String ym = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time * 1000));
        for (JSONObject row : rows) {
            if (ym.equals(row.getString("ym"))) return row;
        }
        return new JSONObject();
    }

    private static int scale(int part, int total) {
        return total == 0 ? 0 : Math.round(part * 100f / total);
    }

    private static JSONObject reply(String infoKey, JSONObject info, String listKey, List<JSONObject> rows) {
        JSONObject v = new JSONObject(true);
        v.put(infoKey, info);
        v.put(listKey, rows);
        return v;
    }
}
