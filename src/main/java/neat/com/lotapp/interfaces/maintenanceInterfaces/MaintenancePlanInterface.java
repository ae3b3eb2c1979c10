/*
 * One callback that passes a MaintenancePlanBean to start.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanBean;

public interface MaintenancePlanInterface {
    void startPlan(MaintenancePlanBean maintenancePlanBean);
}
