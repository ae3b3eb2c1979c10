/*
 * Holds the display strings for one channel reading: current value, range bounds, unit, warning
 * value and update time.
 */
package neat.com.lotapp.Models.DeviceBean;

/**
 * 电力智能网关状态查询获取数据 --  item 的数据实体bean
 */
public class SmartPowerDasboardBean {
    public String chanleName;
    public String currentValue;
    public String maxRange;
    public String minRange;
    public String unit;
    public String warningValue;
    public String updateTime;
}
