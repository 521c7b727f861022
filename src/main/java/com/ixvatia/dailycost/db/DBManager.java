/*
 * Opens dailycost.db once through DBOpenHelper and keeps a single DaoSession over that writable
 * connection, shared through a lazily created instance.
 */
package com.ixvatia.dailycost.db;

import android.database.sqlite.SQLiteDatabase;

import com.ixvatia.dailycost.db.dao.DaoMaster;
import com.ixvatia.dailycost.db.dao.DaoSession;
import com.ixvatia.dailycost.manager.AppContext;

public class DBManager {
    private volatile static DBManager singleton;
    DaoSession daoSession;
    SQLiteDatabase db;

    public void setSingleton(DBManager singleton) {
        // The field is static, so this replaces the shared instance for every caller; then this
        // instance's database is closed if it was opened.
        this.singleton = singleton;
        if (db != null) {
            db.close();
        }
    }

    private DBManager() {
        DaoMaster.OpenHelper helper;
        helper = new DBOpenHelper(AppContext.getContext(), "dailycost.db");
        db = helper.getWritableDatabase();

        //注意： 该数据库连接属于 DaoMaster ，所以多个 Session 指的是相同的数据库连接。
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * 使用单例模式获取操作数据库的对象
     */
    public static DBManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager and opening the database twice.
        if (null == singleton) {
            synchronized (DBManager.class) {
                if (null == singleton) {
                    singleton = new DBManager();
                }
            }
        }
        return singleton;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
