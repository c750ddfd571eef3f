/*
 * Rebuilds tables for a new schema while keeping their data. For each DAO class it renames the
 * existing table to NAME_TEMP, creates the table afresh through the DAO's static createTable,
 * copies the columns both versions share, then drops the copy. A table that does not exist yet is
 * simply created.
 */
package com.dalrania.security1.greendao;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级：保留旧表中仍然存在的列的数据，按 DAO 的新结构重建表。
 */
public class MigrationHelper {

    private static MigrationHelper instance;

    public static synchronized MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            boolean exists = getColumns(db, table).size() > 0;
            if (exists) {
                // Removes any leftover temp table so the rename cannot collide with it.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            try {
                // Called by reflection with ifNotExists true, so each class passed must declare a
                // public static createTable(Database, boolean). If the call fails, the exception
                // is rethrown and the old rows stay in the temp table.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
            } catch (Exception e) {
                throw new RuntimeException("createTable failed for " + daoClass.getSimpleName(), e);
            }
            if (exists) {
                // 只复制新旧表都有的列
                List<String> oldColumns = getColumns(db, temp);
                List<String> common = new ArrayList<>();
                // Example: old columns _id, USER_ID and TOKEN against the 14 new ones copies those
                // three, leaves the other eleven NULL and discards any column only the old table
                // had.
                for (String column : config.allColumns) {
                    if (oldColumns.contains(column)) {
                        common.add("\"" + column + "\"");
                    }
                }
                if (!common.isEmpty()) {
                    String columns = TextUtils.join(",", common);
                    // The same ordered list is used on both sides so values line up by position.
                    // _id is carried over when present, which keeps the row keys.
                    db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns
                            + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int index = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(index));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
