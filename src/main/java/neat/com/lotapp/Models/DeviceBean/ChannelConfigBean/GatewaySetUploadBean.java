/*
 * Upload envelope for a gateway, with ids and flags as strings plus a configuration object of any
 * type.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

public class GatewaySetUploadBean {
    public String        equipId;
    public String        model;
    public String        isDeviceLevel;
    public Object configerInfor;
}
