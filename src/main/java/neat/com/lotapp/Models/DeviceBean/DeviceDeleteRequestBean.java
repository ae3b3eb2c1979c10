package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

public class DeviceDeleteRequestBean {
    public String moduleTag;//模块标识
    public String model;//型号
    public ArrayList<String> ids;
    /**
     * Boxed, so it is left out of the JSON when it is not set.
     */
    public Integer isDeviceLevel;//删除网关下子设备时需要设置，0 ：网关  1:子设备
}
