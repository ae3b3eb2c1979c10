/*
 * Holds the server request paths used for mobile device management, one static String per
 * operation, grouped by device family into list, detail, add, edit and delete calls plus some
 * control and configuration calls. Each value is only the path part, starting with "/" and
 * carrying no scheme, host or query string. The fields are public static but not final, so any
 * code can reassign one at runtime, and because they are not compile-time constants they are read
 * at each use rather than inlined. Casing and verbs vary within groups (flammableGas beside
 * FlammableGas, IoTDevice beside IOTDevice; water-signal add uses Put... while update uses
 * Post..., the reverse of IntegratedElectricGateway), so copy each path exactly.
 */
package neat.com.lotapp.constants.net;

/**
 * 公共请求路径
 */

public class PublicApiPath {

    //网关家族
    //获取网关列表
    public static String NBDeviceListApiPath="/OpenApi/NBDevice/QueryNBDeviceListForMobile";
    //获取网关详情
    public static String NBDeviceDetailApiPath="/OpenApi/NBDevice/QueryNBDeviceByIdForMobile";
    //添加网关
    public static String NBDeviceAddApiPath="/OpenApi/NBDevice/AddNBDeviceForMobile";
    //修改网关详情
    public static String NBDeviceDetailUpdateApiPath="/OpenApi/NBDevice/UpdateNBDeviceForMobile";
    //删除网关
    public static String NBDeviceDeletApiPath="/OpenApi/NBDevice/DeleteNBDeviceForMobile";
    //获取网关下device列表
    public static String GatewaySubDeviceListApiPath="/OpenApi/device/GetSignalListForMobile";


    //可燃气体
    //获取可燃气体检测主机配置详情
    public static String GasDetectorDeviceDetailApiPath="/OpenApi/flammableGas/QueryHMDeviceDetialForMobile";
    //获取可燃气体检测主机配置列表
    public static String GasDetectorDeviceListApiPath="/OpenApi/FlammableGas/QueryHMDeviceListForMobile";
    //添加可燃气体检测主机配置详情
    public static String GasDetectorDeviceAddApiPath="/OpenApi/flammableGas/AddHMDevice";
    //编辑可燃气体检测主机配置详情
    public static String GasDetectorDeviceEditApiPath="/OpenApi/flammableGas/UpdateHMDeviceForMobile";
    //删除可燃气体检测主机配置详情
    public static String GasDetectorDeviceDeleteApiPath="/OpenApi/flammableGas/DeleteHMDeviceForMobile";
    //可燃气体检测主机控制
    public static String GasDetectorDeviceHandleApiPath="/OpenApi/flammableGas/HMHandleControlForMobile";
    //可燃气体检测主机设置
    public static String GasDetectorDeviceSetApiPath="/OpenApi/FlammableGas/SetUpInfo";



    //家庭网关
    //获取家庭网关设备列表
    public static String HomeGatewayListApiPath="/OpenApi/IoTDevice/GetListForMobile";
    //获取家庭网关设备详情
    public static String HomeGatewayDetailApiPath="/OpenApi/IoTDevice/GetDetailForMObile";
    //添加家庭网关设备
    public static String HomeGatewayAddApiPath="/OpenApi/IoTDevice/PostForMobile";
    //修改家庭网关设备
    public static String HomeGatewayEditApiPath="/OpenApi/IoTDevice/EditForMobile";
    //删除家庭网关设备
    public static String HomeGatewayDeleteApiPath="/OpenApi/IoTDevice/DeleteForMObile";

    //获取家庭网关下device列表
    public static String HomeGatewayDeviceListApiPath="/OpenApi/IoTDevice/GetComponentListForMobile";
    //获取家庭网关下device详情
    public static String HomeGatewayDeviceDetailApiPath="/OpenApi/IoTDevice/GetComponentDetailForMobile";
    //编辑家庭网关下device
    public static String HomeGatewayDeviceEditApiPath="/OpenApi/IOTDevice/PutDevice";
    //测试家庭网关下device
    public static String HomeGatewayDeviceTestApiPath="/OpenApi/IoTDevice/Test";
    //删除家庭网关下device详情
    public static String HomeGatewayDeviceDeleteApiPath="/OpenApi/IoTDevice/DeleteDevice";

    //水系统
    //获取水信号列表
    public static  String NeatWatterSignalListApiPath="/OpenApi/WaterDevice/GetWaterSignalListForMobile";
    //获取水信号详情
    public static  String NeatWatterSignalDetailApiPath="/OpenApi/WaterDevice/GetWaterSignalDetailForMobile";
    //添加水信号详情
    public static  String NeatWatterSignalAddApiPath="/OpenApi/WaterDevice/PutWaterSignalForMobile";
    //修改水信号详情
    public static  String NeatWatterSignalUpdateApiPath="/OpenApi/WaterDevice/PostWaterSignalForMobile";
    //删除水信号详情
    public static  String NeatWatterSignalDeleteApiPath="/OpenApi/WaterDevice/DeleteWaterSignalByIdForMobile";

    //获取3合1列表
    public static  String NeatWatterDeviceListApiPath="/OpenApi/WaterDevice/GetMultiplexWGWListForMobile";
    //获取3合1详情
    public static  String NeatWatterDeviceDetailApiPath="/OpenApi/WaterDevice/GetMultiplexWGWByIdForMobile";
    //添加3合1详情
    public static  String NeatWatterDeviceAddApiPath="/OpenApi/WaterDevice/PutMultiplexWGWForMobile";
    //编辑3合1详情
    public static  String NeatWatterDeviceEditApiPath="/OpenApi/WaterDevice/PostMultiplexWGWForMobile";
    //删除3合1详情
    public static  String NeatWatterDeviceDeleteApiPath="/OpenApi/WaterDevice/DeleteWGWForMobile";

    //获取不同水源监测列表
    public static  String WatterSourceMonitoringListApiPath="/OpenApi/WaterDevice/GetIntegratedWGWListForMobileV2";
    //获取不同水源监测详情
    public static  String WatterSourceMonitoringDetailApiPath="/OpenApi/WaterDevice/GetIntegratedWGWByIdForMobile";
    //添加不同水源监测
    public static  String WatterSourceMonitoringAddApiPath="/OpenApi/WaterDevice/PutIntegratedNeatWGWForMobileV2";
    //修改不同水源监测
    public static  String WatterSourceMonitoringUpdateApiPath="/OpenApi/WaterDevice/PostIntegratedWGWForMobile";
    //删除不同水源监测
    public static  String WatterSourceMonitoringDeleteApiPath="/OpenApi/WaterDevice/DeleteIntegratedWGWForMobile";

    //智能用电家族
    //获取智能用电网关列表
    public static  String SmartPowerGatewayListApiPath="/OpenApi/ElectricGateway/GetGatewayListForMobile";
    //获取智能用电网关详情
    public static  String SmartPowerGatewayDetailApiPath="/OpenApi/ElectricGateway/GetGatewayByIdForMobile";
    //添加智能用电网关
    public static  String SmartPowerGatewayAddApiPath="/OpenApi/ElectricGateway/BindGatewayById";
    //修改智能用电网关
    public static  String SmartPowerGatewayUpdateApiPath="/OpenApi/ElectricGateway/PostGatewayForMobile";
    //删除智能用电网关
    public static  String SmartPowerGatewayDeleteApiPath="/OpenApi/ElectricGateway/ClearExtInfo";

    //获取智能用电综合单元列表
    public static  String IntegratedSmartPowerGatewayListApiPath="/OpenApi/IntegratedElectricGateway/GetListForMobileV2";
    //获取智能用电综合单元列表网关详情
    public static  String IntegratedSmartPowerGatewayDetailApiPath="/OpenApi/IntegratedElectricGateway/GetByIdForMobile";
    //添加智能用电综合单元网关
    public static  String IntegratedSmartPowerGatewayAddApiPath="/OpenApi/IntegratedElectricGateway/PostForMobile";
    //修改智能用电综合单元网关
    public static  String IntegratedSmartPowerGatewayUpdateApiPath="/OpenApi/IntegratedElectricGateway/PutForMobile";
    //删除智能用电综合单元网关
    public static  String IntegratedSmartPowerGatewayDeleteApiPath="/OpenApi/IntegratedElectricGateway/DeleteForMobile";

    //UITD家族
    //获取uitd设备列表
    public static  String IntegrationListApiPath="/OpenApi/FireUITD/QueryUITDListForMobile";
    //获取uitd设备详情
    public static  String IntegrationDetailApiPath="/OpenApi/FireUITD/GetUitdDetailForMobile";
    //添加uitd主机设备
    public static  String IntegrationAddApiPath="/OpenApi/FireUITD/AddUITDForMobile";
    //修改uitd设备
    public static  String IntegrationUpdateApiPath="/OpenApi/FireUITD/UpdateUitd";
    //删除uitd网关
    public static  String IntegrationDeleteApiPath="/OpenApi/FireUITD/DeleteUitd";

    //获取uitd主机设备列表
    public static  String IntegrationHostListApiPath="/OpenApi/FireUITD/GetFireSystemsByUitdIdForMobile";
    //获取uitd主机设备详情
    public static  String IntegrationHostDetailApiPath="/OpenApi/FireUITD/GetFireSystemsDetailForMobile";
    //添加uitd主机设备
    public static  String IntegrationHostAddApiPath="/OpenApi/FireUITD/AddFireSystemForMobile";
    //修改uitd主机设备
    public static  String IntegrationHostUpdateApiPath="/OpenApi/FireUITD/UpdateFireSystemForMobile";
    //删除uitd主机设备
    public static  String IntegrationHostDeleteApiPath="/OpenApi/FireUITD/DeleteFireSystemForMobile";


    //设备点专用
    //获取设备点示例数据
    public static  String EquipmentDetailApi="/OpenApi/device/GetDetailForMobile";
    /**
     * The edit path ends in PutForMobile and the add path below in PostForMobile, the same
     * Put-edit, Post-add pairing as the IntegratedElectricGateway group. These names end in Api
     * while the add path ends in ApiPath, so search for both suffixes when looking for usages.
     */
    public static  String EquipmentEditApi="/OpenApi/device/PutForMobile";
    /**
     * Shares the /OpenApi/device/ prefix with the detail, edit and delete paths, all written with
     * a lower-case "device".
     */
    public static  String EquipmentAddApiPath="/OpenApi/device/PostForMobile";
    /**
     * The command path below uses /OpenApi/Device with a capital D, unlike this and the three
     * paths above, so the two spellings must stay as written.
     */
    public static  String EquipmentDeleteApi="/OpenApi/device/ReomoveForMobile";
    //设备发送命令
    public static  String EquipmentCommandIssued="/OpenApi/Device/DownCommandForMobile";


    /**
     * Both channel-configuration paths sit under /OpenApi/PRMSDevice rather than the device groups
     * above; their field names spell Configer, and references must use that spelling.
     */
    public static  String EquipmentChannelConfigerEditPath ="/OpenApi/PRMSDevice/PutOtherDevice";

    /**
     * Despite the Detail name, the value requests GetGatewayConfigList, a list of gateway
     * configurations, so callers should expect what that endpoint returns rather than a single
     * record.
     */
    public static  String EquipmentChannelConfigerDetailPath ="/OpenApi/PRMSDevice/GetGatewayConfigList";

    /**
     * GatewayListApi is a different path from NBDeviceListApiPath and GatewaySubDeviceListApiPath
     * despite the similar names: it requests /OpenApi/device/GetListForMobile, so pick the field
     * by its value.
     */
    public static  String GatewayListApi="/OpenApi/device/GetListForMobile";


}
