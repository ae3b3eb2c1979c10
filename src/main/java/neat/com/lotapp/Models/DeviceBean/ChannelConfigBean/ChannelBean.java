/*
 * Holds one channel of a gateway sub-device; its JSON keys are the field names, and limits and
 * alarm value stay strings.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

public class ChannelBean {
    public String titleName;
    public String channelID;
    public Integer channelType;
    public String  lowerLimit;
    public String  upperLimit;
    public String  alarmValue;
    public String  limitUnit;
    public String  alarmUnit;
    public int channelCode;
    public String belDeviceTypeName;
}
