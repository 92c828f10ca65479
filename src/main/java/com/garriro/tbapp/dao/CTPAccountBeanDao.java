/*
 * Maps CTPAccountBean objects to and from one SQLite table through greenDAO. createTable and
 * dropTable manage the schema. The bindValues methods put an entity's four values into statement
 * parameters, and the readKey and readEntity methods rebuild entities from cursor rows. After an
 * insert, updateKeyAfterInsert writes the generated row id into id, which hasKey then uses to send
 * later saves to update rather than insert.
 */
package com.garriro.tbapp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CTPACCOUNT_BEAN". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class CTPAccountBeanDao extends AbstractDao<CTPAccountBean, Long> {

    public static final String TABLENAME = "CTPACCOUNT_BEAN";

    /**
     * Properties of entity CTPAccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key. The other three properties are nullable text columns,
         * so an entity may be stored with any of them missing.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelInfo = new Property(1, String.class, "channelInfo", false, "CHANNEL_INFO");
        public final static Property AccountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
    }


    public CTPAccountBeanDao(DaoConfig config) {
        super(config);
    }

    public CTPAccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so it can be
        // run against a database that already holds the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, and the three text columns have no NOT NULL
        // constraint. An insert with only accountName set therefore stores NULL in CHANNEL_INFO
        // and PASSWORD.
        db.execSQL("CREATE TABLE " + constraint + "\"CTPACCOUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHANNEL_INFO\" TEXT," + // 1: channelInfo
                "\"ACCOUNT_NAME\" TEXT," + // 2: accountName
                "\"PASSWORD\" TEXT);"); // 3: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CTPACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CTPAccountBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so SQLite assigns a fresh row id on insert. For
        // example, after rows 1 and 2 the next row gets 3.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each string is bound only when non-null. Because clearBindings ran first, a value left
        // over from an earlier entity cannot leak into this one's NULL columns.
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(2, channelInfo);
        }
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    /**
     * This overload is for Android's SQLiteStatement and must bind the same four values at the
     * same indexes, 1 to 4, as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CTPAccountBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(2, channelInfo);
        }
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns begin in the cursor, so offset + 0 is _id, and a
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CTPAccountBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, turning each NULL column into a null field. With
        // offset 0, columns 0 to 3 supply id, channelInfo, accountName and password in that order.
        CTPAccountBean entity = new CTPAccountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channelInfo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // password
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CTPAccountBean entity, int offset) {
        // Overwrites all four fields of an existing entity from the row, so fields absent in the
        // database become null even if the object held values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CTPAccountBean entity, long rowId) {
        // Stores the generated row id on the entity. A second save() of the same object then finds
        // a key and updates row 3 instead of inserting again.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CTPAccountBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CTPAccountBean entity) {
        // A non-null id means the account is already stored. save() relies on this to choose
        // between update and insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new row id into the entity and refill existing
        // objects in place.
        return true;
    }

}
