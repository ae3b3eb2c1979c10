/*
 * Holds one channel's type, limits and alarm value as strings; the JSON key "id" fills channelId.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

import com.google.gson.annotations.SerializedName;

public class ChannelSet {

    @SerializedName("id")
    public String  channelId;
    public Integer  channelType;
    public String  lowerLimit;
    public String  upperLimit;
    public String  alarmValue;
}
