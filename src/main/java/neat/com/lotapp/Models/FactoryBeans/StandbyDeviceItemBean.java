package neat.com.lotapp.Models.FactoryBeans;

/*
 * 待机测试每块电池实时数据Bean
 * */
public class StandbyDeviceItemBean extends DeviceItemBean{

    /**
     * The other counts are the parent's fields, so Gson fills them and a DeviceItemBean reference
     * reads them.
     */
    public String batteryCount;//电池故障次数
}
