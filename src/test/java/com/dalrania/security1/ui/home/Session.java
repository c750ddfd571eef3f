package com.dalrania.security1.ui.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.Server;

/** Until AppTest.login can drive LoginActivity (not yet in the build): the login reply stored as LoginActivity stores it. */
public final class Session {

    public static void signIn(Server server, String loginId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/user/app/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream os = c.getOutputStream();
            os.write(("loginId=" + loginId + "&userPwd=123456&clientType=1").getBytes(StandardCharsets.UTF_8));
            os.close();
            InputStream in = c.getInputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            JSONObject data = JSON.parseObject(b.toString("UTF-8")).getJSONObject("data");
            UserBean u = JSON.parseObject(data.toJSONString(), UserBean.class);
            PreferencesManager p = PreferencesManager.getInstance();
            p.putBoolean("isLogin", true);
            p.putString("loginUserId", u.getUserId() + "");
            p.putString("userToken", u.getToken());
            p.putString("loginId", u.getLoginId());
            p.putString("schoolId", u.getSchoolId() + "");
            p.putString("userRole", NumberUtil.moneyNoZero(u.getEduBuresuType() + ""));
            p.putString("logisticsId", NumberUtil.moneyNoZero(u.getLogisticsId() + ""));
            p.putString("isPs", NumberUtil.moneyNoZero(u.getIsPs() + ""));
            DBManager.getInstance(RuntimeEnvironment.getApplication());
            DBManager.insertOrReplace(u);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
