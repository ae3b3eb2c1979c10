/*
 * One callback that delivers an ArrayList of ConsumablesBean so the implementer can refresh its
 * maintenance list.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;

public interface MaintenanceReloadInterface {
    void refreshMaintenanceList(ArrayList<ConsumablesBean> maintenanceItems);
}
