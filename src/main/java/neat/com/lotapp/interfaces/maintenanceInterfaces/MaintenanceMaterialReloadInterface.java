/*
 * One callback that delivers an ArrayList of EventHandleMaterialItemBean items to the implementer.
 */
package neat.com.lotapp.interfaces.maintenanceInterfaces;

import java.util.ArrayList;

import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;

public interface MaintenanceMaterialReloadInterface {
    void receiverMaterial(ArrayList<EventHandleMaterialItemBean> maintenanceItems);
}
