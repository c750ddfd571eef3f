/*
 * Saves and reads the signed-in user's record through the application's shared DaoSession, always
 * under the fixed id 2.
 */
package com.jaldatec.medical.Utils;

import com.jaldatec.medical.MyAppliction;
import com.jaldatec.medical.bean.UserInfor;

/**
 * 登录用户的本地记录（固定 id 2）。
 */
public class GreenDaoUtils {

    public static final long USER_ID = 2L;

    public static void insertOrReplace(UserInfor userInfor) {
        MyAppliction.getmDaoSession().getUserInforDao().insertOrReplace(userInfor);
    }

    /** 未登录时返回空对象（token 为 null）。 */
    public static UserInfor userInfor() {
        UserInfor infor = MyAppliction.getmDaoSession().getUserInforDao().load(USER_ID);
        // A missing record gives an empty UserInfor, so callers never get null; insertOrReplace
        // keys by the object's own id, so a record is found here only if its id is 2.
        return infor == null ? new UserInfor() : infor;
    }
}
