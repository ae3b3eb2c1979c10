/*
 * A single callback that hands the tapped NBDeviceDetailAdapterModel item to the listener.
 */
package neat.com.lotapp.listener;

import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

public interface NBAddActionListener {
    public void onClick(NBDeviceDetailAdapterModel item);
}
