package com.ixvatia.dailycost.db;

import android.content.Context;

import com.ixvatia.dailycost.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens dailycost.db: DaoMaster.OpenHelper creates the tables; an older schema is dropped and
 * created again (the reference data is synced from the server again).
 */
public class DBOpenHelper extends DaoMaster.OpenHelper {

    public DBOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
