/*
 * Holds one DAO per entity for a single session. The constructor clones each config registered in
 * DaoMaster so this session gets its own identity scope. It builds the DAOs on those clones and
 * registers them by entity class for the base class's generic operations. Callers reach the tables
 * through the three getters.
 */
package neat.com.lotapp.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBeanDao;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig maintenanceOrderDatabaseBeanDaoConfig;
    private final DaoConfig consumablesBeanDaoConfig;
    private final DaoConfig equipUpgradeFileBeanDaoConfig;

    private final MaintenanceOrderDatabaseBeanDao maintenanceOrderDatabaseBeanDao;
    private final ConsumablesBeanDao consumablesBeanDao;
    private final EquipUpgradeFileBeanDao equipUpgradeFileBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope gives this session its own cache instead of changing
        // the shared config in DaoMaster's map.
        maintenanceOrderDatabaseBeanDaoConfig = daoConfigMap.get(MaintenanceOrderDatabaseBeanDao.class).clone();
        maintenanceOrderDatabaseBeanDaoConfig.initIdentityScope(type);

        consumablesBeanDaoConfig = daoConfigMap.get(ConsumablesBeanDao.class).clone();
        consumablesBeanDaoConfig.initIdentityScope(type);

        equipUpgradeFileBeanDaoConfig = daoConfigMap.get(EquipUpgradeFileBeanDao.class).clone();
        equipUpgradeFileBeanDaoConfig.initIdentityScope(type);

        maintenanceOrderDatabaseBeanDao = new MaintenanceOrderDatabaseBeanDao(maintenanceOrderDatabaseBeanDaoConfig, this);
        consumablesBeanDao = new ConsumablesBeanDao(consumablesBeanDaoConfig);
        equipUpgradeFileBeanDao = new EquipUpgradeFileBeanDao(equipUpgradeFileBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base class's insert, update,
        // delete and load calls find the right table from the object's class.
        registerDao(MaintenanceOrderDatabaseBean.class, maintenanceOrderDatabaseBeanDao);
        registerDao(ConsumablesBean.class, consumablesBeanDao);
        registerDao(EquipUpgradeFileBean.class, equipUpgradeFileBeanDao);
    }

    public MaintenanceOrderDatabaseBeanDao getMaintenanceOrderDatabaseBeanDao() {
        return maintenanceOrderDatabaseBeanDao;
    }

    public ConsumablesBeanDao getConsumablesBeanDao() {
        return consumablesBeanDao;
    }

    public EquipUpgradeFileBeanDao getEquipUpgradeFileBeanDao() {
        return equipUpgradeFileBeanDao;
    }

}
