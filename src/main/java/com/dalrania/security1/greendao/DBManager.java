/*
 * Each static operation builds a new DaoMaster and DaoSession over the helper's SQLite database
 * and runs one UserBeanDao call: insert, update, insert-or-replace, delete all, or read the first
 * row. The helper is held statically and is recreated from the saved context if it is still null.
 * The constructor opens a writable database straight away, so table creation or migration in
 * MyOpenHelper runs when the singleton is first built.
 */
package com.dalrania.security1.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalrania.security1.model.UserBean;

import java.util.List;

/**
 * Wraps the greenDAO UserBean table in "dalrania_db". The static helpers use the context saved by
 * the constructor, so getInstance must run before any of them.
 */
public class DBManager {
    private static final String dbName = "dalrania_db";
    private static MyOpenHelper openHelper;
    private static Context context;

    public DBManager(Context context) {
        DBManager.context = context;
        Log.e("aaaaaaaaaaaaaaaa", "-----DBManager--");
        openHelper = new MyOpenHelper(context, dbName);
        // Opening the writable database here runs MyOpenHelper's onCreate or onUpgrade during
        // construction instead of on the first query.
        getWritableDatabase();
    }


    private static DBManager mInstance = null;

    /**
     * Once mInstance exists, later calls return it and ignore the context they pass.
     */
    public static DBManager getInstance(Context context) {
        Log.e("aaaaaaaaaaaaaaaa", "-----getInstance--");
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }



    private static SQLiteDatabase getReadableDatabase(){
        if (openHelper == null){
            openHelper =  new MyOpenHelper(context, dbName);
        }
        return openHelper.getReadableDatabase();
    }

    private static SQLiteDatabase getWritableDatabase(){
        if (openHelper == null){
            openHelper = new MyOpenHelper(context, dbName);
        }
        return openHelper.getWritableDatabase();
    }

    //增加
    public static void insertUser(UserBean userBean){
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();

        // insert adds a new row and fails when the key already exists, whereas insertOrReplace
        // below overwrites that row.
        daoSession.getUserBeanDao().insert(userBean);
    }
    //更新
    public static void updateUser(UserBean userBean){
        DaoSession daoSession = new DaoMaster(getWritableDatabase()).newSession();

        daoSession.getUserBeanDao().update(userBean);
    }

    //插入或更新
    public static void insertOrReplace(UserBean userBean){
        new DaoMaster(getWritableDatabase()).newSession().getUserBeanDao().insertOrReplace(userBean);
    }



    //删除
    public static void deleteAll(){
        new DaoMaster(getWritableDatabase()).newSession().getUserBeanDao().deleteAll();
    }
    //查询一张表
    public static UserBean getUserBean() {
        DaoSession session = new DaoMaster(getReadableDatabase()).newSession();
        List<UserBean> list = session
                .getUserBeanDao()
                .loadAll();
        // loadAll reads every row but only the first is returned; an empty table gives null.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

}
