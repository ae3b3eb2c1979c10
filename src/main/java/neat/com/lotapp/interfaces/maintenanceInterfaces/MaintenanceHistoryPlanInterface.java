/*
 * One callback that hands a MaintenanceHistoryPlanRecBean to the implementer to start a result
 * intent.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecBean;

public interface MaintenanceHistoryPlanInterface {
    void startResultIntent(MaintenanceHistoryPlanRecBean maintenanceHistoryPlanRecBean);
}
