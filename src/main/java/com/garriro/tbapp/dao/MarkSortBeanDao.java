/*
 * Maps MarkSortBean objects to the SQLite table MARK_SORT_BEAN through greenDAO's AbstractDao,
 * keyed by the Long id. createTable and dropTable manage the schema. bindValues writes an entity
 * into statement parameters 1 to 6, readKey and readEntity read cursor columns offset+0 to
 * offset+5 back, and updateKeyAfterInsert copies the new row id into the entity. The column order
 * in Properties, CREATE TABLE, the binding code and the reading code must all agree, so any change
 * to one must be made in all four.
 */
package com.garriro.tbapp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MARK_SORT_BEAN".
*/
public class MarkSortBeanDao extends AbstractDao<MarkSortBean, Long> {

    public static final String TABLENAME = "MARK_SORT_BEAN";

    /**
     * Properties of entity MarkSortBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, which equals its cursor offset.
         * The true flag marks "_id" as the primary key.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property HashCode = new org.greenrobot.greendao.Property(1, String.class, "hashCode", false, "HASH_CODE");
        public final static org.greenrobot.greendao.Property Sort = new org.greenrobot.greendao.Property(2, int.class, "sort", false, "SORT");
        public final static org.greenrobot.greendao.Property GroupName = new org.greenrobot.greendao.Property(3, int.class, "groupName", false, "GROUP_NAME");
        public final static org.greenrobot.greendao.Property SortTypeName = new org.greenrobot.greendao.Property(4, String.class, "sortTypeName", false, "SORT_TYPE_NAME");
        public final static org.greenrobot.greendao.Property SortTypeCode = new org.greenrobot.greendao.Property(5, int.class, "sortTypeCode", false, "SORT_TYPE_CODE");
    }


    public MarkSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This overload also passes the DaoSession to AbstractDao; the other one gives only the
     * config.
     */
    public MarkSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, calling this on a database that already has the table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite picks the _id. The three int fields map to NOT NULL columns,
        // because a Java int cannot hold null, while the TEXT columns accept null.
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_SORT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HASH_CODE\" TEXT," + // 1: hashCode
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"GROUP_NAME\" INTEGER NOT NULL ," + // 3: groupName
                "\"SORT_TYPE_NAME\" TEXT," + // 4: sortTypeName
                "\"SORT_TYPE_CODE\" INTEGER NOT NULL );"); // 5: sortTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_SORT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkSortBean entity) {
        // Null fields are skipped below, so clearing is needed: otherwise a reused statement would
        // keep the previous entity's value in that slot. After clearing, an unbound parameter is
        // NULL. For example, an entity with a null id binds NULL to _id, and SQLite assigns a
        // fresh id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindString(2, hashCode);
        }
        // Primitive fields are always bound, so a default 0 is stored as 0, never as NULL.
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getGroupName());
 
        String sortTypeName = entity.getSortTypeName();
        if (sortTypeName != null) {
            stmt.bindString(5, sortTypeName);
        }
        stmt.bindLong(6, entity.getSortTypeCode());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkSortBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindString(2, hashCode);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getGroupName());
 
        String sortTypeName = entity.getSortTypeName();
        if (sortTypeName != null) {
            stmt.bindString(5, sortTypeName);
        }
        stmt.bindLong(6, entity.getSortTypeCode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start part-way through a wider cursor. For a plain
        // query on this table it is 0, so the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MarkSortBean readEntity(Cursor cursor, int offset) {
        // Int columns are read with getInt without a null check because the schema declares them
        // NOT NULL.
        MarkSortBean entity = new MarkSortBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hashCode
            cursor.getInt(offset + 2), // sort
            cursor.getInt(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sortTypeName
            cursor.getInt(offset + 5) // sortTypeCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MarkSortBean entity, int offset) {
        // Refreshes an existing instance in place, with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHashCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        entity.setGroupName(cursor.getInt(offset + 3));
        entity.setSortTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortTypeCode(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MarkSortBean entity, long rowId) {
        // Storing the row id makes later updates and deletes of this object find its row. The same
        // value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MarkSortBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MarkSortBean entity) {
        // Unlike getKey, this reads the entity directly, so it needs a non-null entity. It is true
        // once an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run update operations for this entity type.
        return true;
    }
    
}
