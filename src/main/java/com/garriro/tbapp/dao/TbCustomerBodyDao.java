/*
 * Maps TbCustomerBody objects to the four-column TB_CUSTOMER_BODY table, which holds an
 * auto-assigned _id and three nullable TEXT columns. greenDAO's AbstractDao calls bindValues to
 * fill insert and update statements and readKey and readEntity to build or refresh beans from a
 * cursor. It calls updateKeyAfterInsert to hand the new row id back to the bean.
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
 * DAO for table "TB_CUSTOMER_BODY". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class TbCustomerBodyDao extends AbstractDao<TbCustomerBody, Long> {

    public static final String TABLENAME = "TB_CUSTOMER_BODY";

    /**
     * Properties of entity TbCustomerBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give cursor offsets 0 to 3 and bind slots 1 to 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PcName = new Property(1, String.class, "pcName", false, "PC_NAME");
        public final static Property SyncService = new Property(2, String.class, "syncService", false, "SYNC_SERVICE");
        public final static Property LastData = new Property(3, String.class, "lastData", false, "LAST_DATA");
    }


    public TbCustomerBodyDao(DaoConfig config) {
        super(config);
    }

    public TbCustomerBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained; PC_NAME, SYNC_SERVICE and LAST_DATA take any text or NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUSTOMER_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PC_NAME\" TEXT," + // 1: pcName
                "\"SYNC_SERVICE\" TEXT," + // 2: syncService
                "\"LAST_DATA\" TEXT );"); // 3: lastData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbCustomerBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        // Each value is bound only when it is non-null; for example, a new bean with only pcName
        // set binds slot 2, leaves slots 1, 3 and 4 NULL, and lets SQLite pick the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        String syncService = entity.getSyncService();
        if (syncService != null) {
            stmt.bindString(3, syncService);
        }
        String lastData = entity.getLastData();
        if (lastData != null) {
            stmt.bindString(4, lastData);
        }
    }

    /**
     * Same slots as the DatabaseStatement overload, but for an Android SQLiteStatement; keep both
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbCustomerBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        String syncService = entity.getSyncService();
        if (syncService != null) {
            stmt.bindString(3, syncService);
        }
        String lastData = entity.getLastData();
        if (lastData != null) {
            stmt.bindString(4, lastData);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null only when the _id column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TbCustomerBody readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each one is checked with isNull before it is read.
        TbCustomerBody entity = new TbCustomerBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pcName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // syncService
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // lastData
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TbCustomerBody entity, int offset) {
        // Refreshes the given bean in place from the same offsets, replacing all four fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSyncService(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(TbCustomerBody entity, long rowId) {
        // After this call, getKey returns rowId and hasKey is true for the bean.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TbCustomerBody entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TbCustomerBody entity) {
        // Needs a non-null entity; a null id means the bean has not been inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // All fields have setters, which readEntity and updateKeyAfterInsert rely on.
        return true;
    }

}
