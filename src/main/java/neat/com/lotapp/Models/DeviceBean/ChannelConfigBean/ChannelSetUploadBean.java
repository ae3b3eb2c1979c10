/*
 * Holds one channel's settings to send, with numeric limits and alarm value and the key "id" for
 * channelID.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

import com.google.gson.annotations.SerializedName;

public class ChannelSetUploadBean {


    @SerializedName("id")
    public String  channelID;
    public Integer  channelType;
    public Integer  alarmValue=0;
    public Double  upperLimit;
    /**
     * upperLimit is declared above with no value and is set to 0.0 in this chained initializer, so
     * both limits start at 0.0 and alarmValue starts at 0.
     */
    public Double  lowerLimit = upperLimit= 0.0;
    public String limitUnit;
    public String alarmUnit;
    public String titleName;
    public String belDeviceTypeName;
    public int channelCode;
}
