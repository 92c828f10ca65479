/*
 * Maps AnnounceBody objects to and from one SQLite table through greenDAO. createTable and
 * dropTable manage the schema. The two bindValues methods turn an entity into statement parameters
 * for insert and update, and the readKey and readEntity methods turn a cursor row back into an
 * entity. After an insert, updateKeyAfterInsert writes the generated row id into dbId. hasKey then
 * lets greenDAO tell a stored announcement from a new one.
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
 * DAO for table "ANNOUNCE_BODY". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class AnnounceBodyDao extends AbstractDao<AnnounceBody, Long> {

    public static final String TABLENAME = "ANNOUNCE_BODY";

    /**
     * Properties of entity AnnounceBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. The true flag marks it as the key property,
         * which greenDAO uses for load, update and delete by key.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        /**
         * long.class here, matching the NOT NULL column, so datetime is always bound and read and
         * never treated as null.
         */
        public final static Property Datetime = new Property(5, long.class, "datetime", false, "DATETIME");
        /**
         * Stored as an INTEGER column holding 1 or 0, because SQLite has no boolean type.
         */
        public final static Property IsRead = new Property(6, boolean.class, "isRead", false, "IS_READ");
    }


    public AnnounceBodyDao(DaoConfig config) {
        super(config);
    }

    public AnnounceBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no value bound for it
        // receives a new row id from SQLite that is never reused. For example, rows 1 to 4 exist,
        // so the next insert gets 5.
        db.execSQL("CREATE TABLE " + constraint + "\"ANNOUNCE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dbId
                "\"ID\" TEXT," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"TYPE\" TEXT," + // 4: type
                "\"DATETIME\" INTEGER NOT NULL ," + // 5: datetime
                "\"IS_READ\" INTEGER NOT NULL );"); // 6: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANNOUNCE_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnnounceBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        // A null dbId leaves parameter 1 unbound. That binds SQL NULL, which lets SQLite assign
        // the row id on insert.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        // datetime and isRead are primitives, so they are bound unconditionally, which satisfies
        // the NOT NULL constraint on both columns.
        stmt.bindLong(6, entity.getDatetime());
        // true becomes 1 and false becomes 0. readEntity reverses this by treating any nonzero
        // value as true.
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
    }

    /**
     * This overload binds the same values in the same order for Android's SQLiteStatement, so any
     * column change must be made in both bindValues methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnnounceBody entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        stmt.bindLong(6, entity.getDatetime());
        stmt.bindLong(7, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this table's block starts in the cursor, so offset + 0 is
        // _id. A NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AnnounceBody readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row. Nullable text columns become null when NULL, datetime
        // is read as a long, and IS_READ at offset + 6 becomes a boolean by a nonzero test. With
        // offset 0 and a stored 1, isRead is true.
        AnnounceBody entity = new AnnounceBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.getLong(offset + 5), // datetime
            cursor.getShort(offset + 6) != 0 // isRead
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AnnounceBody entity, int offset) {
        // Fills an existing entity in place from the same column positions, for use when greenDAO
        // refreshes an object it already holds.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDatetime(cursor.getLong(offset + 5));
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(AnnounceBody entity, long rowId) {
        // Writes the generated row id back, so a later save() of the same object updates row 5
        // instead of inserting a duplicate.
        entity.setDbId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AnnounceBody entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnnounceBody entity) {
        // A non-null dbId marks the announcement as already stored, which is what makes save()
        // choose update over insert.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the row id into the entity after insert and refill it
        // in place when reading.
        return true;
    }

}
