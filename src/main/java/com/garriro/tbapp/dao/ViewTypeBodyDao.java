/*
 * Maps ViewTypeBody to the VIEW_TYPE_BODY SQLite table for greenDAO's AbstractDao, which drives
 * inserts, updates and queries through the hooks here. Writing goes through bindValues, which puts
 * the fields into statement positions 1 to 6. Reading goes through readKey and the two readEntity
 * methods, which take columns from offset to offset + 5. After an insert, updateKeyAfterInsert
 * stores the new rowid in the entity, and getKey and hasKey expose that id to the base class. The
 * table must exist, via createTable, before any of this runs.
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
 * DAO for table "VIEW_TYPE_BODY". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class ViewTypeBodyDao extends AbstractDao<ViewTypeBody, Long> {

    public static final String TABLENAME = "VIEW_TYPE_BODY";

    /**
     * Properties of entity ViewTypeBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in the column named _id rather than
         * ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property TypeIndex = new Property(2, int.class, "typeIndex", false, "TYPE_INDEX");
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsAdd = new Property(4, boolean.class, "isAdd", false, "IS_ADD");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public ViewTypeBodyDao(DaoConfig config) {
        super(config);
    }

    public ViewTypeBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this when the table already exists does nothing instead
        // of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TYPE_NAME allows NULL, because the int and boolean fields are primitives and can
        // never be null. AUTOINCREMENT lets SQLite assign _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"VIEW_TYPE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"TYPE_INDEX\" INTEGER NOT NULL ," + // 2: typeIndex
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"IS_ADD\" INTEGER NOT NULL ," + // 4: isAdd
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIEW_TYPE_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ViewTypeBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 as NULL, so SQLite picks the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        stmt.bindLong(3, entity.getTypeIndex());
        // Booleans go in as 1 or 0, matching the INTEGER column that readEntity later tests
        // against zero.
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSort());
    }

    /**
     * Makes the same bindings as the overload above, but on the platform SQLiteStatement. The two
     * methods must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ViewTypeBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        stmt.bindLong(3, entity.getTypeIndex());
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so offset + 0 is _id. A NULL
        // id returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ViewTypeBody readEntity(Cursor cursor, int offset) {
        // Any nonzero flag value reads as true, so the 1 written by bindValues gives true and 0
        // gives false. A NULL TYPE_NAME stays null.
        ViewTypeBody entity = new ViewTypeBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeName
            cursor.getInt(offset + 2), // typeIndex
            cursor.getShort(offset + 3) != 0, // isSelected
            cursor.getShort(offset + 4) != 0, // isAdd
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ViewTypeBody entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping and null handling
        // as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeIndex(cursor.getInt(offset + 2));
        entity.setIsSelected(cursor.getShort(offset + 3) != 0);
        entity.setIsAdd(cursor.getShort(offset + 4) != 0);
        entity.setSort(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ViewTypeBody entity, long rowId) {
        // Writes the rowid into the entity, so hasKey now returns true and later updates and
        // deletes address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ViewTypeBody entity) {
        // Returns null for a null entity, whereas hasKey below requires a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ViewTypeBody entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets stored rows be updated through this DAO.
        return true;
    }

}
