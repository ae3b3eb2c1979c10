/*
 * Maps EquipUpgradeFileBean objects to the EQUIP_UPGRADE_FILE_BEAN table, keyed by the text column
 * FILE_ID. Properties fixes each field's index and column name. createTable lays the columns out
 * in the same order, bindValues writes the fields to statement slots 1 to 8, and both readEntity
 * forms read cursor columns offset to offset+7. These orders must stay aligned: adding or moving a
 * field means changing the property index, the SQL column, the bind slot and the cursor offset
 * together, and raising the schema version in DaoMaster.
 */
package neat.com.lotapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EQUIP_UPGRADE_FILE_BEAN".
 */
public class EquipUpgradeFileBeanDao extends AbstractDao<EquipUpgradeFileBean, String> {

    /**
     * Must match the table name quoted in createTable and dropTable, which spell it out again.
     */
    public static final String TABLENAME = "EQUIP_UPGRADE_FILE_BEAN";

    /**
     * Properties of entity EquipUpgradeFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and only fileId has it, matching FILE_ID TEXT
         * PRIMARY KEY. Ordinals 0 to 7 are the offsets added in readEntity.
         */
        public final static Property FileId = new Property(0, String.class, "fileId", true, "FILE_ID");
        public final static Property EquipType = new Property(1, String.class, "equipType", false, "EQUIP_TYPE");
        public final static Property SoftName = new Property(2, String.class, "softName", false, "SOFT_NAME");
        public final static Property SoftVersion = new Property(3, String.class, "softVersion", false, "SOFT_VERSION");
        public final static Property UploadDate = new Property(4, String.class, "uploadDate", false, "UPLOAD_DATE");
        public final static Property VerDes = new Property(5, String.class, "verDes", false, "VER_DES");
        public final static Property UploadPer = new Property(6, String.class, "uploadPer", false, "UPLOAD_PER");
        public final static Property FilePath = new Property(7, String.class, "filePath", false, "FILE_PATH");
    }


    /**
     * The one-argument form leaves the DAO without a session; the two-argument form ties it to a
     * DaoSession.
     */
    public EquipUpgradeFileBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EquipUpgradeFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched even if its columns differ
        // from the ones listed here.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FILE_ID is TEXT and not an auto-assigned row id, so fileId must be set before an insert.
        // Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EQUIP_UPGRADE_FILE_BEAN\" (" + //
                "\"FILE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fileId
                "\"EQUIP_TYPE\" TEXT," + // 1: equipType
                "\"SOFT_NAME\" TEXT," + // 2: softName
                "\"SOFT_VERSION\" TEXT," + // 3: softVersion
                "\"UPLOAD_DATE\" TEXT," + // 4: uploadDate
                "\"VER_DES\" TEXT," + // 5: verDes
                "\"UPLOAD_PER\" TEXT," + // 6: uploadPer
                "\"FILE_PATH\" TEXT);"); // 7: filePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EQUIP_UPGRADE_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EquipUpgradeFileBean entity) {
        // Cleared first because null fields are skipped instead of being bound. Without this, a
        // reused statement would keep the previous entity's value in that slot; after clearing,
        // skipped slots bind as NULL.
        stmt.clearBindings();
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            // Bind slots count from 1 while property ordinals count from 0, so each slot number is
            // its ordinal plus one.
            stmt.bindString(1, fileId);
        }
 
        String equipType = entity.getEquipType();
        if (equipType != null) {
            stmt.bindString(2, equipType);
        }
 
        String softName = entity.getSoftName();
        if (softName != null) {
            stmt.bindString(3, softName);
        }
 
        String softVersion = entity.getSoftVersion();
        if (softVersion != null) {
            stmt.bindString(4, softVersion);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(5, uploadDate);
        }
 
        String verDes = entity.getVerDes();
        if (verDes != null) {
            stmt.bindString(6, verDes);
        }
 
        String uploadPer = entity.getUploadPer();
        if (uploadPer != null) {
            stmt.bindString(7, uploadPer);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(8, filePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EquipUpgradeFileBean entity) {
        // Same binding as the DatabaseStatement overload, for direct SQLiteStatement use, so any
        // change must be made in both.
        stmt.clearBindings();
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }
 
        String equipType = entity.getEquipType();
        if (equipType != null) {
            stmt.bindString(2, equipType);
        }
 
        String softName = entity.getSoftName();
        if (softName != null) {
            stmt.bindString(3, softName);
        }
 
        String softVersion = entity.getSoftVersion();
        if (softVersion != null) {
            stmt.bindString(4, softVersion);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(5, uploadDate);
        }
 
        String verDes = entity.getVerDes();
        if (verDes != null) {
            stmt.bindString(6, verDes);
        }
 
        String uploadPer = entity.getUploadPer();
        if (uploadPer != null) {
            stmt.bindString(7, uploadPer);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(8, filePath);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset+0 because FILE_ID is the first column. offset allows reading
        // this entity from a row that holds other columns before its own.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EquipUpgradeFileBean readEntity(Cursor cursor, int offset) {
        // A NULL in any column stays null in the entity and is not replaced by a default. Example:
        // with offset 3, softName is read from cursor column 5.
        EquipUpgradeFileBean entity = new EquipUpgradeFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // equipType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // softName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // softVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uploadDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // verDes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uploadPer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // filePath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EquipUpgradeFileBean entity, int offset) {
        // Refills an existing object in place and overwrites every field, including those the row
        // holds as NULL.
        entity.setFileId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEquipType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSoftName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSoftVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUploadDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVerDes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUploadPer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EquipUpgradeFileBean entity, long rowId) {
        // The key comes from the entity itself; the SQLite rowId is ignored because this table's
        // key is text.
        return entity.getFileId();
    }
    
    @Override
    public String getKey(EquipUpgradeFileBean entity) {
        // A null entity gives a null key instead of throwing; hasKey has no such check and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getFileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EquipUpgradeFileBean entity) {
        // An entity with a null fileId counts as having no key, so calls that work by key have no
        // row to address.
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class run UPDATE statements for entities that are already stored.
        return true;
    }
    
}
