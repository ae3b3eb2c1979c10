/*
 * Holds one sub-device under a gateway, read from JSON with "id" mapped to deviceId, and carries
 * its own list of channels.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GatewaySubDeviceBean {

    @SerializedName("id")
    public String deviceId;
    public Integer deviceType;
    public String  deviceTypeName;
    public String   phyCodeAddress;
    public ArrayList<ChannelBean> channelArr;
}
