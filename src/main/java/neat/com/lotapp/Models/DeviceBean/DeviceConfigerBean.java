package neat.com.lotapp.Models.DeviceBean;

/**
 * 电力智能网关状态查询与配置时的数据实体bean
 */
public class DeviceConfigerBean {
    public String channelId;
    public Integer channelCode;
    public String titleStr;// title 文字
    /**
     * Starts as "" so display code never receives null.
     */
    public String subTitleStr = "";// title 文字
    public ConfigerItemCategory configerItemCategory;//当前Item所属项目设置类型
    public ConfigerSelectItemType configerSelectItemType;//选择项目框类型
    public String inforStr;//提示信息，限定设置内容范围显示内容等
    /**
     * The codes mean different things depending on whether a channel or the device is being set
     * up.
     */
    public Integer belDeviceType;//所属设备类型 通道设置时：0-电气火灾 1-智能开关 2-智能通断器 3-智能断路器 4-多回路 5-剩余电流保护器 6-单相电表 7-三相电表 8-互感模块 9-通讯设备 10 设备配置时：0-设备配置 1-输入配置 2-输出配置 3-数据上传频率设置
    public String belDeviceTypeName;//所属设备类型名称
    /**
     * Key name used for this row's value when the settings are uploaded.
     */
    public String uploadStr;//上传时命名
}
