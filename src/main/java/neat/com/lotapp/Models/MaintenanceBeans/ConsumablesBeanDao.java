/*
 * Maps ConsumablesBean objects to rows of the CONSUMABLES_BEAN SQLite table for greenDAO, using a
 * Long id that SQLite assigns on insert when the entity's id is null. The Properties ordinals, the
 * column order in createTable, the 1-based bind indices in both bindValues overloads and the
 * 0-based cursor offsets in readKey and readEntity all describe the same nine columns in the same
 * order. A column that is added or moved has to change in all of these places together. Null
 * fields are written as SQL NULL and read back as null, and the date is stored as epoch
 * milliseconds.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "CONSUMABLES_BEAN".
*/
public class ConsumablesBeanDao extends AbstractDao<ConsumablesBean, Long> {

    /**
     * Table name; it matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CONSUMABLES_BEAN";

    /**
     * Properties of entity ConsumablesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal is the column position, so Id at 0 is read at cursor offset+0 and
         * bound at statement index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConsumablesId = new Property(1, String.class, "consumablesId", false, "CONSUMABLES_ID");
        public final static Property ConsumablesName = new Property(2, String.class, "consumablesName", false, "CONSUMABLES_NAME");
        public final static Property ConsumablesPrice = new Property(3, String.class, "consumablesPrice", false, "CONSUMABLES_PRICE");
        public final static Property ConsumablesUnit = new Property(4, String.class, "consumablesUnit", false, "CONSUMABLES_UNIT");
        public final static Property ConsumablesNum = new Property(5, Integer.class, "consumablesNum", false, "CONSUMABLES_NUM");
        public final static Property TureTotalMoney = new Property(6, Double.class, "tureTotalMoney", false, "TURE_TOTAL_MONEY");
        public final static Property ConsumablesType = new Property(7, Integer.class, "consumablesType", false, "CONSUMABLES_TYPE");
        /**
         * Declared as a Date but kept in an INTEGER column as milliseconds since the epoch, as
         * bindValues and readEntity show.
         */
        public final static Property AddScTime = new Property(8, java.util.Date.class, "addScTime", false, "ADD_SC_TIME");
    }


    public ConsumablesBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession calls this with its own cloned config, so the DAO works inside that session's
     * identity scope.
     */
    public ConsumablesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert with a null id gets a
        // fresh id; CONSUMABLES_ID is UNIQUE, so a second row with the same non-null consumablesId
        // violates the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSUMABLES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONSUMABLES_ID\" TEXT UNIQUE ," + // 1: consumablesId
                "\"CONSUMABLES_NAME\" TEXT," + // 2: consumablesName
                "\"CONSUMABLES_PRICE\" TEXT," + // 3: consumablesPrice
                "\"CONSUMABLES_UNIT\" TEXT," + // 4: consumablesUnit
                "\"CONSUMABLES_NUM\" INTEGER," + // 5: consumablesNum
                "\"TURE_TOTAL_MONEY\" REAL," + // 6: tureTotalMoney
                "\"CONSUMABLES_TYPE\" INTEGER," + // 7: consumablesType
                "\"ADD_SC_TIME\" INTEGER);"); // 8: addScTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSUMABLES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConsumablesBean entity) {
        // The compiled statement is reused from one entity to the next, so clearing it first makes
        // every field skipped below go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so ordinal n goes to index n+1; for example,
            // consumablesNum (ordinal 5) binds at 6.
            stmt.bindLong(1, id);
        }
 
        String consumablesId = entity.getConsumablesId();
        if (consumablesId != null) {
            stmt.bindString(2, consumablesId);
        }
 
        String consumablesName = entity.getConsumablesName();
        if (consumablesName != null) {
            stmt.bindString(3, consumablesName);
        }
 
        String consumablesPrice = entity.getConsumablesPrice();
        if (consumablesPrice != null) {
            stmt.bindString(4, consumablesPrice);
        }
 
        String consumablesUnit = entity.getConsumablesUnit();
        if (consumablesUnit != null) {
            stmt.bindString(5, consumablesUnit);
        }
 
        Integer consumablesNum = entity.getConsumablesNum();
        if (consumablesNum != null) {
            stmt.bindLong(6, consumablesNum);
        }
 
        Double tureTotalMoney = entity.getTureTotalMoney();
        if (tureTotalMoney != null) {
            stmt.bindDouble(7, tureTotalMoney);
        }
 
        Integer consumablesType = entity.getConsumablesType();
        if (consumablesType != null) {
            stmt.bindLong(8, consumablesType);
        }
 
        java.util.Date addScTime = entity.getAddScTime();
        if (addScTime != null) {
            // The Date is reduced to getTime() milliseconds, the same value readEntity passes back
            // into new Date(long).
            stmt.bindLong(9, addScTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConsumablesBean entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's native
        // SQLiteStatement; both overloads must keep identical indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String consumablesId = entity.getConsumablesId();
        if (consumablesId != null) {
            stmt.bindString(2, consumablesId);
        }
 
        String consumablesName = entity.getConsumablesName();
        if (consumablesName != null) {
            stmt.bindString(3, consumablesName);
        }
 
        String consumablesPrice = entity.getConsumablesPrice();
        if (consumablesPrice != null) {
            stmt.bindString(4, consumablesPrice);
        }
 
        String consumablesUnit = entity.getConsumablesUnit();
        if (consumablesUnit != null) {
            stmt.bindString(5, consumablesUnit);
        }
 
        Integer consumablesNum = entity.getConsumablesNum();
        if (consumablesNum != null) {
            stmt.bindLong(6, consumablesNum);
        }
 
        Double tureTotalMoney = entity.getTureTotalMoney();
        if (tureTotalMoney != null) {
            stmt.bindDouble(7, tureTotalMoney);
        }
 
        Integer consumablesType = entity.getConsumablesType();
        if (consumablesType != null) {
            stmt.bindLong(8, consumablesType);
        }
 
        java.util.Date addScTime = entity.getAddScTime();
        if (addScTime != null) {
            stmt.bindLong(9, addScTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, and SQL NULL gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConsumablesBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset; each column is checked with isNull
        // first, so SQL NULL becomes Java null instead of whatever getLong, getInt or getDouble
        // return for NULL.
        ConsumablesBean entity = new ConsumablesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // consumablesId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // consumablesName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // consumablesPrice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // consumablesUnit
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // consumablesNum
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // tureTotalMoney
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // consumablesType
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // addScTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConsumablesBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConsumablesId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConsumablesName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConsumablesPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConsumablesUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConsumablesNum(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTureTotalMoney(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setConsumablesType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAddScTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConsumablesBean entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity; since _id aliases rowid, this is
        // the id now stored in the table.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConsumablesBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConsumablesBean entity) {
        // Unlike getKey, this dereferences entity, so it does not accept null; a new entity whose
        // id is unset reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
