package neat.com.lotapp.Models.DeviceBean;

/**
 * 设备详情中显示信息的item实体bean
 */
public class DeviceDetailItemBean {
    /**
     * itemType decides the runtime type of dataObjec, so cast the object to match it.
     */
    public int itemType; // 0:表示第一行个数 1：表示fragment
    public Object dataObjec;// 第一行是int，fragment是bean
}
