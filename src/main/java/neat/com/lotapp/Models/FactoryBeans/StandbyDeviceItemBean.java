package neat.com.lotapp.Models.FactoryBeans;

/*
 * 待机测试每块电池实时数据Bean
 * */
public class StandbyDeviceItemBean extends DeviceItemBean{

    /**
     * These fields hide the same-named parent fields, so reading through a DeviceItemBean
     * reference gets the parent's copy.
     */
    public String batteryCount;//电池故障次数

    public String signalCount;//信号丢失次数

    public String offlineCount;//通讯丢失次数

    public String fireCount;//报火次数

    public String faultCount;//报故障次数
}
