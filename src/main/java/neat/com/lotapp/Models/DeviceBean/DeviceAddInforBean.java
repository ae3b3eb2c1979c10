package neat.com.lotapp.Models.DeviceBean;

public class DeviceAddInforBean {
    public String moduleTag;//模块标识
    public String model;//型号
    public Object deviceInfor;
    /**
     * Boxed Integer, so it is left out of the JSON when null.
     */
    public Integer isDeviceLevel;//配置设备时必传参数 1-是网关下的子设备 0-是网关配置
    public String fatherDID;//isDeviceLevel为1时 父设备设备ID
}
