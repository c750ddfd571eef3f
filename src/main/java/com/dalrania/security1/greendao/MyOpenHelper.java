package com.dalrania.security1.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class MyOpenHelper extends DatabaseOpenHelper {

    public MyOpenHelper(Context context, String name)
    {
        // Schema version 4. Raising it makes onUpgrade run with the device's old version.
        super(context, name, 4);

    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        // false means plain CREATE TABLE, without IF NOT EXISTS, so this fails if a table already
        // exists.
        DaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
         Log.e("aaaaaaaaaaaaaaaa", oldVersion+"-----oldVersion-----");
         Log.e("aaaaaaaaaaaaaaaa", newVersion+"----newVersion------");

        // Every old version from 1 to 4 runs the same UserBeanDao migration.
        switch (oldVersion){
            case 1:
            case 2:
            case 3:
            case 4:
                // The migration runs inside onUpgrade's transaction, so the new version is only
                // stored once it has finished, and a failed migration rolls back.
                //具体升级操作在 MigrationHelper 中进行
                MigrationHelper.getInstance().migrate(db, UserBeanDao.class);
                break;
        }
    }
}
