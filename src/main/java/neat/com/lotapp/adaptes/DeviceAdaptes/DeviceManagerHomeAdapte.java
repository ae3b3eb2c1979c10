/*
 * Subclass that adds no behaviour: every cell, binding and count comes from InspectionHomeAdatpte,
 * so changes there alter these grids too.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

import android.content.Context;

import java.util.List;

import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdatpte;

/**
 * Grid adapter of the device-manager and query-statistics home screens: the same icon-and-title
 * cells as the inspection home (their icons carry no count badge).
 */
public class DeviceManagerHomeAdapte extends InspectionHomeAdatpte {

    public DeviceManagerHomeAdapte(Context context, List<InspectionHomeAdapteModel> list) {
        super(context, list);
    }
}
