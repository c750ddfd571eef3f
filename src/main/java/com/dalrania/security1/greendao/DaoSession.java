/*
 * Wires the UserBean DAO into one session. The constructor copies the shared UserBeanDao config,
 * gives the copy this session's identity scope type, builds the DAO on it and registers it for
 * UserBean, so session-level calls reach it.
 */
package com.dalrania.security1.greendao;

import com.dalrania.security1.model.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session (written by hand in the generator's style): holds the DAO of each entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userBeanDaoConfig;

    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for UserBeanDao, as DaoMaster registers. Cloning keeps this
        // session's identity scope from being shared with other sessions.
        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        registerDao(UserBean.class, userBeanDao);
    }

    /**
     * Empties only this session's identity cache; the database rows are untouched.
     */
    public void clear() {
        userBeanDaoConfig.clearIdentityScope();
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
