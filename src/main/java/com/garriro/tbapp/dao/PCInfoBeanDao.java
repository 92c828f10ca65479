/*
 * Maps PCInfoBean objects to rows of PCINFO_BEAN for greenDAO. Every column except _id and
 * IS_SELECTED is nullable TEXT, so bindValues binds each string only when it is non-null and
 * readEntity turns NULL back into null. The single boolean travels as 0 or 1. AbstractDao calls
 * bindValues for inserts and updates, readKey and readEntity when loading, and
 * updateKeyAfterInsert once SQLite has assigned the row id.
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
 * DAO for table "PCINFO_BEAN". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class PCInfoBeanDao extends AbstractDao<PCInfoBean, Long> {

    public static final String TABLENAME = "PCINFO_BEAN";

    /**
     * Properties of entity PCInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Property names keep the entity's field names as they stand, while column names are upper
         * snake case; queries refer to a column through these constants.
         */
        public final static Property AuthId = new Property(1, String.class, "AuthId", false, "AUTH_ID");
        public final static Property UserId = new Property(2, String.class, "UserId", false, "USER_ID");
        public final static Property TBQuantID = new Property(3, String.class, "TBQuantID", false, "TBQUANT_ID");
        public final static Property AccessToken = new Property(4, String.class, "AccessToken", false, "ACCESS_TOKEN");
        public final static Property RemoteAddr = new Property(5, String.class, "RemoteAddr", false, "REMOTE_ADDR");
        public final static Property HostName = new Property(6, String.class, "HostName", false, "HOST_NAME");
        public final static Property IsSelected = new Property(7, boolean.class, "isSelected", false, "IS_SELECTED");
        /**
         * Ordinal 8 is the last property, so the table has nine columns and both bindValues
         * overloads use bind indexes 1 to 9.
         */
        public final static Property ProductId = new Property(8, String.class, "ProductId", false, "PRODUCT_ID");
    }


    public PCInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public PCInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing PCINFO_BEAN keeps its rows and columns as they are;
        // with false, SQLite rejects the statement if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, only IS_SELECTED is NOT NULL; the seven TEXT columns accept NULL,
        // which matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"PCINFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTH_ID\" TEXT," + // 1: AuthId
                "\"USER_ID\" TEXT," + // 2: UserId
                "\"TBQUANT_ID\" TEXT," + // 3: TBQuantID
                "\"ACCESS_TOKEN\" TEXT," + // 4: AccessToken
                "\"REMOTE_ADDR\" TEXT," + // 5: RemoteAddr
                "\"HOST_NAME\" TEXT," + // 6: HostName
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 7: isSelected
                "\"PRODUCT_ID\" TEXT );"); // 8: ProductId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PCINFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PCInfoBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        // Each slot number is the property ordinal plus one; a null id leaves slot 1 NULL, so
        // SQLite assigns a new rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
        // Example: a bean with userId null and isSelected true leaves slot 3 NULL and binds slot 8
        // as 1.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String tBQuantID = entity.getTBQuantID();
        if (tBQuantID != null) {
            stmt.bindString(4, tBQuantID);
        }
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(5, accessToken);
        }
        String remoteAddr = entity.getRemoteAddr();
        if (remoteAddr != null) {
            stmt.bindString(6, remoteAddr);
        }
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(7, hostName);
        }
        // Always bound, because IS_SELECTED is NOT NULL.
        stmt.bindLong(8, entity.getIsSelected() ? 1L: 0L);
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(9, productId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload slot for slot; any column change has to be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PCInfoBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String tBQuantID = entity.getTBQuantID();
        if (tBQuantID != null) {
            stmt.bindString(4, tBQuantID);
        }
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(5, accessToken);
        }
        String remoteAddr = entity.getRemoteAddr();
        if (remoteAddr != null) {
            stmt.bindString(6, remoteAddr);
        }
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(7, hostName);
        }
        stmt.bindLong(8, entity.getIsSelected() ? 1L: 0L);
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(9, productId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column, which is the first of this entity's columns at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PCInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 8; each text column maps NULL to null, and
        // IS_SELECTED maps any non-zero short to true.
        PCInfoBean entity = new PCInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // AuthId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TBQuantID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // AccessToken
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RemoteAddr
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // HostName
            cursor.getShort(offset + 7) != 0, // isSelected
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ProductId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PCInfoBean entity, int offset) {
        // Refreshes an existing bean through its setters, reading the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTBQuantID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccessToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemoteAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHostName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSelected(cursor.getShort(offset + 7) != 0);
        entity.setProductId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(PCInfoBean entity, long rowId) {
        // Stores the new rowid in the bean, so a later update or delete of the same object targets
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PCInfoBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PCInfoBean entity) {
        // A non-null id marks a bean that was inserted or loaded; the entity itself must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because every column has a setter, which readEntity and updateKeyAfterInsert use.
        return true;
    }

}
