/*
 * Maps NatureBean objects to rows of NATURE_BEAN for greenDAO. createTable and dropTable hold the
 * DDL, and the Properties constants name each column for queries. bindValues copies a bean into an
 * insert or update statement, and the readEntity methods copy a cursor row back. The row id flows
 * back through updateKeyAfterInsert, after which getKey and hasKey report it.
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
 * DAO for table "NATURE_BEAN". The column order, Properties ordinals, bind indexes (ordinal + 1)
 * and cursor offsets must stay aligned.
 */
public class NatureBeanDao extends AbstractDao<NatureBean, Long> {

    public static final String TABLENAME = "NATURE_BEAN";

    /**
     * Properties of entity NatureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * INDEX is an SQL keyword; createTable wraps every column name in double quotes, which
         * lets SQLite accept it as a column name.
         */
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Show = new Property(3, boolean.class, "show", false, "SHOW");
        public final static Property CanSort = new Property(4, boolean.class, "canSort", false, "CAN_SORT");
        public final static Property Selected = new Property(5, boolean.class, "selected", false, "SELECTED");
        public final static Property Code = new Property(6, int.class, "code", false, "CODE");
        public final static Property UpDown = new Property(7, int.class, "upDown", false, "UP_DOWN");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property GroupName = new Property(9, String.class, "groupName", false, "GROUP_NAME");
    }


    public NatureBeanDao(DaoConfig config) {
        super(config);
    }

    public NatureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement when NATURE_BEAN already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite picks the id when none is
        // bound. The three booleans are INTEGER NOT NULL holding 0 or 1, and only NAME and
        // GROUP_NAME allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NATURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"NAME\" TEXT," + // 2: name
                "\"SHOW\" INTEGER NOT NULL ," + // 3: show
                "\"CAN_SORT\" INTEGER NOT NULL ," + // 4: canSort
                "\"SELECTED\" INTEGER NOT NULL ," + // 5: selected
                "\"CODE\" INTEGER NOT NULL ," + // 6: code
                "\"UP_DOWN\" INTEGER NOT NULL ," + // 7: upDown
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"GROUP_NAME\" TEXT );"); // 9: groupName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NATURE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NatureBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, so SQLite assigns the next rowid; for example, a
            // new bean with index 3 binds slot 1 as NULL and slot 2 as 3.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Booleans become 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(4, entity.getShow() ? 1L: 0L);
        stmt.bindLong(5, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(6, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getCode());
        stmt.bindLong(8, entity.getUpDown());
        stmt.bindLong(9, entity.getType());
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(10, groupName);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android statement; the two
     * overloads must change together or rows written by one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NatureBean entity) {
        // Null fields are skipped, so the bindings are cleared first.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIndex());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getShow() ? 1L: 0L);
        stmt.bindLong(5, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(6, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(7, entity.getCode());
        stmt.bindLong(8, entity.getUpDown());
        stmt.bindLong(9, entity.getType());
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(10, groupName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is null only when
        // _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NatureBean readEntity(Cursor cursor, int offset) {
        // The NOT NULL int columns are read with no isNull check, while name and groupName keep
        // NULL as null; the column offsets must follow the constructor's parameter order.
        NatureBean entity = new NatureBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getShort(offset + 3) != 0, // show
            cursor.getShort(offset + 4) != 0, // canSort
            cursor.getShort(offset + 5) != 0, // selected
            cursor.getInt(offset + 6), // code
            cursor.getInt(offset + 7), // upDown
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // groupName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NatureBean entity, int offset) {
        // Overwrites every field of an existing bean in place, id included, using the same offsets
        // as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShow(cursor.getShort(offset + 3) != 0);
        entity.setCanSort(cursor.getShort(offset + 4) != 0);
        entity.setSelected(cursor.getShort(offset + 5) != 0);
        entity.setCode(cursor.getInt(offset + 6));
        entity.setUpDown(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setGroupName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(NatureBean entity, long rowId) {
        // Copies the rowid that SQLite assigned into the bean, so hasKey turns true and a later
        // update finds the row; for example, the first insert into a never-used table gives rowId
        // 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NatureBean entity) {
        // Returns null for a null entity, the same as for a bean that has not been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NatureBean entity) {
        // Unlike getKey, this needs a non-null entity; a bean whose id is null counts as not
        // stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because every field, id included, has a setter, which readEntity and
        // updateKeyAfterInsert write through.
        return true;
    }

}
