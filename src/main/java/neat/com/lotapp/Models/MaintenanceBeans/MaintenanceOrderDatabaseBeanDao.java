/*
 * Maps MaintenanceOrderDatabaseBean objects to the three-text-column
 * MAINTENANCE_ORDER_DATABASE_BEAN table for greenDAO. The entity has no primary key: the key type
 * is Void, readKey, getKey and updateKeyAfterInsert yield null, and hasKey is false. Rows are told
 * apart only by the unique index on ACCEPT_ID that createTable adds. The Properties ordinals, the
 * column order, the 1-based bind indices and the 0-based cursor offsets describe the same three
 * columns in one order and must change together.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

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
         * AcceptId is not flagged as a primary key; its uniqueness comes only from the index built
         * in createTable.
         */
        public final static Property AcceptId = new Property(0, String.class, "acceptId", false, "ACCEPT_ID");
        /**
         * The enter time is held as TEXT rather than as a Date, so it is stored and read back
         * exactly as the string it was given.
         */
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
        // The same IF NOT EXISTS prefix guards both the table and the index, so a call with true
        // can be repeated, while a call with false fails once either of them exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key is declared, so each row has only SQLite's implicit rowid, which this DAO
        // never reads or returns.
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
        // In SQLite, dropping the table also removes its ACCEPT_ID index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAINTENANCE_ORDER_DATABASE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MaintenanceOrderDatabaseBean entity) {
        // The statement is reused, so it is cleared first and any unset field goes in as NULL;
        // SQLite's unique index allows several rows whose ACCEPT_ID is NULL, so a null acceptId is
        // not held to the uniqueness rule.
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
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // must keep the indices 1 to 3 in the same order.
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
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MaintenanceOrderDatabaseBean readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 2 map to acceptId, enterTime and enterAddress, and each isNull check keeps
        // SQL NULL as Java null.
        MaintenanceOrderDatabaseBean entity = new MaintenanceOrderDatabaseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // acceptId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enterTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // enterAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaintenanceOrderDatabaseBean entity, int offset) {
        // Refreshes an existing entity in place from the same three offsets the constructing
        // overload uses.
        entity.setAcceptId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnterTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnterAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MaintenanceOrderDatabaseBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MaintenanceOrderDatabaseBean entity) {
        // Always null, so greenDAO has no key by which to look this entity up.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MaintenanceOrderDatabaseBean entity) {
        // Always false, even for rows that are already stored, because the entity carries no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
