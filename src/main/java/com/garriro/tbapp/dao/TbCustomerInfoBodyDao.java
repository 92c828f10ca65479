/*
 * Maps TbCustomerInfoBody objects to rows of the TB_CUSTOMER_INFO_BODY SQLite table for the
 * greenDAO framework, which calls these overrides when it inserts, updates and loads entities. The
 * Properties ordinals fix one column order that every step shares: a field with ordinal n is bound
 * at statement index n + 1 and read from cursor column offset + n. createTable and dropTable
 * manage the table itself, while bindValues, readEntity and readKey translate single rows. After
 * an insert, updateKeyAfterInsert copies the database row id back into the entity, so later getKey
 * and hasKey calls see it.
 */
package com.garriro.tbapp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TbCustomerInfoBodyDao extends AbstractDao<TbCustomerInfoBody, Long> {

    public static final String TABLENAME = "TB_CUSTOMER_INFO_BODY";

    /**
     * Column descriptors in ordinal order. The first argument is the position used by the bind and
     * read methods below, the boolean marks the primary key and the last argument is the SQL
     * column name. Reordering or inserting an entry means renumbering every later bind index and
     * cursor offset.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PcName = new Property(1, String.class, "pcName", false, "PC_NAME");
        public final static Property LastData = new Property(2, boolean.class, "lastData", false, "LAST_DATA");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property SecondGroupName = new Property(4, String.class, "secondGroupName", false, "SECOND_GROUP_NAME");
        public final static Property HashCode = new Property(5, long.class, "HashCode", false, "HASH_CODE");
        public final static Property Name = new Property(6, String.class, "Name", false, "NAME");
        public final static Property NameDes = new Property(7, String.class, "NameDes", false, "NAME_DES");
        public final static Property Classify = new Property(8, String.class, "Classify", false, "CLASSIFY");
        public final static Property ContractUnit = new Property(9, int.class, "contractUnit", false, "CONTRACT_UNIT");
        public final static Property Format = new Property(10, int.class, "format", false, "FORMAT");
        public final static Property TimeType = new Property(11, String.class, "timeType", false, "TIME_TYPE");
        public final static Property PriceScale = new Property(12, double.class, "priceScale", false, "PRICE_SCALE");
        public final static Property MinMove = new Property(13, int.class, "minMove", false, "MIN_MOVE");
        public final static Property MarginRate = new Property(14, float.class, "marginRate", false, "MARGIN_RATE");
        public final static Property Regine = new Property(15, String.class, "regine", false, "REGINE");
        public final static Property LocalDealTimes = new Property(16, String.class, "localDealTimes", false, "LOCAL_DEAL_TIMES");
        public final static Property SortP = new Property(17, int.class, "sortP", false, "SORT_P");
    }


    public TbCustomerInfoBodyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning session to the base class.
     */
    public TbCustomerInfoBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Builds the DDL by string concatenation. With ifNotExists true the statement begins "CREATE
     * TABLE IF NOT EXISTS", so calling it on a database that already has the table does nothing
     * instead of raising an SQL error. Primitive fields get NOT NULL columns while String fields
     * stay nullable TEXT, and AUTOINCREMENT on _id keeps SQLite from reusing the row ids of
     * deleted rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUSTOMER_INFO_BODY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PC_NAME\" TEXT," +
                "\"LAST_DATA\" INTEGER NOT NULL ," +
                "\"GROUP_NAME\" TEXT," +
                "\"SECOND_GROUP_NAME\" TEXT," +
                "\"HASH_CODE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"NAME_DES\" TEXT," +
                "\"CLASSIFY\" TEXT," +
                "\"CONTRACT_UNIT\" INTEGER NOT NULL ," +
                "\"FORMAT\" INTEGER NOT NULL ," +
                "\"TIME_TYPE\" TEXT," +
                "\"PRICE_SCALE\" REAL NOT NULL ," +
                "\"MIN_MOVE\" INTEGER NOT NULL ," +
                "\"MARGIN_RATE\" REAL NOT NULL ," +
                "\"REGINE\" TEXT," +
                "\"LOCAL_DEAL_TIMES\" TEXT," +
                "\"SORT_P\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, dropping a table that is absent makes execSQL raise an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_INFO_BODY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database wrapper. The
     * SQLiteStatement overload below must bind exactly the same indexes and types, since either
     * may be called.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TbCustomerInfoBody entity) {
        // Statements are reused across rows, so old values are cleared first. Otherwise a null
        // field, which is simply not bound, would keep the previous row's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        // Booleans are stored as integers, true as 1 and false as 0; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(3, entity.getLastData() ? 1L: 0L);
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String secondGroupName = entity.getSecondGroupName();
        if (secondGroupName != null) {
            stmt.bindString(5, secondGroupName);
        }
        // Primitive fields are bound without a check because they can never be null, which matches
        // their NOT NULL columns.
        stmt.bindLong(6, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(7, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(8, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(9, Classify);
        }
        stmt.bindLong(10, entity.getContractUnit());
        stmt.bindLong(11, entity.getFormat());
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(12, timeType);
        }
        stmt.bindDouble(13, entity.getPriceScale());
        stmt.bindLong(14, entity.getMinMove());
        // The float margin rate is widened to double for the REAL column. readEntity narrows it
        // back with getFloat, so the stored value round-trips exactly.
        stmt.bindDouble(15, entity.getMarginRate());
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(16, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(17, localDealTimes);
        }
        stmt.bindLong(18, entity.getSortP());
    }

    /**
     * Same binding as the Database overload, but against a raw Android SQLiteStatement; any change
     * to one method has to be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbCustomerInfoBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        stmt.bindLong(3, entity.getLastData() ? 1L: 0L);
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String secondGroupName = entity.getSecondGroupName();
        if (secondGroupName != null) {
            stmt.bindString(5, secondGroupName);
        }
        stmt.bindLong(6, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(7, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(8, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(9, Classify);
        }
        stmt.bindLong(10, entity.getContractUnit());
        stmt.bindLong(11, entity.getFormat());
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(12, timeType);
        }
        stmt.bindDouble(13, entity.getPriceScale());
        stmt.bindLong(14, entity.getMinMove());
        stmt.bindDouble(15, entity.getMarginRate());
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(16, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(17, localDealTimes);
        }
        stmt.bindLong(18, entity.getSortP());
    }

    /**
     * Reads only the primary key from column offset + 0 and returns null when that column holds
     * SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor row, where offset is the index of this entity's first
     * column. With offset 0 the id comes from column 0 and SORT_P from column 17; with offset 5
     * the same fields come from columns 5 and 22. The id and the string columns are checked with
     * isNull so that NULL stays null, while primitive columns are read directly.
     */
    @Override
    public TbCustomerInfoBody readEntity(Cursor cursor, int offset) {
        TbCustomerInfoBody entity = new TbCustomerInfoBody(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getShort(offset + 2) != 0,
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getLong(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.getInt(offset + 9),
            cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.getDouble(offset + 12),
            cursor.getInt(offset + 13),
            cursor.getFloat(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.getInt(offset + 17)
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets and
     * null handling as the readEntity above that builds a new entity.
     */
    @Override
    public void readEntity(Cursor cursor, TbCustomerInfoBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // getShort(...) != 0 turns the stored 1 or 0 back into true or false.
        entity.setLastData(cursor.getShort(offset + 2) != 0);
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHashCode(cursor.getLong(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameDes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClassify(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContractUnit(cursor.getInt(offset + 9));
        entity.setFormat(cursor.getInt(offset + 10));
        entity.setTimeType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPriceScale(cursor.getDouble(offset + 12));
        entity.setMinMove(cursor.getInt(offset + 13));
        entity.setMarginRate(cursor.getFloat(offset + 14));
        entity.setRegine(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocalDealTimes(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSortP(cursor.getInt(offset + 17));
    }

    /**
     * Receives the row id SQLite produced for the insert. For example, inserting an entity whose
     * id is null may yield rowId 42, which is stored with setId(42) and returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TbCustomerInfoBody entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(TbCustomerInfoBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so callers must pass a non-null entity. It returns
     * true once the id has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(TbCustomerInfoBody entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, in line with this DAO writing into entities through setters in
     * updateKeyAfterInsert and in the readEntity that fills an existing entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
