/*
 * One callback that passes a HostDeviceItemBean together with its new switch status.
 */
package neat.com.lotapp.interfaces.deviceInterface;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;

public interface DeviceSwitchItemInterface {
    void didChangeSwitch(HostDeviceItemBean hostDeviceItemBean,boolean status);
}
