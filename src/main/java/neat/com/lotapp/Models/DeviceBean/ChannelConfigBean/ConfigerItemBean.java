/*
 * Wraps any bean as one row of a configuration list, tagged as a header or input row and as analog
 * or switch data.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

public class ConfigerItemBean {
    public Object itemBean;

    public enum ItemType {
        HeaderType,
        InputType
    }

    public enum DataSourceType {
        AnalogType,
        SwitchType
    }

    public ItemType itemType;

    public DataSourceType dataType;
}
