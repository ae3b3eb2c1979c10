/*
 * Maps MaintenanceOrderDatabaseBean objects to the MAINTENANCE_ORDER_DATABASE_BEAN SQLite table
 * for greenDAO, with three nullable TEXT columns and a unique index on ACCEPT_ID. The Properties
 * ordinals, the column order in createTable, the 1-based bind indexes and the 0-based cursor
 * offsets all follow the same order: acceptId, enterTime, enterAddress. A column that is added or
 * moved must therefore change in all four places. The key type is Void and no column is a primary
 * key, so the key methods return null or false.
 */
package neat.com.lotapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAINTENANCE_ORDER_DATABASE_BEAN".
 */
public class MaintenanceOrderDatabaseBeanDao extends AbstractDao<MaintenanceOrderDatabaseBean, Void> {

    public static final String TABLENAME = "MAINTENANCE_ORDER_DATABASE_BEAN";

    /**
     * Properties of entity MaintenanceOrderDatabaseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor column offset + 0 in readEntity and bind index 1 in bindValues; the
         * last argument is the SQL column name used in createTable.
         */
        public final static Property AcceptId = new Property(0, String.class, "acceptId", false, "ACCEPT_ID");
        public final static Property EnterTime = new Property(1, String.class, "enterTime", false, "ENTER_TIME");
        public final static Property EnterAddress = new Property(2, String.class, "enterAddress", false, "ENTER_ADDRESS");
    }


    public MaintenanceOrderDatabaseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MaintenanceOrderDatabaseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists true a second
        // call on an existing schema creates nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The second statement makes ACCEPT_ID unique, so inserting a row whose acceptId equals an
        // existing non-null one fails, while SQLite lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"MAINTENANCE_ORDER_DATABASE_BEAN\" (" + //
                "\"ACCEPT_ID\" TEXT," + // 0: acceptId
                "\"ENTER_TIME\" TEXT," + // 1: enterTime
                "\"ENTER_ADDRESS\" TEXT);"); // 2: enterAddress
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MAINTENANCE_ORDER_DATABASE_BEAN_ACCEPT_ID" +
                " ON \"MAINTENANCE_ORDER_DATABASE_BEAN\"" +
                " (\"ACCEPT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAINTENANCE_ORDER_DATABASE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaintenanceOrderDatabaseBean entity) {
        // Clearing first matters because a null field is simply not bound; only this clear turns
        // that slot into SQL NULL rather than a value left from an earlier bind.
        stmt.clearBindings();
 
        String acceptId = entity.getAcceptId();
        if (acceptId != null) {
            stmt.bindString(1, acceptId);
        }
 
        String enterTime = entity.getEnterTime();
        if (enterTime != null) {
            stmt.bindString(2, enterTime);
        }
 
        String enterAddress = entity.getEnterAddress();
        if (enterAddress != null) {
            stmt.bindString(3, enterAddress);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MaintenanceOrderDatabaseBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();
 
        String acceptId = entity.getAcceptId();
        if (acceptId != null) {
            stmt.bindString(1, acceptId);
        }
 
        String enterTime = entity.getEnterTime();
        if (enterTime != null) {
            stmt.bindString(2, enterTime);
        }
 
        String enterAddress = entity.getEnterAddress();
        if (enterAddress != null) {
            stmt.bindString(3, enterAddress);
        }
    }

    /**
     * No key column exists, so there is nothing to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public MaintenanceOrderDatabaseBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, 0 for a plain query;
        // each NULL column becomes a null field.
        MaintenanceOrderDatabaseBean entity = new MaintenanceOrderDatabaseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // acceptId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enterTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // enterAddress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaintenanceOrderDatabaseBean entity, int offset) {
        // Overwrites every field of the given entity, setting a field to null when its column is
        // NULL.
        entity.setAcceptId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnterTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnterAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The SQLite rowId is dropped because the entity has no field to hold a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(MaintenanceOrderDatabaseBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(MaintenanceOrderDatabaseBean entity) {
        return null;
    }

    /**
     * Always false, so no entity is ever treated as already keyed.
     */
    @Override
    public boolean hasKey(MaintenanceOrderDatabaseBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
