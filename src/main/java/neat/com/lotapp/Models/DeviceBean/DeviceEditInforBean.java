package neat.com.lotapp.Models.DeviceBean;

public class DeviceEditInforBean {

    public String moduleTag;//模块标识
    public String model;//设备型号
    public String equipmentID;//设备id
    public Object deviceInfor;//设备具体参数
    /**
     * A primitive int that defaults to 0, meaning gateway.
     */
    public int isDeviceLevel;// 0 代表网关，非0代表其他设备
}
