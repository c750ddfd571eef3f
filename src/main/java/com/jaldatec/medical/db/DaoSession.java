/*
 * Key-value store for the medical module: each UserInfor is serialized with fastjson and saved in
 * the private preferences file "medical_db" under "UserInfor:" plus its id.
 */
package com.jaldatec.medical.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.jaldatec.medical.bean.UserInfor;

/**
 * medical 的本地存储：UserInfor 按 id 以 JSON 存在 SharedPreferences "medical_db" 中。
 */
public class DaoSession {

    private final UserInforDao userInforDao;

    public DaoSession(Context context) {
        userInforDao = new UserInforDao(context.getSharedPreferences("medical_db", Context.MODE_PRIVATE));
    }

    public UserInforDao getUserInforDao() {
        return userInforDao;
    }

    public static class UserInforDao {
        private final SharedPreferences prefs;

        UserInforDao(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void insertOrReplace(UserInfor infor) {
            // Writing the same id again replaces the earlier JSON; for id 2 the key is
            // "UserInfor:2", and commit returns only after the write.
            prefs.edit().putString("UserInfor:" + infor.getId(), JSON.toJSONString(infor)).commit();
        }

        public UserInfor load(Long id) {
            String text = prefs.getString("UserInfor:" + id, null);
            // Returns null when nothing is stored under that id.
            return text == null ? null : JSON.parseObject(text, UserInfor.class);
        }

        public void deleteAll() {
            // Clears the entire medical_db file, every key in it, not only UserInfor entries.
            prefs.edit().clear().commit();
        }
    }
}
