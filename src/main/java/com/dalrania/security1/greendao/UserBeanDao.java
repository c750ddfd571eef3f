/*
 * Maps UserBean objects to rows of USER_BEAN for greenDAO. The Properties ordinals, the column
 * order in createTable, the 1-based bind slots in bindValues and the cursor positions in
 * readEntity all follow one sequence: ordinal n is column n, bind slot n+1 and cursor index
 * offset+n. On insert a null id is left unbound so SQLite assigns it, and updateKeyAfterInsert
 * copies the new rowid back into the entity. Adding a field means changing all of these places
 * together, along with the UserBean constructor order.
 */
package com.dalrania.security1.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalrania.security1.model.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN" (written by hand in the greenDAO generator's style).
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Must equal the name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to column _id. Ordinals 1 to 13
         * are plain text columns in the same order as the table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property LoginId = new Property(3, String.class, "loginId", false, "LOGIN_ID");
        public final static Property SchoolId = new Property(4, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property EduBuresuType = new Property(5, String.class, "eduBuresuType", false, "EDU_BURESU_TYPE");
        public final static Property LogisticsId = new Property(6, String.class, "logisticsId", false, "LOGISTICS_ID");
        public final static Property IsPs = new Property(7, String.class, "isPs", false, "IS_PS");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property UserPhone = new Property(9, String.class, "userPhone", false, "USER_PHONE");
        public final static Property DepartmentName = new Property(10, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property Imgs = new Property(11, String.class, "imgs", false, "IMGS");
        public final static Property Email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property Calls = new Property(13, String.class, "calls", false, "CALLS");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form.
     */
    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        // DaoSession passes itself here, so the DAO belongs to that session.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call leaves an existing table and its rows alone; with
        // false, the statement fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid, and AUTOINCREMENT keeps ids of
        // deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TOKEN\" TEXT," + // 2: token
                "\"LOGIN_ID\" TEXT," + // 3: loginId
                "\"SCHOOL_ID\" TEXT," + // 4: schoolId
                "\"EDU_BURESU_TYPE\" TEXT," + // 5: eduBuresuType
                "\"LOGISTICS_ID\" TEXT," + // 6: logisticsId
                "\"IS_PS\" TEXT," + // 7: isPs
                "\"USER_NAME\" TEXT," + // 8: userName
                "\"USER_PHONE\" TEXT," + // 9: userPhone
                "\"DEPARTMENT_NAME\" TEXT," + // 10: departmentName
                "\"IMGS\" TEXT," + // 11: imgs
                "\"EMAIL\" TEXT," + // 12: email
                "\"CALLS\" TEXT);"); // 13: calls
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: with ifExists false, dropping a missing table makes execSQL fail; with true, it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills slot n+1 of the insert or update statement from property n. A null field is left
     * unbound and is therefore stored as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // A statement can be reused for many entities. Without clearing, a slot left unbound here
        // would keep the previous entity's value.
        stmt.clearBindings();

        // Slot 1 holds _id, matching ordinal 0. Every later field sits one slot above its ordinal,
        // so calls (ordinal 13) goes to slot 14.
        Long id = entity.getId();
        // A null id stays NULL in the insert, so SQLite picks the new key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(4, loginId);
        }

        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(5, schoolId);
        }

        String eduBuresuType = entity.getEduBuresuType();
        if (eduBuresuType != null) {
            stmt.bindString(6, eduBuresuType);
        }

        String logisticsId = entity.getLogisticsId();
        if (logisticsId != null) {
            stmt.bindString(7, logisticsId);
        }

        String isPs = entity.getIsPs();
        if (isPs != null) {
            stmt.bindString(8, isPs);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }

        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(10, userPhone);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(11, departmentName);
        }

        String imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(12, imgs);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }

        String calls = entity.getCalls();
        if (calls != null) {
            stmt.bindString(14, calls);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. The two overloads must stay identical, or a
     * row would differ depending on which path wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        // Strings are bound as text, so an empty string is stored as an empty string, not as NULL.
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(4, loginId);
        }

        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(5, schoolId);
        }

        String eduBuresuType = entity.getEduBuresuType();
        if (eduBuresuType != null) {
            stmt.bindString(6, eduBuresuType);
        }

        String logisticsId = entity.getLogisticsId();
        if (logisticsId != null) {
            stmt.bindString(7, logisticsId);
        }

        String isPs = entity.getIsPs();
        if (isPs != null) {
            stmt.bindString(8, isPs);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }

        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(10, userPhone);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(11, departmentName);
        }

        String imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(12, imgs);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }

        String calls = entity.getCalls();
        if (calls != null) {
            stmt.bindString(14, calls);
        }
    }

    /**
     * The key is read from the entity's first cursor column. A NULL there gives a null key instead
     * of whatever getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor columns offset to offset+13. With offset 3, id comes
        // from column 3 and calls from column 16. The argument order must match the UserBean
        // constructor.
        UserBean entity = new UserBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // schoolId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // eduBuresuType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logisticsId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isPs
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userPhone
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // departmentName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imgs
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // email
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // calls
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Overwrites every field of an existing instance from the row, setting a field to null
        // where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSchoolId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEduBuresuType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogisticsId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsPs(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDepartmentName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImgs(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCalls(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        // Because _id aliases the rowid, the rowid returned by the insert is the new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBean entity) {
        // Null-safe: a null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // False for an entity whose id is still null, which is one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run updates on these entities.
        return true;
    }

}
