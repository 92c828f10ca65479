/*
 * Maps TbSearchBody objects to the fourteen-column TB_SEARCH_BODY table, which mixes nullable TEXT
 * columns with NOT NULL integer and real columns. bindValues copies a bean into an insert or
 * update statement slot by slot, binding strings only when non-null and numbers always. readEntity
 * builds or refreshes a bean from a cursor at a given offset, and updateKeyAfterInsert hands
 * SQLite's row id back to the bean. greenDAO's AbstractDao calls all of these methods.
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
 * DAO for table "TB_SEARCH_BODY". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class TbSearchBodyDao extends AbstractDao<TbSearchBody, Long> {

    public static final String TABLENAME = "TB_SEARCH_BODY";

    /**
     * Properties of entity TbSearchBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * HashCode is the only Java long besides the id, and it is stored as INTEGER NOT NULL.
         */
        public final static Property HashCode = new Property(1, long.class, "HashCode", false, "HASH_CODE");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property NameDes = new Property(3, String.class, "NameDes", false, "NAME_DES");
        public final static Property Classify = new Property(4, String.class, "Classify", false, "CLASSIFY");
        public final static Property ContractUnit = new Property(5, int.class, "contractUnit", false, "CONTRACT_UNIT");
        public final static Property Format = new Property(6, String.class, "format", false, "FORMAT");
        public final static Property TimeType = new Property(7, String.class, "timeType", false, "TIME_TYPE");
        /**
         * priceScale is a double and marginRate a float; both are stored in REAL columns.
         */
        public final static Property PriceScale = new Property(8, double.class, "priceScale", false, "PRICE_SCALE");
        public final static Property MinMove = new Property(9, int.class, "minMove", false, "MIN_MOVE");
        public final static Property MarginRate = new Property(10, float.class, "marginRate", false, "MARGIN_RATE");
        public final static Property ClassifyID = new Property(11, String.class, "classifyID", false, "CLASSIFY_ID");
        public final static Property Regine = new Property(12, String.class, "regine", false, "REGINE");
        public final static Property LocalDealTimes = new Property(13, String.class, "localDealTimes", false, "LOCAL_DEAL_TIMES");
    }


    public TbSearchBodyDao(DaoConfig config) {
        super(config);
    }

    public TbSearchBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // false gives a bare CREATE TABLE, which SQLite rejects if TB_SEARCH_BODY already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five numeric columns are NOT NULL, so they are always bound; the eight TEXT columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_SEARCH_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HASH_CODE\" INTEGER NOT NULL ," + // 1: HashCode
                "\"NAME\" TEXT," + // 2: Name
                "\"NAME_DES\" TEXT," + // 3: NameDes
                "\"CLASSIFY\" TEXT," + // 4: Classify
                "\"CONTRACT_UNIT\" INTEGER NOT NULL ," + // 5: contractUnit
                "\"FORMAT\" TEXT," + // 6: format
                "\"TIME_TYPE\" TEXT," + // 7: timeType
                "\"PRICE_SCALE\" REAL NOT NULL ," + // 8: priceScale
                "\"MIN_MOVE\" INTEGER NOT NULL ," + // 9: minMove
                "\"MARGIN_RATE\" REAL NOT NULL ," + // 10: marginRate
                "\"CLASSIFY_ID\" TEXT," + // 11: classifyID
                "\"REGINE\" TEXT," + // 12: regine
                "\"LOCAL_DEAL_TIMES\" TEXT );"); // 13: localDealTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_SEARCH_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbSearchBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        // Slots run from 1 to 14, each being the property ordinal plus one; a null id leaves slot
        // 1 NULL, and SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive values are bound without a null check; contractUnit and minMove widen from int
        // to long.
        stmt.bindLong(2, entity.getHashCode());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String nameDes = entity.getNameDes();
        if (nameDes != null) {
            stmt.bindString(4, nameDes);
        }
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(5, classify);
        }
        stmt.bindLong(6, entity.getContractUnit());
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
        stmt.bindDouble(9, entity.getPriceScale());
        stmt.bindLong(10, entity.getMinMove());
        // marginRate is widened from float to double for binding: 0.1f is stored as
        // 0.10000000149011612, and readEntity's getFloat narrows it back to 0.1f.
        stmt.bindDouble(11, entity.getMarginRate());
        String classifyID = entity.getClassifyID();
        if (classifyID != null) {
            stmt.bindString(12, classifyID);
        }
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(13, regine);
        }
        // Example: a bean with hashCode 42, all other numbers zero and only name set among the
        // strings binds slot 2 as 42, slot 3 as the name, and slots 6, 9, 10 and 11 as zeros, and
        // leaves slot 1 and the other text slots NULL.
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(14, localDealTimes);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for an Android SQLiteStatement, with identical
     * slots and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbSearchBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHashCode());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String nameDes = entity.getNameDes();
        if (nameDes != null) {
            stmt.bindString(4, nameDes);
        }
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(5, classify);
        }
        stmt.bindLong(6, entity.getContractUnit());
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
        stmt.bindDouble(9, entity.getPriceScale());
        stmt.bindLong(10, entity.getMinMove());
        stmt.bindDouble(11, entity.getMarginRate());
        String classifyID = entity.getClassifyID();
        if (classifyID != null) {
            stmt.bindString(12, classifyID);
        }
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(13, regine);
        }
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(14, localDealTimes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which start at offset in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TbSearchBody readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; numeric columns are read directly with
        // getLong, getInt, getDouble and getFloat to match the Java types, and text columns map
        // NULL to null.
        TbSearchBody entity = new TbSearchBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // HashCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NameDes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Classify
            cursor.getInt(offset + 5), // contractUnit
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // format
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeType
            cursor.getDouble(offset + 8), // priceScale
            cursor.getInt(offset + 9), // minMove
            cursor.getFloat(offset + 10), // marginRate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // classifyID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // regine
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // localDealTimes
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TbSearchBody entity, int offset) {
        // Updates the existing bean field by field from the same offsets, so an object already
        // held elsewhere sees the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHashCode(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassify(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContractUnit(cursor.getInt(offset + 5));
        entity.setFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPriceScale(cursor.getDouble(offset + 8));
        entity.setMinMove(cursor.getInt(offset + 9));
        entity.setMarginRate(cursor.getFloat(offset + 10));
        entity.setClassifyID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegine(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocalDealTimes(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(TbSearchBody entity, long rowId) {
        // Writes the assigned rowid into the bean, so hasKey turns true and later updates address
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TbSearchBody entity) {
        // Returns null both for a null entity and for a bean that has not been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TbSearchBody entity) {
        // The entity must be non-null; only its id decides whether it counts as stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because each field has a setter, which the refreshing readEntity and
        // updateKeyAfterInsert write through.
        return true;
    }

}
