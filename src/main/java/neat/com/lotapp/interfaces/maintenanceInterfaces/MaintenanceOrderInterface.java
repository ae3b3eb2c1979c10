/*
 * Two callbacks, each taking a MaintenanceOrderBean: one starts the order and the other opens its
 * detail.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderBean;

public interface MaintenanceOrderInterface {
    void startOrderBy(MaintenanceOrderBean maintenanceOrderBean);
    void detailOrderBy(MaintenanceOrderBean maintenanceOrderBean);
}
