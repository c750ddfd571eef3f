package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Part of the server stand-in: accounts. Password, SMS-code, logistics and police logins, SMS codes
 * (written to the log), password reset and change, profile read and update, QR web login.
 */
public final class Accounts implements Server.Area {

    private static final Random RANDOM = new Random();

    @Override
    public void register(Server s) {
        s.open("/api/user/app/login", r -> login(r, find(r, r.p("loginId"), r.p("userPwd")), false));
        s.open("/api/user/logistics/app/login", r -> login(r, find(r, r.p("loginId"), r.p("userPwd")), false));
        s.open("/api/hxg/app/auth/login", r -> login(r, find(r, r.p("accountNumber"), r.p("password")), true));
        s.open("/api/user/verification/code/login", r -> login(r, byCode(r, "1"), false));
        s.open("/api/user/sending/text/verify/code", Accounts::sendSms);
        s.open("/api/user/forgot/password", r -> {
            if (r.p("newPassword").isEmpty()) throw new Server.Fail(400, "新密码不能为空");
            byCode(r, "2").put("password", r.p("newPassword"));
            r.msg = "密码已重置";
            return null;
        });
        s.on("/api/user/change/user/password", r -> {
            JSONObject u = r.store.user(r.p("userId", r.uid()));
            if (u == null || !r.p("oldPassword").equals(u.getString("password"))) {
                throw new Server.Fail(400, "原密码错误");
            }
            if (r.p("newPassword").isEmpty()) throw new Server.Fail(400, "新密码不能为空");
            u.put("password", r.p("newPassword"));
            return null;
        });
        s.on("/api/user/view/user/profile", r -> {
            JSONObject u = r.store.user(r.p("userId", r.uid()));
            JSONArray out = new JSONArray();
            if (u != null) out.add(profile(r.store, u));
            return out;
        });
        s.on("/api/user/update/user/profile", r -> {
            JSONObject u = r.store.user(r.p("userId", r.uid()));
            if (u == null) throw new Server.Fail(400, "用户不存在");
            for (String k : new String[]{"headPortrait", "userName", "email", "landlineNumber"}) {
                if (r.has(k)) u.put(k, r.p(k));
            }
            if (r.has("sex")) u.put("sex", r.i("sex", 0));
            return null;
        });
        // 扫码登录网页端: 0 正常 1 已失效 2 已扫描 3 已确认 4 已取消
        s.on("/api/user/app/verification/code/status", r -> {
            JSONObject q = qr(r);
            if (q.getIntValue("status") == 0 && Req.now() - q.getLongValue("addTime") > 300) q.put("status", 1);
            return q;
        });
        s.on("/api/user/app/change/scan/code", r -> {
            JSONObject q = qr(r);
            int status = q.getIntValue("status");
            String action = r.p("action");
            boolean allowed = action.equals("1") ? status == 0 : (action.equals("2") || action.equals("3")) && status == 2;
            if (!allowed) {
                throw new Server.Fail(400, "二维码状态不允许此操作");
            }
            q.put("status", action.equals("1") ? 2 : action.equals("2") ? 3 : 4);
            q.put("loginId", r.p("loginId", r.user().getString("loginId")));
            return null;
        });
    }

    /** The profile the app reads (GET_INFO row, and the base of the login reply). */
    public static JSONObject profile(Store s, JSONObject u) {
        JSONObject v = new JSONObject(true);
        v.put("userId", u.getString("userId"));
        v.put("userName", u.getString("userName"));
        v.put("headPortrait", u.getString("headPortrait"));
        v.put("sex", u.getIntValue("sex"));
        v.put("userPhone", u.getString("userPhone"));
        v.put("landlineNumber", u.getString("landlineNumber"));
        v.put("email", u.getString("email"));
        JSONObject dep = s.find("departments", "departmentId", u.get("departmentId"));
        v.put("departmentName", dep == null ? "" : dep.getString("departmentName"));
        JSONObject school = s.school(u.get("schoolId"));
        JSONObject company = s.find("logistics", "logisticsId", u.get("logisticsId"));
        v.put("schoolId", Store.text(u.get("schoolId")));
        v.put("schoolName", school != null ? school.getString("schoolName")
                : company != null ? company.getString("logisticsName") : "");
        return v;
    }

    private static JSONObject find(Req r, String account, String password) {
        JSONObject u = r.store.find("users", "loginId", account);
        if (u == null) u = r.store.find("users", "userPhone", account);
        if (u == null || account.isEmpty() || !password.equals(u.getString("password"))) {
            throw new Server.Fail(400, "账号或密码错误");
        }
        return u;
    }

    private static Object login(Req r, JSONObject u, boolean police) {
        if (u.getIntValue("accountStatus") != 1) throw new Server.Fail(400, "账号已停用");
        if (police && !"1".equals(Store.text(u.get("isPs")))) throw new Server.Fail(400, "该账号不是护学岗账号");
        JSONObject v = profile(r.store, u);
        v.put("token", r.store.newToken(u));
        v.put("loginId", u.getString("loginId"));
        v.put("eduBuresuType", Store.text(u.get("eduBuresuType")));
        v.put("logisticsId", Store.text(u.get("logisticsId")));
        v.put("isPs", Store.text(u.get("isPs")));
        v.put("imgs", u.getString("headPortrait"));
        v.put("calls", u.getString("landlineNumber"));
        v.put("accountStatus", u.getIntValue("accountStatus"));
        v.put("roleId", u.getIntValue("roleId"));
        r.msg = "登录成功";
        Server.log("login " + u.getString("loginId") + " (" + u.getString("userName") + ")");
        return v;
    }

    private static Object sendSms(Req r) {
        String phone = r.p("phone");
        String type = r.p("type", "1");
        if (r.store.find("users", "userPhone", phone) == null) throw new Server.Fail(400, "该手机号未注册");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        r.store.list("smsCodes").removeAll(codes(r.store, phone, type));
        JSONObject c = new JSONObject();
        c.put("phone", phone);
        c.put("type", type);
        c.put("code", code);
        c.put("addTime", Req.now());
        r.store.list("smsCodes").add(c);
        Server.log("SMS to " + phone + ": 验证码 " + code + " (type " + type + ")");
        r.msg = "验证码已发送";
        return null;
    }

    /** Checks and uses up the phone's SMS code of the given type; returns the phone's user. */
    private static JSONObject byCode(Req r, String type) {
        String phone = r.p("phone");
        java.util.List<JSONObject> l = codes(r.store, phone, type);
        if (l.isEmpty() || !l.get(0).getString("code").equals(r.p("code"))
                || Req.now() - l.get(0).getLongValue("addTime") > 600) {
            throw new Server.Fail(400, "验证码错误或已过期");
        }
        r.store.list("smsCodes").removeAll(l);
        return r.store.find("users", "userPhone", phone);
    }

    private static java.util.List<JSONObject> codes(Store s, String phone, String type) {
        java.util.List<JSONObject> out = s.all("smsCodes", "phone", phone);
        out.retainAll(s.all("smsCodes", "type", type));
        return out;
    }

    /** The web-login session of the scanned uuid; a new uuid is a fresh session (status 0). */
    private static JSONObject qr(Req r) {
        String uuid = r.p("uuid");
        if (uuid.isEmpty()) throw new Server.Fail(400, "二维码无效");
        JSONObject q = r.store.find("qrLogins", "uuid", uuid);
        if (q == null) {
            q = new JSONObject(true);
            q.put("uuid", uuid);
            q.put("status", 0);
            q.put("addTime", Req.now());
            r.store.list("qrLogins").add(q);
        }
        return q;
    }
}
