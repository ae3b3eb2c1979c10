/*
 * Holds the fields for registering a gateway: location ids, code, name, address and coordinates.
 */
package neat.com.lotapp.Models.DeviceBean.DeviceAddBeans;

public class UsrIo808ewrGatewayBean {
    public String buildingId;
    public String keypartId;
    public String code;
    public String name;
    /**
     * Boxed Double, so unset coordinates stay null rather than 0.0.
     */
    public Double longitude;
    public Double latitude;
    public String address;
    public String enterpriseId;//租户id
    public String domainId;//组织id
    public String gisaddress;
}
