/*
 * Holds the fields for adding a device under a gateway, linked to it by gatewayId; deviceType
 * defaults to 0.
 */
package neat.com.lotapp.Models.DeviceBean.DeviceAddBeans;

public class Usrlo808ewrDeviceBean {
    public String buildingId;
    public String keypartId;
    public String gatewayId;
    public String code;
    public String name;
    public String address;
    public int deviceType;
}
