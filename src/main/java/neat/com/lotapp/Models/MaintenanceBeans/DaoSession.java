/*
 * Builds one session's pair of greenDAO DAOs from shared configs. Each config is cloned from the
 * map and given an identity scope of the requested type. Each clone is handed to its DAO, and the
 * DAO is registered under its entity class. The clones keep their identity-scope caches per
 * session, and clear empties both. The map must hold entries for both DAO classes; otherwise get
 * returns null and clone throws.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig maintenanceOrderDatabaseBeanDaoConfig;
    private final DaoConfig consumablesBeanDaoConfig;

    private final MaintenanceOrderDatabaseBeanDao maintenanceOrderDatabaseBeanDao;
    private final ConsumablesBeanDao consumablesBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone comes before initIdentityScope so the scope is set on this session's copy and
        // not on the shared config in the map.
        maintenanceOrderDatabaseBeanDaoConfig = daoConfigMap.get(MaintenanceOrderDatabaseBeanDao.class).clone();
        maintenanceOrderDatabaseBeanDaoConfig.initIdentityScope(type);

        consumablesBeanDaoConfig = daoConfigMap.get(ConsumablesBeanDao.class).clone();
        consumablesBeanDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config carries an identity scope, because the
        // constructor takes that config.
        maintenanceOrderDatabaseBeanDao = new MaintenanceOrderDatabaseBeanDao(maintenanceOrderDatabaseBeanDaoConfig, this);
        consumablesBeanDao = new ConsumablesBeanDao(consumablesBeanDaoConfig, this);

        // Registering links each entity class to its DAO, so the session's generic entity methods
        // reach the right DAO.
        registerDao(MaintenanceOrderDatabaseBean.class, maintenanceOrderDatabaseBeanDao);
        registerDao(ConsumablesBean.class, consumablesBeanDao);
    }
    
    public void clear() {
        // Drops cached entities from both identity scopes; rows in the database are left as they
        // are.
        maintenanceOrderDatabaseBeanDaoConfig.clearIdentityScope();
        consumablesBeanDaoConfig.clearIdentityScope();
    }

    public MaintenanceOrderDatabaseBeanDao getMaintenanceOrderDatabaseBeanDao() {
        return maintenanceOrderDatabaseBeanDao;
    }

    public ConsumablesBeanDao getConsumablesBeanDao() {
        return consumablesBeanDao;
    }

}
