package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: the logistics company (后勤公司, data "logistics": logisticsId, logisticsName,
 * schoolIds): the schools bound to it, and for its users (schoolId "0") the hidden-danger categories of
 * those schools. Its hidden-danger lists and actions are Hidden's.
 */
public final class Logistics implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/logistics/view/bound/schools", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object id : schools(r.store, r.p("LogisticsId", Store.text(r.user().get("logisticsId"))))) {
                JSONObject school = r.store.school(id);
                if (school == null) continue;
                JSONObject v = new JSONObject(true);
                v.put("schoolId", school.getIntValue("schoolId"));
                v.put("schoolName", school.getString("schoolName"));
                rows.add(v);
            }
            return r.page(rows);
        });
    }

    /** The school ids bound to the company (none for an unknown one). */
    static JSONArray schools(Store s, Object logisticsId) {
        JSONObject company = s.find("logistics", "logisticsId", logisticsId);
        JSONArray ids = company == null ? null : company.getJSONArray("schoolIds");
        return ids == null ? new JSONArray() : ids;
    }

    /** Hidden-danger categories of every school bound to the token user's company. */
    static List<JSONObject> categories(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : schools(r.store, r.user().get("logisticsId"))) out.addAll(r.store.all("hiddenCategories", "schoolId", id));
        return out;
    }
}
