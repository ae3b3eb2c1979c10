/*
 * Wraps a greenDAO session over the local NeatIoT.db SQLite file and offers insert, query, update
 * and delete helpers for three tables: equipment upgrade files, consumables and maintenance
 * orders. The constructor opens the writable database, starts one session and caches a DAO per
 * table; every helper then runs synchronously through those DAOs on the caller's thread.
 * getInstance hands out one shared instance, while the public constructor can still build more,
 * each with its own helper.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.query.Query;

import java.util.List;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;
import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBeanDao;
import neat.com.lotapp.greendao.DaoMaster;
import neat.com.lotapp.greendao.DaoSession;
import neat.com.lotapp.greendao.EquipUpgradeFileBeanDao;
import neat.com.lotapp.greendao.MaintenanceOrderDatabaseBeanDao;

public class DbController {


    private Context context;
    /**
     * greenDAO development helper: on a schema version upgrade it drops and recreates every table,
     * so stored rows are lost.
     */
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private static DbController mDbController;

    private MaintenanceOrderDatabaseBeanDao orderDatabaseBeanDao;
    private ConsumablesBeanDao consumablesBeanDao;

    private EquipUpgradeFileBeanDao equipUpgradeFileBeanDao;


    /**
     * 获取数据库单例
     */
    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    // Only the first caller's Context is kept; later calls ignore theirs.
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }


    /**
     * Opens the database during construction, so the first getInstance call does the disk work;
     * the DAOs are created once here and reused by every method.
     */
    public DbController(Context context) {

        this.context = context;
        //创建数据库NeatIoT.db
        mHelper = new DaoMaster.DevOpenHelper(context, "NeatIoT.db", null);
        //获取可写数据库
        mDaoMaster = new DaoMaster(getWritableDatabase());
        //获取数据库对象
        mDaoSession = mDaoMaster.newSession();

        orderDatabaseBeanDao = mDaoSession.getMaintenanceOrderDatabaseBeanDao();

        consumablesBeanDao = mDaoSession.getConsumablesBeanDao();

        equipUpgradeFileBeanDao  = mDaoSession.getEquipUpgradeFileBeanDao();

    }

    /**
     * 取得可读的数据库
     */
    private SQLiteDatabase getReadableDatabase() {
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "NeatIoT.db", null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * 取得可写的数据库（获取写和读的数据库
     */
    private SQLiteDatabase getWritableDatabase() {
        // The constructor already sets mHelper, so this only rebuilds it when it is null.
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, "NeatIoT.db", null);
        }
        return mHelper.getWritableDatabase();
    }




    public void insertOrReplaceUpgradeFile(EquipUpgradeFileBean upgradeFileBean){
        // Replaces a stored row with the same primary key, otherwise inserts.
        equipUpgradeFileBeanDao.insertOrReplace(upgradeFileBean);
    }

    public List<EquipUpgradeFileBean> searchAllUpgradeFile(){

        return equipUpgradeFileBeanDao.queryBuilder().list();

    }

    public List<EquipUpgradeFileBean> searchFileByWhere(String id){

        // Filters on EquipType; returns an empty list when nothing matches.
        return equipUpgradeFileBeanDao.queryBuilder().where(EquipUpgradeFileBeanDao.Properties.EquipType.eq(id)).list();
    }

    public EquipUpgradeFileBean searchFileByWhereId(String fileId){
        // unique() gives null when no row has this fileId and throws if more than one does.
        return equipUpgradeFileBeanDao.queryBuilder().where(EquipUpgradeFileBeanDao.Properties.FileId.eq(fileId)).unique();
    }

    public void updateUpgradeFile(EquipUpgradeFileBean equipUpgradeFileBean){
        // Only the file path is copied onto the stored row; nothing happens when no row has the
        // same fileId.
        Query<EquipUpgradeFileBean> equipUpgradeFileBeanQuery = equipUpgradeFileBeanDao.queryBuilder().where(EquipUpgradeFileBeanDao.Properties.FileId.eq(equipUpgradeFileBean.fileId)).build();

        EquipUpgradeFileBean upgradeFileBean = equipUpgradeFileBeanQuery.unique();

        if(upgradeFileBean!=null){
            upgradeFileBean.setFilePath(equipUpgradeFileBean.getFilePath());
            equipUpgradeFileBeanDao.update(upgradeFileBean);
        }
    }

    public void deleteUpgradeFile(String fileId){

        // Deletes in SQL without touching the session cache, so entities already loaded stay
        // cached.
        equipUpgradeFileBeanDao.queryBuilder().where(EquipUpgradeFileBeanDao.Properties.FileId.eq(fileId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void addConsumables(ConsumablesBean consumablesBean){
        // Same as insertOrReplaceConsumables.
        consumablesBeanDao.insertOrReplace(consumablesBean);
    }

    public List<ConsumablesBean> searchAllConsumables(){
        return consumablesBeanDao.queryBuilder().list();
    }

    public List<ConsumablesBean> searchAllConsumables(String name){
        // Substring match: name "ab" becomes the pattern %ab%; a % or _ inside name acts as a
        // wildcard too.
        return consumablesBeanDao.queryBuilder().where(ConsumablesBeanDao.Properties.ConsumablesName.like("%"+name+"%")).list();
    }


    public void update(ConsumablesBean consumablesBean){

        // Copies the add time, total money and count onto the row with the same consumablesId,
        // then updates it; an absent row is left alone.
        Query<ConsumablesBean> consumablesBeanQuery = consumablesBeanDao.queryBuilder().where(ConsumablesBeanDao.Properties.ConsumablesId.eq(consumablesBean.consumablesId)).build();

        ConsumablesBean bean = consumablesBeanQuery.unique();

        if(bean!=null){
            bean.setAddScTime(consumablesBean.getAddScTime());
            bean.setTureTotalMoney(consumablesBean.getTureTotalMoney());
            bean.setConsumablesNum(consumablesBean.getConsumablesNum());
            consumablesBeanDao.update(bean);
        }

    }
    public List<ConsumablesBean> getAddConsumables(){
        // Only consumables that have an add time, in ascending AddScTime order.
        return consumablesBeanDao.queryBuilder().where(ConsumablesBeanDao.Properties.AddScTime.isNotNull()).orderAsc(ConsumablesBeanDao.Properties.AddScTime).list();
    }

    public void insertOrReplaceConsumables(ConsumablesBean consumablesBean){
        consumablesBeanDao.insertOrReplace(consumablesBean);
    }

    public void clearConsumablesTable(){
        // Empties the consumables table.
        consumablesBeanDao.deleteAll();
    }





    /**
     * 插入或替换记录
     * @param bean
     */
    public void insertOrReplace(final MaintenanceOrderDatabaseBean bean){
        orderDatabaseBeanDao.insertOrReplace(bean);
    }

    public long insert(final MaintenanceOrderDatabaseBean bean){
        // Returns the new row id; unlike insertOrReplace, a key that already exists makes the
        // insert throw.
        return orderDatabaseBeanDao.insert(bean);
    }

    /**
     * 更新记录
     * @param bean
     */
    public  void  update(MaintenanceOrderDatabaseBean bean){
        // Matches on AcceptId and copies only the enter time. unique() throws if two rows share
        // the AcceptId. The table has no key, so the row is rewritten through its unique AcceptId
        // index.
        Query<MaintenanceOrderDatabaseBean> query = orderDatabaseBeanDao.queryBuilder().where(MaintenanceOrderDatabaseBeanDao.Properties.AcceptId.eq(bean.getAcceptId())).build();
        MaintenanceOrderDatabaseBean orderDatabaseBean = query.unique();
        if(orderDatabaseBean != null){
            orderDatabaseBean.setEnterTime(bean.getEnterTime());
            orderDatabaseBeanDao.insertOrReplace(orderDatabaseBean);
        }
    }

    public MaintenanceOrderDatabaseBean searchByWhere(String acceptId){
        // Null when no order has this acceptId.
        return orderDatabaseBeanDao.queryBuilder().where(MaintenanceOrderDatabaseBeanDao.Properties.AcceptId.eq(acceptId)).build().unique();
    }

    public List<MaintenanceOrderDatabaseBean> searchAll(){

        return orderDatabaseBeanDao.queryBuilder().list();

    }


    public void delete(String AcceptId){

        // Same SQL delete as deleteUpgradeFile; loaded entities stay cached.
        orderDatabaseBeanDao.queryBuilder().where(MaintenanceOrderDatabaseBeanDao.Properties.AcceptId.eq(AcceptId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


}
