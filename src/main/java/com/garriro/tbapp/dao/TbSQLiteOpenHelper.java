package com.garriro.tbapp.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper for the app database. Unlike DaoMaster.DevOpenHelper it keeps the saved rows on a
 * schema upgrade: tables that already exist stay as they are, and only missing tables are
 * created.
 */
public class TbSQLiteOpenHelper extends DaoMaster.OpenHelper {

    public TbSQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
