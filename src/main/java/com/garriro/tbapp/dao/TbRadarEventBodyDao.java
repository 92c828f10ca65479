/*
 * Maps TbRadarEventBody objects to rows of the TB_RADAR_EVENT_BODY SQLite table for greenDAO. A
 * field with Properties ordinal n is bound at statement index n + 1 and read from cursor column
 * offset + n. Inserts and updates go through bindValues and loads go through readEntity, while
 * updateKeyAfterInsert writes the database row id back into the entity.
 */
package com.garriro.tbapp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TbRadarEventBodyDao extends AbstractDao<TbRadarEventBody, Long> {

    public static final String TABLENAME = "TB_RADAR_EVENT_BODY";

    /**
     * Seven columns in ordinal order. SEQ, CODE_ID and CREATE_DATE_TIMETT hold primitives and are
     * NOT NULL, while the three text columns accept NULL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Seq = new Property(1, int.class, "Seq", false, "SEQ");
        public final static Property CodeID = new Property(2, long.class, "CodeID", false, "CODE_ID");
        public final static Property GoodsCode = new Property(3, String.class, "GoodsCode", false, "GOODS_CODE");
        public final static Property GoodsAbbr = new Property(4, String.class, "GoodsAbbr", false, "GOODS_ABBR");
        public final static Property TacticDesc = new Property(5, String.class, "TacticDesc", false, "TACTIC_DESC");
        public final static Property CreateDateTimett = new Property(6, long.class, "CreateDateTimett", false, "CREATE_DATE_TIMETT");
    }


    public TbRadarEventBodyDao(DaoConfig config) {
        super(config);
    }

    public TbRadarEventBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The IF NOT EXISTS prefix is added only when ifNotExists is true; without it, creating a
     * table that already exists makes execSQL fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_RADAR_EVENT_BODY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SEQ\" INTEGER NOT NULL ," +
                "\"CODE_ID\" INTEGER NOT NULL ," +
                "\"GOODS_CODE\" TEXT," +
                "\"GOODS_ABBR\" TEXT," +
                "\"TACTIC_DESC\" TEXT," +
                "\"CREATE_DATE_TIMETT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_RADAR_EVENT_BODY\"";
        db.execSQL(sql);
    }

    /**
     * Clears earlier bindings before filling indexes 1 to 7, so a null id or null text field ends
     * up as SQL NULL rather than a value left from the previous row. A NULL id lets SQLite choose
     * the row id on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TbRadarEventBody entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getCodeID());

        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(4, GoodsCode);
        }

        String GoodsAbbr = entity.getGoodsAbbr();
        if (GoodsAbbr != null) {
            stmt.bindString(5, GoodsAbbr);
        }

        String TacticDesc = entity.getTacticDesc();
        if (TacticDesc != null) {
            stmt.bindString(6, TacticDesc);
        }
        stmt.bindLong(7, entity.getCreateDateTimett());
    }

    /**
     * Mirror of the Database overload for a raw SQLiteStatement; both must bind the same indexes
     * and types.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbRadarEventBody entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getCodeID());

        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(4, GoodsCode);
        }

        String GoodsAbbr = entity.getGoodsAbbr();
        if (GoodsAbbr != null) {
            stmt.bindString(5, GoodsAbbr);
        }

        String TacticDesc = entity.getTacticDesc();
        if (TacticDesc != null) {
            stmt.bindString(6, TacticDesc);
        }
        stmt.bindLong(7, entity.getCreateDateTimett());
    }

    /**
     * Returns null when the _id column at offset + 0 is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor column holding _id, so with offset 0 Seq is read from column 1 and
     * CreateDateTimett from column 6. Only the id and the text columns are null-checked, since the
     * rest are primitives.
     */
    @Override
    public TbRadarEventBody readEntity(Cursor cursor, int offset) {
        TbRadarEventBody entity = new TbRadarEventBody(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getLong(offset + 6)
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place, using the same column mapping as the readEntity
     * above that builds a new one.
     */
    @Override
    public void readEntity(Cursor cursor, TbRadarEventBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeq(cursor.getInt(offset + 1));
        entity.setCodeID(cursor.getLong(offset + 2));
        entity.setGoodsCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsAbbr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTacticDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateDateTimett(cursor.getLong(offset + 6));
    }

    /**
     * Stores the row id produced by the insert in the entity and returns it as the key, so hasKey
     * reports true afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(TbRadarEventBody entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(TbRadarEventBody entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, since it calls getId directly.
     */
    @Override
    public boolean hasKey(TbRadarEventBody entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, in line with the setter-based key update and the in-place readEntity above.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
