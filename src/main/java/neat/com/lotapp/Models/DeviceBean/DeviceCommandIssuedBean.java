/*
 * Request body for sending one command: target equipment, command type and value, model and device
 * level.
 */
package neat.com.lotapp.Models.DeviceBean;

/**
 * 设备指令下发请求bean
 */
public class DeviceCommandIssuedBean {
    public  String equipmentID;
    public  int  commandType;
    public  int  commandValue;

    public String model;
    public int isDeviceLevel;// 0 代表网关，非0代表其他设备
}
