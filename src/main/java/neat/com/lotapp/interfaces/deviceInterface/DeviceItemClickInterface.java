/*
 * One callback that passes the clicked NBDeviceDetailAdapterModel.
 */
package neat.com.lotapp.interfaces.deviceInterface;

import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

public interface DeviceItemClickInterface {
    void  didClickItem(NBDeviceDetailAdapterModel model);
}
